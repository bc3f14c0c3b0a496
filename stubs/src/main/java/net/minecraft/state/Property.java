// Stand-in for the game's block state property: a name and a closed set of values.
package net.minecraft.state;

import java.util.Optional;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
	private final Class<T> clazz;
	private final String name;

	protected Property(String name, Class<T> clazz) {
		this.clazz = clazz;
		this.name = name;
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Class<T> func_177699_b() {
		return clazz;
	}

	@Override
	public Optional<T> func_185929_b(String value) {
		for (T t : func_177700_c())
			if (func_177702_a(t).equals(value))
				return Optional.of(t);
		return Optional.empty();
	}

	@Override
	public String toString() {
		return name;
	}
}
