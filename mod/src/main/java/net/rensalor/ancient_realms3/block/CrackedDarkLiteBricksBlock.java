/*
 * Registers a stone-material brick block and its item in the blocks tab. The block is a plain
 * Block subclass with fixed properties and two overrides, and the item is built from the injected
 * block field once registration has filled it.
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
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class CrackedDarkLiteBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier relies on that having
	 * happened.
	 */
	@ObjectHolder("ancient_realms3:cracked_dark_lite_bricks")
	public static final Block block = null;
	public CrackedDarkLiteBricksBlock(AncientRealms3ModElements instance) {
		// Only hands 306 to the base element; nothing is registered on an event bus here.
		super(instance, 306);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Passes -1 and 3600000 to the properties chain as given, plus a light function that
			// yields 0 for every state.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
					.func_200948_a(-1f, 3600000f).func_235838_a_(s -> 0));
			setRegistryName("cracked_dark_lite_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position without consulting the world.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// When the loot table yields nothing, the fallback is one stack of count 1 of this
			// block itself.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
