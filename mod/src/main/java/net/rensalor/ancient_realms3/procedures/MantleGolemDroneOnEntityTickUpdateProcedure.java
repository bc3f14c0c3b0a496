/*
 * Runs on each tick for a drone. On about 2.5% of ticks it picks the nearest player in a 24-block
 * cube around x, y, z, draws a particle line to that player and harms them. The entity key is not
 * read; everything rests on the map's world and coordinates. No timer is stored, so the gap
 * between attacks is random and averages 40 ticks.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The mantle golem drone spits fire: now and then (about every 40 ticks) it scorches the nearest
 * player within 12 blocks, with a line of flame between them.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleGolemDroneOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public MantleGolemDroneOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3958);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantleGolemDroneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantleGolemDroneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantleGolemDroneOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantleGolemDroneOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// 0.025 is 1/40, so a run of 40 ticks yields one attack on average, but two in a row are
		// possible.
		if (Math.random() >= 0.025)
			return;
		// The box reaches 12 blocks each way on every axis, so a player in a corner about 20.8
		// blocks away can still be picked. The nearest is chosen by squared distance to (x, y, z).
		// An empty list gives null.
		Entity target = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 12, y - 12, z - 12, x + 12, y + 12, z + 12), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		if (target == null)
			return;
		if (world instanceof ServerWorld) {
			// i runs 0 to 8 inclusive, making 9 points. f steps 0, 0.125 and so on up to 1. The
			// line runs from one block above the source to one block above the target's feet.
			for (int i = 0; i <= 8; i++) {
				double f = i / 8.0;
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + (target.func_226277_ct_() - x) * f, y + 1 + (target.func_226278_cu_() - y) * f, z + (target.func_226281_cx_() - z) * f, 1, 0, 0, 0, 0);
			}
		}
		// Unlike the particles, this and the damage below are not limited to a ServerWorld and run
		// on whichever side calls this. func_70015_d(3) is applied before the damage call.
		target.func_70015_d(3);
		target.func_70097_a(DamageSource.field_76372_a, 2);
	}
}
