// Stand-in for the game's data-fixer value wrapper, the input of the older generation's config
// readers (NoFeatureConfig::func_214639_a and the like): it holds one value.
package com.mojang.datafixers;

public class Dynamic<T> {
	private final T value;

	public Dynamic(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}
}
