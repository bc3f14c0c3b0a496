/*
 * On player contact, bursts at most once every 40 ticks of the crawler's life. It stamps its tick
 * count in "lastburst", poisons every player in a 4 by 3 by 4 box around itself and spawns
 * particles on a server world.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Touching a pur crawler makes it burst a spore cloud: players within 2 blocks are poisoned for 4
 * seconds, at most once every 40 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class PurCrawlerPlayerCollidesWithThisEntityProcedure extends AncientRealms3ModElements.ModElement {
	public PurCrawlerPlayerCollidesWithThisEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3967);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure PurCrawlerPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Skips only when all three hold: fewer than 40 ticks have passed since the stamp, the
		// count has not dropped below the stamp, and a stamp exists (0 means none). Example: with
		// a stamp of 100, tick 130 skips and tick 140 bursts.
		if (entity.field_70173_aa - entity.getPersistentData().func_74769_h("lastburst") < 40 && entity.field_70173_aa >= entity.getPersistentData().func_74769_h("lastburst") && entity.getPersistentData().func_74769_h("lastburst") > 0)
			return;
		// The stamp is stored as at least 1, so a burst at tick 0 still counts as stamped.
		entity.getPersistentData().func_74780_a("lastburst", Math.max(1, entity.field_70173_aa));
		double x = entity.func_226277_ct_(), y = entity.func_226278_cu_(), z = entity.func_226281_cx_();
		for (Entity player : new ArrayList<>(entity.field_70170_p.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 2, y - 1, z - 2, x + 2, y + 2, z + 2), null)))
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76436_u, 80, 0));
		if (entity.field_70170_p instanceof ServerWorld)
			((ServerWorld) entity.field_70170_p).func_195598_a(ParticleTypes.field_197613_f, x, y + 0.5, z, 20, 0.8, 0.4, 0.8, 0.01);
	}
}
