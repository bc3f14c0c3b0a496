/*
 * Applies three timed effects to a living entity that eats the whole cooked gelav. A null or
 * non-living entity gets none.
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
 * A whole cooked golden gelav is twice the chunk: regeneration II for 10 seconds, absorption II
 * for two minutes and a minute of luck.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CookedGoldenGelavFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public CookedGoldenGelavFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3932);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CookedGoldenGelavFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 200, 1));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 2400, 1));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 1200, 0));
		}
	}
}
