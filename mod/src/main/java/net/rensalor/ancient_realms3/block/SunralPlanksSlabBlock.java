/*
 * Registers a wooden slab block and its item in the ancient blocks tab. One block space can hold a
 * single slab or a double slab. The fallback drop, used only when the loot table returns nothing,
 * therefore gives two items for a double slab and one otherwise.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SunralPlanksSlabBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sunral_planks_slab")
	public static final Block block = null;

	public SunralPlanksSlabBlock(AncientRealms3ModElements instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Same wood properties as the planks: hardness 3.75, resistance 10, wood sound, no
			// light, and the axe as harvest tool at level -1.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(3.75f, 10f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("sunral_planks_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: breaking a double slab with an empty loot table gives a stack of 2, while a
			// top or bottom slab gives 1, matching the number of slabs that were placed.
			return Collections.singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
