// Stand-in for the game's decorated feature: places the inner feature at every position the
// placement gives.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class DecoratedFeature extends Feature<DecoratedFeatureConfig> {
	public DecoratedFeature() {
		// This codec decodes any input to null, unlike the game's, which reads the inner feature
		// and placement.
		super(com.mojang.serialization.Codec.unit(() -> (DecoratedFeatureConfig) null));
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, DecoratedFeatureConfig config) {
		boolean[] placed = {false};
		config.field_214690_b.func_242876_a(new WorldDecoratingHelper(world, generator), rand, pos).forEach(p -> {
			if (config.field_214689_a.get().func_242765_a(world, generator, rand, p))
				placed[0] = true;
		});
		return placed[0];
	}
}
