/*
 * Seeds a newly spawned entity's persistent data with three random doubles: gox and goz, each in
 * [-0.2, 0.2), and height, in [100, 120).
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class MoctosThrowProjectileOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MoctosThrowProjectileOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random() lies in [0, 1), so a draw of 0.75 gives -0.2 + 0.3 = 0.1.
		entity.getPersistentData().func_74780_a("gox", (-0.2 + 0.4 * Math.random()));
		entity.getPersistentData().func_74780_a("goz", (-0.2 + 0.4 * Math.random()));
		entity.getPersistentData().func_74780_a("height", (100 + 20 * Math.random()));
	}
}
