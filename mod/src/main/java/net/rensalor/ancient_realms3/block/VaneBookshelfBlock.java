/*
 * Defines a bookshelf-style block and its item. It reports an enchanting power bonus and fixes its
 * MaterialColor in two places: the property factory and func_235697_s_. The loot override falls
 * back to three of a vanilla item instead of the block itself whenever the loot tables produce
 * nothing. Registration follows the same block-then-item supplier order as the other blocks here.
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
public class VaneBookshelfBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:vane_bookshelf")
	public static final Block block = null;
	public VaneBookshelfBlock(AncientRealms3ModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The two-argument material factory attaches MaterialColor.field_151651_C to the
			// properties. This is the same constant that func_235697_s_ returns, so both sources
			// agree.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151651_C).func_200947_a(SoundType.field_185848_a).func_200948_a(1.5f, 1.5f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("vane_bookshelf");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 regardless of state or position.
			return 15;
		}

		@Override
		public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
			// Forge adds this value for each qualifying block near an enchanting table, so every
			// one of these blocks contributes 2 instead of a single unit.
			return 2;
		}

		public MaterialColor func_235697_s_() {
			// Mirrors the color passed to the constructor; changing one without the other would
			// make the two disagree.
			return MaterialColor.field_151651_C;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// An empty loot result becomes three of Items.field_151122_aG, not this block, so
			// breaking it without loot tables returns that item.
			return Collections.singletonList(new ItemStack(Items.field_151122_aG, 3));
		}
	}
}
