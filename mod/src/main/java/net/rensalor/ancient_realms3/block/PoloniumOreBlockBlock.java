/*
 * Registers one block named polonium_ore_block and a BlockItem for it in
 * AnicentBlocksItemGroup.tab. initElements queues a supplier for each. The item supplier reads the
 * static block field, so it has to run after the block supplier's result is registered. The block
 * falls back to dropping itself when its loot lookup yields nothing.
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
public class PoloniumOreBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the registered block. It is null until then, so only suppliers
	 * and later lifecycle code may read it.
	 */
	@ObjectHolder("ancient_realms3:polonium_ore_block")
	public static final Block block = null;
	public PoloniumOreBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item takes its registry name from the block, so the two always share one id; a null
		// block here would fail on getRegistryName.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
					.func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 12f).func_235838_a_(s -> 0).harvestLevel(2).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("polonium_ore_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position; the arguments are ignored.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent's loot result wins whenever it has any entries. Only an empty list falls
			// through to one stack of this block, so breaking it never returns an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}

}
