/*
 * Queues a block and its block item as suppliers in elements.blocks and elements.items. The
 * block's drop override keeps any loot-table result and otherwise returns an empty stack, so ash
 * can drop nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Registers the ash block and its item. No generation feature is added.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge registers the block, so only the item supplier reads it.
	 */
	@ObjectHolder("ancient_realms3:ash")
	public static final Block block = null;
	public AshBlock(AncientRealms3ModElements instance) {
		super(instance, 1017);
	}

	@Override
	public void initElements() {
		// The block supplier is added before the item supplier because the item wraps the static
		// block field, which only holds a value once the block has been registered.
		elements.blocks.add(() -> new CustomBlock());
		// Null is passed where azarian ore passes its creative tab, so this item is listed under
		// no tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Forge harvest rule: a shovel of harvest level 1 or higher.
			super(Block.Properties.func_200945_a(Material.field_151578_c).func_200947_a(SoundType.field_185855_h).func_200948_a(0.8f, 8f)
			.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.SHOVEL));
			setRegistryName("ash");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state,builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// With no loot-table drops, a stack of count 0 is returned, and a zero-count ItemStack
			// counts as empty, so nothing drops.
			return Collections.singletonList(new ItemStack(Blocks.field_150350_a, 0));
		}
	}
}
