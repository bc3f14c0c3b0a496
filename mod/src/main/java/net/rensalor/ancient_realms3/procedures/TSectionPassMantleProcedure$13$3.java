/*
 * Reads a Direction from the block state at a position in the parent task's world; run accepts
 * only WEST before moving fluid.
 */
package net.rensalor.ancient_realms3.procedures;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class TSectionPassMantleProcedure$13$3 {
	final TSectionPassMantleProcedure$13 parent;

	TSectionPassMantleProcedure$13$3(TSectionPassMantleProcedure$13 parent) {
		this.parent = parent;
	}

	public Direction getDirection(BlockPos pos) {
		try {
			BlockState _bs = parent.world.func_180495_p(pos);
			// A non-null "facing" property gives the direction directly; otherwise the "axis"
			// value is passed with POSITIVE to Direction.func_211699_a.
			DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
					.func_185920_a("facing");
			if (property != null)
				return (Direction) _bs.func_177229_b((Property<?>) property);
			return Direction.func_211699_a(
					(Direction.Axis) _bs
							.func_177229_b((EnumProperty<?>) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
					Direction.AxisDirection.POSITIVE);
		} catch (Exception e) {
			// Any exception in the lookups or casts ends here, so the caller always gets a
			// Direction, NORTH in that case.
			return Direction.NORTH;
		}
	}
}
