// Stand-in for the game's stairs: facing, half and corner shape from the neighbouring stairs; its
// model block's behaviour (ticks, walk-on, clicks) passes through.
package net.minecraft.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * The game's stairs also passes placement and removal events to its model block and builds stepped
 * shapes from facing, half and corner, but this stub does neither.
 */
public class StairsBlock extends Block implements IWaterLoggable {
	public static final DirectionProperty field_176309_a = HorizontalBlock.field_185512_D; // FACING
	public static final EnumProperty<Half> field_176308_b = BlockStateProperties.HALF; // HALF
	public static final EnumProperty<StairsShape> field_176310_M = BlockStateProperties.STAIRS_SHAPE; // SHAPE
	public static final BooleanProperty field_204513_t = BlockStateProperties.field_208198_y; // WATERLOGGED
	private final Supplier<BlockState> stateSupplier;
	private Block modelBlock;

	public StairsBlock(BlockState state, AbstractBlock.Properties p) {
		this(() -> state, p);
	}

	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties p) {
		super(p);
		this.stateSupplier = state;
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176309_a, Direction.NORTH).func_206870_a(field_176308_b, Half.BOTTOM)
				.func_206870_a(field_176310_M, StairsShape.STRAIGHT).func_206870_a(field_204513_t, false));
	}

	private Block model() {
		if (modelBlock == null)
			modelBlock = stateSupplier.get().func_177230_c();
		return modelBlock;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176309_a, field_176308_b, field_176310_M, field_204513_t);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction face = context.func_196000_l();
		BlockPos pos = context.func_195995_a();
		FluidState f = context.func_195991_k().func_204610_c(pos);
		BlockState s = func_176223_P().func_206870_a(field_176309_a, context.func_195992_f())
				.func_206870_a(field_176308_b, face != Direction.DOWN && (face == Direction.UP || !(context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D)) ? Half.BOTTOM : Half.TOP)
				.func_206870_a(field_204513_t, f.func_206886_c() == Fluids.field_204546_a);
		return s.func_206870_a(field_176310_M, shape(s, context.func_195991_k(), pos));
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (state.func_177229_b(field_204513_t))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return facing.func_176740_k().func_176722_c() ? state.func_206870_a(field_176310_M, shape(state, world, pos))
				: super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}

	private static StairsShape shape(BlockState state, IBlockReader world, BlockPos pos) {
		Direction dir = state.func_177229_b(field_176309_a);
		BlockState front = world.func_180495_p(pos.func_177972_a(dir));
		if (func_185709_i(front) && state.func_177229_b(field_176308_b) == front.func_177229_b(field_176308_b)) {
			Direction d1 = front.func_177229_b(field_176309_a);
			if (d1.func_176740_k() != dir.func_176740_k() && differs(state, world, pos, d1.func_176734_d()))
				return d1 == dir.func_176735_f() ? StairsShape.OUTER_LEFT : StairsShape.OUTER_RIGHT;
		}
		BlockState back = world.func_180495_p(pos.func_177972_a(dir.func_176734_d()));
		if (func_185709_i(back) && state.func_177229_b(field_176308_b) == back.func_177229_b(field_176308_b)) {
			Direction d2 = back.func_177229_b(field_176309_a);
			if (d2.func_176740_k() != dir.func_176740_k() && differs(state, world, pos, d2))
				return d2 == dir.func_176735_f() ? StairsShape.INNER_LEFT : StairsShape.INNER_RIGHT;
		}
		return StairsShape.STRAIGHT;
	}

	private static boolean differs(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
		BlockState s = world.func_180495_p(pos.func_177972_a(face));
		return !func_185709_i(s) || s.func_177229_b(field_176309_a) != state.func_177229_b(field_176309_a) || s.func_177229_b(field_176308_b) != state.func_177229_b(field_176308_b);
	}

	public static boolean func_185709_i(BlockState state) { // isBlockStairs
		return state.func_177230_c() instanceof StairsBlock;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176309_a, rot.func_185831_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		// Only the facing changes here, so a mirrored OUTER_LEFT stays OUTER_LEFT. The game's
		// stairs also swaps the left and right corner shapes when the mirror reverses the facing.
		return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176309_a)));
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204513_t) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
		model().func_180655_c(state, world, pos, random);
	}

	@Override
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
		model().func_176199_a(world, pos, entity);
	}

	@Override
	public boolean func_149653_t(BlockState state) {
		return model().func_149653_t(state);
	}

	@Override
	public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		model().func_225542_b_(state, world, pos, random);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		model().func_225534_a_(state, world, pos, random);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return stateSupplier.get().func_227031_a_(world, player, hand, hit);
	}

	@Override
	public float func_149638_a() {
		return model().func_149638_a();
	}
}
