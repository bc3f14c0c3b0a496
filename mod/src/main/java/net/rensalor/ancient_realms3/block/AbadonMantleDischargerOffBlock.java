/*
 * Registers the off mantle discharger, whose item goes into AnicentBlocksItemGroup.tab.
 * CustomBlock keeps a horizontal FACING, set on placement and preserved through rotation and
 * mirroring, so the procedure can tell which block is behind it. Placement starts a loop in which
 * each tick passes the world and position to AbadonMantleWireBlockUpdateTickProcedure and
 * schedules the next run. The discharging form settles into this block, copying its FACING onto
 * it.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;
import net.rensalor.ancient_realms3.procedures.AbadonMantleWireBlockUpdateTickProcedure;

/**
 * Mantle network block of the Abadon machines. Every 10 ticks it runs
 * AbadonMantleWireBlockUpdateTick, which swaps it with its charged form by the mantle_powered
 * neighbours it watches (the block behind it).
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonMantleDischargerOffBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge with the block registered under this name; null before that.
	 */
	@ObjectHolder("ancient_realms3:abadon_mantle_discharger_off")
	public static final Block block = null;
	public AbadonMantleDischargerOffBlock(AncientRealms3ModElements instance) {
		// 399 is forwarded to the mod element base unchanged.
		super(instance, 399);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads the injected block field, so the block supplier must be registered before this
		// item supplier runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * The same HorizontalBlock property as in the other mantle blocks, so the discharging form
		 * can copy its value straight into this one.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			// The lambda gives 0 to every state, so this form stays dark, unlike the 7 of the
			// powered discharger.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Defaults to NORTH when no placement context sets FACING.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("abadon_mantle_discharger_off");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 whatever the state or position.
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// FACING is declared here so that placement, rotation, mirroring and the discharging
			// form's copy can set it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only the facing turns: a clockwise quarter turn makes an EAST discharger face SOUTH.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Applies the mirror as a rotation worked out from the mirrored facing.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Opposite of the horizontal direction from the placement context, so the block behind
			// it is the one on the far side from the placer.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty inherited drops are returned as they are; only an empty list falls back to
			// one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// Also runs when the discharging form replaces itself with this block, which restarts
			// the loop.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Placing the block starts its tick loop.
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// Runs the mantle network step for this block, then ticks again in 10.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The procedure gets the server world and pos's integer x, y and z under those key
			// names.
			$_dependencies.put("world", world);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			// Runs on this server tick, before the next 10-tick run is scheduled.
			AbadonMantleWireBlockUpdateTickProcedure.executeProcedure($_dependencies);
			world.func_205220_G_().func_205360_a(pos, this, 10);
		}
	}
}
