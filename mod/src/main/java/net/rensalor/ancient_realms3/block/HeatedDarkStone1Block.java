/*
 * Builds a second stone block with the same properties as its sibling variants and registers it
 * with its block item through the element supplier lists. Only the registry name differs in the
 * shown code. CustomBlock names itself and fixes its map colour. Its drop method returns the
 * superclass drops, or a single stack of itself when those are empty. The item supplier reads the
 * static holder field at run time.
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

@AncientRealms3ModElements.ModElement.Tag
public class HeatedDarkStone1Block extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:heated_dark_stone_1")
	public static final Block block = null;
	public HeatedDarkStone1Block(AncientRealms3ModElements instance) {
		super(instance, 1998);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block when invoked, so this supplier must run after Forge has injected the
		// registered block into the holder field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("heated_dark_stone_1");
		}

		// Fully blocks light passing through
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			// Matches the colour given to the properties, so both sources report the same value.
			return MaterialColor.field_151646_E;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
