/*
 * Registers a wooden fence block and its item, and changes how the fence decides which neighbours
 * it joins. initElements queues the block and item suppliers, and the item supplier depends on the
 * block field that Forge injects after registration. The nested CustomBlock holds the connection
 * test, the fixed colour and the drop fallback.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class NightPlanksFenceBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:night_planks_fence")
	public static final Block block = null;
	public NightPlanksFenceBlock(AncientRealms3ModElements instance) {
		// Same shape as the other elements: the instance and a fixed number go to the base
		// unchanged.
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200949_a(Material.field_151575_d, MaterialColor.field_151649_A).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(2f, 3f).func_235838_a_(s -> 5).harvestLevel(0)
					.harvestTool(ToolType.AXE).func_235861_h_());
			setRegistryName("night_planks_fence");
		}

		/**
		 * Connection test for a neighbour's state on the given face, built from two neighbour-type
		 * checks and the checkattach flag.
		 */
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			Block block = state.func_177230_c();
			boolean flag = block instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean flag1 = block instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// && binds tighter than ||, so this reads (not matched by func_220073_a and
			// checkattach) or flag or flag1; for example, a neighbouring FenceBlock whose
			// func_185904_a() equals this fence's field_149764_J connects even when checkattach is
			// false.
			return !func_220073_a(state.func_177230_c()) && checkattach || flag || flag1;
		}
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151649_A;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty superclass drops are returned unchanged; otherwise one fence item drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
