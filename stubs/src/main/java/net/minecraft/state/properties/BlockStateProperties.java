// Stand-in for the game's shared state properties. Properties the mod names keep their obfuscated
// names; the others carry the readable name.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.Direction;

/**
 * Only these few properties exist here, while the game's class defines many more, such as lit.
 */
public class BlockStateProperties {
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class); // AXIS
	public static final EnumProperty<DoubleBlockHalf> field_208163_P = EnumProperty.func_177709_a("half", DoubleBlockHalf.class); // DOUBLE_BLOCK_HALF
	public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged"); // WATERLOGGED
	public static final BooleanProperty FALLING = BooleanProperty.func_177716_a("falling");
	public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");
	public static final BooleanProperty POWERED = BooleanProperty.func_177716_a("powered");
	public static final BooleanProperty IN_WALL = BooleanProperty.func_177716_a("in_wall");
	public static final BooleanProperty UP = BooleanProperty.func_177716_a("up");
	public static final BooleanProperty NORTH = BooleanProperty.func_177716_a("north");
	public static final BooleanProperty EAST = BooleanProperty.func_177716_a("east");
	public static final BooleanProperty SOUTH = BooleanProperty.func_177716_a("south");
	public static final BooleanProperty WEST = BooleanProperty.func_177716_a("west");
	public static final BooleanProperty PERSISTENT = BooleanProperty.func_177716_a("persistent");
	public static final BooleanProperty SNOWY = BooleanProperty.func_177716_a("snowy");
	public static final DirectionProperty FACING = DirectionProperty.func_196962_a("facing", d -> true);
	public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.func_196962_a("facing", Direction.Plane.HORIZONTAL);
	public static final EnumProperty<Half> HALF = EnumProperty.func_177709_a("half", Half.class);
	public static final EnumProperty<SlabType> SLAB_TYPE = EnumProperty.func_177709_a("type", SlabType.class);
	public static final EnumProperty<StairsShape> STAIRS_SHAPE = EnumProperty.func_177709_a("shape", StairsShape.class);
	public static final EnumProperty<DoorHingeSide> DOOR_HINGE = EnumProperty.func_177709_a("hinge", DoorHingeSide.class);
	public static final IntegerProperty LEVEL_1_8 = IntegerProperty.func_177719_a("level", 1, 8);
	public static final IntegerProperty LEVEL_0_15 = IntegerProperty.func_177719_a("level", 0, 15);
	public static final IntegerProperty AGE_0_15 = IntegerProperty.func_177719_a("age", 0, 15);
	public static final IntegerProperty AGE_0_3 = IntegerProperty.func_177719_a("age", 0, 3);
	public static final IntegerProperty DISTANCE_1_7 = IntegerProperty.func_177719_a("distance", 1, 7);
	public static final IntegerProperty STAGE_0_1 = IntegerProperty.func_177719_a("stage", 0, 1);
}
