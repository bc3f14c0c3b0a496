// Stand-in for the older generation's flower feature: 64 tries around the position to put the
// flower func_202355_a gives where the spot is free and the flower may stand.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public abstract class FlowersFeature extends Feature<NoFeatureConfig> {
	public FlowersFeature(Function<Dynamic<?>, ? extends NoFeatureConfig> deserializer) {
		super(deserializer);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
		BlockState state = func_202355_a(rand, pos);
		int placed = 0;
		for (int j = 0; j < 64; ++j) {
			BlockPos p = pos.func_177982_a(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));
			if (world.func_180495_p(p).func_196958_f() && p.func_177956_o() < 255 && state.func_196955_c(world, p)) {
				world.func_180501_a(p, state, 2);
				++placed;
			}
		}
		return placed > 0;
	}

	/** getRandomFlower */
	public abstract BlockState func_202355_a(Random rand, BlockPos pos);
}
