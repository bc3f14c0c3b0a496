// Stand-in for the game's tree decorator: adds blocks around a grown tree's logs and leaves.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;

public abstract class TreeDecorator {
	/** getType */
	protected abstract TreeDecoratorType<?> func_230380_a_();

	/** decorate: logs and leaves sorted by height. */
	public abstract void func_225576_a_(ISeedReader world, Random rand, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed, MutableBoundingBox box);

	/** placeVine: a vine at pos, attached on the side that property names. */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox box) {
		BlockState vine = Blocks.field_150395_bd.func_176223_P();
		if (vine.func_235901_b_(side))
			vine = vine.func_206870_a(side, Boolean.TRUE);
		func_227423_a_(world, pos, vine, changed, box);
	}

	/** setBlockStateAndUpdate: writes the state and notes the position. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox box) {
		world.func_180501_a(pos, state, 19);
		changed.add(pos);
		box.expandTo(pos);
	}
}
