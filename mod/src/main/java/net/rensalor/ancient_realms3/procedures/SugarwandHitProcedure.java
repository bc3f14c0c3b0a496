/*
 * Sets off a strength-1 blast with Explosion.Mode.NONE at the given point and, on a ServerWorld,
 * sends 20 field_197632_y particles around it. Inputs come from the dependency map, and a null
 * world or coordinate ends the call, with a log line only when the key is absent.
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
 * The sugar wand's bolt bursts where it strikes: a small blast that breaks no blocks, with a
 * shower of sweet particles.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SugarwandHitProcedure extends AncientRealms3ModElements.ModElement {
	public SugarwandHitProcedure(AncientRealms3ModElements instance) {
		super(instance, 3979);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SugarwandHit!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure SugarwandHit!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure SugarwandHit!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure SugarwandHit!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The blast has a null source and runs only where func_201670_d() is false;
		// Explosion.Mode.NONE means it destroys no blocks.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, x, y, z, 1f, Explosion.Mode.NONE);
		// The particle step is tested apart from the blast, so a World that is not a ServerWorld
		// gets the blast without particles. Its arguments are count 20, spread 0.4 on each axis
		// and speed 0.1.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y, z, 20, 0.4, 0.4, 0.4, 0.1);
	}
}
