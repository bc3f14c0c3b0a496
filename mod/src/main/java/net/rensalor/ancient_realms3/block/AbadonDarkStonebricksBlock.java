/*
 * Defines the plain brick block and its item. initElements queues a supplier for each, and
 * CustomBlock sets the properties, returns 15 from func_200011_d, reports its map color and drops
 * itself when loot gives nothing. AbadonDarkStoneBricksVinesBlock reads this class's block field
 * for its own fallback drop.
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
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDarkStonebricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this with the registered block; the id here must match the setRegistryName call
	 * below for the field to be filled.
	 */
	@ObjectHolder("ancient_realms3:abadon_dark_stonebricks")
	public static final Block block = null;
	public AbadonDarkStonebricksBlock(AncientRealms3ModElements instance) {
		super(instance, 354);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier is invoked later, so block is read at that time rather than while
		// initElements runs.
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties
					.func_200949_a(Material.field_151576_e,
							MaterialColor.field_151646_E)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("abadon_dark_stonebricks");
		}

		/**
		 * Returns 15 for any state, world and position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot results pass through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback: exactly one block of this type.
			return Collections
					.singletonList(new ItemStack(this,
							1));
		}
	}
}
