/*
 * Registers a stair block and its item for the mod's element system. When the loot table yields
 * nothing, the block drops itself. Both objects are built lazily through suppliers. Forge fills
 * the static block field from the annotated registry name, and the item supplier reads that field,
 * so items must be built only after blocks are registered. The stair's base state comes from a
 * separate plain Block that is built inline with the same properties.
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
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonWitheredBricksStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Declared final and null, then filled by Forge's object-holder injection once a block with
	 * this registry name is registered.
	 */
	@ObjectHolder("ancient_realms3:abadon_withered_bricks_stairs")
	public static final Block block = null;
	public AbadonWitheredBricksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 376);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem takes its registry name from the block, so block must already be non-null
		// when this supplier runs.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The two property chains are written out identically, so a change to sound, strength,
			// tool or colour must be made in both, or the stair and its base state will disagree.
			super(()->new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a
							(SoundType.field_185851_d).func_200948_a(2.5F, 6F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_())
							.func_176223_P(),AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151646_E).func_200947_a
							(SoundType.field_185851_d).func_200948_a(2.5F, 6F).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
					setRegistryName("abadon_withered_bricks_stairs");
		}

		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151646_E;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
