/*
 * Registers azarian_stairs, a StairsBlock, and its block item in AnicentBlocksItemGroup.tab. If
 * the loot table gives nothing, the block drops one copy of itself.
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
public class AzarianStairsBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:azarian_stairs")
	public static final Block block = null;
	public AzarianStairsBlock(AncientRealms3ModElements instance) {
		super(instance, 226);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument, the state the stairs are modelled on, comes from a new Block
			// built inline from Material.field_151576_e and the 5/10 pair, and that block is not
			// added to elements.blocks. The second Properties chain is the one the stairs
			// themselves use.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(5f, 10f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(5f, 10f).func_200951_a(0).harvestLevel(2)
							.harvestTool(ToolType.PICKAXE));
			setRegistryName("azarian_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned untouched, and only an empty one is replaced by
			// one stairs item.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
