/*
 * Applies two level-I effects to a living eater, first fire resistance for 600 ticks and then
 * hunger for 100 ticks. An entity that is not living gets nothing.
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
 * Moctos flesh comes from the mantle sea: it grants fire resistance for 30 seconds but its heat
 * leaves the eater hungry for 5.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MoctosChunkFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public MoctosChunkFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3963);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MoctosChunkFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 0 is the first level of each effect. A non-living entity is skipped without
		// any warning being logged.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 600, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 100, 0));
		}
	}
}
