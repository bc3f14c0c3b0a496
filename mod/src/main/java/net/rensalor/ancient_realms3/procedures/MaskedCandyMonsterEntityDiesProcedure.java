/*
 * Drops one EvilCandyCoreItem at the given coordinates. It reads world, x, y and z from the map,
 * checking each one before any is cast, and creates the drop only on a World that is not the
 * client. Nothing is kept between calls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.EvilCandyCoreItem;

/**
 * The masked candy monster drops its evil candy core when it dies.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MaskedCandyMonsterEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public MaskedCandyMonsterEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3961);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// If any key is absent or null the call returns before reading the others, so no drop is
		// made from a partial map.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MaskedCandyMonsterEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MaskedCandyMonsterEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MaskedCandyMonsterEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MaskedCandyMonsterEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double, while Double values are unboxed as they are. Any
		// other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Limiting the spawn to a non-client World means a call made on both sides still leaves a
		// single drop.
		if (world instanceof World && !world.func_201670_d()) {
			// The drop is placed half a block above y. x and z are used as given, not moved to a
			// block centre.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.5, z, new ItemStack(EvilCandyCoreItem.block));
			entityToSpawn.func_174867_a(10);
			// The pickup delay set just above is in place before the item enters the world.
			world.func_217376_c(entityToSpawn);
		}
	}
}
