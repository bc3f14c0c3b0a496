/*
 * Acts on one entity per call. On a ServerWorld it emits particles at the given coordinates, then
 * caps how fast the entity moves downward and resets one of its fields to 0. Each dependency is
 * checked before any is read, so a missing one ends the call with no effect.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Clods are cloud creatures: they trail cloud particles and drift down slowly instead of falling.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ClodCloudProcedure extends AncientRealms3ModElements.ModElement {
	public ClodCloudProcedure(AncientRealms3ModElements instance) {
		super(instance, 3927);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, and only an absent key is logged. The same
		// pattern guards every dependency below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ClodCloud!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ClodCloud!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ClodCloud!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ClodCloud!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodCloud!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer and Double both work. Any other boxed number throws ClassCastException on the
		// double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 0.3, z, 1, 0.3, 0.1, 0.3, 0);
		// Clamps the downward speed to -0.08, keeping the other two components. A value of -0.3
		// becomes -0.08, while -0.05 or upward motion is left as it is.
		if (entity.func_213322_ci().field_72448_b < -0.08)
			entity.func_213317_d(new Vector3d(entity.func_213322_ci().field_72450_a, -0.08, entity.func_213322_ci().field_72449_c));
		// Reset to 0 on every call, whether or not the speed was clamped.
		entity.field_70143_R = 0;
	}
}
