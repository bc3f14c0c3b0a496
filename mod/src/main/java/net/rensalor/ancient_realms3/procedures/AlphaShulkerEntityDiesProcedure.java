/*
 * Handles the alpha shulker's death at the given x, y, z. On the server side of a World, it sets
 * off a 1.5-strength explosion that breaks no blocks. It then spawns two item entities, each
 * holding one item, half a block above the spot. A ServerWorld also sends a burst of particles to
 * clients.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The alpha shulker bursts when it dies: a harmless blast with smoke, and two shulker shells are
 * dropped.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AlphaShulkerEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public AlphaShulkerEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3910);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AlphaShulkerEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AlphaShulkerEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AlphaShulkerEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AlphaShulkerEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// func_201670_d is true on a client world, so the blast and the drops happen only on the
		// server side.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_217385_a(null, x, y, z, 1.5f, Explosion.Mode.NONE);
			// This gives two separate item entities of one item each, rather than a single stack
			// of two.
			for (int i = 0; i < 2; i++) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 0.5, z, new ItemStack(Items.field_190930_dJ));
				// A pickup delay of 10 ticks stops the items being collected the instant they
				// appear.
				entityToSpawn.func_174867_a(10);
				world.func_217376_c(entityToSpawn);
			}
		}
		// The particles go out from the server: 30 of them, spread 0.6 on each axis, at speed
		// 0.05, centred half a block above the death spot.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 0.5, z, 30, 0.6, 0.6, 0.6, 0.05);
	}
}
