/*
 * Clears or fills the six face neighbours of a mantle trap depending on which variant sits at the
 * position. For CastleMantleTrap1Block, each neighbour that is a MantleBlock is replaced with air.
 * For CastleMantleTrap2Block, each neighbour that is air becomes a MantleBlock. Any other block at
 * the position changes nothing, and both paths visit the faces in the order below, above, west,
 * east, north, south.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.CastleMantleTrap1Block;
import net.rensalor.ancient_realms3.block.CastleMantleTrap2Block;
import net.rensalor.ancient_realms3.block.MantleBlock;

public class CastleMantleTrap1BlockAddedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check ends the call early; the warning appears only when the key is
		// absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CastleMantleTrap1BlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CastleMantleTrap1BlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CastleMantleTrap1BlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CastleMantleTrap1BlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must be Integer or Double to pass the casts; BlockPos floors the doubles.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The variant decides the direction: trap 1 removes mantle and trap 2 adds it, and the two
		// paths never both run on one call.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CastleMantleTrap1Block.block) {
			// Only a MantleBlock is removed; any other block beside the trap is kept, so a face
			// holding stone is left as it is.
			if (world.func_180495_p(new BlockPos(x - 0, y - 1, z - 0)).func_177230_c() == MantleBlock.block) {
				// Flag 3 sends each change to neighbours and clients, so up to six separate
				// updates can follow one call.
				world.func_180501_a(new BlockPos(x - 0, y - 1, z - 0), Blocks.field_150350_a.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x - 0, y + 1, z - 0)).func_177230_c() == MantleBlock.block) {
				world.func_180501_a(new BlockPos(x - 0, y + 1, z - 0), Blocks.field_150350_a.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x - 1, y + 0, z - 0)).func_177230_c() == MantleBlock.block) {
				world.func_180501_a(new BlockPos(x - 1, y + 0, z - 0), Blocks.field_150350_a.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x + 1, y + 0, z - 0)).func_177230_c() == MantleBlock.block) {
				world.func_180501_a(new BlockPos(x + 1, y + 0, z - 0), Blocks.field_150350_a.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x + 0, y + 0, z - 1)).func_177230_c() == MantleBlock.block) {
				world.func_180501_a(new BlockPos(x + 0, y + 0, z - 1), Blocks.field_150350_a.func_176223_P(), 3);
			}
			if (world.func_180495_p(new BlockPos(x + 0, y + 0, z + 1)).func_177230_c() == MantleBlock.block) {
				world.func_180501_a(new BlockPos(x + 0, y + 0, z + 1), Blocks.field_150350_a.func_176223_P(), 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CastleMantleTrap2Block.block) {
			// Only air faces are filled; a face holding any other block keeps that block and gets
			// no mantle, without error.
			if (world.func_175623_d(new BlockPos(x - 0, y - 1, z - 0))) {
				world.func_180501_a(new BlockPos(x - 0, y - 1, z - 0), MantleBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos(x - 0, y + 1, z - 0))) {
				world.func_180501_a(new BlockPos(x - 0, y + 1, z - 0), MantleBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos(x - 1, y + 0, z - 0))) {
				world.func_180501_a(new BlockPos(x - 1, y + 0, z - 0), MantleBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos(x + 1, y + 0, z - 0))) {
				world.func_180501_a(new BlockPos(x + 1, y + 0, z - 0), MantleBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos(x + 0, y + 0, z - 1))) {
				world.func_180501_a(new BlockPos(x + 0, y + 0, z - 1), MantleBlock.block.func_176223_P(), 3);
			}
			if (world.func_175623_d(new BlockPos(x + 0, y + 0, z + 1))) {
				// The last face, z+1, is handled the same way; with all six faces air, six
				// MantleBlock writes happen in one call.
				world.func_180501_a(new BlockPos(x + 0, y + 0, z + 1), MantleBlock.block.func_176223_P(), 3);
			}
		}
	}
}
