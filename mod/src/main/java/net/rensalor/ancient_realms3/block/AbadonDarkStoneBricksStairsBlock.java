/*
 * Defines a stairs block and its item for the element loader. initElements queues a supplier for
 * each, and CustomBlock fixes the stairs' base state, properties, map color and drops. When the
 * loot table yields nothing, one stairs item drops whatever the block's state.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDarkStoneBricksStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge with the registered stairs block; the item supplier below dereferences it,
	 * so it must be set before that supplier runs.
	 */
	@ObjectHolder("ancient_realms3:abadon_dark_stone_bricks_stairs")
	public static final Block block = null;
	public AbadonDarkStoneBricksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 373);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier that builds a separate plain Block from these
			// properties and hands over its func_176223_P(). The second argument repeats the same
			// chain, so any value, such as 2.5f, 6f or the harvest level, has to be changed in
			// both chains to keep them alike.
			super(() -> new Block(AbstractBlock.Properties
							.func_200949_a(Material.field_151576_e,
									MaterialColor.field_151646_E)
							.func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_())
							.func_176223_P(),
					AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f)

							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("abadon_dark_stone_bricks_stairs");
		}

		/**
		 * Hands back the same MaterialColor constant the properties were built with, so both
		 * sources agree.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty result from the loot table is returned untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Stairs have no double form here, so the fallback is a single item of this block.
			return Collections
					.singletonList(new ItemStack(this,
							1));
		}
	}
}
