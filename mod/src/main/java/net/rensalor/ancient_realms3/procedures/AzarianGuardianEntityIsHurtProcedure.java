/*
 * Looks up the entity in the dependency map and, if one is present, may give it the ground smash
 * effect on a random roll.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.potion.GroundSmashAttackPotionEffect;

public class AzarianGuardianEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A key mapped to null returns silently; only a missing key is logged.
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AzarianGuardianEntityIsHurt!");
			return;
		}
		// A value that is not an Entity makes this cast throw ClassCastException.
		Entity entity = (Entity) dependencies.get("entity");
		// About one call in twenty applies the effect for 70 ticks at amplifier 1 (level II).
		// Non-living entities never receive it.
		if ((Math.random()) < 0.05) {
			// The two false flags mark the effect as not ambient with hidden particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(GroundSmashAttackPotionEffect.potion, 70, 1, (false), (false)));
		}
	}
}
