/*
 * Works out which way the block at a position in the parent's world faces: from its "facing"
 * property if it has one, else from its "axis" property taken in the positive direction, with
 * NORTH as the result when anything fails.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class TSectionPassMantleProcedure$54$3 {
	final TSectionPassMantleProcedure$54 parent;

	TSectionPassMantleProcedure$54$3(TSectionPassMantleProcedure$54 parent) {
		this.parent = parent;
	}

	public Direction getDirection(BlockPos pos) {
		try {
			BlockState _bs = parent.world.func_180495_p(pos);
			// The cast assumes "facing" is a DirectionProperty; a different type throws and is
			// caught.
			DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
			if (_dp != null)
				return (Direction) _bs.func_177229_b(_dp);
			// Used only when there is no "facing" property; the axis value is turned into the
			// positive direction along that axis.
			return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b(((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"))), Direction.AxisDirection.POSITIVE);
		} catch (Exception e) {
		}
		// Any exception in the try block lands here, so callers cannot tell a true NORTH from a
		// failed lookup.
		return Direction.NORTH;
	}
}
