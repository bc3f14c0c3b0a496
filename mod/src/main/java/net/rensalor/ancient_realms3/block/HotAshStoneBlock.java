/*
 * Registers a hot stone block and its item, listed in AnicentBlocksItemGroup. The block's walk
 * handler acts on any entity stepping on it. Its drops fall back to one Abadon dark cobblestone
 * when the loot table yields nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

/**
 * Hot ash stone of the Abadon ash lands. It singes whatever walks on it and breaks into dark
 * cobblestone like ash stone.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HotAshStoneBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Holds the registered block once Forge has injected it; null before registration.
	 */
	@ObjectHolder("ancient_realms3:hot_ash_stone")
	public static final Block block = null;
	public HotAshStoneBlock(AncientRealms3ModElements instance) {
		super(instance, 359);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item reads the block's registry name from the holder field, so the field must
		// already be set. It is listed in AnicentBlocksItemGroup.tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// harvestLevel(1) with ToolType.PICKAXE means mining it needs a pickaxe of at least
			// harvest level 1.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 6f).func_235838_a_(s -> 3).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("hot_ash_stone");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Example: breaking it with an empty loot-table result gives one
			// AbadonDarkCobblestoneBlock item, not the hot stone itself.
			return Collections.singletonList(new ItemStack(AbadonDarkCobblestoneBlock.block, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			super.func_176199_a(world, pos, entity);
			// The hot stone singes whatever walks on it.
			entity.func_70015_d(2);
		}
	}
}
