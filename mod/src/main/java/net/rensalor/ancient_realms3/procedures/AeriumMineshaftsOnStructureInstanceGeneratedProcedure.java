/*
 * Builds one mineshaft instance from saved structure templates at the reported x, y, z. Only on a
 * ServerWorld does it load each template by name from the ancient_realms3 namespace and place it
 * at its paired offset, with all pieces 20 blocks below the given y. On any other world nothing is
 * placed.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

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

/**
 * Places the Aerium mineshaft: a hub piece and, at random, up to two corridor pieces running off
 * it, 20 blocks below the given spot.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AeriumMineshaftsOnStructureInstanceGeneratedProcedure extends AncientRealms3ModElements.ModElement {
	public AeriumMineshaftsOnStructureInstanceGeneratedProcedure(AncientRealms3ModElements instance) {
		super(instance, 3908);
	}

	/**
	 * Needs world, x, y and z. A key present with null returns silently, while a missing key also
	 * logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AeriumMineshaftsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AeriumMineshaftsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AeriumMineshaftsOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AeriumMineshaftsOnStructureInstanceGenerated!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened and anything else is cast to Double, so other number types
		// throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (world instanceof ServerWorld) {
			String[] pieces = {"aerium_mineshafts_hub", "aerium_mineshafts_corridor_1", "aerium_mineshafts_corridor_2"};
			// Row i holds the x, y, z offset for pieces[i], so both arrays must keep the same
			// length and order. With x, y, z = 100, 70, 200, the hub lands at (92, 50, 192),
			// corridor 1 at (108, 50, 196) and corridor 2 at (96, 50, 208).
			double[][] offsets = {{-8, -20, -8}, {8, -20, -4}, {-4, -20, 8}};
			// Each corridor makes its own Math.random draw. Neither, either one alone, or both
			// corridors appear, each outcome with chance 1/4.
			for (int i = 0; i < pieces.length; i++) {
				// The hub is always placed; each corridor half of the time.
				if (i > 0 && Math.random() < 0.5)
					continue;
				// An unknown template name gives null, and that piece is skipped without a warning
				// while the loop goes on to the rest.
				Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", pieces[i]));
				// Placement uses no rotation, no mirror and the world's own random source.
				if (template != null)
					template.func_237144_a_((ServerWorld) world, new BlockPos(x + offsets[i][0], y + offsets[i][1], z + offsets[i][2]),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
			}
		}
	}
}
