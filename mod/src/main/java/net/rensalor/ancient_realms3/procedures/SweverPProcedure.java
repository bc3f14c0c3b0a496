/*
 * Drives a periodic attack from a calling entity. Each call looks for the nearest PlayerEntity in
 * a cube reaching 10 blocks each way from the given point and, if one is found, counts the call in
 * the entity's "sweverattack" data. When the count reaches 60 on a ServerWorld, it resets the
 * count and spawns a SweverExplosionEntity at that player. A null input in the dependency map ends
 * the call.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.SweverExplosionEntity;

/**
 * Swever attack (swever, dark swever, fire whirler): every 60 ticks with a player within 10
 * blocks, a swever explosion erupts under that player.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SweverPProcedure extends AncientRealms3ModElements.ModElement {
	public SweverPProcedure(AncientRealms3ModElements instance) {
		super(instance, 3982);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure SweverP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure SweverP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure SweverP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure SweverP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SweverP!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The box is a cube, not a sphere, so a player near a corner can be about 17.3 blocks
		// away. Among the hits, the one with the smallest func_70092_e to (x, y, z) is chosen, and
		// an empty result gives null.
		Entity target = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 10, y - 10, z - 10, x + 10, y + 10, z + 10), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		// Without a target the counter is not touched, so time with no player nearby does not
		// bring the next explosion closer.
		if (target == null)
			return;
		// The counter rises before the threshold test: from 0, the 60th call with a player present
		// is the first to reach 60.
		entity.getPersistentData().func_74780_a("sweverattack", entity.getPersistentData().func_74769_h("sweverattack") + 1);
		// Below 60, or outside a ServerWorld, the call ends after counting; the counter is reset
		// only on the path that spawns the explosion.
		if (entity.getPersistentData().func_74769_h("sweverattack") < 60 || !(world instanceof ServerWorld))
			return;
		entity.getPersistentData().func_74780_a("sweverattack", 0);
		// The ServerWorld check above means this cast to World cannot fail.
		Entity entityToSpawn = new SweverExplosionEntity.CustomEntity(SweverExplosionEntity.entity, (World) world);
		// The explosion takes the target's coordinates with yaw and pitch 0, not the caller's (x,
		// y, z).
		entityToSpawn.func_70012_b(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 0, 0);
		world.func_217376_c(entityToSpawn);
	}
}
