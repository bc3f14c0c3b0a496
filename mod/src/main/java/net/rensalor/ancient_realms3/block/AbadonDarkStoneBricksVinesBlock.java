/*
 * Defines a block and its item. initElements queues a supplier for each, and CustomBlock sets the
 * properties, returns 15 from func_200011_d and reports its map color. Unlike the sibling bricks,
 * its properties lambda yields 7. When the loot table gives nothing, it drops the plain
 * AbadonDarkStonebricksBlock rather than itself.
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
public class AbadonDarkStoneBricksVinesBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge sets this to the registered block; the item supplier reads its registry name, so it
	 * must not run while the field is null.
	 */
	@ObjectHolder("ancient_realms3:abadon_dark_stone_bricks_vines")
	public static final Block block = null;
	public AbadonDarkStoneBricksVinesBlock(AncientRealms3ModElements instance) {
		super(instance, 353);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The func_235838_a_ lambda ignores the state and yields 7 for every state, where the
			// other brick blocks here yield 0.
			super(AbstractBlock.Properties
					.func_200949_a(Material.field_151576_e,
							MaterialColor.field_151646_E)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 7).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("abadon_dark_stone_bricks_vines");
		}

		/**
		 * Ignores state, world and position and returns 15 for every block of this kind.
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
			// Loot-table drops take priority; only an empty list reaches the fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback drops one AbadonDarkStonebricksBlock, not this block, so breaking it
			// with no loot hands back the plain bricks.
			return Collections
					.singletonList(new ItemStack(AbadonDarkStonebricksBlock.block, 1));
		}
	}
}
