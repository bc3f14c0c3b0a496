/*
 * Reports which way the block at a position points, reading its state from the world of the
 * UpdateGuttersProcedure$58 object given to the constructor.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class UpdateGuttersProcedure$58$3 {
	final UpdateGuttersProcedure$58 outer;

	UpdateGuttersProcedure$58$3(UpdateGuttersProcedure$58 outer) {
		this.outer = outer;
	}

	// Uses the "facing" property, else the positive direction of the "axis" property; NORTH on any failure
	public Direction getDirection(BlockPos pos) {
		try {
			BlockState blockState = outer.world.func_180495_p(pos);
			// A block without "facing" gives null here and takes the axis branch; a "facing"
			// property of another type throws and is caught below.
			DirectionProperty _property = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
			if (_property != null)
				return (Direction)blockState.func_177229_b(_property);
			// For a block on the X axis this gives EAST; a block with neither property ends in the
			// catch.
			return Direction.func_211699_a((Direction.Axis)blockState.func_177229_b((EnumProperty) blockState.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
		} catch(Exception e) {
			// A block with no direction also reads as NORTH, the same as one that faces north.
			return Direction.NORTH;
		}
	}
}
