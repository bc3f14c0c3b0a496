/*
 * Handles a projectile hit by giving the struck entity two potion effects and sending particles at
 * the hit point. The particle position comes from x, y and z in the map, apart from the entity's
 * own position, so the effects and the flash can be at different spots. The effects are applied on
 * whichever side calls this. Particles go out only through a ServerWorld.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The lite wand's bolt marks what it hits: the target glows and is slowed for 3 seconds, with a
 * flash of light particles.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LiteWandBulletHitsLivingEntityProcedure extends AncientRealms3ModElements.ModElement {
	public LiteWandBulletHitsLivingEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3955);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys are checked before any is cast. So the reads below never see a null,
		// though a wrong type still throws.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure LiteWandBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure LiteWandBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure LiteWandBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure LiteWandBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure LiteWandBulletHitsLivingEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188423_x, 60, 0));
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
		}
		// This sends 15 particles spread 0.3 on each axis at speed 0.05. On a client world the
		// step is skipped.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, 15, 0.3, 0.3, 0.3, 0.05);
	}
}
