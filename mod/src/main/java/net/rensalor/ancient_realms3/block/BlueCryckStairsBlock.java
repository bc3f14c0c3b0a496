/*
 * Registers a stair block at the path blue_cryck_stairs and a BlockItem for it in the
 * AnicentBlocksItemGroup tab. initElements only queues two suppliers. The item supplier reads the
 * ObjectHolder field, so it works only once the block supplier has run and the block has been
 * registered and injected. The stair takes its base state from a second, unregistered Block that
 * is built with the same property chain as the stair itself.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class BlueCryckStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the registered block under this id. It is null before that, so
	 * nothing may read it until block registration has finished.
	 */
	@ObjectHolder("ancient_realms3:blue_cryck_stairs")
	public static final Block block = null;

	public BlueCryckStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This runs lazily. If it ran before the block was injected, block.getRegistryName() would
		// be called on null and throw.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			
			// The supplier builds a fresh plain Block on each call and returns a state from it.
			// The property chain here must match the one passed as the second argument, or the
			// base block and the stair will differ.
			super(() -> {
				return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 3f).func_235838_a_(s -> 0))
						.func_176223_P();
			}, AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(10f, 3f).func_235838_a_(s -> 0));
			// The path must equal the ObjectHolder id's path, otherwise the static field is never
			// filled.
			this.setRegistryName("blue_cryck_stairs");
		}

		// Light opacity: blocks all light.
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Whatever super produces is kept when it is non-empty. Only an empty list falls
			// through to the single-stack fallback, so [] becomes one blue_cryck_stairs item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
