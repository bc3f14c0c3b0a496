/*
 * Builds the temporary platform block and a block item that sits in no creative tab. initElements
 * queues one supplier for CustomBlock and one for the item, and the item supplier reads the
 * ObjectHolder field that Forge sets after block registration. Placing the block schedules a tick
 * on it through the world's pending block ticks. When that tick runs, it replaces itself with
 * lava. It drops nothing.
 */
package net.rensalor.ancient_realms3.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Cooled crust that the Fire Walking enchantment (FWEnchantMechanics) lays over lava under the
 * wearer. 100 ticks after it appears it melts back into lava.
 */
@AncientRealms3ModElements.ModElement.Tag
public class TemporaryPlatformBlockBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects ancient_realms3:temporary_platform_block. The shown code reads it
	 * only inside the item supplier.
	 */
	@ObjectHolder("ancient_realms3:temporary_platform_block")
	public static final Block block = null;
	public TemporaryPlatformBlockBlock(AncientRealms3ModElements instance) {
		super(instance, 2030);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// A null group keeps the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Hardness and resistance are both 0.5 and light is 3. No tool is required, so it
			// breaks quickly by hand.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 3));
			setRegistryName("temporary_platform_block");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// 15 blocks all light at every position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// Calling super first keeps the default placement handling before the countdown is
			// scheduled.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// Runs for each placement, so every new crust starts its own 100-tick countdown from
			// the moment it is placed.
			world.func_205220_G_().func_205360_a(pos, this, 100);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// After the default tick handling, the position is set to lava's default state, which
			// also replaces this block there.
			super.func_225534_a_(blockstate, world, pos, random);
			// Melts back into lava.
			world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
		}
	}
}
