// Stand-in for the game's lake feature: now and then a small bowl of the config's fluid sunk into
// the surface.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.Heightmap;

public class LakesFeature extends Feature<NoFeatureConfig> {
	private final BlockState fluid;
	private final int chance;

	public LakesFeature(BlockState fluid, int chance) {
		super(NoFeatureConfig.field_236558_a_);
		this.fluid = fluid;
		this.chance = chance;
	}

	@Override
	public boolean func_212245_a(IWorld world, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
		// The fluid comes from this constructor and the config goes unused, unlike the game's lake
		// feature, which reads its fluid from a block-state config.
		if (rand.nextInt(chance) != 0)
			return false;
		int cx = pos.func_177958_n() + rand.nextInt(16), cz = pos.func_177952_p() + rand.nextInt(16);
		int top = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, cx, cz) - 1;
		if (top <= 4)
			return false;
		int r = 2 + rand.nextInt(3), placed = 0;
		for (int dx = -r; dx <= r; dx++)
			for (int dz = -r; dz <= r; dz++)
				for (int dy = -2; dy <= 0; dy++) {
					if (dx * dx + dz * dz + dy * dy * 4 > r * r)
						continue;
					BlockPos p = new BlockPos(cx + dx, top + dy, cz + dz);
					if (world.func_180495_p(p).func_185904_a().func_76230_c() && world.func_180495_p(p.func_177984_a()).func_196958_f() == (dy == 0)) {
						world.func_180501_a(p, fluid, 2);
						placed++;
					}
				}
		return placed > 0;
	}
}
