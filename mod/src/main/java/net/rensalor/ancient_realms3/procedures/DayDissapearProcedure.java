/*
 * Pulls the entity, its coordinates and the world from the dependency map, then rolls once per
 * call to remove the entity while func_72935_r holds. The particles are spawned before the
 * removal, so they appear at the position passed in.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Night creatures fade in daylight: during the day an angry clade or tancula vanishes in a puff of
 * smoke (about once every 100 ticks on average).
 */
@AncientRealms3ModElements.ModElement.Tag
public class DayDissapearProcedure extends AncientRealms3ModElements.ModElement {
	public DayDissapearProcedure(AncientRealms3ModElements instance) {
		super(instance, 3938);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns quietly; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure DayDissapear!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure DayDissapear!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure DayDissapear!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure DayDissapear!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure DayDissapear!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All three tests must pass: the world is a World, func_72935_r is true, and a 0.01 roll
		// succeeds. Any other world type therefore never removes the entity.
		if (world instanceof World && ((World) world).func_72935_r() && Math.random() < 0.01) {
			// The 25 particles are spawned only on a ServerWorld, but the removal below happens
			// whenever the outer condition holds.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 25, 0.4, 0.8, 0.4, 0.02);
			// The particles above use x, y + 1 and z from the map rather than a position read from
			// the entity itself.
			entity.func_70106_y();
		}
	}
}
