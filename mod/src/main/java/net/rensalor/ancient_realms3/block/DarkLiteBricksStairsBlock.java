/*
 * Defines a stairs block and its block item, both queued for registration through the mod's
 * element lists. initElements adds one supplier that builds CustomBlock and one that builds a
 * BlockItem; the item supplier reads the static block field, which Forge's ObjectHolder injection
 * fills with the registered instance. The item supplier therefore has to run after the block has
 * been registered and injected. CustomBlock's loot override falls back to a single stack of the
 * stairs themselves whenever the loot table yields nothing.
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
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class DarkLiteBricksStairsBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge with the block registered under this name. It stays null until then, so any
	 * code that runs earlier and dereferences it throws a NullPointerException.
	 */
	@ObjectHolder("ancient_realms3:dark_lite_bricks_stairs")
	public static final Block block = null;
	public DarkLiteBricksStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 302);
	}

	@Override
	public void initElements() {
		// Only a supplier is stored here. The block is built later, when the element lists are
		// consumed.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies the base block state for the stairs, taken from a
			// separate Block built with the same property chain. The second argument carries the
			// stairs' own properties, so both chains must be edited together to stay alike.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_235838_a_(s -> 0)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_235838_a_(s -> 0));
			setRegistryName("dark_lite_bricks_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A loot table that produced any stacks wins outright. Only an empty result falls
			// through to the one-item default.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
