/*
 * Registers the open sac block and an item with no creative tab for it. The block keeps a facing
 * that may point in any of the six directions. It takes that facing from the placement context and
 * maps it under rotation and mirroring. It blocks all light, needs a shovel at harvest level 0,
 * and drops itself when its loot table gives nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Burst brim wax comb sac: BrimWaxCombBlockSacTrapUpdateTick puts it in place of the closed sac,
 * facing the way the sac opened, when a player comes near and the larvae swarm out.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BrimWaxCombBlockSacTrapOpenBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:brim_wax_comb_block_sac_trap_open")
	public static final Block block = null;
	public BrimWaxCombBlockSacTrapOpenBlock(AncientRealms3ModElements instance) {
		super(instance, 464);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		/**
		 * DirectionalBlock's facing covers all six directions, up and down included.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			// Hardness 3, resistance 4, no light, and marked as needing the right tool, here a
			// shovel.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185859_l).func_200948_a(3f, 4f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			// North is the default until placement or a structure sets another facing.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("brim_wax_comb_block_sac_trap_open");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering FACING here lets the states carry it.
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation turns horizontal facings and leaves up and down unchanged.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Mirroring goes through the rotation that the mirror maps the facing to.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The facing comes straight from the placement context, with no flip, unlike the
			// opposite-facing rule of the wire blocks.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops come first; an empty list falls back to one of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
