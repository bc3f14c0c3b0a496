/*
 * Defines a slab block and its inventory item for the mod's element loader. initElements queues a
 * supplier for each, and the nested CustomBlock sets the block's properties, map color and
 * fallback drops. The item supplier reads the static block field, so that field must hold the
 * registered slab before the supplier runs.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDarkStoneBricksSlabBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block named in the annotation into this field; the declaration
	 * itself only ever gives it null.
	 */
	@ObjectHolder("ancient_realms3:abadon_dark_stone_bricks_slab")
	public static final Block block = null;
	public AbadonDarkStoneBricksSlabBlock(AncientRealms3ModElements instance) {
		super(instance, 374);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item copies the block's registry name, so both share one id; block.getRegistryName()
		// needs the holder to be filled by the time this supplier is invoked.
		elements.items.add(() -> new BlockItem(block,
				new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties
					.func_200949_a(Material.field_151576_e,
							MaterialColor.field_151646_E)
					.func_200947_a(SoundType.field_185851_d).func_200948_a(2.5f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("abadon_dark_stone_bricks_slab");
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot from the table wins whenever it yields anything; the fallback below runs only
			// on an empty list.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count follows the slab type: a DOUBLE slab drops 2 of this block, and
			// any other slab type drops 1.
			return Collections
					.singletonList(new ItemStack(this,
							state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
