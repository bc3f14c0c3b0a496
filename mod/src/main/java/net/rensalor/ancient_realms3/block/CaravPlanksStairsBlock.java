/*
 * Registers a stair block and its BlockItem in the AnicentBlocksItemGroup tab. The static holder
 * is filled by Forge from the registry name set in CustomBlock, and the item supplier reads that
 * holder.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class CaravPlanksStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Resolves only because CustomBlock calls setRegistryName("carav_planks_stairs") in this mod's
	 * namespace; a mismatch leaves it null.
	 */
	@ObjectHolder("ancient_realms3:carav_planks_stairs")
	public static final Block block = null;
	public CaravPlanksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 174);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block when it runs, so it depends on the holder being filled
		// before item suppliers are invoked.
		elements.items.add(()->new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state comes from a fresh Block made with the same material and
			// func_200948_a(3.5f, 10f) values; that Block is not added to elements here.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.5f, 10f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(3.5f, 10f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("carav_planks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Uses the superclass drops when there are any, else one of this stair block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
