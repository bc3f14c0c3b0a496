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
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ChiseledAzarianBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Resolves only while the constructor keeps the same path, chiseled_azarian.
	 */
	@ObjectHolder("ancient_realms3:chiseled_azarian")
	public static final Block block = null;
	public ChiseledAzarianBlock(AncientRealms3ModElements instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when the supplier is invoked, so the holder must be filled before item
		// suppliers run.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// PICKAXE with harvestLevel(2) is passed to Forge as the mining requirement.
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(2).harvestTool(ToolType.PICKAXE));
			setRegistryName("chiseled_azarian");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the superclass returns an empty list, the result becomes a singleton list
			// holding one of this block; otherwise the superclass list is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
