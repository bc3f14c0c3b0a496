/*
 * Defines a block and its item with an axe harvest tool, light value 15, an enchant power bonus of
 * 2 and a fixed MaterialColor. It falls back to dropping three of an item when its loot table
 * yields nothing. Unlike the other elements it subscribes to no events and adds no world
 * generation, so only initElements' suppliers wire it in.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class JellyBookshelfBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered jelly_bookshelf block.
	 */
	@ObjectHolder("ancient_realms3:jelly_bookshelf")
	public static final Block block = null;
	public JellyBookshelfBlock(AncientRealms3ModElements instance) {
		super(instance, 149);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier dereferences block, so it must run after the block is registered and
		// injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_193564_P)
					.func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 1.5f).func_235838_a_(s -> 0)
					.harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("jelly_bookshelf");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * Forge adds this to the power of a nearby enchanting table; every state and position
		 * gives 2.
		 */
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			return 2;
		}

		/**
		 * Returns the same MaterialColor that the constructor's properties are given.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_193564_P;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops are returned unchanged whenever the list is non-empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This fallback of three Items.field_151122_aG applies only when the loot table gave
			// an empty list.
			return Collections.singletonList(new ItemStack(Items.field_151122_aG, 3));
		}
	}
}
