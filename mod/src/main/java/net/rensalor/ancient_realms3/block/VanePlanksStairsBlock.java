/*
 * Defines the vane_planks_stairs block, a StairsBlock subclass, and its item. The item supplier
 * uses the ObjectHolder field, so it must run after the stairs are registered and injected. The
 * StairsBlock constructor takes a supplier for a base block state plus the stairs' own properties.
 * Here both come from the same wood, axe and 2f/3f chain used by the other vane planks blocks.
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
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class VanePlanksStairsBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:vane_planks_stairs")
	public static final Block block = null;
	public VanePlanksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 248);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base state is the default state of a separate Block instance created inside the
			// supplier, not the block held in VanePlanksBlock.block. The property chain is written
			// out twice, once for that base and once for the stairs, so editing one leaves the
			// other unchanged.
			super(() -> new Block(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()).func_176223_P(),
							Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
									.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("vane_planks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty superclass list is replaced by one stairs item; a non-empty list is
			// returned untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
