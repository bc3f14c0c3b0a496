/*
 * Defines corrupted stone bricks that need a pickaxe at harvest level 4, plus their item in the
 * ancient blocks tab, both registered through supplier lists. The item supplier takes the block
 * from the holder field, so the block has to be registered beforehand. When loot yields nothing,
 * one brick block drops.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
public class CorruptedStoneBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge once the block is registered. Before that it is null, which matters to the
	 * item supplier.
	 */
	@ObjectHolder("ancient_realms3:corrupted_stone_bricks")
	public static final Block block = null;

	public CorruptedStoneBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 4, needing a pickaxe. The state function returns 0 throughout.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 16f).func_235838_a_(s -> 0).harvestLevel(4)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("corrupted_stone_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the constant 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Only when the loot list is empty does the single-block fallback apply.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
