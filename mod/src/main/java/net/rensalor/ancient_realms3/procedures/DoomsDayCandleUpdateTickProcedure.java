/*
 * Advances a placed candle one stage per call, toward a final ninth stage, as the world-wide
 * DaysBeforeEvent counter drops, and puffs a particle above its wick. Each call rolls once and, on
 * success, reads the block at the position and walks an else-if chain with one branch per stage.
 * Each branch compares the counter with that stage's threshold and swaps in the next stage's
 * block. The particle height falls by 0.1 per stage, from 1.1 at the first to 0.3 at the ninth.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;
import net.rensalor.ancient_realms3.block.DoomsDayCandleBlock;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage2Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage3Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage4Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage5Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage6Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage7Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage8Block;
import net.rensalor.ancient_realms3.block.DoomsDayCandleStage9Block;

public class DoomsDayCandleUpdateTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before the early return, while a key that is present but
		// holds null returns without logging; the same rule applies to x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure DoomsDayCandleUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure DoomsDayCandleUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure DoomsDayCandleUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure DoomsDayCandleUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double and are widened to double; any other type
		// fails with a ClassCastException at the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only about 18% of calls do anything, so a stage change and its particle come at random
		// intervals rather than on every update.
		if (Math.random() < 0.18) {
			// The chain matches at most one stage per call, so a candle that has fallen behind
			// catches up one stage per successful roll. For example, with DaysBeforeEvent at 5 a
			// first-stage candle goes to stage 2, then 3, then 4, and then stays, because 5 is not
			// <= 4.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleBlock.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 7)) {
					// Flag 3 both notifies neighbouring blocks and sends the change to clients.
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage2Block.block.func_176223_P(), 3);
				}
				// The particle is only spawned on the server side, as one particle at the block's
				// horizontal centre with no spread and no speed, so it sits at a fixed point above
				// the candle.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 1.1, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage2Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 6)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage3Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 1, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage3Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 5)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage4Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.9, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage4Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 4)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage5Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.8, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage5Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 3)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage6Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.7, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage6Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 2)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage7Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.6, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage7Block.block) {
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) <= 1)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage8Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.5, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage8Block.block) {
				// The eighth stage advances only when the counter is exactly 0, whereas earlier
				// stages use <=.
				if (((AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent) == 0)) {
					world.func_180501_a(new BlockPos(x, y, z), DoomsDayCandleStage9Block.block.func_176223_P(), 3);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.4, z + 0.5, 1, 0, 0, 0, 0);
			} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == DoomsDayCandleStage9Block.block) {
				// Stage 9 has no successor and only emits its particle, the lowest one at 0.3
				// above the block.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5, y + 0.3, z + 0.5, 1, 0, 0, 0, 0);
			}
		}
	}
}
