/*
 * Reads the block state at pos from the enclosing $67 task's world and turns it into a Direction;
 * $67.run accepts the target at z - 1 when this returns WEST.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class UpdateGuttersProcedure$67$2 {
	final UpdateGuttersProcedure$67 outer;

	UpdateGuttersProcedure$67$2(UpdateGuttersProcedure$67 outer) {
		this.outer = outer;
	}

	// Uses the "facing" property, else the positive direction of the "axis" property; NORTH on any failure
	public Direction getDirection(BlockPos pos) {
		try {
			// A null world in the enclosing task throws here and so also yields NORTH.
			BlockState blockState = outer.world.func_180495_p(pos);
			DirectionProperty _property = (DirectionProperty) blockState.func_177230_c().func_176194_O().func_185920_a("facing");
			if (_property != null)
				return (Direction)blockState.func_177229_b(_property);
			// Example: a block with only axis=x gives EAST, which fails the WEST test but passes
			// the EAST one; a block with neither property falls to the catch.
			return Direction.func_211699_a((Direction.Axis)blockState.func_177229_b((EnumProperty) blockState.func_177230_c().func_176194_O().func_185920_a("axis")), Direction.AxisDirection.POSITIVE);
		} catch(Exception e) {
			return Direction.NORTH;
		}
	}
}
