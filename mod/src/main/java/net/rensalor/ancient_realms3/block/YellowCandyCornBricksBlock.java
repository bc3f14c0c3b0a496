/*
 * Registers yellow candy corn bricks and their inventory item. This is a stone block with hardness
 * 1.5 and resistance 6, so it takes less time to mine than the plain candy corn block but holds up
 * better against explosions. It gives off no light and needs a pickaxe of level 1 or more for
 * drops. It fully blocks light and drops itself when its loot table is empty. The item supplier
 * relies on the injected block field, so it must run after block registration.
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

@AncientRealms3ModElements.ModElement.Tag
public class YellowCandyCornBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null in source until Forge injects the block registered as yellow_candy_corn_bricks; reading
	 * it earlier gives null.
	 */
	@ObjectHolder("ancient_realms3:yellow_candy_corn_bricks")
	public static final Block block = null;
	public YellowCandyCornBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 135);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 1.5 sets mining time and resistance 6 sets explosion resistance. The tool
			// requirement withholds drops unless a level 1 or better pickaxe is used.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.5f, 6f)
					.func_235838_a_(state -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("yellow_candy_corn_bricks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returning 15 makes the bricks fully opaque to light.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty loot-table result triggers the fallback of a single brick block; any
			// table output is returned unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
