/*
 * Registers marshmallow_bricks, a pickaxe-harvested block using Material.field_151576_e and
 * SoundType.field_185854_g, plus its block item in the AnicentBlocksItemGroup tab. Suppliers
 * queued in initElements create the block and item later, and the item reads the injected holder
 * field. When the loot table yields nothing, breaking the block drops one of itself.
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
public class MarshmallowBricksBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as ancient_realms3:marshmallow_bricks, which
	 * the item supplier relies on.
	 */
	@ObjectHolder("ancient_realms3:marshmallow_bricks")
	public static final Block block = null;
	public MarshmallowBricksBlock(AncientRealms3ModElements instance) {
		super(instance, 187);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Built only when invoked, and it depends on the block having been registered and injected
		// first.
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Uses harvest level 1 with a pickaxe, unlike the level 0 of the plain marshmallow
			// blocks. The floats are 1.5 and 6.0, and every state maps to 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
			 .func_200947_a(SoundType.field_185854_g).func_200948_a(1.5f, 6.0f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("marshmallow_bricks");
		}

		/**
		 * Gives 15 for any state, world and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot drops are returned unchanged. An empty result becomes one item of
			// this block, so breaking it always yields something.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
