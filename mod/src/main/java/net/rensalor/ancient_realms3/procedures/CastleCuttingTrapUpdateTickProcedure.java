/*
 * Keeps a cutting trap block in step with its six face neighbours. When the block is the on
 * variant and no neighbour carries the mantle_powered tag, it switches to the off variant;
 * otherwise, unless the block above is tagged, it writes CastleTrapBladeBlock above. When it is
 * the off variant and any neighbour is tagged, it switches on, and the blade only appears on a
 * later call. Any other block at the position is left alone.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.CastleCuttingTrapBlock;
import net.rensalor.ancient_realms3.block.CastleCuttingTrapOnBlock;
import net.rensalor.ancient_realms3.block.CastleTrapBladeBlock;

public class CastleCuttingTrapUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key holding null returns without a warning; only an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CastleCuttingTrapUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CastleCuttingTrapUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CastleCuttingTrapUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CastleCuttingTrapUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer or Double values are accepted; BlockPos floors the doubles, so 3.9 addresses
		// block 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// On state: with no tagged neighbour the trap turns off. While it stays powered, each call
		// rewrites the blade block directly above and replaces whatever is there, unless that block
		// is itself a tagged power source.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CastleCuttingTrapOnBlock.block) {
			// All six negated tests must pass, so a single tagged neighbour on any face keeps the
			// trap on.
			if (!BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y - 0, z + 0)).func_177230_c())
					&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y - 0, z + 0)).func_177230_c())
					&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z + 1)).func_177230_c())
					&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z - 1)).func_177230_c())
					&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 1, z + 0)).func_177230_c())
					&& !BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0)).func_177230_c())) {
				// Only the trap position is written when switching off.
				world.func_180501_a(new BlockPos(x, y, z), CastleCuttingTrapBlock.block.func_176223_P(), 3);
			} else if (!BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0)).func_177230_c())) {
				// Flag 3 notifies neighbours and clients each time, even when the blade is already
				// there.
				world.func_180501_a(new BlockPos(x, y + 1, z), CastleTrapBladeBlock.block.func_176223_P(), 3);
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == CastleCuttingTrapBlock.block) {
			// Same six faces as above, but here any single match turns the trap on.
			if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 1, y - 0, z + 0)).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x + 1, y - 0, z + 0)).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z + 1)).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 0, z - 1)).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y - 1, z + 0)).func_177230_c())
					|| BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0)).func_177230_c())) {
				// The blade is not placed on this call; it depends on a later call seeing the on
				// variant.
				world.func_180501_a(new BlockPos(x, y, z), CastleCuttingTrapOnBlock.block.func_176223_P(), 3);
			}
		}
	}
}
