/*
 * Seeds the launch values that the firebomb tick procedure reads from the entity's persistent
 * data. These are an x drift per tick, a z drift whose sign depends on the firebomb variant, and a
 * starting height that drives the vertical arc. Entities of any other type get nothing, and later
 * read 0 for these keys.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.AncientSerpentFirebombEntity;
import net.rensalor.ancient_realms3.entity.AncientSerpentFirebombLeftEntity;

public class AncientSerpentFirebombSpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentFirebombSpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof AncientSerpentFirebombEntity.CustomEntity) {
			// gox falls in [-0.4, 0.4), and goz in (-0.3, -0.15] pushes this variant toward
			// negative z. height falls in [60, 80).
			entity.getPersistentData().func_74780_a("gox", -0.4 + 0.8 * Math.random());
			entity.getPersistentData().func_74780_a("goz", -0.15 - 0.15 * Math.random());
			entity.getPersistentData().func_74780_a("height", 60 + 20 * Math.random());
		} else if (entity instanceof AncientSerpentFirebombLeftEntity.CustomEntity) {
			entity.getPersistentData().func_74780_a("gox", -0.4 + 0.8 * Math.random());
			// The left variant mirrors the z drift into [0.15, 0.3), toward positive z.
			entity.getPersistentData().func_74780_a("goz", 0.15 + 0.15 * Math.random());
			entity.getPersistentData().func_74780_a("height", 60 + 20 * Math.random());
		}
	}
}
