// Stand-in for the game's leaf vine decorator: vines hang from one leaf side in four, up to five
// long.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

public class LeaveVineTreeDecorator extends TreeDecorator {
	public static final LeaveVineTreeDecorator field_236870_b_ = new LeaveVineTreeDecorator(); // INSTANCE
	/**
	 * These are new properties named after the vine's sides, whereas the game passes the vine
	 * block's own side properties to the hanging call.
	 */
	static final BooleanProperty EAST = BooleanProperty.func_177716_a("east"), WEST = BooleanProperty.func_177716_a("west"),
			NORTH = BooleanProperty.func_177716_a("north"), SOUTH = BooleanProperty.func_177716_a("south");
	public static final TreeDecoratorType<LeaveVineTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> field_236870_b_));

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box) {
		for (BlockPos pos : leaves) {
			if (rand.nextInt(4) == 0)
				hang(world, pos.func_177976_e(), EAST, changed, box);
			if (rand.nextInt(4) == 0)
				hang(world, pos.func_177974_f(), WEST, changed, box);
			if (rand.nextInt(4) == 0)
				hang(world, pos.func_177978_c(), SOUTH, changed, box);
			if (rand.nextInt(4) == 0)
				hang(world, pos.func_177968_d(), NORTH, changed, box);
		}
	}

	private void hang(ISeedReader world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		if (!Feature.func_236297_b_(world, pos))
			return;
		func_227424_a_(world, pos, side, changed, box);
		BlockPos p = pos.func_177977_b();
		for (int i = 4; Feature.func_236297_b_(world, p) && i > 0; --i, p = p.func_177977_b())
			func_227424_a_(world, p, side, changed, box);
	}
}
