/*
 * Turns mahogany obsidian below a position into molten mahogany and rebuilds a short obsidian
 * column there. After the world and x, y, z dependencies are read, the block directly below is
 * tested first. If it is either obsidian variant, the column from y down to y-2 is set to
 * obsidian, with y-3 added half the time. The four horizontal neighbours of the block below are
 * then each tested and melted on their own, whether or not the centre matched.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.MahoganyObsidianBlock;
import net.rensalor.ancient_realms3.block.MahoganyObsidianSlightlyMoltenBlock;
import net.rensalor.ancient_realms3.block.MoltenMahogany2Block;

public class MantleUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early. The warning is logged only when the key is absent,
		// so a key mapped to null exits silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantleUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantleUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantleUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantleUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double, and any other value is cast to Double, so a Long
		// or Float here throws ClassCastException. BlockPos floors these doubles, so x = -0.5
		// addresses block -1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == MahoganyObsidianBlock.block
				|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == MahoganyObsidianSlightlyMoltenBlock.block) {
			// Flag 3 on each write notifies neighbours and sends the change to clients.
			world.func_180501_a(new BlockPos((x - 0), (y - 1), (z - 0)), (MoltenMahogany2Block.block.func_176223_P()), 3);
			world.func_180501_a(new BlockPos(x, (y - (0)), z), (MahoganyObsidianBlock.block.func_176223_P()), 3);
			world.func_180501_a(new BlockPos(x, (y - 1), z), (MahoganyObsidianBlock.block.func_176223_P()), 3);
			world.func_180501_a(new BlockPos(x, (y - 2), z), (MahoganyObsidianBlock.block.func_176223_P()), 3);
			// Math.random() returns values in [0, 1), so the fourth block goes down about one call
			// in two.
			if (Math.random() < 0.5) {
				world.func_180501_a(new BlockPos(x, (y - 3), z), (MahoganyObsidianBlock.block.func_176223_P()), 3);
			}
		}
		// Each neighbour is read fresh. The writes above touch only the centre column, so they
		// never change what these four tests see.
		if (world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1))).func_177230_c() == MahoganyObsidianBlock.block
				|| world.func_180495_p(new BlockPos((x - 0), (y - 1), (z - 1))).func_177230_c() == MahoganyObsidianSlightlyMoltenBlock.block) {
			world.func_180501_a(new BlockPos((x - 0), (y - 1), (z - 1)), (MoltenMahogany2Block.block.func_176223_P()), 3);
		}
		if (world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1))).func_177230_c() == MahoganyObsidianBlock.block
				|| world.func_180495_p(new BlockPos((x - 0), (y - 1), (z + 1))).func_177230_c() == MahoganyObsidianSlightlyMoltenBlock.block) {
			world.func_180501_a(new BlockPos((x - 0), (y - 1), (z + 1)), (MoltenMahogany2Block.block.func_176223_P()), 3);
		}
		if (world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0))).func_177230_c() == MahoganyObsidianBlock.block
				|| world.func_180495_p(new BlockPos((x - 1), (y - 1), (z - 0))).func_177230_c() == MahoganyObsidianSlightlyMoltenBlock.block) {
			world.func_180501_a(new BlockPos((x - 1), (y - 1), (z - 0)), (MoltenMahogany2Block.block.func_176223_P()), 3);
		}
		if (world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0))).func_177230_c() == MahoganyObsidianBlock.block
				|| world.func_180495_p(new BlockPos((x + 1), (y - 1), (z - 0))).func_177230_c() == MahoganyObsidianSlightlyMoltenBlock.block) {
			world.func_180501_a(new BlockPos((x + 1), (y - 1), (z - 0)), (MoltenMahogany2Block.block.func_176223_P()), 3);
		}
	}
}
