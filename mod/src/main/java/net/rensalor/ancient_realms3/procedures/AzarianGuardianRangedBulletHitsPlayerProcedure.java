/*
 * Applies the effects of a guardian ranged bullet hit to the struck entity: heavy movement damping
 * and a short slowness effect.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AzarianGuardianRangedBulletHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AzarianGuardianRangedBulletHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Scales the entity's motion by 0.25 horizontally and 0.05 vertically for the current
		// tick; this applies to any entity.
		entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05F, 0.25));
		// Slowness at amplifier 1 (level II) lasts 40 ticks, and the two false flags mean no
		// ambient marker and no particles. Only living entities receive it.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 1, (false), (false)));
	}
}
