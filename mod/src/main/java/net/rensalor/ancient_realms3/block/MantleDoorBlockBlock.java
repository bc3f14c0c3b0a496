/*
 * Registers an indestructible, light-emitting block whose item is in no creative tab. Its drop
 * list is always empty, whatever any loot table says.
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
 * Mantle door wall that a powered MantleDoorGeneratorBlock raises in the 3x3x3 space above itself
 * and clears again when it loses power. It cannot be broken and drops nothing.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleDoorBlockBlock extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mantle_door_block")
	public static final Block block = null;
	public MantleDoorBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 363);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness -1 makes the block unbreakable by players, and resistance 3600000 keeps
			// explosions from removing it. No harvest tool is set, and it glows at light level 5.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 5));
			setRegistryName("mantle_door_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// No light passes through the block, though it still emits its own level 5.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}
	}
}
