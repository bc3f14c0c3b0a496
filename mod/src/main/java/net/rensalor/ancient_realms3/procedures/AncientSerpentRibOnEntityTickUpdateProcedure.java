/*
 * Drives a serpent rib segment on each tick from counters kept in its persistent data. While the
 * segment is not "dead", it turns its yaw in timed bursts and swings PosZ back and forth. It then
 * teleports to the stored X and Z at a height picked by its spawn state and entity type. Once
 * "dead", it alternates between a random spot near the stored position and the exact spot, and its
 * yaw and pitch are zeroed. Because every teleport replaces the one before it, the last teleport
 * reached in a call decides the final position.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.AncientSerpentHeartribEntity;
import net.rensalor.ancient_realms3.entity.AncientSerpentRibHeadEntity;

public class AncientSerpentRibOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientSerpentRibOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentRibOnEntityTickUpdate!");
			return;
		}
		// y must be an Integer or a Double, as in the other tick procedures.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : (double) (Double) dependencies.get("y");
		Entity entity = (Entity) dependencies.get("entity");
		// A missing "dead" flag reads as false, so a new segment starts in the living branch.
		if (!(entity.getPersistentData().func_74767_n("dead"))) {
			// Rotation cycle: a Countdown of 0 (the value when unset) resets rotate to 0 and
			// Countdown to 270. The next 180 calls turn the entity, and the 270 after those count
			// down to 0. One full cycle therefore takes 1 + 180 + 270 = 451 calls.
			if ((entity.getPersistentData().func_74769_h("Countdown")) == 0) {
				entity.getPersistentData().func_74780_a("rotate", 0);
				entity.getPersistentData().func_74780_a("Countdown", 270);
			} else if ((entity.getPersistentData().func_74769_h("rotate")) < 180) {
				entity.getPersistentData().func_74780_a("rotate", ((entity.getPersistentData().func_74769_h("rotate")) + 1));
				// 180 steps of 0.5 degrees add up to a 90-degree turn per cycle; the previous,
				// body and head yaw are copied so the turn shows without interpolation.
				entity.field_70177_z = (float) ((entity.field_70177_z) + 0.5);
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				entity.field_70125_A = 0;
			} else if ((entity.getPersistentData().func_74769_h("Countdown")) > 0) {
				entity.getPersistentData().func_74780_a("Countdown", ((entity.getPersistentData().func_74769_h("Countdown")) - 1));
			} else {
				entity.getPersistentData().func_74780_a("Countdown", 0);
			}
			// Swing: each step moves PosZ by 0.025 and the stored PosZ itself is changed. Starting
			// from swing 0, the segment climbs to +32 (+0.8 blocks) and then sweeps down to -32.
			// This keeps it within ±0.8 blocks of where swing was 0.
			if (!(entity.getPersistentData().func_74767_n("swingreverse"))) {
				if ((entity.getPersistentData().func_74769_h("swing")) < 32) {
					entity.getPersistentData().func_74780_a("swing", ((entity.getPersistentData().func_74769_h("swing")) + 1));
					entity.getPersistentData().func_74780_a("PosZ", ((entity.getPersistentData().func_74769_h("PosZ")) + 0.025));
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
				} else {
					// The step at the limit only flips the direction and does not move, so each
					// end holds for one extra call.
					entity.getPersistentData().func_74757_a("swingreverse", true);
				}
			} else {
				if ((entity.getPersistentData().func_74769_h("swing")) > -32) {
					entity.getPersistentData().func_74780_a("swing", ((entity.getPersistentData().func_74769_h("swing")) - 1));
					entity.getPersistentData().func_74780_a("PosZ", ((entity.getPersistentData().func_74769_h("PosZ")) - 0.025));
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
				} else {
					entity.getPersistentData().func_74757_a("swingreverse", false);
				}
			}
			// This teleport runs after the swing teleport and replaces its height. An unfinished
			// segment sits at y + 0.2; a finished one is placed by type below.
			if (!(entity.getPersistentData().func_74767_n("finishedspawning"))) {
				{
					Entity _ent = entity;
					_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), (y + 0.2), entity.getPersistentData().func_74769_h("PosZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), (y + 0.2), entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				// A rib head is placed at the ceiling of y, so 70.4 becomes 71.0. Other segments
				// use y as given.
				if (entity instanceof AncientSerpentRibHeadEntity.CustomEntity) {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), (Math.ceil(y)), entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
				} else {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
				}
				// A heart rib is then moved again to the fixed height 177, replacing the height
				// just set.
				if (entity instanceof AncientSerpentHeartribEntity.CustomEntity) {
					{
						Entity _ent = entity;
						_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), 177, entity.getPersistentData().func_74769_h("PosZ"));
						if (_ent instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), 177, entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
						}
					}
				}
			}
		} else {
			// The dead branch stores the jittered position as NewPosX and NewPosZ, each within
			// [-1, 1) of the stored position. On the next call it returns to the exact spot, then
			// toggles again.
			if (!(entity.getPersistentData().func_74767_n("glitch"))) {
				entity.getPersistentData().func_74780_a("NewPosX", (entity.getPersistentData().func_74769_h("PosX") + -1 + Math.random() * (1 - -1)));
				entity.getPersistentData().func_74780_a("NewPosZ", (entity.getPersistentData().func_74769_h("PosZ") + -1 + Math.random() * (1 - -1)));
				{
					Entity _ent = entity;
					_ent.func_70634_a((entity.getPersistentData().func_74769_h("NewPosX")), (y + 0), (entity.getPersistentData().func_74769_h("NewPosZ")));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((entity.getPersistentData().func_74769_h("NewPosX")), (y + 0), (entity.getPersistentData().func_74769_h("NewPosZ")), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
				entity.getPersistentData().func_74757_a("glitch", (true));
			} else {
				{
					Entity _ent = entity;
					_ent.func_70634_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"));
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("PosX"), y, entity.getPersistentData().func_74769_h("PosZ"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
					}
				}
				entity.getPersistentData().func_74757_a("glitch", (false));
			}
			// Zeroing yaw and pitch after the teleport stops any rotation left over from the
			// living cycle.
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
	}
}
