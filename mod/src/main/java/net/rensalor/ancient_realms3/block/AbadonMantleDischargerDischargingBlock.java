/*
 * Registers the discharging mantle discharger and its item. Unlike the other mantle blocks it
 * never calls AbadonMantleWireBlockUpdateTickProcedure. Its placement hook schedules a single tick
 * 60 ticks out, and that tick replaces it with the off discharger, so each placement runs once.
 * FACING is set on placement, kept through rotation and mirroring, and copied onto the off
 * discharger, so the side it watches behind it stays the same.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A discharger that lost every powered neighbour and is giving off its stored mantle.
 * AbadonMantleWireBlockUpdateTick places it; 60 ticks later it settles into the off discharger,
 * keeping its facing, and waits there to be charged again.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonMantleDischargerDischargingBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the block registered under this name; it reads null until then.
	 */
	@ObjectHolder("ancient_realms3:abadon_mantle_discharger_discharging")
	public static final Block block = null;
	public AbadonMantleDischargerDischargingBlock(AncientRealms3ModElements instance) {
		// 364 is handed unchanged to the mod element base.
		super(instance, 364);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Item group is null, as for the other powered forms; this supplier dereferences the
		// injected block field, so it needs the block registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * Shares the HorizontalBlock DirectionProperty with the other mantle blocks, which is why
		 * its value can be copied straight onto the off discharger.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The lambda gives 10 to every state, above the 7 of the powered mantle blocks and the
			// 0 of the off ones.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 10).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// NORTH is the default facing until placement sets it.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("abadon_mantle_discharger_discharging");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for any state or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING must be declared here for the tick handler to read it and copy it across.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation changes only FACING, for example NORTH to SOUTH on a half turn.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring is applied as a rotation through the mirrored facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Faces away from the placement context's horizontal direction, so the front points
			// toward the placer.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the inherited drops when present; an empty list yields one off discharger
			// rather than this form.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AbadonMantleDischargerOffBlock.block, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// One tick, 60 ticks out; the tick handler does not reschedule, because it replaces
			// this block.
			world.func_205220_G_().func_205360_a(pos, this, 60);
		}

		/**
		 * Replaces the block with flag 3, which updates neighbours and sends the change to
		 * clients. The off discharger's placement hook then starts its 10-tick loop.
		 */
		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// Discharge done: become the off discharger with the same facing.
			world.func_180501_a(pos, AbadonMantleDischargerOffBlock.block.func_176223_P().func_206870_a(FACING, blockstate.func_177229_b(FACING)), 3);
		}
	}
}
