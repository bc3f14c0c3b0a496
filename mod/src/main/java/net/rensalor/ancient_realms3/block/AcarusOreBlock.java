/*
 * Registers an ore block and its item in the blocks tab. Its harvest level is 7, above the level-1
 * blocks elsewhere in this package. Both numeric property arguments are 6F. No world generation is
 * set up for it here, and when its loot table yields nothing it drops itself rather than a
 * separate item. The block and item suppliers run lazily so the item can use the static block
 * field that Forge fills once the block is registered.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class AcarusOreBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:acarus_ore")
	public static final Block block = null;
	public AcarusOreBlock(AncientRealms3ModElements instance) {
		super(instance, 318);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The harvest level is 7 with the pickaxe tool type, the highest level set among these
			// elements.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a
					(SoundType.field_185851_d).func_200948_a(6F, 6F).func_235838_a_(s -> 0).harvestLevel(7).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("acarus_ore");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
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
