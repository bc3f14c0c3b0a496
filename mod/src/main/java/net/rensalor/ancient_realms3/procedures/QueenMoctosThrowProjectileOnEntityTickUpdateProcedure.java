/*
 * Moves a projectile one block per tick by teleporting it, steering sideways by "gox" and "goz"
 * from its persistent data. While the "falling" flag is unset it rises until y+1 reaches "height",
 * then sets the flag. After that it sinks and, when the block under this tick's starting position
 * is not air, explodes without breaking blocks and removes itself. One particle marks the position
 * on each tick. Missing keys read as 0 or false.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Flight of a queen moctos projectile: it drifts by its own gox/goz each tick while climbing to
 * its "height", then falls; once falling it bursts on the first solid block below.
 */
@AncientRealms3ModElements.ModElement.Tag
public class QueenMoctosThrowProjectileOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public QueenMoctosThrowProjectileOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3968);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure QueenMoctosThrowProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure QueenMoctosThrowProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure QueenMoctosThrowProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure QueenMoctosThrowProjectileOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure QueenMoctosThrowProjectileOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		CompoundNBT data = entity.getPersistentData();
		if (!data.func_74767_n("falling")) {
			entity.func_70634_a(x + data.func_74769_h("gox"), y + 1, z + data.func_74769_h("goz"));
			// Example: from y 60 with a height of 64 it rises to 61, 62, 63 and 64, setting the
			// flag on the tick it reaches 64. A missing height reads as 0, so it turns at once for
			// any y of -1 or more.
			if (y + 1 >= data.func_74769_h("height"))
				data.func_74757_a("falling", true);
		} else {
			entity.func_70634_a(x + data.func_74769_h("gox"), y - 1, z + data.func_74769_h("goz"));
			// The test uses the position before this tick's move. The entity has already been
			// moved one block lower when it bursts at the old spot.
			if (!world.func_175623_d(new BlockPos(x, y - 1, z))) {
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_217385_a(null, x, y, z, 2f, Explosion.Mode.NONE);
				// Removal runs on whichever side calls this, whether or not an explosion happened.
				entity.func_70106_y();
			}
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 1, 0.1, 0.1, 0.1, 0);
	}
}
