/*
 * Reports whether a living entity's current health has fallen below a quarter of its maximum
 * health.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class DragaeHpExplorerFleeProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure DragaeHpExplorerFlee!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For maximum health 40, health 9.5 is below 10 and gives true, while 10 gives false. A
		// non-living entity gives true, because -1 < -0.25.
		return ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) < (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) / 4);
	}
}
