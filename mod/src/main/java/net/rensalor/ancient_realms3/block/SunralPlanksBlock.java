/*
 * Registers a plain wooden planks block and its item in the ancient blocks tab. The block drops
 * whatever its loot table gives, or a single planks item when that table yields nothing.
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
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class SunralPlanksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the block registered as sunral_planks, and the item supplier
	 * reads it, so the block must be registered before the item.
	 */
	@ObjectHolder("ancient_realms3:sunral_planks")
	public static final Block block = null;

	public SunralPlanksBlock(AncientRealms3ModElements instance) {
		super(instance, 192);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab))
						.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness 3.75, resistance 10, wood sound, no light, and the axe as harvest tool at
			// level -1.
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a)
					.func_200948_a(3.75f, 10f).func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE));
			setRegistryName("sunral_planks");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot table output wins whenever it is non-empty, and only an empty result, such as
			// from a missing table, falls through to the single planks item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
