/*
 * Decides natural spawning from the height alone, and returns true only for y strictly below 50.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Cookie miners live in the mines: they spawn naturally only below y = 50.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CookieMinerNaturalEntitySpawningConditionProcedure extends AncientRealms3ModElements.ModElement {
	public CookieMinerNaturalEntitySpawningConditionProcedure(AncientRealms3ModElements instance) {
		super(instance, 3934);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CookieMinerNaturalEntitySpawningCondition!");
			// A missing or null y means no spawn.
			return false;
		}
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// The test is strict, so 49.9 passes and 50 does not. An Integer y of 49 also passes after
		// widening.
		return y < 50;
	}
}
