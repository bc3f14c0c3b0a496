/*
 * Finds which way the block at a position in the outer object's world points, or returns NORTH
 * when that cannot be read.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class TSectionPassMantleProcedure$71$3 {
	final TSectionPassMantleProcedure$71 outer;

	TSectionPassMantleProcedure$71$3(TSectionPassMantleProcedure$71 outer) {
		this.outer = outer;
	}

	public Direction getDirection(BlockPos pos) {
		try {
			BlockState _bs = outer.world.func_180495_p(pos);
			DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
			// When the block has no property named "facing", the direction comes from its "axis"
			// value, taken in the positive direction.
			if (_dp != null)
				return (Direction) _bs.func_177229_b(_dp);
			return Direction
					.func_211699_a(((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c()
							.func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
		} catch (Exception e) {
			// Any failure, such as a block with neither property or a property of another type,
			// ends here, so such a block never counts as facing SOUTH in the caller.
			return Direction.NORTH;
		}
	}
}
