/*
 * Counts server ticks for each entity in its persistent data under "shedtimer". When the count
 * reaches 6000, it resets the count and drops one scute item just above the given coordinates. The
 * counter is a double that is read and written on every call, so it is stored with the entity
 * rather than in this class. A missing key reads as 0. Calls on the client side return before they
 * touch the counter.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.MayterScuteItem;

/**
 * Mayter turtles shed: each turtle drops a mayter scute once its shedding timer (6000 ticks, kept
 * in its data) runs out, then starts again.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MayterTurtleOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public MayterTurtleOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3962);
	}

	/**
	 * Each dependency check below returns quietly when a key is present but holds null. It logs a
	 * warning only when the key is absent altogether.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MayterTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MayterTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MayterTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MayterTurtleOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MayterTurtleOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened. Any other value is cast to Double, so a Float or Long
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (world.func_201670_d())
			return;
		// Example: a stored 5999 becomes 6000 and passes the check below, so the drop happens on
		// the 6000th counted tick.
		entity.getPersistentData().func_74780_a("shedtimer", entity.getPersistentData().func_74769_h("shedtimer") + 1);
		if (entity.getPersistentData().func_74769_h("shedtimer") >= 6000) {
			entity.getPersistentData().func_74780_a("shedtimer", 0);
			// The item appears 0.3 above the given y. The pickup delay set on the next line means
			// it cannot be collected for 10 ticks.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.3, z, new ItemStack(MayterScuteItem.block));
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
