// Stand-in for the game's blob foliage: rows of leaves, narrower towards the top.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.FeatureSpread;

public class BlobFoliagePlacer extends FoliagePlacer {
	protected final int field_236738_a_; // height

	public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
		this.field_236738_a_ = height;
	}

	@Override
	public void placeFoliage(IWorld world, Random rand, BaseTreeFeatureConfig config, int treeHeight, BlockPos top, Set<BlockPos> leaves, MutableBoundingBox box) {
		int radius = field_236749_g_.func_242259_a(rand), offset = field_236750_h_.func_242259_a(rand);
		for (int y = offset; y >= offset - field_236738_a_; --y)
			placeRow(world, rand, config, top, Math.max(radius - 1 - y / 2, 0), y, leaves, box);
	}
}
