/*
 * Gives a living eater level-I hunger for 600 ticks on every call, and on a separate roll also
 * gives level-I poison for 100 ticks.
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
 * Raw abadamander is foul: hunger for 30 seconds, and one time in three poison for 5.
 */
@AncientRealms3ModElements.ModElement.Tag
public class RawAbadamanderFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public RawAbadamanderFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3970);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure RawAbadamanderFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 600, 0));
			// 0.33 is just under one in three. This roll is independent of the hunger effect,
			// which has already been applied.
			if (Math.random() < 0.33)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 100, 0));
		}
	}
}
