// Stand-in for the game's random selector: the first feature whose chance comes up, else the
// default.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class MultipleRandomFeature extends Feature<MultipleRandomFeatureConfig> {
	public MultipleRandomFeature() {
		// This codec decodes every input to null, unlike the game's, which reads the config.
		super(com.mojang.serialization.Codec.unit(() -> (MultipleRandomFeatureConfig) null));
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, MultipleRandomFeatureConfig config) {
		for (int i = 0; i < config.features.size(); i++)
			if (rand.nextFloat() < config.chances[i])
				return config.features.get(i).func_242765_a(world, generator, rand, pos);
		return config.defaultFeature.func_242765_a(world, generator, rand, pos);
	}
}
