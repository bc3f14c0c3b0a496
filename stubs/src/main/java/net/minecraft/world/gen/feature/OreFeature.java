// Stand-in for the game's ore feature: a vein of the config's size along a random line through
// the position, replacing the blocks the config's rule accepts.
package net.minecraft.world.gen.feature;

import java.util.Random;
import java.util.function.Function;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	public OreFeature(Function<Dynamic<?>, ? extends OreFeatureConfig> deserializer) {
		super(deserializer);
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int size = config.field_202443_c;
		float angle = rand.nextFloat() * (float) Math.PI;
		double reach = size / 8.0;
		double x0 = pos.func_177958_n() + Math.sin(angle) * reach, x1 = pos.func_177958_n() - Math.sin(angle) * reach;
		double z0 = pos.func_177952_p() + Math.cos(angle) * reach, z1 = pos.func_177952_p() - Math.cos(angle) * reach;
		double y0 = pos.func_177956_o() + rand.nextInt(3) - 2, y1 = pos.func_177956_o() + rand.nextInt(3) - 2;
		// Unlike the game's ore feature, this stub places the vein without first checking that
		// part of its box lies at or below the ocean-floor heightmap, so veins can also form in
		// open air.
		int placed = 0;
		java.util.Set<BlockPos> done = new java.util.HashSet<>();
		for (int i = 0; i < size; ++i) {
			float t = (float) i / size;
			double cx = x0 + (x1 - x0) * t, cy = y0 + (y1 - y0) * t, cz = z0 + (z1 - z0) * t;
			double r = ((Math.sin(Math.PI * t) + 1.0) * rand.nextDouble() * size / 16.0 + 1.0) / 2.0;
			for (int x = (int) Math.floor(cx - r); x <= (int) Math.floor(cx + r); x++)
				for (int y = (int) Math.floor(cy - r); y <= (int) Math.floor(cy + r); y++)
					for (int z = (int) Math.floor(cz - r); z <= (int) Math.floor(cz + r); z++) {
						double dx = (x + 0.5 - cx) / r, dy = (y + 0.5 - cy) / r, dz = (z + 0.5 - cz) / r;
						BlockPos p = new BlockPos(x, y, z);
						if (dx * dx + dy * dy + dz * dz < 1.0 && y >= 0 && y < 256 && done.add(p)
								&& config.field_227329_a_.func_215181_a(world.func_180495_p(p), rand)) {
							world.func_180501_a(p, config.field_202444_d, 2);
							++placed;
						}
					}
		}
		return placed > 0;
	}
}
