// Stand-in for the game's per-server registry set: hands out the registry a key names.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class DynamicRegistries {
	private static final DynamicRegistries BUILTIN = new DynamicRegistries();

	public static DynamicRegistries func_239770_b_() { // builtin
		WorldGenRegistries.field_243657_i.getClass(); // makes sure the world generation registries exist
		return BUILTIN;
	}

	/** getRegistry: the registry the key names. */
	@SuppressWarnings("unchecked")
	public <E> MutableRegistry<E> func_243612_b(RegistryKey<? extends Registry<E>> key) {
		WorldGenRegistries.field_243657_i.getClass();
		Registry<?> r = Registry.ROOT.get(key.func_240901_a_());
		if (r == null)
			throw new IllegalStateException("Missing registry: " + key.func_240901_a_());
		return (MutableRegistry<E>) r;
	}
}
