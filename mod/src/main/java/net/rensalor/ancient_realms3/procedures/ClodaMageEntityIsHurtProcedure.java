/*
 * Reacts when the mage is hurt by a source entity. Unless a 20-tick cooldown kept in the mage's
 * persistent data is active, it records the current tick and damages the source. It then flings
 * the source horizontally away from the given position with a small upward lift and shows
 * particles on a ServerWorld.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * A player who bumps into the cloda mage is blasted back by its magic: 2 damage and a push away
 * from the mage, at most once per second.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ClodaMageEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public ClodaMageEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 3928);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodaMageEntityIsHurt!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency sourceentity for procedure ClodaMageEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ClodaMageEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ClodaMageEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ClodaMageEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ClodaMageEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The "lastpush" test blocks only while fewer than 20 ticks have passed, the stored value
		// is not ahead of the counter and it is above 0. With lastpush 100, a counter of 115
		// returns here and 120 goes on. A stored 0 never blocks.
		if (entity.field_70173_aa - entity.getPersistentData().func_74769_h("lastpush") < 20 && entity.field_70173_aa >= entity.getPersistentData().func_74769_h("lastpush")
				&& entity.getPersistentData().func_74769_h("lastpush") > 0)
			return;
		// Stored as at least 1, so a push at counter 0 still passes the above-0 test next time.
		entity.getPersistentData().func_74780_a("lastpush", Math.max(1, entity.field_70173_aa));
		// Finds the unit direction from the given x/z to the source. len has a floor of 0.01, so a
		// source at the same spot does not divide by zero. For dx=3 and dz=4, len is 5.
		double dx = sourceentity.func_226277_ct_() - x, dz = sourceentity.func_226281_cx_() - z, len = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
		sourceentity.func_70097_a(DamageSource.field_76376_m, 2);
		// Replaces the source's velocity with a horizontal speed of 1.2 plus 0.4 upward. For dx=3
		// and dz=4 it becomes (0.72, 0.4, 0.96).
		sourceentity.func_213317_d(new Vector3d(dx / len * 1.2, 0.4, dz / len * 1.2));
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 1, z, 15, 0.5, 0.5, 0.5, 0.05);
	}
}
