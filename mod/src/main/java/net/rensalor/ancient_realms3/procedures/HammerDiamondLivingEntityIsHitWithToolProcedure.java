/*
 * Runs when a hammer hits an entity. A LivingEntity gets a 40-tick effect at amplifier 3, two
 * seconds. Every entity, living or not, then has 0.4 added to the y part of its func_213322_ci
 * vector, and the result is written back with func_213317_d.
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
 * A hammer blow stuns: the struck entity is slowed hard for 2 seconds and knocked up off its feet.
 */
@AncientRealms3ModElements.ModElement.Tag
public class HammerDiamondLivingEntityIsHitWithToolProcedure extends AncientRealms3ModElements.ModElement {
	public HammerDiamondLivingEntityIsHitWithToolProcedure(AncientRealms3ModElements instance) {
		super(instance, 3945);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure HammerDiamondLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 3));
		// The vector is added to, not replaced, so sideways motion is kept; an entity already
		// moving up at 0.1 ends at 0.5.
		entity.func_213317_d(entity.func_213322_ci().func_72441_c(0, 0.4, 0));
	}
}
