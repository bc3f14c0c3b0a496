/*
 * Registers a block at the path boneified_castle_tiles_3, with element number 403, together with a
 * BlockItem in the AnicentBlocksItemGroup tab. initElements queues two suppliers. The item
 * supplier dereferences the ObjectHolder field and therefore needs the block registered
 * beforehand. The property chain passes -1 and 3600000 to func_200948_a and adds no harvest tool.
 * When the loot result is empty, the drop override yields one stack of the block.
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
import net.rensalor.ancient_realms3.itemgroup.AnicentBlocksItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class BoneifiedCastleTiles3Block extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered with this id.
	 */
	@ObjectHolder("ancient_realms3:boneified_castle_tiles_3")
	public static final Block block = null;

	public BoneifiedCastleTiles3Block(AncientRealms3ModElements instance) {
		super(instance, 403);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(AnicentBlocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000).func_235838_a_(s -> 0));
			// The path must equal the ObjectHolder path for injection to find this block.
			this.setRegistryName("boneified_castle_tiles_3");
		}

		// Light opacity: blocks all light.
		public int func_200011_d(BlockState state, IBlockReader world, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Super's drops win whenever there are any. For example, [] leads to one
			// boneified_castle_tiles_3 stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
