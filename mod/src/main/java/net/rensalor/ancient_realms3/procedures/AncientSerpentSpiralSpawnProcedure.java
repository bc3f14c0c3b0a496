/*
 * Sets a spiral projectile's drift from its spawn yaw, stored in persistent data as "gox", "goz"
 * and "height". There are eight compass yaws, one every 45 degrees. Each random term is multiplied
 * by zero, so every value is fixed and the height is always 60.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AncientSerpentSpiralSpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentSpiralSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The yaw must equal one of these whole numbers exactly. Any other yaw, such as 30, -90 or
		// 360, matches no branch and stores nothing, so later reads see 0.0.
		if (entity.field_70177_z == 0) {
			// The axis yaws (0, 90, 180, 270) get a single component of magnitude 0.3. The
			// diagonal yaws get 0.2 on both axes, about 0.28 in total.
			entity.getPersistentData().func_74780_a("gox", (-0.3 + 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 45) {
			entity.getPersistentData().func_74780_a("gox", (-0.2 + 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (-0.2 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 90) {
			entity.getPersistentData().func_74780_a("gox", (0 + 0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (-0.3 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 135) {
			entity.getPersistentData().func_74780_a("gox", (0.2 + 0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (-0.2 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 180) {
			entity.getPersistentData().func_74780_a("gox", (0.3 + 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 225) {
			// At yaw 225 both components are +0.2, the opposite direction to yaw 45's (-0.2,
			// -0.2).
			entity.getPersistentData().func_74780_a("gox", (0.2 + 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0.2 - 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 270) {
			entity.getPersistentData().func_74780_a("gox", (0 + 0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0.3 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		} else if (entity.field_70177_z == 315) {
			entity.getPersistentData().func_74780_a("gox", (-0.2 + 0.0 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0.2 - 0 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 0 * Math.random()));
		}
	}
}
