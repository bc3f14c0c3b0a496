// Stand-in for the game's four-way connecting block base (fences, panes, walls).
package net.minecraft.block;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

/**
 * No shapes are built here, while the game's base builds post-and-arm outline and collision shapes
 * from the connection flags and size arguments.
 */
public class FourWayBlock extends Block implements IWaterLoggable {
	public static final BooleanProperty field_196409_a = BlockStateProperties.NORTH; // NORTH
	public static final BooleanProperty field_196411_b = BlockStateProperties.EAST; // EAST
	public static final BooleanProperty field_196413_c = BlockStateProperties.SOUTH; // SOUTH
	public static final BooleanProperty field_196414_y = BlockStateProperties.WEST; // WEST
	public static final BooleanProperty field_204514_u = BlockStateProperties.field_208198_y; // WATERLOGGED
	protected static final Map<Direction, BooleanProperty> field_196491_B = ImmutableMap.of(Direction.NORTH, field_196409_a, Direction.EAST, field_196411_b,
			Direction.SOUTH, field_196413_c, Direction.WEST, field_196414_y); // FACING_TO_PROPERTY_MAP

	protected FourWayBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_196409_a, false).func_206870_a(field_196411_b, false).func_206870_a(field_196413_c, false)
				.func_206870_a(field_196414_y, false).func_206870_a(field_204514_u, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196409_a, field_196411_b, field_196414_y, field_196413_c, field_204514_u);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204514_u) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		BlockState s = state;
		for (Direction d : Direction.Plane.HORIZONTAL)
			s = s.func_206870_a(field_196491_B.get(rot.func_185831_a(d)), state.func_177229_b(field_196491_B.get(d)));
		return s;
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		BlockState s = state;
		for (Direction d : Direction.Plane.HORIZONTAL)
			s = s.func_206870_a(field_196491_B.get(mirror.func_185803_b(d)), state.func_177229_b(field_196491_B.get(d)));
		return s;
	}
}
