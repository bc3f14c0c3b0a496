/*
 * Runs a boss's per-tick behaviour through numeric and boolean keys in the entity's persistent NBT
 * data, which serve as counters and stage numbers carried from one call to the next. While "flyup"
 * counts down, the entity rises 0.1 blocks per tick. Once "up" is set, a stage machine takes over:
 * stages 1–9 alternate 200-tick drifts with 400-tick hovers at stored anchors that arm homing
 * volleys, and stages 10–13 sweep between anchors for 80 ticks each, two of them dropping bombs.
 * The drop-attack and volley sections run after the stage machine on every call and act only on
 * the counters it leaves behind.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.HellWaspDroppedExplosiveEntity;
import net.rensalor.ancient_realms3.entity.HellWaspDroppedProjectileEntity;
import net.rensalor.ancient_realms3.entity.HellWaspHomingProjectileEntity;
import net.rensalor.ancient_realms3.particle.BrimHoneydripParticle;
import net.rensalor.ancient_realms3.particle.EggsacBreakingParticleParticle;

public class AbadonHellWaspQueenOnEntityTickUpdateProcedure {
	/**
	 * Expects "world", "x", "y", "z" and "entity" in the map and returns early if any is missing,
	 * so nothing below runs on that tick.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also returns, but without a warning; only an
		// absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonHellWaspQueenOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonHellWaspQueenOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonHellWaspQueenOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonHellWaspQueenOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonHellWaspQueenOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Rising phase: a missing "flyup" reads as 0, so without it the entity skips straight to
		// setting "up". With "flyup" at 20 it climbs 20 × 0.1 = 2 blocks over 20 ticks.
		if (entity.getPersistentData().func_74769_h("flyup") > 0 && !(entity.getPersistentData().func_74767_n("up"))) {
			entity.getPersistentData().func_74780_a("flyup", (entity.getPersistentData().func_74769_h("flyup") - 1));
			{
				Entity _ent = entity;
				// Moves to the new position directly instead of applying motion; for a server
				// player the connection is also told, so the client does not snap back.
				_ent.func_70634_a(x, (y + 0.1), z);
				if (_ent instanceof ServerPlayerEntity)
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, (y + 0.1), z, _ent.field_70177_z, _ent.field_70125_A,
							Collections.emptySet());
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 5, 0.8, 0.8, 0.8, 0);
			}
		} else {
			// "up" is never cleared anywhere in this procedure, so the rising phase runs at most
			// once. The check below sees the new value on this same tick.
			entity.getPersistentData().func_74757_a("up", (true));
		}
		// Runs every tick, including while rising; it scales the entity's movement this tick by
		// 0.25 horizontally and 0.05 vertically, damping its own motion while the teleports below
		// position it.
		entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
		// Stage machine priority: a running "move" drift wins, then a running "countdown" hover,
		// and only when both are at 0 does the current "stage" fire and advance.
		if (entity.getPersistentData().func_74767_n("up") == true) {
			{
				if (entity.getPersistentData().func_74769_h("move") > 0) {
					{
						// Each flystage adds a fixed offset to the supplied position every tick,
						// so the drift accumulates over the "move" ticks. For example, flystage 0
						// over 200 ticks travels 0.04 × 200 = 8 blocks in x and 0.03 × 200 = 6 in
						// z. A flystage outside 0–8 still uses up "move" but does not move the
						// entity.
						if (entity.getPersistentData().func_74769_h("flystage") == 0) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0.04), y, (z + 0.03));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.04), y, (z + 0.03), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 1) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0), y, (z - 0.055));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0), y, (z - 0.055), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 2) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x - 0.09), y, (z - 0));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x - 0.09), y, (z - 0), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 3) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0), y, (z + 0.055));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0), y, (z + 0.055), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 4) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0.09), y, (z - 0));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.09), y, (z - 0), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((BrimHoneydripParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 5) {
							{
								Entity _ent = entity;
								// Sweep speeds are tuned to 80-tick legs: 0.225 × 80 = 18 blocks
								// in x and 0.1375 × 80 = 11 in z, which equal the 200-tick drifts
								// of stages 1–4 (0.09 × 200 and 0.055 × 200).
								_ent.func_70634_a((x - 0.225), y, (z - 0.1375));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x - 0.225), y, (z - 0.1375), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((EggsacBreakingParticleParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 6) {
							{
								// Flystages 6 and 8 spawn no particles, unlike the others.
								Entity _ent = entity;
								_ent.func_70634_a((x + 0), y, (z + 0.1375));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0), y, (z + 0.1375), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 7) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0.225), y, (z - 0.1375));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0.225), y, (z - 0.1375), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((EggsacBreakingParticleParticle.particle), x, y, z, 1, 0.8, 0.8, 0.8, 0);
							}
						} else if (entity.getPersistentData().func_74769_h("flystage") == 8) {
							{
								Entity _ent = entity;
								_ent.func_70634_a((x + 0), y, (z + 0.1375));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x + 0), y, (z + 0.1375), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
						}
					}
					// Decremented whatever the flystage, so the drift always ends after the number
					// of ticks that was set.
					entity.getPersistentData().func_74780_a("move", (entity.getPersistentData().func_74769_h("move") - 1));
				} else if (entity.getPersistentData().func_74769_h("countdown") > 0) {
					{
						// Hover phase. After a 400-tick countdown the stage machine resumes.
						entity.getPersistentData().func_74780_a("countdown", (entity.getPersistentData().func_74769_h("countdown") - 1));
						// "attackcountdown" cycles 40, 39 … 0 and is reset to 40 on the tick after
						// reaching 0, a 41-tick period. No other section of this procedure reads
						// it.
						if (entity.getPersistentData().func_74769_h("attackcountdown") > 0) {
							entity.getPersistentData().func_74780_a("attackcountdown",
									(entity.getPersistentData().func_74769_h("attackcountdown") - 1));
						} else {
							entity.getPersistentData().func_74780_a("attackcountdown", 40);
						}
					}
				} else {
					{
						// Dispatch on the current stage. A missing or 0 stage matches no branch,
						// so that tick only advances it to 1. Odd stages 1–9 start a 200-tick
						// drift with flystage 0–4. Even stages 2–8 hover at an anchor. Stages
						// 10–13 sweep for 80 ticks.
						if (entity.getPersistentData().func_74769_h("stage") == 1) {
							{
								entity.getPersistentData().func_74780_a("move", 200);
								entity.getPersistentData().func_74780_a("flystage", 0);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 2) {
							{
								// Anchor coordinates "x1"–"x4", "z1"–"z4" and the shared height
								// "y1" are only read here; a missing key reads as 0.
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x1"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z1"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x1"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z1"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							// These two values set the hover length and how many homing volleys
							// fire during it.
							entity.getPersistentData().func_74780_a("countdown", 400);
							// Stored as 2 rather than fired at once; the volley section further
							// down counts these off with its own 180-tick timer.
							entity.getPersistentData().func_74780_a("lazercounter", 2);
						} else if (entity.getPersistentData().func_74769_h("stage") == 3) {
							{
								entity.getPersistentData().func_74780_a("move", 200);
								entity.getPersistentData().func_74780_a("flystage", 1);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 4) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x2"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z2"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x2"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z2"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							entity.getPersistentData().func_74780_a("countdown", 400);
							entity.getPersistentData().func_74780_a("lazercounter", 2);
						} else if (entity.getPersistentData().func_74769_h("stage") == 5) {
							{
								entity.getPersistentData().func_74780_a("move", 200);
								entity.getPersistentData().func_74780_a("flystage", 2);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 6) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x3"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z3"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x3"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z3"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							entity.getPersistentData().func_74780_a("countdown", 400);
							entity.getPersistentData().func_74780_a("lazercounter", 2);
						} else if (entity.getPersistentData().func_74769_h("stage") == 7) {
							{
								entity.getPersistentData().func_74780_a("move", 200);
								entity.getPersistentData().func_74780_a("flystage", 3);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 8) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x4"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z4"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x4"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z4"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							entity.getPersistentData().func_74780_a("countdown", 400);
							entity.getPersistentData().func_74780_a("lazercounter", 2);
						} else if (entity.getPersistentData().func_74769_h("stage") == 9) {
							{
								entity.getPersistentData().func_74780_a("move", 200);
								entity.getPersistentData().func_74780_a("flystage", 4);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 10) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x1"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z1"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x1"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z1"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							{
								// Stage 10 starts a sweep that also arms the bombing section: 10
								// quiet ticks, then 60 attack ticks.
								entity.getPersistentData().func_74780_a("move", 80);
								entity.getPersistentData().func_74780_a("flystage", 5);
								entity.getPersistentData().func_74780_a("flyattack", 60);
								entity.getPersistentData().func_74780_a("flyattackcooldown", 10);
								// Math.random() gives [0, 1), so each kind of drop is about
								// equally likely. This value is rolled only here; stage 12 reuses
								// it, so both bombing sweeps of one cycle drop the same kind.
								entity.getPersistentData().func_74780_a("attacktype", Math.random());
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 11) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x3"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z3"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x3"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z3"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							{
								entity.getPersistentData().func_74780_a("move", 80);
								entity.getPersistentData().func_74780_a("flystage", 6);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 12) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x4"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z4"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x4"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z4"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							{
								// Stage 12 re-arms the bombing with the same 60/10 timings as
								// stage 10, with no new roll of "attacktype".
								entity.getPersistentData().func_74780_a("move", 80);
								entity.getPersistentData().func_74780_a("flystage", 7);
								entity.getPersistentData().func_74780_a("flyattack", 60);
								entity.getPersistentData().func_74780_a("flyattackcooldown", 10);
							}
						} else if (entity.getPersistentData().func_74769_h("stage") == 13) {
							{
								Entity _ent = entity;
								_ent.func_70634_a(entity.getPersistentData().func_74769_h("x2"), entity.getPersistentData().func_74769_h("y1"),
										entity.getPersistentData().func_74769_h("z2"));
								if (_ent instanceof ServerPlayerEntity)
									((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("x2"),
											entity.getPersistentData().func_74769_h("y1"), entity.getPersistentData().func_74769_h("z2"), _ent.field_70177_z,
											_ent.field_70125_A, Collections.emptySet());
							}
							{
								entity.getPersistentData().func_74780_a("move", 80);
								entity.getPersistentData().func_74780_a("flystage", 8);
							}
						}
						// Advance to the next stage; after the last one the cycle restarts at stage 2
						if (entity.getPersistentData().func_74769_h("stage") < 13) {
							{
								entity.getPersistentData().func_74780_a("stage", (entity.getPersistentData().func_74769_h("stage") + 1));
							}
						} else {
							{
								entity.getPersistentData().func_74780_a("stage", 2);
							}
						}
					}
				}
			}
		}
		// Bombing section: runs every tick on its own counters, independent of the stage machine's
		// branch.
		if (entity.getPersistentData().func_74769_h("flyattack") > 0) {
			// The cooldown is not reset after reaching 0, so it only delays the start of each run:
			// 10 ticks of waiting, then one attack roll per tick.
			if (entity.getPersistentData().func_74769_h("flyattackcooldown") > 0) {
				entity.getPersistentData().func_74780_a("flyattackcooldown", (entity.getPersistentData().func_74769_h("flyattackcooldown") - 1));
			} else {
				// Each attack tick has an 80% chance to drop something. Over 60 ticks that
				// averages 48 drops.
				if ((Math.random() < 0.8)) {
					// A missing "attacktype" reads as 0, which selects the plain projectile.
					if (entity.getPersistentData().func_74769_h("attacktype") <= 0.5) {
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new HellWaspDroppedProjectileEntity.CustomEntity(HellWaspDroppedProjectileEntity.entity,
									(World) world);
							// Spawns at the supplied height within ±0.5 blocks of x and z, with
							// zero yaw and pitch.
							entityToSpawn.func_70012_b(x - 0.5 + Math.random() * 1.0, y, z - 0.5 + Math.random() * 1.0, 0.0F, 0.0F);
							entityToSpawn.func_181013_g(0.0F);
							entityToSpawn.func_70034_d(0.0F);
							// The spawn initialisation runs only if the projectile class is a mob
							// type; otherwise the entity is just added to the world.
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					} else if (entity.getPersistentData().func_74769_h("attacktype") > 0.5) {
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new HellWaspDroppedExplosiveEntity.CustomEntity(HellWaspDroppedExplosiveEntity.entity, (World) world);
							entityToSpawn.func_70012_b(x - 0.5 + Math.random() * 1.0, y, z - 0.5 + Math.random() * 1.0, 0.0F, 0.0F);
							entityToSpawn.func_181013_g(0.0F);
							entityToSpawn.func_70034_d(0.0F);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
					// On a server world the sound is sent to nearby players; otherwise it is
					// played locally without a player. Pitch 0.6 distinguishes drops from the
					// volley sound at pitch 1.0.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_angry")), SoundCategory.NEUTRAL, 1.0F, 0.6F);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_angry")), SoundCategory.NEUTRAL, 1.0F, 0.6F, false);
					}
				}
				// Counted only on ticks past the cooldown and whether or not the 80% roll hit, so
				// a run always lasts 10 + 60 = 70 ticks.
				entity.getPersistentData().func_74780_a("flyattack", (entity.getPersistentData().func_74769_h("flyattack") - 1));
			}
		}
		// Volley section. The timer only runs while volleys remain, so it keeps its last value
		// between hovers.
		if (entity.getPersistentData().func_74769_h("lazercounter") > 0) {
			// A first-ever hover finds "lazercountdown" at 0 and fires at once. Later hovers find
			// it at 180 from the previous volley, so volleys land on hover ticks 181 and 362, both
			// inside the 400-tick countdown.
			if (entity.getPersistentData().func_74769_h("lazercountdown") > 0) {
				entity.getPersistentData().func_74780_a("lazercountdown", (entity.getPersistentData().func_74769_h("lazercountdown") - 1));
			} else {
				// Reset before firing, so the next volley always waits a full 180 decrements plus
				// the firing tick.
				entity.getPersistentData().func_74780_a("lazercountdown", 180);
				entity.getPersistentData().func_74780_a("lazercounter", (entity.getPersistentData().func_74769_h("lazercounter") - 1));
				// Fire a homing projectile at every player within 32 blocks, nearest first
				for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - 32.0, y - 32.0, z - 32.0, x + 32.0, y + 32.0, z + 32.0), null).stream()
						.sorted(new Object() {
							// Builds a comparator on squared distance from the supplied point.
							// Because every player in range gets one projectile, the order only
							// decides which is spawned first.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
					// The box spans ±32 blocks on all three axes, a cube rather than a sphere, and
					// holds every entity type; only players are targeted.
					if (entityiterator instanceof PlayerEntity) {
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new HellWaspHomingProjectileEntity.CustomEntity(HellWaspHomingProjectileEntity.entity, (World) world);
							// The homing projectile is placed at the player's own feet position,
							// not at the boss.
							entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), (double) (entityiterator.func_226278_cu_()),
									entityiterator.func_226281_cx_(), 0.0F, 0.0F);
							entityToSpawn.func_181013_g(0.0F);
							entityToSpawn.func_70034_d(0.0F);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
				// The burst of 80 particles and the sound mark each volley tick at the supplied
				// position.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 80, 1.5, 1.5, 1.5, 0);
				}
				// Same server-or-local sound split as the drops, at pitch 1.0.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_angry")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ashen_wasp_angry")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
		}
	}
}
