// Stand-in for the game's slab: bottom, top or double (a second slab placed into a single one).
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * Nothing here takes in or gives up fluid, while the game's slab takes in water only while it is
 * not double.
 */
public class SlabBlock extends Block implements IWaterLoggable {
	public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.SLAB_TYPE; // TYPE
	public static final BooleanProperty field_204512_b = BlockStateProperties.field_208198_y; // WATERLOGGED
	protected static final VoxelShape BOTTOM_SHAPE = Block.func_208617_a(0, 0, 0, 16, 8, 16), TOP_SHAPE = Block.func_208617_a(0, 8, 0, 16, 16, 16);

	public SlabBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_196505_a, field_204512_b);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		SlabType t = state.func_177229_b(field_196505_a);
		return t == SlabType.DOUBLE ? VoxelShapes.func_197868_b() : t == SlabType.TOP ? TOP_SHAPE : BOTTOM_SHAPE;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		BlockState here = context.func_195991_k().func_180495_p(pos);
		if (here.func_177230_c() == this)
			return here.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_204512_b, false);
		BlockState s = func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_204512_b,
				context.func_195991_k().func_204610_c(pos).func_206886_c() == Fluids.field_204546_a);
		Direction face = context.func_196000_l();
		return face != Direction.DOWN && (face == Direction.UP || !(context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D)) ? s
				: s.func_206870_a(field_196505_a, SlabType.TOP);
	}

	@Override
	public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
		SlabType t = state.func_177229_b(field_196505_a);
		if (t == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != this.func_199767_j())
			return false;
		if (!context.func_196012_c())
			return true;
		boolean upperHalf = context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
		Direction face = context.func_196000_l();
		return t == SlabType.BOTTOM ? face == Direction.UP || upperHalf && face.func_176740_k().func_176722_c()
				: face == Direction.DOWN || !upperHalf && face.func_176740_k().func_176722_c();
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204512_b) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (state.func_177229_b(field_204512_b))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}
}
