/*
 * Runs when an Ancient Clade first spawns and writes four doubles into its persistent NBT. The
 * spawn coordinates go under homex, homey and homez, and attackcountdown gets its starting value.
 * The boss's tick procedure reads these same key names, so both sides must keep them matched.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Remembers where the Ancient Clade appeared (its home, which its tick keeps it near) and gives it
 * a first attack delay of 100 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCladeOnInitialEntitySpawnProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCladeOnInitialEntitySpawnProcedure(AncientRealms3ModElements instance) {
		super(instance, 3914);
	}

	/**
	 * Needs entity, x, y and z, and the world is not used. A key present with null returns
	 * silently, while a missing key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientCladeOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientCladeOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientCladeOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientCladeOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Home is the x, y, z the caller passes, not a position read from the entity.
		entity.getPersistentData().func_74780_a("homex", x);
		entity.getPersistentData().func_74780_a("homey", y);
		entity.getPersistentData().func_74780_a("homez", z);
		// The tick procedure lowers this only while a player is near, so 100 counts those ticks
		// rather than elapsed time. A value of 0 would attack on the first such tick.
		entity.getPersistentData().func_74780_a("attackcountdown", 100);
	}
}
