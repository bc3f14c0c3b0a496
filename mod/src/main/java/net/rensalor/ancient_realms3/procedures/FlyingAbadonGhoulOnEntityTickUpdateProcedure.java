/*
 * Runs for the ghoul at x, y, z. On a ServerWorld it puts one particle 0.8 above the position,
 * then gives every PlayerEntity found in a 4 by 4 by 4 box centred there two 60-tick effects at
 * amplifier 0. A null dependency ends the call first, and an absent key also logs a warning.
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
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The flying ghoul trails soul smoke, and its chill weakens and slows any player within 2 blocks
 * of it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class FlyingAbadonGhoulOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public FlyingAbadonGhoulOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3941);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure FlyingAbadonGhoulOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure FlyingAbadonGhoulOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure FlyingAbadonGhoulOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure FlyingAbadonGhoulOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double; any other type is cast to Double and must be
		// one.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// With zero spread and zero speed, the single particle stays on one point each time this
		// runs.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 0.8, z, 1, 0.2, 0.2, 0.2, 0);
		// The search area is a cube reaching 2 each way, not a sphere, so a player 2 off on both x
		// and z (about 2.8 away) still counts. Each effect lasts 60 ticks, 3 seconds, and is
		// applied again every time this runs while the player stays inside.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 2, y - 2, z - 2, x + 2, y + 2, z + 2), null))) {
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 0));
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 0));
		}
	}
}
