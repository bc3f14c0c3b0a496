package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The golden hell pepper burns going down: fire resistance for a minute, strength for 30 seconds,
 * and the eater is set alight for 2 seconds (harmless under the resistance). A lesser version of
 * the enchanted pepper.
 */
@AncientRealms3ModElements.ModElement.Tag
public class GoldenHellPepperFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public GoldenHellPepperFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3944);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure GoldenHellPepperFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 1200, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 600, 0));
		}
		entity.func_70015_d(2);
	}
}
