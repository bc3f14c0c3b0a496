/*
 * Defines one full-cube block and its item and hands both to the mod's element list as suppliers,
 * while the holder field gives the rest of the mod the registered block. The block returns a fixed
 * 15 from func_200011_d for any state. When its loot table gives nothing, it drops two
 * BrimHoneyChunkItem.block stacks, so breaking it yields that item rather than itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.BrimHoneyChunkItem;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class FilledBrimWaxCombBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * The path must match the name set in CustomBlock's constructor, or Forge never fills this
	 * holder and it stays null.
	 */
	@ObjectHolder("ancient_realms3:filled_brim_wax_comb_block")
	public static final Block block = null;
	public FilledBrimWaxCombBlockBlock(AncientRealms3ModElements instance) {
		// 463 is passed to the base element unchanged; nothing in this class reads it again.
		super(instance, 463);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier dereferences block, so it must run only after block registration has filled
		// the holder.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The Forge harvest settings make a shovel at level 0, the lowest level, the matching
			// tool for this block.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185859_l).func_200948_a(3f, 4f)
					.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_());
			setRegistryName("filled_brim_wax_comb_block");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Any non-empty loot table result wins; whenever it comes back empty, for any reason, two
		 * of BrimHoneyChunkItem.block drop instead of this block.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The returned list is immutable, and BrimHoneyChunkItem.block is read only when the
			// drop is built, which comes after registration has run.
			return Collections.singletonList(new ItemStack(BrimHoneyChunkItem.block, 2));
		}
	}
}
