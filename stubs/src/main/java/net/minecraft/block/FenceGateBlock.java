// Stand-in for the game's fence gate: opens on click (towards the player) or by redstone power.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FenceGateBlock extends HorizontalBlock {
	public static final BooleanProperty field_176466_a = BlockStateProperties.OPEN; // OPEN
	public static final BooleanProperty field_176465_b = BlockStateProperties.POWERED; // POWERED
	public static final BooleanProperty field_176467_M = BlockStateProperties.IN_WALL; // IN_WALL

	public FenceGateBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176466_a, false).func_206870_a(field_176465_b, false)
				.func_206870_a(field_176467_M, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, field_176466_a, field_176465_b, field_176467_M);
	}

	/** isParallel: the gate's line runs along the given side. */
	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(field_185512_D).func_176740_k() == direction.func_176746_e().func_176740_k();
	}

	private static boolean isWall(BlockState state) {
		return state.func_177230_c() instanceof WallBlock;
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		// A closed gate falls to the parent's collision here, while the game's closed gate uses a
		// thin box one and a half blocks tall.
		return state.func_177229_b(field_176466_a) ? VoxelShapes.func_197880_a() : super.func_220071_b(state, world, pos, context);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		Direction.Axis axis = facing.func_176740_k();
		if (state.func_177229_b(field_185512_D).func_176746_e().func_176740_k() != axis)
			return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
		boolean inWall = isWall(facingState) || isWall(world.func_180495_p(pos.func_177972_a(facing.func_176734_d())));
		return state.func_206870_a(field_176467_M, inWall);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		boolean powered = world.func_175640_z(pos);
		Direction dir = context.func_195992_f();
		Direction.Axis axis = dir.func_176740_k();
		boolean inWall = axis == Direction.Axis.Z && (isWall(world.func_180495_p(pos.func_177976_e())) || isWall(world.func_180495_p(pos.func_177974_f())))
				|| axis == Direction.Axis.X && (isWall(world.func_180495_p(pos.func_177978_c())) || isWall(world.func_180495_p(pos.func_177968_d())));
		return func_176223_P().func_206870_a(field_185512_D, dir).func_206870_a(field_176466_a, powered).func_206870_a(field_176465_b, powered).func_206870_a(field_176467_M, inWall);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (state.func_177229_b(field_176466_a)) {
			state = state.func_206870_a(field_176466_a, false);
		} else {
			Direction d = player.func_174811_aO();
			if (state.func_177229_b(field_185512_D) == d.func_176734_d())
				state = state.func_206870_a(field_185512_D, d);
			state = state.func_206870_a(field_176466_a, true);
		}
		// Unlike the game, no open or close sound event is played after the change.
		world.func_180501_a(pos, state, 10);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
		if (world.field_72995_K)
			return;
		boolean powered = world.func_175640_z(pos);
		if (state.func_177229_b(field_176465_b) != powered)
			world.func_180501_a(pos, state.func_206870_a(field_176465_b, powered).func_206870_a(field_176466_a, powered), 2);
	}
}
