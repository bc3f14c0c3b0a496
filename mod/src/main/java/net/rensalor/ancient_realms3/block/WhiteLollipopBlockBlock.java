/*
 * Defines the white_lollipop_block and its item. Like the other elements, it queues a block
 * supplier, then an item supplier that reads the ObjectHolder field and so depends on the block
 * already being injected. Unlike the others, it passes null to the item property call where they
 * pass AnicentBlocksItemGroup.tab. CustomBlock uses the pickaxe, level 1 chain with the pair 1.5f,
 * 3f, and the same two overrides.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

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

@AncientRealms3ModElements.ModElement.Tag
public class WhiteLollipopBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge places the registered block here; until then the field holds null.
	 */
	@ObjectHolder("ancient_realms3:white_lollipop_block")
	public static final Block block = null;
	public WhiteLollipopBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 1267);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("white_lollipop_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for any state, reader and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty superclass list is replaced with one stack of this block; otherwise that
			// list is returned.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
