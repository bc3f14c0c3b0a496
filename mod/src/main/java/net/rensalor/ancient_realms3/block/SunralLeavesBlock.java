/*
 * Registers the sunral leaves block and its item with the mod's element lists. initElements queues
 * two suppliers: one builds CustomBlock, and one builds a BlockItem from the static block field.
 * Forge's ObjectHolder fills that field once the block is registered, so the item supplier depends
 * on block being non-null by the time it runs. CustomBlock renders in the cutout layer and returns
 * false from func_220081_d. When the loot table yields nothing, it drops a stack of itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SunralLeavesBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sunral_leaves")
	public static final Block block = null;

	public SunralLeavesBlock(AncientRealms3ModElements instance) {
		super(instance, 206);
	}

	@Override
	public void initElements() {
		// The block is created inside a supplier, so no instance exists until the element lists
		// are processed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	/**
	 * A leaf-material block whose harvest tool is the axe.
	 */
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Leaf material and sound, hardness 1.35 and resistance 2, with the axe as harvest
			// tool at level -1.
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(1.35f, 2f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("sunral_leaves");
		}

		/**
		 * CUTOUT draws each texture pixel either fully opaque or fully clear. The method exists
		 * only on the client, so server-side code must not call it.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot-table result is always returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// This fallback stack is built with a count of 0, not 1.
			return Collections.singletonList(new ItemStack(this, 0));
		}
	}
}
