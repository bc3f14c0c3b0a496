/*
 * Given a world, a position and an entity, this makes a block-breaking explosion of strength 2.5
 * at the position and then drops a single stack of one to three candy corn half a block above it.
 * Both happen only on the server side. A missing or null input ends the call before anything
 * happens.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.CandyCornItem;

/**
 * An angry candy creeper explodes when it dies, scattering candy corn.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AngryCandyCreeperDeathProcedure extends AncientRealms3ModElements.ModElement {
	public AngryCandyCreeperDeathProcedure(AncientRealms3ModElements instance) {
		super(instance, 3916);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null ends the call silently; only a key that is absent
		// is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AngryCandyCreeperDeath!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AngryCandyCreeperDeath!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AngryCandyCreeperDeath!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AngryCandyCreeperDeath!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AngryCandyCreeperDeath!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double; an Integer is widened, and any
		// other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A client world skips both steps, so the blast and the drop happen once, from the server.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_217385_a(entity, x, y, z, 2.5f, Explosion.Mode.BREAK);
			// The drop is spawned after the blast, so the explosion cannot reach it. Its count is
			// 1 + (int)(random * 3): random 0.7 gives 2.1, then 2, then 3 items. Any result is 1,
			// 2 or 3.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.5, z, new ItemStack(CandyCornItem.block, 1 + (int) (Math.random() * 3)));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
