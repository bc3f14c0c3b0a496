/*
 * Registers a plain solid block and its item, placed in the blocks item group. The block is never
 * generated and can only be mined with a pickaxe of harvest level 8 or above.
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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class EnchantedSugarGemBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, which the item supplier reads.
	 */
	@ObjectHolder("ancient_realms3:enchantedsugargemblock")
	public static final Block block = null;

	public EnchantedSugarGemBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 136);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when invoked, so it must run after the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Besides material, sound and the two numeric values, the chain requires a pickaxe,
			// level 8 or above, for the block to be harvested.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(8)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("enchantedsugargemblock");
		}

		/**
		 * When the loot table returns nothing, the block drops one of itself, so breaking it
		 * always yields at least one stack.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
