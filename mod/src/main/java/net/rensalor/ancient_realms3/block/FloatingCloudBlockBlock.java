/*
 * Registers a plain cloud block and its item with the mod's element lists. The block has no tick
 * and no entity handler. Breaking it yields no items, so it cannot be collected by mining.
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
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Floating cloud that CloudPlatformRightClickedInAir spreads under the player as a platform.
 */
@AncientRealms3ModElements.ModElement.Tag
public class FloatingCloudBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered cloud block after registration; it is null until then.
	 */
	@ObjectHolder("ancient_realms3:floating_cloud_block")
	public static final Block block = null;
	public FloatingCloudBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 210);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// getRegistryName is read from the holder field, so the field must be set first. Null is
		// passed where other blocks pass AnicentBlocksItemGroup.tab, so this item is not added to
		// that group.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200947_a(SoundType.field_185854_g).func_200948_a(0.3f, 0.3f).func_235838_a_(s -> 0).func_226896_b_());
			setRegistryName("floating_cloud_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Fixed at 0 for every state and position.
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}
	}
}
