/*
 * On a hit with the tool, the struck entity gets two 40-tick effects about a third of the time.
 * Only the entity is read from the map, and nothing is kept between calls.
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
 * A mace blow can daze: one time in three the struck entity is weakened and slowed for 2 seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MaceDiamondLivingEntityIsHitWithToolProcedure extends AncientRealms3ModElements.ModElement {
	public MaceDiamondLivingEntityIsHitWithToolProcedure(AncientRealms3ModElements instance) {
		super(instance, 3956);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MaceDiamondLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The test Math.random() < 0.33 passes 33% of the time, slightly under one in three. A
		// non-living entity is never affected. The second effect has amplifier 1, one level above
		// the first.
		if (entity instanceof LivingEntity && Math.random() < 0.33) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 40, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 40, 1));
		}
	}
}
