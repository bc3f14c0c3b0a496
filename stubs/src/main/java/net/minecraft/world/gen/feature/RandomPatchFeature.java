// Stand-in for the game's random patch feature: tries to put the config's state at random spots
// around the (surface) position, where the spot is free, the state may stand and the ground is
// allowed.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, BlockClusterFeatureConfig c) {
		BlockState state = c.field_227289_a_.func_225574_a_(rand, pos);
		BlockPos origin = c.field_227298_k_ ? new BlockPos(pos.func_177958_n(), world.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()) : pos;
		int placed = 0;
		for (int j = 0; j < c.field_227293_f_; ++j) {
			BlockPos p = origin.func_177982_a(rand.nextInt(c.field_227294_g_ + 1) - rand.nextInt(c.field_227294_g_ + 1), rand.nextInt(c.field_227295_h_ + 1) - rand.nextInt(c.field_227295_h_ + 1),
					rand.nextInt(c.field_227296_i_ + 1) - rand.nextInt(c.field_227296_i_ + 1));
			BlockState at = world.func_180495_p(p);
			BlockState ground = world.func_180495_p(p.func_177977_b());
			// The game's config can also require water beside the ground block; this stub never
			// checks for water.
			if ((at.func_196958_f() || c.field_227297_j_ && at.func_185904_a().func_76222_j()) && state.func_196955_c(world, p)
					&& (c.field_227291_c_.isEmpty() || c.field_227291_c_.contains(ground.func_177230_c())) && !c.field_227292_d_.contains(ground)) {
				c.field_227290_b_.func_225567_a_(world, p, state, rand);
				++placed;
			}
		}
		return placed > 0;
	}
}
