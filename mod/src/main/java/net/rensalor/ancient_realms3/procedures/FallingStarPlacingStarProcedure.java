/*
 * Reads the world and x, y, z from the dependency map, then stops if func_175623_d is true for the
 * block one below or func_201670_d is true. Otherwise it sets StarBlock's default state at the
 * position when func_175623_d holds there. It then removes each FallingStarEntity in a small box
 * around the spot, and on a ServerWorld sends out a burst of particles.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.StarBlock;
import net.rensalor.ancient_realms3.entity.FallingStarEntity;

/**
 * A falling star that reaches the ground becomes a star block where it landed, and the falling
 * star itself is used up.
 */
@AncientRealms3ModElements.ModElement.Tag
public class FallingStarPlacingStarProcedure extends AncientRealms3ModElements.ModElement {
	public FallingStarPlacingStarProcedure(AncientRealms3ModElements instance) {
		super(instance, 3940);
	}

	/**
	 * An absent key logs a warning and returns, while a key that is present but mapped to null
	 * returns silently. Every check runs before any cast, so the casts below never see null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure FallingStarPlacingStar!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure FallingStarPlacingStar!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure FallingStarPlacingStar!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure FallingStarPlacingStar!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must arrive as Integer or Double: an Integer is widened and anything else is
		// cast to Double, so a Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// BlockPos floors its doubles, so y = 64.3 tests block 63 as the one below.
		if (world.func_175623_d(new BlockPos(x, y - 1, z)) || world.func_201670_d())
			return;
		if (world.func_175623_d(new BlockPos(x, y, z)))
			world.func_180501_a(new BlockPos(x, y, z), StarBlock.block.func_176223_P(), 3);
		// The box is 1 wide and 2 tall; at (10, 64, 10) it spans 9.5 to 10.5 on x and z and 63.5
		// to 65.5 on y. The loop walks its own ArrayList copy of the matches.
		for (Entity star : new ArrayList<>(world.func_175647_a(FallingStarEntity.CustomEntity.class, new AxisAlignedBB(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 1.5, z + 0.5), null)))
			star.func_70106_y();
		// Twenty particles spread 0.5 each way, centred half a block above the position, and only
		// on a ServerWorld.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y + 0.5, z, 20, 0.5, 0.5, 0.5, 0.1);
	}
}
