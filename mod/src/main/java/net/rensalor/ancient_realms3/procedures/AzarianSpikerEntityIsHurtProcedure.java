/*
 * When hurt, an entity that is not already attacking has a 50% chance to set isattacking and reset
 * size to 0. The tick procedure grows that size into spike waves.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AzarianSpikerEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AzarianSpikerEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This check is skipped while an attack is running, so hits during an attack never restart
		// it.
		if (!entity.getPersistentData().func_74767_n(("isattacking")) && Math.random() < 0.5) {
			entity.getPersistentData().func_74757_a("isattacking", (true));
			entity.getPersistentData().func_74780_a("size", 0);
		}
	}
}
