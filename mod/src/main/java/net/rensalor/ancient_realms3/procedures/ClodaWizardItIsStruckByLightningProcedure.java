/*
 * When lightning strikes the wizard, a living entity gets two timed effects. Attack state is also
 * written into the entity's persistent data.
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
 * Lightning charges the cloda wizard: it heals (regeneration), hardens (resistance) and starts an
 * attack at once.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ClodaWizardItIsStruckByLightningProcedure extends AncientRealms3ModElements.ModElement {
	public ClodaWizardItIsStruckByLightningProcedure(AncientRealms3ModElements instance) {
		super(instance, 3929);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodaWizardItIsStruckByLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifiers count from zero, so 100 ticks at 2 is level III for 5 seconds and 200 ticks
		// at 1 is level II for 10 seconds.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 1));
		}
		// These keys are written even when the entity is not living, and "attackcooldown" is set
		// to 0.
		entity.getPersistentData().func_74757_a("attacking", true);
		entity.getPersistentData().func_74780_a("attackcooldown", 0);
		entity.func_70066_B();
	}
}
