// Stand-in for the mod loader's registry object: a handle to a registry entry, resolved on get().
package net.minecraftforge.fml;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
	private final Supplier<T> value;

	private RegistryObject(Supplier<T> value) {
		this.value = value;
	}

	public static <T> RegistryObject<T> of(Supplier<T> value) {
		return new RegistryObject<>(value);
	}

	@Override
	public T get() {
		return value.get();
	}

	public boolean isPresent() {
		return value.get() != null;
	}
}
