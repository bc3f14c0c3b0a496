// Stand-in for the game's particle type (a registry entry; particles are only recorded, never drawn).
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
	private final boolean alwaysShow;

	public ParticleType(boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}
}
