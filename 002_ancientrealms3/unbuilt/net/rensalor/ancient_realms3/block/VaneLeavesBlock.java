/*
 * Registers the vane_leaves block and its block item, choosing a client render layer, answering
 * one boolean query and adding a loot fallback. initElements queues a supplier for the block and
 * one for an item built around the injected block field, so the item depends on the block being
 * registered first. CustomBlock keeps the superclass loot list whenever it has entries.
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
public class VaneLeavesBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:vane_leaves")
	public static final Block block = null;

	public VaneLeavesBlock(AncientRealms3ModElements instance) {
		super(instance, 190);
	}

	@Override
	public void initElements() {
		// The lambdas defer construction, so no CustomBlock or BlockItem exists until something
		// calls these suppliers.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151584_j).func_200947_a(SoundType.field_185850_c).func_200948_a(1.5f, 2f)
					.func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("vane_leaves");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is created with a count of 0 rather than 1.
			return Collections.singletonList(new ItemStack(this, (int) (0)));
		}
	}
}
