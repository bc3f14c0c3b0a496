/*
 * Registers a short-lived hazard block and its item. A single tick queued on placement removes the
 * block, and the collision handler damages any entity inside it while it exists. No tick is queued
 * again, so each block gets exactly one removal tick per placement.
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
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Column of live electricity that EHActivate raises above a point. It shocks whatever passes
 * through and dies out 40 ticks after it appears.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ElectricityHazardBlock extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the registered block here after registration; before that it reads as null.
	 */
	@ObjectHolder("ancient_realms3:electricity_hazard")
	public static final Block block = null;
	public ElectricityHazardBlock(AncientRealms3ModElements instance) {
		super(instance, 2031);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Needs the holder field set before it runs, since getRegistryName is called on it. Null
		// is passed where other blocks pass AnicentBlocksItemGroup.tab, so the item is not put in
		// that group.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200947_a(SoundType.field_185853_f).func_200948_a(-1f, 3600000f).func_235838_a_(s -> 12).func_200942_a().func_226896_b_());
			setRegistryName("electricity_hazard");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Drops nothing.
			return Collections.emptyList();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// This is the only tick queued. Set at tick 0, the column is removed at tick 40.
			world.func_205220_G_().func_205360_a(pos, this, 40);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			// The charge dies out.
			world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			super.func_196262_a(blockstate, world, pos, entity);
			// Shocks whatever passes through.
			entity.func_70097_a(DamageSource.field_180137_b, 3.0F);
		}
	}
}
