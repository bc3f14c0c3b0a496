// Stand-in for the game's freeze-top-layer feature: in each column of the chunk whose biome is
// cold enough to snow, surface water turns to ice and snow settles on solid ground.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;

public class IceAndSnowFeature extends Feature<NoFeatureConfig> {
	public IceAndSnowFeature() {
		super(NoFeatureConfig.field_236558_a_);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
		boolean changed = false;
		for (int i = 0; i < 16; ++i)
			for (int j = 0; j < 16; ++j) {
				int x = pos.func_177958_n() + i, z = pos.func_177952_p() + j;
				BlockPos top = new BlockPos(x, world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, x, z), z);
				Biome biome = world.func_226691_t_(top);
				if (biome == null || biome.func_242445_k() >= 0.15F)
					continue;
				BlockPos below = top.func_177977_b();
				if (world.func_180495_p(below).func_177230_c() == Blocks.field_150355_j) {
					world.func_180501_a(below, Blocks.field_150432_aD.func_176223_P(), 2);
					changed = true;
				} else if (world.func_180495_p(top).func_196958_f() && world.func_180495_p(below).func_185904_a().func_76230_c()) {
					// The game's feature also sets the snowy property on the block below when that
					// block has one; this stub leaves the ground block unchanged.
					world.func_180501_a(top, Blocks.field_150433_aE.func_176223_P(), 2);
					changed = true;
				}
			}
		// The result tells whether any block changed; the game's feature returns true every time.
		return changed;
	}
}
