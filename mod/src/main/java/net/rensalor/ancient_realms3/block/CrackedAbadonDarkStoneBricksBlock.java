/*
 * Defines one stone-brick block and puts two suppliers on the mod's element lists. One builds the
 * block; the other wraps the injected block in a BlockItem for the blocks tab. When its loot comes
 * back empty, the block drops itself.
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

/**
 * Registers the cracked abadon dark stone bricks block and its item in the blocks tab.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CrackedAbadonDarkStoneBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block. The item supplier dereferences it, so it must
	 * be injected before that supplier runs.
	 */
	@ObjectHolder("ancient_realms3:cracked_abadon_dark_stone_bricks")
	public static final Block block = null;
	public CrackedAbadonDarkStoneBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 382);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Copies the block's registry name onto the item, so the item's id always follows the
		// block's.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest is tied to a pickaxe at level 1, and 2.5f and 6f are the strength numbers.
			// The color field_151646_E passed here must match what func_235697_s_ returns.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			// This name must match the ObjectHolder path above, or block is never injected and the
			// item supplier fails.
			setRegistryName("cracked_abadon_dark_stone_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 whatever the state, world or position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Returns the same color given to the constructor, so changing one without the other
			// lets them disagree.
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is passed through unchanged. An empty list becomes one stack
			// holding this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
