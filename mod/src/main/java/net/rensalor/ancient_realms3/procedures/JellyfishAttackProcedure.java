/*
 * Given a world, x, y, z and a source entity, applies a 60-tick effect at amplifier 0 to the
 * source entity when it is a LivingEntity. It then calls func_70097_a on it with
 * DamageSource.field_76376_m and 2. All five dependencies must be present and non-null or the call
 * ends early, and an absent key logs a warning.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A jellyfish stings the player who touches it: poison for 3 seconds and 2 damage.
 */
@AncientRealms3ModElements.ModElement.Tag
public class JellyfishAttackProcedure extends AncientRealms3ModElements.ModElement {
	public JellyfishAttackProcedure(AncientRealms3ModElements instance) {
		super(instance, 3948);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure JellyfishAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure JellyfishAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure JellyfishAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure JellyfishAttack!");
			return;
		}
		// The effect and the damage both go to sourceentity, so it must be present along with the
		// world and position.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency sourceentity for procedure JellyfishAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Any value here that is not an Entity makes this cast throw ClassCastException.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The instanceof test guards only the effect; the damage on the next line reaches any
		// entity type.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
		// 2 points of damage is one heart; the effect before it lasts 60 ticks, 3 seconds.
		sourceentity.func_70097_a(DamageSource.field_76376_m, 2);
	}
}
