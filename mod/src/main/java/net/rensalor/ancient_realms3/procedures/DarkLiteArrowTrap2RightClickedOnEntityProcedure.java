/*
 * Turns an entity a quarter turn each time it runs and levels its view. The yaw grows by 90
 * degrees per call, so four calls bring it back to its starting direction. The new yaw is copied
 * into the previous-yaw field and, for living entities, into the body and head yaw fields, so the
 * turn shows at once.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class DarkLiteArrowTrap2RightClickedOnEntityProcedure extends AncientRealms3ModElements.ModElement {
	public DarkLiteArrowTrap2RightClickedOnEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 1140);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure DarkLiteArrowTrap2RightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.field_70177_z += 90;
		entity.func_181013_g(entity.field_70177_z);
		entity.field_70126_B = entity.field_70177_z;
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
			((LivingEntity) entity).field_70759_as = entity.field_70177_z;
			((LivingEntity) entity).field_70758_at = entity.field_70177_z;
		}
		// Setting the pitch to 0 leaves the entity looking straight ahead whatever its pitch was
		// before.
		entity.field_70125_A = 0.0F;
	}
}
