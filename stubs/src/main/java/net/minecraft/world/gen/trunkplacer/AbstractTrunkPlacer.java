// Stand-in for the game's trunk placer: the trunk height and where the logs go.
package net.minecraft.world.gen.trunkplacer;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public abstract class AbstractTrunkPlacer {
	protected final int field_236906_d_, field_236907_e_, field_236908_f_; // baseHeight, heightRandA, heightRandB

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.field_236906_d_ = baseHeight;
		this.field_236907_e_ = heightRandA;
		this.field_236908_f_ = heightRandB;
	}

	public int func_236917_a_(Random rand) { // getHeight
		return field_236906_d_ + rand.nextInt(field_236907_e_ + 1) + rand.nextInt(field_236908_f_ + 1);
	}

	/** Places the trunk logs; returns where foliage attaches. */
	public abstract List<BlockPos> placeTrunk(IWorld world, Random rand, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box,
			BaseTreeFeatureConfig config);

	/** Puts a trunk log at pos if the spot is free. */
	protected static boolean placeLog(IWorld world, Random rand, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
		if (!world.func_180495_p(pos).func_196958_f() && !world.func_180495_p(pos).func_185904_a().func_76222_j())
			return false;
		world.func_180501_a(pos, config.field_227368_m_.func_225574_a_(rand, pos), 19);
		logs.add(pos.func_185334_h());
		box.expandTo(pos);
		return true;
	}
}
