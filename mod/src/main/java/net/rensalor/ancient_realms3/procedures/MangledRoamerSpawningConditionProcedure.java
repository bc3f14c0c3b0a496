/*
 * Allows a spawn only when the map variables report event type 5, that event is active, and the
 * world's func_234923_W_ value equals World.field_234918_g_.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

public class MangledRoamerSpawningConditionProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing world returns false, but the warning is logged only when the key is absent,
		// not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MangledRoamerSpawningCondition!");
			return false;
		}
		IWorld world = (IWorld) dependencies.get("world");
		if ((AncientRealms3ModVariables.MapVariables.get(world).EventType) == 5) {
			// A non-World instance falls back to World.field_234918_g_ itself, so it passes this
			// check and depends only on IsEventActive.
			if ((world instanceof World ? ((World) world).func_234923_W_() : World.field_234918_g_) == World.field_234918_g_
					&& (AncientRealms3ModVariables.MapVariables.get(world).IsEventActive)) {
				return true;
			}
			return false;
		}
		return false;
	}
}
