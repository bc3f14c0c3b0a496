// Stand-in for the game's trunk vine decorator: vines on two sides in three of each log.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

/**
 * For each log, each of the four neighbouring spots gets a vine attached toward the log when
 * rand.nextInt(3) is nonzero (two chances in three) and Feature's check on that spot passes.
 */
public class TrunkVineTreeDecorator extends TreeDecorator {
	public static final TrunkVineTreeDecorator field_236879_b_ = new TrunkVineTreeDecorator(); // INSTANCE
	public static final TreeDecoratorType<TrunkVineTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> field_236879_b_));

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos pos : logs) {
			if (rand.nextInt(3) > 0 && Feature.func_236297_b_(world, pos.func_177976_e()))
				func_227424_a_(world, pos.func_177976_e(), LeaveVineTreeDecorator.EAST, changed, box);
			if (rand.nextInt(3) > 0 && Feature.func_236297_b_(world, pos.func_177974_f()))
				func_227424_a_(world, pos.func_177974_f(), LeaveVineTreeDecorator.WEST, changed, box);
			if (rand.nextInt(3) > 0 && Feature.func_236297_b_(world, pos.func_177978_c()))
				func_227424_a_(world, pos.func_177978_c(), LeaveVineTreeDecorator.SOUTH, changed, box);
			if (rand.nextInt(3) > 0 && Feature.func_236297_b_(world, pos.func_177968_d()))
				func_227424_a_(world, pos.func_177968_d(), LeaveVineTreeDecorator.NORTH, changed, box);
		}
	}
}
