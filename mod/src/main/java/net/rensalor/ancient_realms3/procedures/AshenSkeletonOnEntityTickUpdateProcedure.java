/*
 * Given a world and a position, each call sends one particle 1.2 blocks above the position on a
 * server world. It also rolls a 5% chance to set every player in a box around the position on
 * fire. Nothing is kept between calls, so each roll is independent; at one call per tick that
 * averages one ignition every 20 calls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Ashen skeletons smoulder: ash particles rise from them, and a player standing within 2 blocks is
 * set alight for 3 seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AshenSkeletonOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AshenSkeletonOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3918);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AshenSkeletonOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AshenSkeletonOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AshenSkeletonOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AshenSkeletonOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only a ServerWorld can send particles; on any other world this step is skipped, but the
		// fire roll below still runs.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1.2, z, 1, 0.3, 0.5, 0.3, 0);
		// Math.random() is below 0.05 on about one call in twenty.
		if (Math.random() < 0.05) {
			// The box is 4 blocks wide on x and z but runs only from 1 below to 2 above on y. For
			// example, x=10 covers 9 to 12 wide-wise as 8..12. The query result is copied into a
			// new list before the loop walks it.
			for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 2, y - 1, z - 2, x + 2, y + 2, z + 2), null)))
				player.func_70015_d(3);
		}
	}
}
