/*
 * Defines a tile block and its block item. Both are queued through supplier lists, and the item
 * supplier reads the ObjectHolder-injected static field. CustomBlock returns a constant 15 from
 * func_200011_d, reports the same map colour it was built with, and drops one copy of itself if
 * the loot table gives nothing. Apart from the values in its property chain, its structure matches
 * the darkstone bricks element.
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
public class DarkstoneTilesBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block here, so it is null during construction and during early
	 * registration.
	 */
	@ObjectHolder("ancient_realms3:darkstone_tiles")
	public static final Block block = null;
	public DarkstoneTilesBlock(AncientRealms3ModElements instance) {
		super(instance, 404);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the bricks, this chain passes 2.5f and 6f and a harvest level of 1. Balance
			// changes belong in this call.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("darkstone_tiles");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// A fixed 15 is returned whatever the state or position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Must stay equal to the MaterialColor passed in the constructor so both colour paths
			// agree.
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// An empty loot result is replaced with one stack of this block. Any non-empty result
			// passes through untouched.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
