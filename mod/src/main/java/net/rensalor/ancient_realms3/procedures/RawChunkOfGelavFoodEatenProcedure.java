/*
 * Gives a living eater level-I hunger for 300 ticks on about half of the calls. Other calls, and
 * non-living entities, get nothing.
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
 * Raw gelav is like raw chicken: half the time it leaves the eater hungry for 15 seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class RawChunkOfGelavFoodEatenProcedure extends AncientRealms3ModElements.ModElement {
	public RawChunkOfGelavFoodEatenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3971);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure RawChunkOfGelavFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The living check comes first, so a random number is drawn only for living entities. A
		// draw below 0.5 applies the effect.
		if (entity instanceof LivingEntity && Math.random() < 0.5)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, 300, 0));
	}
}
