/*
 * Registers cottoncandyblock with a block item in the AnicentBlocksItemGroup tab, and adds no
 * world generation. The block is set to harvest with ToolType.AXE and draws in the CUTOUT layer on
 * the client. Two parent queries are overridden with fixed answers that ignore state and position,
 * and breaking it falls back to a stack of itself when the parent yields no drops.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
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
public class CottonCandyBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this holder after registration. The item supplier reads it when called, so that
	 * supplier must run after the block exists.
	 */
	@ObjectHolder("ancient_realms3:cottoncandyblock")
	public static final Block block = null;

	public CottonCandyBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 57);
	}

	@Override
	public void initElements() {
		// These are deferred suppliers. The item supplier depends on block already being injected.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		/**
		 * harvestLevel and harvestTool are Forge property additions chained onto the same builder
		 * that is passed to the parent.
		 */
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(1f, 1.5f).func_200951_a(0).harvestLevel(-1)
					.harvestTool(ToolType.AXE).func_200942_a());
			setRegistryName("cottoncandyblock");
		}

		/**
		 * Because of the annotation, this method exists only in client builds, so server-side code
		 * cannot call it. It returns CUTOUT for every state.
		 */
		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT;
		}

		/**
		 * Returns false for every state, world and position, since no argument is read.
		 */
		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		/**
		 * The same colour constant is returned regardless of state or position.
		 */
		@Override
		public MaterialColor func_180659_g(BlockState state, IBlockReader blockAccess, BlockPos pos) {
			return MaterialColor.field_151671_v;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's drops are used when non-empty. Otherwise the method builds one fallback
			// stack of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (0)));
		}
	}
}
