/*
 * Runs when a gelav dies, given the entity and its x, y, z. The entity's type picks a drop array
 * of one or two stacks. Each stack becomes its own ItemEntity at the same point, half a block
 * above the position. Nothing drops unless the world is a World for which func_201670_d is false.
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
import net.rensalor.ancient_realms3.entity.GoldenGelavEntity;
import net.rensalor.ancient_realms3.item.RawChunkOfGoldenGelavItem;
import net.rensalor.ancient_realms3.item.RawGelavItem;
import net.rensalor.ancient_realms3.item.RawGoldenGelavItem;

/**
 * A gelav drops its meat when it dies: raw gelav, or raw golden gelav and a raw chunk of golden
 * gelav from a golden one.
 */
@AncientRealms3ModElements.ModElement.Tag
public class GelavEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public GelavEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3943);
	}

	/**
	 * Dependencies are checked in the order entity, x, y, z, world. The first that is null ends
	 * the call, with a warning only when its key is absent from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure GelavEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure GelavEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure GelavEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure GelavEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure GelavEntityDies!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Spawning needs the World cast, and the func_201670_d test keeps the drops to worlds
		// where it is false.
		if (!(world instanceof World) || world.func_201670_d())
			return;
		// Only GoldenGelavEntity.CustomEntity counts as golden; any other entity passed in, gelav
		// or not, takes the plain one-stack branch.
		boolean golden = entity instanceof GoldenGelavEntity.CustomEntity;
		ItemStack[] drops = golden ? new ItemStack[]{new ItemStack(RawGoldenGelavItem.block), new ItemStack(RawChunkOfGoldenGelavItem.block)} : new ItemStack[]{new ItemStack(RawGelavItem.block)};
		for (ItemStack drop : drops) {
			// All stacks share one spawn point at y + 0.5, so the two golden drops appear
			// together.
			ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.5, z, drop);
			// Each drop gets func_174867_a(10) before it is added to the world.
			entityToSpawn.func_174867_a(10);
			world.func_217376_c(entityToSpawn);
		}
	}
}
