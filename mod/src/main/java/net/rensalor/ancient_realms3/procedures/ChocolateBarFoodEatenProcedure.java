/*
 * Gives the entity that ate the food a timed potion effect, taken from the dependency map. The
 * handler stops early when the entity is absent and does nothing for an entity that is not a
 * LivingEntity.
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
 * A chocolate bar gives a sugar rush: Speed II for 30 seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ChocolateBarFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public ChocolateBarFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3926);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ChocolateBarFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// EffectInstance counts duration in ticks and the amplifier from zero, so 600 and 1 mean
		// 30 seconds at level II.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 600, 1));
	}
}
