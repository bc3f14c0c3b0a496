// Stand-in for the game's foliage placer: leaves around where the trunk ends.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	protected final FeatureSpread field_236749_g_, field_236750_h_; // radius, offset

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.field_236749_g_ = radius;
		this.field_236750_h_ = offset;
	}

	/** Places the leaves of a tree of that height around top. */
	public abstract void placeFoliage(IWorld world, Random rand, BaseTreeFeatureConfig config, int treeHeight, BlockPos top, Set<BlockPos> leaves, MutableBoundingBox box);

	/** One square row of leaves, corners left out at random as the game does. */
	protected void placeRow(IWorld world, Random rand, BaseTreeFeatureConfig config, BlockPos center, int radius, int y, Set<BlockPos> leaves, MutableBoundingBox box) {
		for (int dx = -radius; dx <= radius; ++dx)
			for (int dz = -radius; dz <= radius; ++dz) {
				if (Math.abs(dx) == radius && Math.abs(dz) == radius && radius > 0 && (rand.nextInt(2) == 0 || y == 0))
					continue;
				BlockPos p = center.func_177982_a(dx, y, dz);
				if (world.func_180495_p(p).func_196958_f() || world.func_180495_p(p).func_185904_a().func_76222_j()) {
					world.func_180501_a(p, config.field_227369_n_.func_225574_a_(rand, p), 19);
					leaves.add(p);
					box.expandTo(p);
				}
			}
	}
}
