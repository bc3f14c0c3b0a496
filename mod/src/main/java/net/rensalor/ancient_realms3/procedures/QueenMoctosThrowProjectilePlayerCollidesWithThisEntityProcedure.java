/*
 * On player contact, makes a strength-2 explosion at the given coordinates on the server side and
 * then removes the projectile. Explosion.Mode.NONE leaves blocks intact, and the null source means
 * no entity is credited as the cause. Removal is not limited to the server, so it also runs on the
 * client.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A queen moctos projectile bursts on the player it touches: a small blast that breaks no blocks,
 * and the projectile is gone.
 */
@AncientRealms3ModElements.ModElement.Tag
public class QueenMoctosThrowProjectilePlayerCollidesWithThisEntityProcedure extends AncientRealms3ModElements.ModElement {
	public QueenMoctosThrowProjectilePlayerCollidesWithThisEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3969);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure QueenMoctosThrowProjectilePlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure QueenMoctosThrowProjectilePlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure QueenMoctosThrowProjectilePlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure QueenMoctosThrowProjectilePlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure QueenMoctosThrowProjectilePlayerCollidesWithThisEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only a World that is not on the client side explodes. An IWorld that is not a World
		// skips the blast entirely.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, x, y, z, 2f, Explosion.Mode.NONE);
		// Removal runs even when no explosion happened, so one contact always ends the projectile.
		entity.func_70106_y();
	}
}
