// Stand-in for the game's straight trunk: one column of logs, foliage on top.
package net.minecraft.world.gen.trunkplacer;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class StraightTrunkPlacer extends AbstractTrunkPlacer {
	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		super(baseHeight, heightRandA, heightRandB);
	}

	@Override
	public List<BlockPos> placeTrunk(IWorld world, Random rand, int height, BlockPos pos, Set<BlockPos> logs, MutableBoundingBox box, BaseTreeFeatureConfig config) {
		// The game first sets dirt under the trunk; this stub leaves that block unchanged.
		for (int i = 0; i < height; ++i)
			placeLog(world, rand, pos.func_177981_b(i), logs, box, config);
		return Collections.singletonList(pos.func_177981_b(height));
	}
}
