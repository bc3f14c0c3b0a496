/*
 * Counts calls in a persistent "timer" and removes the entity once the count reaches 160.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AutoRemoveFallingProjectileProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AutoRemoveFallingProjectile!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An unset timer reads 0, so calls 1 to 160 raise it to 160 and call 161 removes the
		// entity. On the client the timer stays at 160 and nothing is removed.
		if ((entity.getPersistentData().func_74769_h("timer")) < 160) {
			entity.getPersistentData().func_74780_a("timer", ((entity.getPersistentData().func_74769_h("timer")) + 1));
		} else if (!entity.field_70170_p.func_201670_d()) {
			entity.func_70106_y();
		}
	}
}
