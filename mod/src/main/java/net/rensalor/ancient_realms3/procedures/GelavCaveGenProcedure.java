/*
 * On a ServerWorld only, fetches the template ancient_realms3:gelav_cave through func_184163_y and
 * places it with no rotation or mirror. Its corner sits 8 back on x and z and 20 below y. Two
 * GelavEntity mobs are then spawned inside, whether or not the template was found. A null
 * dependency ends the call before anything happens.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.GelavEntity;

/**
 * Places the gelav cave of the Aerium plain lands 20 blocks below the spot and settles two gelav
 * in it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class GelavCaveGenProcedure extends AncientRealms3ModElements.ModElement {
	public GelavCaveGenProcedure(AncientRealms3ModElements instance) {
		super(instance, 3942);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure GelavCaveGen!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure GelavCaveGen!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure GelavCaveGen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure GelavCaveGen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every step below relies on the ServerWorld cast or the World cast, so any other world
		// stops here.
		if (!(world instanceof ServerWorld))
			return;
		Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "gelav_cave"));
		// For x = 100, y = 70, z = 100 the template is placed from block (92, 50, 92), using the
		// World's field_73012_v as its random source.
		if (template != null)
			template.func_237144_a_((ServerWorld) world, new BlockPos(x - 8, y - 20, z - 8),
					new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		// i = 0 spawns at x - 2 and i = 1 at x + 2, both on z and at y - 18, 2 above the template
		// corner's height. Each gets a random rotation from nextFloat() * 360 and 0 as its last
		// angle.
		for (int i = 0; i < 2; i++) {
			// A fresh entity is built on each pass so that the two spawns are separate objects.
			Entity entityToSpawn = new GelavEntity.CustomEntity(GelavEntity.entity, (World) world);
			entityToSpawn.func_70012_b(x - 2 + i * 4, y - 18, z, world.func_201674_k().nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
		}
	}
}
