/*
 * Registers wooden stairs and their item in the ancient blocks tab. StairsBlock takes a block
 * state to copy from, and here that state comes from a separate rock-material block built inline.
 * The stairs' own wood properties are passed as the second argument. Drops fall back to a single
 * stairs item when the loot table is empty.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SunralPlanksStairsBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sunral_planks_stairs")
	public static final Block block = null;

	public SunralPlanksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 194);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The inline Block is never registered, and only its default state is handed to
			// StairsBlock. Its rock material and strength sit apart from the wooden properties
			// given next, which are the stairs' own.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.75f, 10f))
					.func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
							.func_200948_a(3.75f, 10f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("sunral_planks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the loot table yields nothing, and gives one stairs item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
