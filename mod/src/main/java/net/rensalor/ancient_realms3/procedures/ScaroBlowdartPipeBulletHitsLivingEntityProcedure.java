/*
 * Applies level-I weakness for 100 ticks and level-I poison for 60 ticks to a living target. Any
 * other entity is ignored.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A scaro blowdart weakens what it hits, as its tooltip says: weakness for 5 seconds and poison
 * for 3.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ScaroBlowdartPipeBulletHitsLivingEntityProcedure extends AncientRealms3ModElements.ModElement {
	public ScaroBlowdartPipeBulletHitsLivingEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3973);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ScaroBlowdartPipeBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// No warning is logged for a non-living entity; the call simply does nothing.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
		}
	}
}
