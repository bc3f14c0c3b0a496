/*
 * Registers azarianlamp, a plain cube block, and its block item in AnicentBlocksItemGroup.tab. Its
 * property chain matches the azarian ore block except for the 15 passed to func_200951_a where the
 * ore passes 0, and the drop fallback works the same way.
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
public class AzarianlampBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:azarianlamp")
	public static final Block block = null;
	public AzarianlampBlock(AncientRealms3ModElements instance) {
		super(instance, 223);
	}

	@Override
	public void initElements() {
		// The block supplier is queued before the item supplier, which reads block. The item step
		// therefore only works once the registry has injected the block named azarianlamp.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f).func_200951_a(15).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE));
			setRegistryName("azarianlamp");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result is replaced by one lamp item, and any other result is passed
			// through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
