/*
 * Defines a pickaxe-mined corrupted crystal stone block that needs harvest level 4, plus its item
 * in the ancient blocks tab. Block and item are supplied lazily to the mod element lists. The item
 * reads the block from the holder field, so the block must be registered first. Empty loot is
 * replaced by one of this block.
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
public class CorruptedCrystalStoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block here. The field is null before that, and the item
	 * supplier depends on it.
	 */
	@ObjectHolder("ancient_realms3:corrupted_crystal_stone")
	public static final Block block = null;

	public CorruptedCrystalStoneBlock(AncientRealms3ModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Harvest level 4 with a pickaxe. The state function returns 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 16f).func_235838_a_(s -> 0).harvestLevel(4)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("corrupted_crystal_stone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns the constant 15 regardless of state or position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned as is. Only an empty one becomes a single copy
			// of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
