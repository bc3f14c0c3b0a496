/*
 * Toggles the block at the given position between the two members of one of seven block pairs. It
 * reads world, x, y and z from the dependency map and stops early if any is missing. It then
 * compares the block at that position against each pair's idle and active block. A match is
 * replaced by the default state of its partner, so one call switches a block on and the next call
 * switches it off again. Any other block is left unchanged.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AzarianSpikeTrapBlock;
import net.rensalor.ancient_realms3.block.AzarianSpikeTrapOnBlock;
import net.rensalor.ancient_realms3.block.AzarianThunderTrapBlock;
import net.rensalor.ancient_realms3.block.AzarianThunderTrapOnBlock;
import net.rensalor.ancient_realms3.block.LiteCloudProjectorBlock;
import net.rensalor.ancient_realms3.block.LiteCloudProjectorOnBlock;
import net.rensalor.ancient_realms3.block.LiteRainProjectorBlock;
import net.rensalor.ancient_realms3.block.LiteRainProjectorOnBlock;
import net.rensalor.ancient_realms3.block.LiteSlownessTrapBlock;
import net.rensalor.ancient_realms3.block.LiteSlownessTrapOnBlock;
import net.rensalor.ancient_realms3.block.LiteStormProjectorBlock;
import net.rensalor.ancient_realms3.block.LiteStormProjectorOnBlock;
import net.rensalor.ancient_realms3.block.RedstoneMantleGeyserBlock;
import net.rensalor.ancient_realms3.block.RedstoneMantleGeyserOnBlock;

public class AzarianSpikeTrapRedstoneOnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null returns silently; only a key that is absent from the map is
			// logged. The same check repeats for x, y and z, so the method never runs with a
			// partial position.
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AzarianSpikeTrapRedstoneOn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AzarianSpikeTrapRedstoneOn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AzarianSpikeTrapRedstoneOn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AzarianSpikeTrapRedstoneOn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is unboxed and widened,
		// and anything else is cast to Double, so a Long or Float value would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The BlockPos floors each double, so x = 2.7 and x = 2.0 address the same block. Each
		// else-if reads the block again, but the branches test distinct block objects, so at most
		// one branch fires and their order does not change the result.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AzarianSpikeTrapBlock.block) {
			// Flag 3 combines the block-update and client-sync flags. Because the default state is
			// used, no properties of the current state carry over to the replacement.
			world.func_180501_a(new BlockPos(x, y, z), AzarianSpikeTrapOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AzarianSpikeTrapOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), AzarianSpikeTrapBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AzarianThunderTrapBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), AzarianThunderTrapOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AzarianThunderTrapOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), AzarianThunderTrapBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteSlownessTrapBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteSlownessTrapOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteSlownessTrapOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteSlownessTrapBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteCloudProjectorBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteCloudProjectorOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteCloudProjectorOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteCloudProjectorBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteRainProjectorBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteRainProjectorOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteRainProjectorOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteRainProjectorBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteStormProjectorBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteStormProjectorOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == LiteStormProjectorOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), LiteStormProjectorBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == RedstoneMantleGeyserBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), RedstoneMantleGeyserOnBlock.block.func_176223_P(), 3);
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == RedstoneMantleGeyserOnBlock.block) {
			world.func_180501_a(new BlockPos(x, y, z), RedstoneMantleGeyserBlock.block.func_176223_P(), 3);
		}
	}
}
