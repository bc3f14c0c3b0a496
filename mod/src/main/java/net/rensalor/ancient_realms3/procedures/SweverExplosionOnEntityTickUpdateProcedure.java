/*
 * Ages a short-lived entity by one step per call. It stores the running count as the double "age"
 * in the entity's persistent data and emits four field_197631_x particles half a block above it on
 * a ServerWorld. Once age reaches 20, it calls func_70106_y.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A swever explosion (and the ground smash attack) is short-lived: it smokes for 20 ticks, counted
 * in its data, and then it is gone.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SweverExplosionOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public SweverExplosionOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3980);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure SweverExplosionOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The count rises before the check below, so starting from 0 the 20th call is the first to
		// see age >= 20.
		entity.getPersistentData().func_74780_a("age", entity.getPersistentData().func_74769_h("age") + 1);
		if (entity.field_70170_p instanceof ServerWorld)
			((ServerWorld) entity.field_70170_p).func_195598_a(ParticleTypes.field_197631_x, entity.func_226277_ct_(), entity.func_226278_cu_() + 0.5, entity.func_226281_cx_(), 4, 0.6, 0.4, 0.6, 0.02);
		// Testing >= rather than == means an age already past 20 also triggers removal.
		if (entity.getPersistentData().func_74769_h("age") >= 20)
			entity.func_70106_y();
	}
}
