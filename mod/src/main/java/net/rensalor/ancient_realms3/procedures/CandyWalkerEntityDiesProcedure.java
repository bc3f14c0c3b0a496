/*
 * Given a world and a position, on the server side this spawns one item stack of one to three
 * candy corn half a block above the position. No entity is read, so only the world and the three
 * coordinates are checked.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.CandyCornItem;

/**
 * A candy walker leaves sweets behind: one to three candy corn drop where it died.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CandyWalkerEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public CandyWalkerEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3921);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CandyWalkerEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CandyWalkerEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CandyWalkerEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CandyWalkerEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A client world skips the drop, so the item appears once, from the server.
		if (world instanceof World && !world.func_201670_d()) {
			// The count is 1 + (int)(random * 3): random 0.9 gives 2.7, then 2, then 3 items.
			// Random 0.2 gives 0.6, then 0, then 1. The count is never 0 or 4.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.5, z, new ItemStack(CandyCornItem.block, 1 + (int) (Math.random() * 3)));
			entityToSpawn.func_174867_a(10);
			// All the candy corn travel as this one entity, so they are picked up together.
			world.func_217376_c(entityToSpawn);
		}
	}
}
