/*
 * Defines pink_candy_bricks_stairs, a stairs block sharing the candy bricks' stone-material,
 * pickaxe-harvest properties, and its block item in the blocks tab. initElements queues the block
 * supplier before the item supplier, which reads the injected block field. Drops fall back to one
 * item of this block when the loot table yields nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class PinkCandyBricksStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by ObjectHolder once the stairs are registered; null before that.
	 */
	@ObjectHolder("ancient_realms3:pink_candy_bricks_stairs")
	public static final Block block = null;

	public PinkCandyBricksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock takes a supplier of a base state, so a separate Block with the same
			// properties is built, given no registry name here, and its default state handed over.
			// The second argument repeats the properties for the stairs themselves; keep both
			// chains matching when changing either.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(1.5F, 6.0F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5F, 6.0F)
							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("pink_candy_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the loot table returns nothing: a single stairs item regardless of
			// shape or facing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
