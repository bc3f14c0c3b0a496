/*
 * Defines a wooden fence gate block and registers it together with its item form. initElements
 * queues two suppliers: one builds CustomBlock, and the other wraps the injected block field in a
 * BlockItem. Because of this, the item supplier depends on the block having been registered first.
 * CustomBlock hands a chained property set to FenceGateBlock and overrides the loot method, so an
 * empty loot result still yields one gate.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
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
public class TwickPlanksGateBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this final null field with the registered block, so any read
	 * before block registration sees null.
	 */
	@ObjectHolder("ancient_realms3:twick_planks_gate")
	public static final Block block = null;
	public TwickPlanksGateBlock(AncientRealms3ModElements instance) {
		super(instance, 477);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier calls block.getRegistryName(), so it may only run after the block registry
		// has filled the holder; otherwise it dereferences null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceGateBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("twick_planks_gate");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any drops the superclass computes from the loot context are returned unchanged. The
			// single stack of this block is only a fallback for an empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
