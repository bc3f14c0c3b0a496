/*
 * Runs with the arrival world and coordinates. When the two blocks below are air, it fills the
 * empty cells of the 3x3 layer directly beneath x, z with the mod's air stone. Any solid blocks
 * already in that layer stay as they are.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.AirStoneBlock;

/**
 * On arriving in Aerium over open sky, a 3x3 platform of air stone is laid under the arrival spot
 * so the traveller does not fall.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AeriumPlayerEntersDimensionProcedure extends AncientRealms3ModElements.ModElement {
	public AeriumPlayerEntersDimensionProcedure(AncientRealms3ModElements instance) {
		super(instance, 3909);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AeriumPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AeriumPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AeriumPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AeriumPlayerEntersDimension!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened and anything else is cast to Double, so other number
		// types throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Both y - 1 and y - 2 must be air. A single solid block underfoot skips the platform, so
		// an arrival onto ground gets nothing.
		if (world.func_175623_d(new BlockPos(x, y - 1, z)) && world.func_175623_d(new BlockPos(x, y - 2, z))) {
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					if (world.func_175623_d(new BlockPos(x + dx, y - 1, z + dz)))
						world.func_180501_a(new BlockPos(x + dx, y - 1, z + dz), AirStoneBlock.block.func_176223_P(), 3);
		}
	}
}
