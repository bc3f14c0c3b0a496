// Stand-in for the mod loader's capability handle: a named key that providers answer to.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.common.util.LazyOptional;

public class Capability<T> {
	private final String name;

	public Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** orEmpty: the instance when this capability is the one asked for, else empty. */
	@SuppressWarnings("unchecked")
	public <R> LazyOptional<R> orEmpty(Capability<R> asked, LazyOptional<T> instance) {
		return this == asked ? (LazyOptional<R>) instance : LazyOptional.empty();
	}

	@Override
	public String toString() {
		return "Capability[" + name + "]";
	}
}
