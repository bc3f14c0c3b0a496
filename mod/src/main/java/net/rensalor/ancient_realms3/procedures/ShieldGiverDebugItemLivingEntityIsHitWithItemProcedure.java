/*
 * Hitting an entity with this item gives it one colored shield worth 5 in its persistent data,
 * picked at random, and marks it as shield-protected. Any other shield values already on the
 * entity are left as they are.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class ShieldGiverDebugItemLivingEntityIsHitWithItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ShieldGiverDebugItemLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each nested roll halves the chance left over: red 50%, pink 25%, purple 12.5%, blue
		// 12.5%.
		if (Math.random() < 0.5) {
			entity.getPersistentData().func_74780_a("RedHealth", 5);
			{
				boolean _setval = true;
				entity.getPersistentData().func_74757_a("CShieldProtected", _setval);
			}
		} else {
			if (Math.random() < 0.5) {
				entity.getPersistentData().func_74780_a("PinkHealth", 5);
				{
					boolean _setval = true;
					entity.getPersistentData().func_74757_a("CShieldProtected", _setval);
				}
			} else {
				if (Math.random() < 0.5) {
					entity.getPersistentData().func_74780_a("PurpleHealth", 5);
					{
						boolean _setval = true;
						entity.getPersistentData().func_74757_a("CShieldProtected", _setval);
					}
				} else {
					entity.getPersistentData().func_74780_a("BlueHealth", 5);
					{
						boolean _setval = true;
						entity.getPersistentData().func_74757_a("CShieldProtected", _setval);
					}
				}
			}
		}
	}
}
