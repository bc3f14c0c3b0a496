// Stand-in for the game's writable registry.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;

public abstract class MutableRegistry<T> extends Registry<T> {
	protected MutableRegistry(RegistryKey<? extends Registry<T>> key) {
		super(key);
	}

	/** Puts value under name. */
	public abstract <V extends T> V register(ResourceLocation name, V value);
}
