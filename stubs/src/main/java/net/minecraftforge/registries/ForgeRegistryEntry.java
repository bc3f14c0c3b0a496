// Stand-in for the mod loader's registry entry base: holds the registry name, settable once.
package net.minecraftforge.registries;

import com.google.common.reflect.TypeToken;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	@SuppressWarnings("serial")
	private final TypeToken<V> token = new TypeToken<V>(getClass()) {
	};
	private ResourceLocation registryName = null;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		if (getRegistryName() != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		// A name without a domain takes the domain of the mod being loaded.
		this.registryName = name.indexOf(':') < 0 ? new ResourceLocation(ModLoadingState.activeModId(), name) : new ResourceLocation(name);
		return (V) this;
	}

	public final V setRegistryName(ResourceLocation name) {
		return setRegistryName(name.toString());
	}

	public final V setRegistryName(String modID, String name) {
		return setRegistryName(modID + ":" + name);
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	@SuppressWarnings("unchecked")
	public final Class<V> getRegistryType() {
		return (Class<V>) token.getRawType();
	}
}
