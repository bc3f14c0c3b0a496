/*
 * Gives a newly spawned scatterbomb a random drift and launch height, stored in persistent data as
 * "gox", "goz" and "height". The left variant mirrors the Z drift.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.AncientSerpentScatterbombEntity;
import net.rensalor.ancient_realms3.entity.AncientSerpentScatterbombLeftEntity;

public class AncientSerpentScatterbombSpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentScatterbombSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof AncientSerpentScatterbombEntity.CustomEntity) {
			// gox falls in [-0.4, 0.4), goz in (-0.3, -0.15] and height in [60, 80), which is
			// higher than the rain projectiles.
			entity.getPersistentData().func_74780_a("gox", (-0.4 + 0.8 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (-0.15 - 0.15 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 20 * Math.random()));
		} else if (entity instanceof AncientSerpentScatterbombLeftEntity.CustomEntity) {
			// The left variant's goz lies in [0.15, 0.3), so it drifts toward positive Z.
			entity.getPersistentData().func_74780_a("gox", (-0.4 + 0.8 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0.15 + 0.15 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (60 + 20 * Math.random()));
		}
	}
}
