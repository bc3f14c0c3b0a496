/*
 * Registers cracked_dark_lite_bricks as a block with an item in the AnicentBlocksItemGroup tab,
 * and adds no world generation. Apart from its construction properties, its only behaviour is a
 * drop rule that falls back to one stack of itself.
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
public class CrackedDarkLiteBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects this after registration. The item supplier reads it, so that supplier must not
	 * run earlier.
	 */
	@ObjectHolder("ancient_realms3:cracked_dark_lite_bricks")
	public static final Block block = null;

	public CrackedDarkLiteBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 238);
	}

	@Override
	public void initElements() {
		// Both are suppliers. The item supplier needs block already filled, or getRegistryName
		// runs on null.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_200951_a(0));
			setRegistryName("cracked_dark_lite_bricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Parent drops are used whenever non-empty. Only an empty list gives the single
			// fallback stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
