// Stand-in for the game's door: two halves; opens on click (not iron) or by redstone power.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoorHingeSide;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class DoorBlock extends Block {
	public static final DirectionProperty field_176520_a = HorizontalBlock.field_185512_D; // FACING
	public static final BooleanProperty field_176519_b = BlockStateProperties.OPEN; // OPEN
	public static final EnumProperty<DoorHingeSide> field_176521_M = BlockStateProperties.DOOR_HINGE; // HINGE
	public static final BooleanProperty field_176522_N = BlockStateProperties.POWERED; // POWERED
	public static final EnumProperty<DoubleBlockHalf> field_176523_O = BlockStateProperties.field_208163_P; // HALF

	public DoorBlock(AbstractBlock.Properties p) {
		super(p);
		func_180632_j(field_176227_L.func_177621_b().func_206870_a(field_176520_a, Direction.NORTH).func_206870_a(field_176519_b, false)
				.func_206870_a(field_176521_M, DoorHingeSide.LEFT).func_206870_a(field_176522_N, false).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N);
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos) {
		DoubleBlockHalf half = state.func_177229_b(field_176523_O);
		if (facing.func_176740_k() == Direction.Axis.Y && half == DoubleBlockHalf.LOWER == (facing == Direction.UP)) {
			return facingState.func_177230_c() == this && facingState.func_177229_b(field_176523_O) != half
					? state.func_206870_a(field_176520_a, facingState.func_177229_b(field_176520_a)).func_206870_a(field_176519_b, facingState.func_177229_b(field_176519_b))
							.func_206870_a(field_176521_M, facingState.func_177229_b(field_176521_M)).func_206870_a(field_176522_N, facingState.func_177229_b(field_176522_N))
					: Blocks.field_150350_a.func_176223_P();
		}
		return half == DoubleBlockHalf.LOWER && facing == Direction.DOWN && !state.func_196955_c(world, pos) ? Blocks.field_150350_a.func_176223_P()
				: super.func_196271_a(state, facing, facingState, world, pos, facingPos);
	}

	@Override
	public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
		DoubleBlockHalf half = state.func_177229_b(field_176523_O);
		BlockPos other = half == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
		BlockState os = world.func_180495_p(other);
		if (os.func_177230_c() == this && os.func_177229_b(field_176523_O) != half) {
			world.func_180501_a(other, Blocks.field_150350_a.func_176223_P(), 35);
			// Passes 0 as the event data where the game passes the removed half's state id, which
			// the event uses to pick the break particles and sound.
			world.func_217378_a(player, 2001, other, 0);
			if (!world.field_72995_K && !player.func_184812_l_() && net.minecraftforge.common.ForgeHooks.canHarvestBlock(os, player, world, other)) {
				func_220054_a(state, world, pos, null, player, player.func_184614_ca());
				func_220054_a(os, world, other, null, player, player.func_184614_ca());
			}
		}
		super.func_176208_a(world, pos, state, player);
	}

	/** openDoor (added for the mobs' door goal): sets the open state; the other half follows by its neighbour update. */
	public void func_242663_a(World world, BlockState state, BlockPos pos, boolean open) {
		// Unlike the game's openDoor, no open or close sound is played here.
		if (state.func_177230_c() == this && state.func_177229_b(field_176519_b) != open)
			world.func_180501_a(pos, state.func_206870_a(field_176519_b, open), 10);
	}

	@Override
	public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity te, ItemStack stack) {
		super.func_180657_a(world, player, pos, Blocks.field_150350_a.func_176223_P(), te, stack);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos pos = context.func_195995_a();
		World world = context.func_195991_k();
		if (pos.func_177956_o() >= 255 || !world.func_180495_p(pos.func_177984_a()).func_196953_a(context))
			return null;
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		return func_176223_P().func_206870_a(field_176520_a, context.func_195992_f()).func_206870_a(field_176521_M, hinge(context)).func_206870_a(field_176522_N, powered)
				.func_206870_a(field_176519_b, powered).func_206870_a(field_176523_O, DoubleBlockHalf.LOWER);
	}

	/** The hinge side: away from a door already beside it, else by where the face was clicked. */
	private DoorHingeSide hinge(BlockItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		Direction dir = context.func_195992_f();
		BlockState left = world.func_180495_p(pos.func_177972_a(dir.func_176735_f()));
		BlockState right = world.func_180495_p(pos.func_177972_a(dir.func_176746_e()));
		// The game also weighs solid blocks to the left and right of this spot, and of the spot
		// above, before falling back to the click point; here only neighbouring lower door halves
		// decide.
		boolean doorLeft = left.func_177230_c() == this && left.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER;
		boolean doorRight = right.func_177230_c() == this && right.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER;
		if (doorLeft && !doorRight)
			return DoorHingeSide.RIGHT;
		if (doorRight && !doorLeft)
			return DoorHingeSide.LEFT;
		Vector3d hit = context.func_221532_j();
		double dx = hit.field_72450_a - pos.func_177958_n(), dz = hit.field_72449_c - pos.func_177952_p();
		int j = dir.func_82601_c(), k = dir.func_82599_e();
		return (j >= 0 || !(dz < 0.5D)) && (j <= 0 || !(dz > 0.5D)) && (k >= 0 || !(dx > 0.5D)) && (k <= 0 || !(dx < 0.5D)) ? DoorHingeSide.LEFT : DoorHingeSide.RIGHT;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		world.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176523_O, DoubleBlockHalf.UPPER), 3);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		if (field_149764_J == Material.field_151573_f)
			return ActionResultType.PASS;
		// The game plays the door's open or close sound after toggling; here the click only flips
		// the open state.
		state = state.func_235896_a_(field_176519_b);
		world.func_180501_a(pos, state, 10);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}

	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
		boolean powered = world.func_175640_z(pos)
				|| world.func_175640_z(pos.func_177972_a(state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN));
		// Unlike the game, no sound plays when power opens or closes the door.
		if (fromBlock != this && powered != state.func_177229_b(field_176522_N))
			world.func_180501_a(pos, state.func_206870_a(field_176522_N, powered).func_206870_a(field_176519_b, powered), 2);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		BlockPos down = pos.func_177977_b();
		BlockState below = world.func_180495_p(down);
		return state.func_177229_b(field_176523_O) == DoubleBlockHalf.LOWER ? below.func_224755_d(world, down, Direction.UP) : below.func_177230_c() == this;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(field_176520_a, rot.func_185831_a(state.func_177229_b(field_176520_a)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirror) {
		return mirror == Mirror.NONE ? state : state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176520_a))).func_235896_a_(field_176521_M);
	}
}
