/*
 * Queues the block and its item for registration through the shared elements lists. CustomBlock
 * has hardness 2, resistance 3, light 0 and an axe as its harvest tool. It has no rotation or
 * placement override, so every placed block takes the default state.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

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
 * Registers scaro_planks, a block with no state properties, and its item.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ScaroPlanksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block here under this name, and the field is null until then.
	 * The item supplier must not run before that.
	 */
	@ObjectHolder("ancient_realms3:scaro_planks")
	public static final Block block = null;
	public ScaroPlanksBlock(AncientRealms3ModElements instance) {
		super(instance, 437);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The supplier reads block when run, so it needs the block registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(
					Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 3f)
							.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("scaro_planks");
		}
		/**
		 * Gives 15 whatever the state or position, the same value as the log and the leaves.
		 */
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot-table result wins when non-empty; otherwise one plank block of this type
			// drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is one of this very block, so breaking it still yields a plank
			// when the loot table gives nothing.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
