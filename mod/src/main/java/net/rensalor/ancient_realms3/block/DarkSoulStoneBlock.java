/*
 * Defines a stone-like block with a fixed map colour, together with its block item. The block
 * reports that it can sustain any plant, and it drops another mod block when its loot table yields
 * nothing. Registration queues a block supplier and a BlockItem supplier; the item supplier reads
 * the static field that Forge's ObjectHolder injection fills. The colour passed to the properties
 * and the colour returned by func_235697_s_ are the same constant, so the two must be changed
 * together.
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
public class DarkSoulStoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the registered block, so only code that runs after registration may
	 * dereference it.
	 */
	@ObjectHolder("ancient_realms3:dark_soul_stone")
	public static final Block block = null;
	public DarkSoulStoneBlock(AncientRealms3ModElements instance) {
		super(instance, 448);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151654_J).func_200947_a(SoundType.field_185851_d).func_200948_a(4f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("dark_soul_stone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// A constant 15 is returned whatever the state, world or position.
			return 15;
		}

		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151654_J;
		}

		@Override
		public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction direction, IPlantable plantable) {
			// Returns true for every plant, side and position, with no check on the plantable's
			// type.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is a single stack of AbadonDarkCobblestoneBlock's block, not this
			// block. The same injection caveat applies: if that holder were still null here, the
			// ItemStack would be built from null.
			return Collections.singletonList(new ItemStack(AbadonDarkCobblestoneBlock.block));
		}

	}

}
