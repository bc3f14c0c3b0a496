/*
 * Natural spawning rule: returns true only while a world event is active and its event type is
 * exactly 6, and false otherwise, including when the world dependency is missing.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

public class SkelootGoldNaturalEntitySpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SkelootGoldNaturalEntitySpawningCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if (AncientRealms3ModVariables.MapVariables.get(world).IsEventActive) {
			if (AncientRealms3ModVariables.MapVariables.get(world).EventType == 6) {
				return true;
			}
			return false;
		}
		return false;
	}
}
