/*
 * Registers a block at the path boneified_darkstone_bricks_2, with element number 409, and a
 * BlockItem for it in the AnicentBlocksItemGroup tab. initElements queues the suppliers, and the
 * item supplier reads the ObjectHolder field, so the block must be registered first. The
 * constructor passes MaterialColor.field_151646_E to func_200949_a, and func_235697_s_ returns the
 * same constant, so the two must be kept in step. Harvesting needs a pickaxe at level 1, and an
 * empty loot result falls back to one stack of the block.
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
public class BoneifiedDarkstoneBricks2Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge after registration and null before it.
	 */
	@ObjectHolder("ancient_realms3:boneified_darkstone_bricks_2")
	public static final Block block = null;

	public BoneifiedDarkstoneBricks2Block(AncientRealms3ModElements instance) {
		super(instance, 409);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The MaterialColor here is the same constant returned by func_235697_s_. If you
			// change one, change the other.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0)
					.harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must match the ObjectHolder path, or the field is never filled.
			this.setRegistryName("boneified_darkstone_bricks_2");
		}

		// Light opacity: blocks all light.
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		/**
		 * This method takes no arguments, so it returns the same color for every state.
		 */
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty list from super is returned unchanged. Only an empty list is replaced by
			// one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
