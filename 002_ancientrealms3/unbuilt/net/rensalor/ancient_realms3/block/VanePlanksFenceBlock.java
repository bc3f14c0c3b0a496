/*
 * Registers a fence block and its block item and changes which neighbours the fence joins.
 * func_220111_a combines three cases into one boolean. The loot override falls back to a single
 * fence stack when the superclass list is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class VanePlanksFenceBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:vane_planks_fence")
	public static final Block block = null;

	public VanePlanksFenceBlock(AncientRealms3ModElements instance) {
		super(instance, 186);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(3.5f, 10f)
					.func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("vane_planks_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean connectable, Direction direction) {
			// flag1 holds for any FenceBlock whose func_185904_a() result equals this block's
			// field_149764_J, regardless of connectable or direction.
			boolean flag1 = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// flag2 holds for a FenceGateBlock only when FenceGateBlock.func_220253_a accepts that
			// state and direction.
			boolean flag2 = state.func_177230_c() instanceof net.minecraft.block.FenceGateBlock
					&& FenceGateBlock.func_220253_a(state, direction);
			// && binds tighter than ||, so this reads (!func_220073_a(block) && connectable) ||
			// flag1 || flag2. For example, connectable false next to a matching FenceBlock still
			// returns true through flag1.
			return !func_220073_a(state.func_177230_c()) && connectable || flag1 || flag2;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
