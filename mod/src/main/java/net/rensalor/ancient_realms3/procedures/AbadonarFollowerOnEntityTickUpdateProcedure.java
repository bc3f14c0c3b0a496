/*
 * Each call either pushes one follower toward the nearest Abadonar leader or buffs it. The call
 * reads world, x, y, z and entity from the dependency map. It searches a box reaching 24 blocks
 * each way horizontally and 12 vertically around x, y, z, and picks the leader with the smallest
 * squared distance to that point. A far leader sets the follower's horizontal velocity. A near one
 * gives a living follower a short strength effect, which each later call renews.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.AbadonarLeaderEntity;

/**
 * Abadonar followers stay near their leader: with an Abadonar leader within 24 blocks that is more
 * than 6 blocks away, the follower steps toward it; near the leader it is strengthened.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonarFollowerOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonarFollowerOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3907);
	}

	/**
	 * All five keys must hold a value. A key present with null ends the call quietly, while an
	 * absent key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonarFollowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonarFollowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonarFollowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonarFollowerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonarFollowerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double. Any other boxed type is cast straight to
		// Double, so a Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Distance is measured from the passed x, y, z rather than from the follower's own
		// position. With no leader in the box, the stream is empty and orElse yields null.
		Entity leader = (Entity) world.func_175647_a(AbadonarLeaderEntity.CustomEntity.class, new AxisAlignedBB(x - 24, y - 12, z - 24, x + 24, y + 12, z + 24), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		if (leader == null)
			return;
		// 36 is 6 squared, to match the squared distance. For example, a leader 8 blocks east
		// gives 64 > 36, then dx = 8, dz = 0, len = 8, and the velocity becomes (0.15, vy, 0).
		if (leader.func_70092_e(x, y, z) > 36) {
			// Steps toward the leader on the horizontal plane, keeping its own vertical motion.
			double dx = leader.func_226277_ct_() - x, dz = leader.func_226281_cx_() - z, len = Math.sqrt(dx * dx + dz * dz);
			// Dividing by len gives a unit direction, so the speed is 0.15 per tick however far
			// away the leader is.
			entity.func_213317_d(new Vector3d(dx / len * 0.15, entity.func_213322_ci().field_72448_b, dz / len * 0.15));
		} else if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 40, 0, false, false));
		}
	}
}
