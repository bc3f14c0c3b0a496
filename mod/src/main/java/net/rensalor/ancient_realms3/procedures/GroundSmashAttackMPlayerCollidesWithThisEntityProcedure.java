/*
 * Deals 8 damage of type DamageSource.field_76377_j to the entity given as sourceentity. Without
 * that entity it returns at once, and logs only if the key is missing.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class GroundSmashAttackMPlayerCollidesWithThisEntityProcedure extends AncientRealms3ModElements.ModElement {
	public GroundSmashAttackMPlayerCollidesWithThisEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 1201);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				System.err.println("Failed to load dependency sourceentity for procedure GroundSmashAttackMPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The boolean returned by the damage call is ignored.
		sourceentity.func_70097_a(DamageSource.field_76377_j, 8);
	}
}
