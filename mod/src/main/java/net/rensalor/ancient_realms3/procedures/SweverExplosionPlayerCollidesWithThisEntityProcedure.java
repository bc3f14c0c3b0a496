/*
 * Hits the colliding source entity with DamageSource.field_76376_m for 5, lifts its
 * func_213322_ci() vector by 0.6 on y and calls func_70015_d(2). A null or missing sourceentity
 * ends the call before any effect.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A player caught in a swever explosion takes 5 damage and is thrown up and set on fire for 2
 * seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SweverExplosionPlayerCollidesWithThisEntityProcedure extends AncientRealms3ModElements.ModElement {
	public SweverExplosionPlayerCollidesWithThisEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3981);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency sourceentity for procedure SweverExplosionPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		sourceentity.func_70097_a(DamageSource.field_76376_m, 5);
		// Only the vertical part changes: the existing x and z of the vector are kept and 0.6 is
		// added to y.
		sourceentity.func_213317_d(sourceentity.func_213322_ci().func_72441_c(0, 0.6, 0));
		sourceentity.func_70015_d(2);
	}
}
