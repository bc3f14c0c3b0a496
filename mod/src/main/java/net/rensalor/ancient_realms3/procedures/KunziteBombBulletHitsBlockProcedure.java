/*
 * Given a world and x, y, z, makes an explosion of strength 3 with Explosion.Mode.BREAK at that
 * exact point when the world is a World for which func_201670_d is false. On a ServerWorld it also
 * sends 20 particles spread 0.5 each way at speed 0.1. A null dependency ends the call before
 * either step.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A kunzite bomb goes off where it lands, breaking blocks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class KunziteBombBulletHitsBlockProcedure extends AncientRealms3ModElements.ModElement {
	public KunziteBombBulletHitsBlockProcedure(AncientRealms3ModElements instance) {
		super(instance, 3949);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure KunziteBombBulletHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure KunziteBombBulletHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure KunziteBombBulletHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure KunziteBombBulletHitsBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Nothing is floored here; the blast and the particles centre on the precise double point
		// passed in.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The explosion and the particles are tested separately, so each runs whenever its own
		// condition holds.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, x, y, z, 3f, Explosion.Mode.BREAK);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y, z, 20, 0.5, 0.5, 0.5, 0.1);
	}
}
