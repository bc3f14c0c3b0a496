package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Sets a new wild fire's attack cycle going: idle for a whole number of calls from 60 to 120 (the
 * tick counts it down to exactly 0), with no wind-up, volley or sound pending (the keys its tick
 * procedure reads).
 */
@AncientRealms3ModElements.ModElement.Tag
public class WildFireOnInitialEntitySpawnProcedure extends AncientRealms3ModElements.ModElement {
	public WildFireOnInitialEntitySpawnProcedure(AncientRealms3ModElements instance) {
		super(instance, 3983);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure WildFireOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getPersistentData().func_74780_a("countdown", 60 + (int) (Math.random() * 61));
		entity.getPersistentData().func_74780_a("attackcountdown", 0);
		entity.getPersistentData().func_74780_a("firecounter", 0);
		entity.getPersistentData().func_74757_a("played", false);
	}
}
