/*
 * Registers marshmallow_bricks_slab, a slab variant with the same material, sound, strength and
 * harvest settings as marshmallow_bricks, plus its block item in the AnicentBlocksItemGroup tab.
 * The block and item are created lazily from suppliers, and the item reads the injected holder
 * field. When the loot table is empty, the fallback drop counts both halves of a double slab.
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
public class MarshmallowBricksSlabBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects ancient_realms3:marshmallow_bricks_slab.
	 */
	@ObjectHolder("ancient_realms3:marshmallow_bricks_slab")
	public static final Block block = null;
	public MarshmallowBricksSlabBlock(AncientRealms3ModElements instance) {
		super(instance, 188);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	/**
	 * Extends SlabBlock, so its states carry the slab type property that the drop fallback
	 * inspects.
	 */
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Same properties as marshmallow_bricks: a pickaxe at harvest level 1, the floats 1.5
			// and 6.0, and every state mapped to 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			 .func_200947_a(SoundType.field_185854_g).func_200948_a(1.5f, 6.0f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("marshmallow_bricks_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table output is used whenever it is non-empty. Only an empty list reaches the
			// count-based fallback.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reads the slab type through field_196505_a. DOUBLE gives a stack of 2 and any other
			// type gives 1, so breaking a full double slab returns both halves.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
