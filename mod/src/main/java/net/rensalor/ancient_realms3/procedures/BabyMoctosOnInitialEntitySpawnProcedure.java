/*
 * Given a world and a position, on a server world this adds one or two baby moctos around the
 * position. Each baby gets its own random offset and random heading before it is added.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.BabyMoctosEntity;

/**
 * Moctos come in broods: a moctos spawned naturally brings one or two baby moctos with it, each a
 * few blocks off (offsets sx, sy, sz). The babies are added without their own spawn handling, so
 * they bring no further brood.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BabyMoctosOnInitialEntitySpawnProcedure extends AncientRealms3ModElements.ModElement {
	public BabyMoctosOnInitialEntitySpawnProcedure(AncientRealms3ModElements instance) {
		super(instance, 3919);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure BabyMoctosOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure BabyMoctosOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure BabyMoctosOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure BabyMoctosOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Only a ServerWorld gets babies; any other world returns before the loop.
		if (!(world instanceof ServerWorld))
			return;
		// 1 + (int)(random * 2) is 1 when random is below 0.5 and 2 otherwise.
		int brood = 1 + (int) (Math.random() * 2);
		for (int i = 0; i < brood; i++) {
			// The x and z offsets fall in [-3, 3); random 0.25 gives -1.5. The y offset in [0, 1)
			// only ever raises the baby, never lowers it. No check is made for blocks at the
			// chosen spot.
			double sx = -3 + Math.random() * 6;
			double sy = Math.random();
			double sz = -3 + Math.random() * 6;
			Entity entityToSpawn = new BabyMoctosEntity.CustomEntity(BabyMoctosEntity.entity, (World) world);
			// The fourth argument is a random angle in [0, 360) from the world's own random
			// source; the fifth is 0.
			entityToSpawn.func_70012_b(x + sx, y + sy, z + sz, world.func_201674_k().nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
