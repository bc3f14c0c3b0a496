/*
 * Defines pink_cryck_slab, a slab with the same properties as pink_cryck_block and no harvest
 * tool, plus its item in the blocks tab. initElements queues the block supplier before the item
 * supplier, which reads the injected block field. Fallback drops count two for a double slab and
 * one otherwise.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class PinkCryckSlabBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by ObjectHolder after registration; null until then.
	 */
	@ObjectHolder("ancient_realms3:pink_cryck_slab")
	public static final Block block = null;

	public PinkCryckSlabBlock(AncientRealms3ModElements instance) {
		super(instance, 73);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10.0F, 3.0F)
					.func_235838_a_(s -> 0));
			setRegistryName("pink_cryck_slab");
		}

		/**
		 * Returns 15 for every state and position, whatever the slab type.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback only: a DOUBLE slab gives 2 items and a TOP or BOTTOM slab gives 1; a
			// non-empty loot result is returned untouched.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
