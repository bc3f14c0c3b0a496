// Stand-in for the mod loader's biome loading event, fired once per biome on the game bus: its
// name, climate, category and ambience, and builders that work on the biome's own feature and
// spawn lists.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
	private final Biome biome;
	private final BiomeGenerationSettingsBuilder gen;
	private final MobSpawnInfoBuilder spawns;

	public BiomeLoadingEvent(Biome biome) {
		this.biome = biome;
		this.gen = new BiomeGenerationSettingsBuilder(biome.func_242440_e());
		this.spawns = new MobSpawnInfoBuilder(biome.func_242433_b());
	}

	public ResourceLocation getName() {
		return biome.getRegistryName();
	}

	public Biome.Climate getClimate() {
		return biome.getClimate();
	}

	public Biome.Category getCategory() {
		return biome.func_201856_r();
	}

	public BiomeGenerationSettingsBuilder getGeneration() {
		return gen;
	}

	public MobSpawnInfoBuilder getSpawns() {
		return spawns;
	}
}
