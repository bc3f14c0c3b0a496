/*
 * Registers a plain decorative block and its BlockItem in the AnicentBlocksItemGroup tab, with a
 * drop fallback that returns the block itself. Forge fills the static holder from the registry
 * name set in CustomBlock, and the item supplier reads it.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ChiseledLiteBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge only while CustomBlock registers the path chiseled_lite_bricks.
	 */
	@ObjectHolder("ancient_realms3:chiseled_lite_bricks")
	public static final Block block = null;
	public ChiseledLiteBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 214);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when it runs, so the holder must be populated first.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// No harvestTool or harvestLevel is chained onto these properties, and func_200948_a
			// takes (7f, 13f).
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(7f, 13f).func_200951_a(0));
			setRegistryName("chiseled_lite_bricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty superclass list is returned unchanged; an empty one becomes a single
			// stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
