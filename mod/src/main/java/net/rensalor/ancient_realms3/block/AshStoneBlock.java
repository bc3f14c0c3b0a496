/*
 * Defines the ash_stone block and queues two suppliers in the mod's element lists: one builds
 * CustomBlock, the other builds its BlockItem from the block Forge injects into the static holder.
 * The item supplier reads that holder, so it only works once the block has been registered.
 * CustomBlock fixes its hardness, sound and tool needs in the constructor and returns constants
 * from several overrides. When its loot table gives nothing, it substitutes a different block's
 * item.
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

/**
 * Registers the ash_stone block and its item, listed in AnicentBlocksItemGroup.tab.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshStoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this from the registry under this name. The item supplier below reads it, so it
	 * must not be read before the block is registered.
	 */
	@ObjectHolder("ancient_realms3:ash_stone")
	public static final Block block = null;
	public AshStoneBlock(AncientRealms3ModElements instance) {
		super(instance, 358);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs after the block supplier above has been used, because block.getRegistryName()
		// throws a NullPointerException while the holder is still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Needs a pickaxe of harvest level 1 or higher.
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151679_y).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(2f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("ash_stone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position.
			return 15;
		}

	/**
	 * Returns the same colour constant that the constructor passes to the properties, whatever the
	 * state.
	 */
	public MaterialColor func_235697_s_() {
		return MaterialColor.field_151679_y;
	}
	

	/**
	 * Accepts every plantable from every direction, whatever the state.
	 */
	@Override
	public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction,
	 IPlantable plantable) {
		return true;
	}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Used only when the loot table yields nothing. The fallback is one
			// AbadonDarkCobblestoneBlock item, not ash stone.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned unchanged, even if it holds no ash stone.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(AbadonDarkCobblestoneBlock.block, 1));
		}

	}
}
