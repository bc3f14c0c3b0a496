/*
 * Gives a newly spawned serpent rain projectile a random drift and launch height, stored in
 * persistent data as "gox", "goz" and "height". The two projectile types differ only in the sign
 * of their Z drift.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.AncientSerpentRainProjectileEntity;
import net.rensalor.ancient_realms3.entity.AncientserpentrainprojectileLeftEntity;

public class AncientSerpentRainProjectileOnOnitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentRainProjectileOnOnitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof AncientSerpentRainProjectileEntity.CustomEntity) {
			// gox falls in [-0.5, 0.5), goz in (-0.4, -0.2] and height in [40, 60).
			entity.getPersistentData().func_74780_a("gox", (-0.5 + 1 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (-0.2 - 0.2 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (40 + 20 * Math.random()));
		} else if (entity instanceof AncientserpentrainprojectileLeftEntity.CustomEntity) {
			entity.getPersistentData().func_74780_a("gox", (-0.5 + 1 * Math.random()));
			entity.getPersistentData().func_74780_a("goz", (0.2 + 0.2 * Math.random()));
			entity.getPersistentData().func_74780_a("height", (40 + 20 * Math.random()));
		}
	}
}
