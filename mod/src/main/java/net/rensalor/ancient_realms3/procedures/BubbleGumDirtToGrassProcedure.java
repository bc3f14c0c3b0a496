/*
 * Turns the block at a given position into one of five custom grass blocks when the spot above it
 * passes a test and a matching grass block sits next to it. A single static method reads the world
 * and coordinates from a dependency map and stops early if any of them is missing. It then tries
 * the grass types in a fixed order and writes the first one whose neighbour test passes. Nothing
 * is kept between calls: each call reads the world fresh and makes at most one write.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.BubbleGumGrassBlock;
import net.rensalor.ancient_realms3.block.CleanSugarGrassBlock;
import net.rensalor.ancient_realms3.block.CottonGrassBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;

/**
 * Holds no state; the class only contains the static entry point.
 */
public class BubbleGumDirtToGrassProcedure {

	/**
	 * Expects the keys "world", "x", "y" and "z". The world value is cast to IWorld, so a value of
	 * another type there throws ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early when the value is null, but it only warns when the
		// key is absent. A key mapped to null therefore stops the procedure without any log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure BubbleGumDirtToGrass!");
			// Returning here skips the later checks, so each call logs at most one warning, for
			// the first missing key in the order world, x, y, z.
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure BubbleGumDirtToGrass!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure BubbleGumDirtToGrass!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure BubbleGumDirtToGrass!");
			return;
		}
		// All the reads and the single write below go through this IWorld, taken from the map as
		// given.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and any other value is cast straight to
		// Double. A Long or Float here therefore throws ClassCastException. The same rule holds
		// for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The first half accepts the spot above, (x, y+1, z), if func_175623_d holds there or if
		// the item of an ItemStack built from the block there is in the item tag
		// forge:ar/tx_blocks. The second half looks for BubbleGumGrassBlock at twelve spots: the
		// four side neighbours at the same height, plus the spot one up and one down from each.
		// For (3, 64, -2) these are (4,64,-2), (2,64,-2), (3,64,-3), (3,64,-1), then (4,65,-2),
		// (2,65,-2), (4,63,-2), (2,63,-2), (3,65,-1), (3,65,-3), (3,63,-1) and (3,63,-3).
		if ((world.func_175623_d(new BlockPos(x, (y + 1.0d), z)) || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, (y + 1.0d), z)).func_177230_c()).func_77973_b()))
				&& (world.func_180495_p(new BlockPos((x + 1.0d), y, z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), y, z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z - 1.0d))).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z + 1.0d))).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y + 1.0d), z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y + 1.0d), z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y - 1.0d), z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y - 1.0d), z)).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z + 1.0d))).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z - 1.0d))).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z + 1.0d))).func_177230_c() == BubbleGumGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z - 1.0d))).func_177230_c() == BubbleGumGrassBlock.block)) {
			// Corner spots such as (x+1, y, z+1) and the blocks straight above and below are not
			// looked at by the test. The block at (x, y, z) itself is never read, so whatever is
			// there gets replaced by the state from func_176223_P, with 3 passed as the last
			// argument.
			world.func_180501_a(new BlockPos(x, y, z), (BubbleGumGrassBlock.block.func_176223_P()), 3);
		} else if ((world.func_175623_d(new BlockPos(x, (y + 1.0d), z)) || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, (y + 1.0d), z)).func_177230_c()).func_77973_b()))
				&& (world.func_180495_p(new BlockPos((x + 1.0d), y, z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), y, z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z - 1.0d))).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z + 1.0d))).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y + 1.0d), z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y + 1.0d), z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y - 1.0d), z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y - 1.0d), z)).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z + 1.0d))).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z - 1.0d))).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z + 1.0d))).func_177230_c() == CottonGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z - 1.0d))).func_177230_c() == CottonGrassBlock.block)) {
			// This branch is tested only if the bubble gum branch failed, so a spot next to both
			// BubbleGumGrassBlock and CottonGrassBlock becomes bubble gum grass. The test on the
			// spot above repeats in every branch with the same result, because nothing is written
			// before a branch succeeds.
			world.func_180501_a(new BlockPos(x, y, z), (CottonGrassBlock.block.func_176223_P()), 3);
		} else if ((world.func_175623_d(new BlockPos(x, (y + 1.0d), z)) || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, (y + 1.0d), z)).func_177230_c()).func_77973_b()))
				&& (world.func_180495_p(new BlockPos((x + 1.0d), y, z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), y, z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z - 1.0d))).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z + 1.0d))).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y + 1.0d), z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y + 1.0d), z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y - 1.0d), z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y - 1.0d), z)).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z + 1.0d))).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z - 1.0d))).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z + 1.0d))).func_177230_c() == CleanSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z - 1.0d))).func_177230_c() == CleanSugarGrassBlock.block)) {
			// Third in priority: CleanSugarGrassBlock spreads only where neither bubble gum nor
			// cotton grass sits in any of the twelve spots checked.
			world.func_180501_a(new BlockPos(x, y, z), (CleanSugarGrassBlock.block.func_176223_P()), 3);
		} else if ((world.func_175623_d(new BlockPos(x, (y + 1.0d), z)) || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, (y + 1.0d), z)).func_177230_c()).func_77973_b()))
				&& (world.func_180495_p(new BlockPos((x + 1.0d), y, z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), y, z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z - 1.0d))).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z + 1.0d))).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y + 1.0d), z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y + 1.0d), z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y - 1.0d), z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y - 1.0d), z)).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z + 1.0d))).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z - 1.0d))).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z + 1.0d))).func_177230_c() == JellyGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z - 1.0d))).func_177230_c() == JellyGrassBlock.block)) {
			// Fourth in priority. It uses the same twelve spots and the same test on the spot
			// above as the earlier branches.
			world.func_180501_a(new BlockPos(x, y, z), (JellyGrassBlock.block.func_176223_P()), 3);
		} else if ((world.func_175623_d(new BlockPos(x, (y + 1.0d), z)) || ItemTags.func_199903_a().func_241834_b(new ResourceLocation("forge:ar/tx_blocks"))
				.func_230235_a_(new ItemStack(world.func_180495_p(new BlockPos(x, (y + 1.0d), z)).func_177230_c()).func_77973_b()))
				&& (world.func_180495_p(new BlockPos((x + 1.0d), y, z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), y, z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z - 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, y, (z + 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y + 1.0d), z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y + 1.0d), z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x + 1.0d), (y - 1.0d), z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos((x - 1.0d), (y - 1.0d), z)).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z + 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y + 1.0d), (z - 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z + 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block
						|| world.func_180495_p(new BlockPos(x, (y - 1.0d), (z - 1.0d))).func_177230_c() == WhiteSugarGrassBlock.block)) {
			// Last choice. If no branch matches, including when the spot above fails its test, the
			// method returns without changing the world.
			world.func_180501_a(new BlockPos(x, y, z), (WhiteSugarGrassBlock.block.func_176223_P()), 3);
		}
	}
}
