/*
 * Registers a plain wood-type block and its item. The block has strength 4 and 6.5, uses the axe
 * as its harvest tool, and returns itself when its loot list comes back empty. Both are registered
 * through supplier lambdas, and the item lambda reads the ObjectHolder field, so it has to run
 * after the block exists.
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
public class SunralWoodenPlanksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as sunral_wooden_planks.
	 */
	@ObjectHolder("ancient_realms3:sunral_wooden_planks")
	public static final Block block = null;
	public SunralWoodenPlanksBlock(AncientRealms3ModElements instance) {
		super(instance, 200);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(4f, 6.5f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("sunral_wooden_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Used only when the inherited loot list is empty, so a broken block never yields
			// nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
