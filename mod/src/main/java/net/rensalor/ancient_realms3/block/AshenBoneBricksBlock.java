/*
 * Defines the ashen_bone_bricks block and queues suppliers for it and its BlockItem in the mod's
 * element lists. The item supplier reads the block Forge injects into the static holder, so it
 * relies on the block being registered first. CustomBlock sets its stone material, bone sound and
 * pickaxe need in the constructor, and it drops itself when its loot table gives nothing.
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

/**
 * Registers the ashen_bone_bricks block and its item, listed in AnicentBlocksItemGroup.tab.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshenBoneBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered block under this name.
	 */
	@ObjectHolder("ancient_realms3:ashen_bone_bricks")
	public static final Block block = null;
	public AshenBoneBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 434);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block only when called, and throws a NullPointerException if it runs before the
		// holder is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Needs a pickaxe of harvest level 1 or higher.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_235593_O_).func_200948_a(2f, 2f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			// Must match the path in the ObjectHolder name above, or that holder is never filled.
			setRegistryName("ashen_bone_bricks");
		}

		/**
		 * Returns 15 for every state and position.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		/**
		 * When the loot table yields nothing, the block falls back to dropping one of itself.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The ItemStack takes this block's item form, giving a stack of count 1.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
