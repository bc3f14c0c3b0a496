/*
 * Registers a thin ash layer and its item in the ancient blocks creative tab. The block is a slab
 * two sixteenths high that lets light through, breaks quickly with a shovel, and falls back to
 * dropping itself. Its outline and collision both come from the same shape method. The static
 * block field is injected by Forge after registration.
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
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

/**
 * Thin ash layer; its item also stands for the deeper ash layers when picked.
 */
@AncientRealms3ModElements.ModElement.Tag
public class Ash2Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge; null before registration.
	 */
	@ObjectHolder("ancient_realms3:ash_2")
	public static final Block block = null;
	public Ash2Block(AncientRealms3ModElements instance) {
		super(instance, 2317);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Listed in the ancient blocks creative tab under ash_2.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sand material and sound, hardness and resistance 0.3, and no light. Drops need a
			// shovel, level 0 or better. It is marked non-solid, so the faces of neighbouring
			// blocks still render.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200947_a(SoundType.field_185855_h).func_200948_a(0.3f, 0.3f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL).func_235861_h_().func_226896_b_());
			setRegistryName("ash_2");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Opacity 0, so light passes through even though the layer covers the whole floor
			// area.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are used when present; otherwise the block drops one ash_2 item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The coordinates are in sixteenths of a block: the full 16 by 16 footprint and 2
			// high, so the box fills the bottom 0.125 of the space. With no separate collision
			// override, vanilla uses this box for collision too.
			return Block.func_208617_a(0.0, 0.0, 0.0, 16.0, 2.0, 16.0);
		}
	}
}
