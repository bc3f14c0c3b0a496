// Stand-in for the mod loader's spawn settings builder, as BiomeLoadingEvent hands it out: it
// works on the biome's own spawn lists.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
	private final MobSpawnInfo live;

	public MobSpawnInfoBuilder(MobSpawnInfo live) {
		this.live = live;
	}

	/** The live spawn list of one creature class. */
	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification classification) {
		return live.func_242559_a(classification);
	}
}
