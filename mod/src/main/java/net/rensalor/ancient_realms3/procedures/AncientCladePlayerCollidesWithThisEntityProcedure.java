/*
 * Handles a player colliding with the Ancient Clade by damaging that player and launching them
 * upward. A per-player cooldown is kept in the player's persistent NBT under cladetouch, holding
 * the tick count of the last hit.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Touching the Ancient Clade hurts: the player takes 4 magic damage and is thrown upward, at most
 * once every 20 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCladePlayerCollidesWithThisEntityProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCladePlayerCollidesWithThisEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3915);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency sourceentity for procedure AncientCladePlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The hit is skipped when t - 20 < stored <= t. With a hit stored at 100, ticks 101 to 119
		// skip and 120 hits. A stored value above the current count lets the hit through. A
		// missing key reads as 0, which also skips while the player's count is under 20.
		if (sourceentity.getPersistentData().func_74769_h("cladetouch") > sourceentity.field_70173_aa - 20 && sourceentity.getPersistentData().func_74769_h("cladetouch") <= sourceentity.field_70173_aa)
			return;
		sourceentity.getPersistentData().func_74780_a("cladetouch", sourceentity.field_70173_aa);
		// 4 damage points is two hearts before any reductions.
		sourceentity.func_70097_a(DamageSource.field_76376_m, 4);
		// Adds 0.6 to vertical velocity and keeps the current horizontal motion.
		sourceentity.func_213317_d(sourceentity.func_213322_ci().func_72441_c(0, 0.6, 0));
	}
}
