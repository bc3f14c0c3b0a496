// Stand-in for the game's trapdoor: opens on click (not iron) or by redstone power.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.Half;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class TrapDoorBlock extends HorizontalBlock implements IWaterLoggable {
	public static final BooleanProperty field_176283_b = BlockStateProperties.OPEN; // OPEN
	public static final EnumProperty<Half> field_176285_M = BlockStateProperties.HALF; // HALF
	public static final BooleanProperty field_196381_c = BlockStateProperties.POWERED; // POWERED
	public static final BooleanProperty field_204614_t = BlockStateProperties.field_208198_y; // WATERLOGGED

	public TrapDoorBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_176283_b, false)
				.func_206870_a(field_176285_M, Half.BOTTOM).func_206870_a(field_196381_c, false).func_206870_a(field_204614_t, false));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, field_176283_b, field_176285_M, field_196381_c, field_204614_t);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (field_149764_J == Material.field_151573_f)
			return ActionResultType.PASS;
		state = state.func_235896_a_(field_176283_b);
		// Unlike the game, toggling here plays no open or close sound.
		world.func_180501_a(pos, state, 2);
		if (state.func_177229_b(field_204614_t))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
		if (world.field_72995_K)
			return;
		boolean powered = world.func_175640_z(pos);
		if (powered != state.func_177229_b(field_196381_c)) {
			if (state.func_177229_b(field_176283_b) != powered)
				state = state.func_206870_a(field_176283_b, powered);
			// When power flips the trapdoor, this stub plays no sound and schedules no water tick
			// for a waterlogged one; the game does both.
			world.func_180501_a(pos, state.func_206870_a(field_196381_c, powered), 2);
		}
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockState s = func_176223_P();
		BlockPos pos = context.func_195995_a();
		FluidState f = context.func_195991_k().func_204610_c(pos);
		Direction face = context.func_196000_l();
		if (!context.func_196012_c() && face.func_176740_k().func_176722_c())
			s = s.func_206870_a(field_185512_D, face).func_206870_a(field_176285_M, context.func_221532_j().field_72448_b - pos.func_177956_o() > 0.5D ? Half.TOP : Half.BOTTOM);
		else
			s = s.func_206870_a(field_185512_D, context.func_195992_f().func_176734_d()).func_206870_a(field_176285_M, face == Direction.UP ? Half.BOTTOM : Half.TOP);
		if (context.func_195991_k().func_175640_z(pos))
			s = s.func_206870_a(field_176283_b, true).func_206870_a(field_196381_c, true);
		return s.func_206870_a(field_204614_t, f.func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		return state.func_177229_b(field_204614_t) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		if (state.func_177229_b(field_204614_t))
			world.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}
}
