/*
 * When the tank is hurt, one call in five pushes back, damages and ignites each player in a box
 * around x, y, z, then sends flame particles. Only the map's coordinates and world are used; the
 * hurt entity is not read. The player effects run on whichever side calls this, while particles go
 * out only through a ServerWorld.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A struck mantle golem tank vents heat one time in five: players within 4 blocks are thrown back,
 * take 3 fire damage and catch fire.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleGolemTankEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public MantleGolemTankEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 3960);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantleGolemTankEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantleGolemTankEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantleGolemTankEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantleGolemTankEntityIsHurt!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Values of 0.2 and above return, leaving the one-in-five case.
		if (Math.random() >= 0.2)
			return;
		// The box spans 4 blocks each way in x and z, and from 2 below to 3 above y. The loop
		// walks a new ArrayList copy of the list.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 4, y - 2, z - 4, x + 4, y + 3, z + 4), null))) {
			// This is the horizontal direction from the centre to the player. For dx = 3 and dz =
			// 4, len is 5. The floor of 0.01 avoids dividing by zero when a player stands exactly
			// at x, z.
			double dx = player.func_226277_ct_() - x, dz = player.func_226281_cx_() - z, len = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
			// The push is a unit horizontal direction plus a fixed 0.5 upward part, whatever the
			// distance. A player 1 block away and one 4 blocks away get the same vector, for
			// example (0.6, 0.5, 0.8).
			player.func_213317_d(new Vector3d(dx / len, 0.5, dz / len));
			// Damage and fire are applied to every player found in the box, in that order.
			player.func_70097_a(DamageSource.field_76372_a, 3);
			player.func_70015_d(2);
		}
		// 40 particles are sent one block above y, spread 2 horizontally and 0.5 vertically.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 40, 2, 0.5, 2, 0.05);
	}
}
