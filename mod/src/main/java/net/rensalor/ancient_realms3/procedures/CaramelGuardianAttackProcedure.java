/*
 * Given the guardian, a world and a position, each call rolls a 25% chance. On success every
 * player in a box around the position is set alight and slowed, and particles are sent over a wide
 * area on a server world. A failed roll does nothing, not even particles.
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
 * A struck caramel guardian answers in kind: one time in four it splashes hot caramel, burning and
 * slowing every player within 5 blocks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CaramelGuardianAttackProcedure extends AncientRealms3ModElements.ModElement {
	public CaramelGuardianAttackProcedure(AncientRealms3ModElements instance) {
		super(instance, 3923);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CaramelGuardianAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CaramelGuardianAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CaramelGuardianAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CaramelGuardianAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CaramelGuardianAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Values in [0, 0.25) pass, one call in four on average. Each roll is independent, so
		// several successes or failures in a row can happen.
		if (Math.random() >= 0.25)
			return;
		// The box is ±5 on x and z and ±3 on y; at y=64 it covers 61 to 67.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 5, y - 3, z - 5, x + 5, y + 3, z + 5), null))) {
			// Fire is set for 3 seconds. The effect lasts 60 ticks, also 3 seconds, at amplifier
			// 2, which is level III.
			player.func_70015_d(3);
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 2));
		}
		// The particle spread of 2 on x and z widens the splash. Only a ServerWorld can send
		// particles, so other worlds get the fire and slowness without them.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 30, 2, 0.5, 2, 0.02);
	}
}
