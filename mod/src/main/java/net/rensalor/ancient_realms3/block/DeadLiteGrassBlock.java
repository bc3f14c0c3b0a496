/*
 * Registers a grass-material building block and its item, with a shovel as the harvest tool at
 * harvest level 0. The block reports a fixed map color, accepts any plant on any face, and falls
 * back to a LiteDitrBlock item when its loot table yields nothing.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class DeadLiteGrassBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block here after registration; it is null until then, so only
	 * the deferred item supplier reads it.
	 */
	@ObjectHolder("ancient_realms3:dead_lite_grass")
	public static final Block block = null;

	public DeadLiteGrassBlock(AncientRealms3ModElements instance) {
		super(instance, 215);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier must run after the block supplier so that block is set and its registry
		// name can be copied onto the item.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Both strength values are 0.6, and the light function returns 0 for every state.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151577_b, MaterialColor.field_151679_y).func_200947_a(SoundType.field_185850_c)
					.func_200948_a(0.6F, 0.6F).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.SHOVEL)
					.func_235861_h_());
			setRegistryName("dead_lite_grass");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// The same value, 15, is returned for every state and position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// This matches the color passed to the properties above, so both report the same
			// MaterialColor constant.
			return MaterialColor.field_151679_y;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returns true for every plant, face and state, so no plant type is refused.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is kept; only an empty list falls back to one stack of
			// LiteDitrBlock.block. That fallback depends on LiteDitrBlock having been registered
			// before any drops are computed.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LiteDitrBlock.block));
		}
	}
}
