/*
 * Applies two timed effects to a living entity that eats the chunk. A null or non-living entity
 * gets nothing.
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
 * Golden gelav meat carries its gold: regeneration II for 5 seconds and absorption for a minute.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CookedChunkOfGoldenGelavFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public CookedChunkOfGoldenGelavFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3931);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null or absent entity ends the call, and only the absent case is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CookedChunkOfGoldenGelavFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 0));
		}
	}
}
