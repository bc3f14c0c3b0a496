/*
 * Registers a plain decorative block and its BlockItem in the AnicentBlocksItemGroup tab, with a
 * drop fallback. Forge fills the static holder from the registry name set in CustomBlock, and the
 * item supplier reads it.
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
public class Chiseled_ChocolateBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Resolves only because the constructor registers chiseled_chocolatebricks, and the two paths
	 * must match.
	 */
	@ObjectHolder("ancient_realms3:chiseled_chocolatebricks")
	public static final Block block = null;
	public Chiseled_ChocolateBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The holder is dereferenced when the supplier runs, so it must be filled before item
		// suppliers are invoked.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// harvestLevel(1) with PICKAXE is handed to Forge as the mining requirement.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4f, 7f).func_200951_a(0).harvestLevel(1).harvestTool(ToolType.PICKAXE));
			setRegistryName("chiseled_chocolatebricks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the superclass drops when there are any.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is built with a count of 0, so an empty loot result still becomes
			// a one-element list whose stack holds count 0.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
