/*
 * Gives a newly spawned throw projectile a random horizontal drift and a target height, stored in
 * its persistent data.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class QueenMoctosThrowProjectileOnInitialEntitrySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure QueenMoctosThrowProjectileOnInitialEntitrySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// gox and goz each fall from -0.4 up to just under 0.4; height falls from 130 up to just
		// under 150.
		entity.getPersistentData().func_74780_a("gox", -0.4 + (0.8 * Math.random()));
		entity.getPersistentData().func_74780_a("goz", -0.4 + (0.8 * Math.random()));
		entity.getPersistentData().func_74780_a("height", 130 + (20 * Math.random()));
	}
}
