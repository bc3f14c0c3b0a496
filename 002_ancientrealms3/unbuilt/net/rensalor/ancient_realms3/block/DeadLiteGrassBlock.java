/*
 * Registers a solid ground block and its item. The block returns a fixed value from func_149738_a
 * and a fixed map colour, accepts every plant on top, and drops LiteDitrBlock.block when its loot
 * table yields nothing.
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
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class DeadLiteGrassBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as dead_lite_grass; the item supplier reads
	 * it, so it must run after block registration.
	 */
	@ObjectHolder("ancient_realms3:dead_lite_grass")
	public static final Block block = null;
	public DeadLiteGrassBlock(AncientRealms3ModElements instance) {
		super(instance, 152);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Properties.func_200945_a(Material.field_151577_b).func_200947_a(SoundType.field_185850_c).func_200948_a(1.2f, 2f)
					.func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.SHOVEL));
			setRegistryName("dead_lite_grass");
		}

		@Override
		public int func_149738_a(IWorldReader world) {
			// The same 100 for every world passed in.
			return 100;
		}

		public MaterialColor func_180659_g(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			// The colour is fixed, whatever the state or position.
			return MaterialColor.field_151679_y;
		}
		/**
		 * Returns true for any position, face and plant, so this block accepts any IPlantable
		 * regardless of its plant type, including the Plains-typed plants defined alongside it.
		 */
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
			return true;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Keeps non-empty loot-table drops; only an empty list falls back to one stack of
			// LiteDitrBlock.block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(LiteDitrBlock.block, (int) (1)));
		}
	}
}
