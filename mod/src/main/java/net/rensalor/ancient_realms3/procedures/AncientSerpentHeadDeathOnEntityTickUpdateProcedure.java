/*
 * Keeps a dying serpent head entity fixed in place on each tick. It teleports the entity to the
 * PosX and PosZ stored in its persistent data, at the ceiling of the supplied y. A head death
 * entity also has every yaw field and its pitch set to zero. A rib head attack entity instead
 * alternates between that exact spot and a random spot within one block of it, using the "glitch"
 * flag to switch between them on every call.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.AncientSerpentHeadDeathEntity;
import net.rensalor.ancient_realms3.entity.AncientSerpentRibHeadAttackEntity;

public class AncientSerpentHeadDeathOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, but a key mapped to null returns with no warning; either
		// way nothing is moved.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientSerpentHeadDeathOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentHeadDeathOnEntityTickUpdate!");
			return;
		}
		// y may be an Integer or a Double; any other type fails the Double cast with a
		// ClassCastException.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : (double) (Double) dependencies.get("y");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Math.ceil rounds the height up to a whole block, so a y of 64.3 puts the entity at
			// 65.0. A missing PosX or PosZ reads as 0.0.
			_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"));
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// Zeroing yaw, body yaw, previous yaw and head yaw together keeps the head from visibly
		// turning between frames.
		if (entity instanceof AncientSerpentHeadDeathEntity.CustomEntity) {
			entity.field_70177_z = 0;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = 0;
		}
		if (entity instanceof AncientSerpentRibHeadAttackEntity.CustomEntity) {
			// With "glitch" false, this call snaps the entity back to the exact spot and sets the
			// flag. The next call takes the jitter branch and clears it, so the two positions
			// alternate every call.
			if (!(entity.getPersistentData().func_74767_n("glitch"))) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
				entity.getPersistentData().func_74757_a("glitch", true);
			} else {
				{
					Entity _ent = entity;
					// Each offset is -1 + random*2, which falls in [-1, 1); for example, a random
					// value of 0.75 shifts PosX by +0.5.
					_ent.func_70634_a((entity.getPersistentData().func_74769_h("PosX") + -1 + Math.random() * (1 - -1)), (Math.ceil(y)), (entity.getPersistentData().func_74769_h("PosZ") + -1 + Math.random() * (1 - -1)));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("PosX") + -1 + Math.random() * (1 - -1)), (Math.ceil(y)), (entity.getPersistentData().func_74769_h("PosZ") + -1 + Math.random() * (1 - -1)), _ent.field_70177_z,
								_ent.field_70125_A, Collections.emptySet());
					}
				}
				entity.getPersistentData().func_74757_a("glitch", (false));
			}
		}
	}
}
