// Stand-in for the older generation's grass feature: 128 tries to put the plant on free spots
// around the position, down to the ground, where it may stand.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class GrassFeature extends Feature<GrassFeatureConfig> {
	public GrassFeature(Function<Dynamic<?>, ? extends GrassFeatureConfig> deserializer) {
		super(deserializer);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, GrassFeatureConfig config) {
		BlockPos p = pos;
		// Leaves are recognised here by block class; the game's grass feature tests the leaves tag
		// instead.
		while ((world.func_180495_p(p).func_196958_f() || world.func_180495_p(p).func_177230_c() instanceof net.minecraft.block.LeavesBlock) && p.func_177956_o() > 0)
			p = p.func_177977_b();
		BlockState state = config.field_202435_a;
		int placed = 0;
		for (int j = 0; j < 128; ++j) {
			BlockPos q = p.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if (world.func_180495_p(q).func_196958_f() && state.func_196955_c(world, q)) {
				world.func_180501_a(q, state, 2);
				++placed;
			}
		}
		return placed > 0;
	}
}
