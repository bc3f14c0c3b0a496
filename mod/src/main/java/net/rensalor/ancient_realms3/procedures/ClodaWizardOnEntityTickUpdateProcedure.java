package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.CladeAngryEntity;
import net.rensalor.ancient_realms3.entity.ClodaEntity;
import net.rensalor.ancient_realms3.entity.ClodaMageEntity;
import net.rensalor.ancient_realms3.particle.EndlingMageMagicParticle;

/**
 * Runs once per call for one wizard entity, taking the world, a position and the entity from a
 * dependency map, and does two independent things in order. First, with a 3% chance, it may summon
 * a square of four mobs around the position when a player is within 6 blocks and no ClodaEntity or
 * CladeAngryEntity is already that close. Second, while the entity's persistent boolean
 * "attacking" is true, it draws particles on three stored target points and counts the persistent
 * double "attackcooldown" down. As the count falls it sets off an explosion and player damage at
 * each target in turn, then a last one at the given position, which clears the flag. Nothing here
 * writes the target keys x1, z1, x2, z2, x3 and z3, so they must already be in the persistent data
 * when "attacking" is set.
 */
public class ClodaWizardOnEntityTickUpdateProcedure {
	/**
	 * Each required key is checked in order and the method returns at the first one that fails; a
	 * warning is logged only when the key is absent, so a key that is present but mapped to null
	 * returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ClodaWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ClodaWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ClodaWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ClodaWizardOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodaWizardOnEntityTickUpdate!");
			return;
		}
		// The world and entity values are cast without a check, so a value of another type throws
		// ClassCastException here.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened and anything
		// else is cast to double, so a Float or Long value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A fresh random draw on each call gives a 3% chance of reaching the summon checks, about
		// one attempt in every 33 calls.
		if (Math.random() < 0.03) {
			// The box reaches 6 blocks each way, a 12 by 12 by 12 cube centred on the position.
			// Only whether findFirst returns an element matters; sorting by the func_70092_e value
			// orders the list but cannot change whether it is empty.
			if ((Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream().sorted(new Object() {
				// The anonymous Object only carries compareDistOf, which builds a Comparator keyed
				// on func_70092_e from the fixed point (_x, _y, _z); every sorted query below
				// repeats this pattern.
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing((Entity _entcnd) -> {
						return _entcnd.func_70092_e(_x, _y, _z);
					});
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
				// No ClodaEntity.CustomEntity may be in the same cube, so one left over from an
				// earlier summon blocks the next.
				if ((Entity) world.func_175647_a(ClodaEntity.CustomEntity.class, new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
					// The same test for CladeAngryEntity.CustomEntity, so a square spawned by the
					// last branch below also blocks further summons while any of its mobs stays
					// within 6 blocks.
					if ((Entity) world.func_175647_a(CladeAngryEntity.CustomEntity.class, new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
						// The four diagonal corners at x plus or minus 2 and z plus or minus 2
						// must all pass func_175623_d at this y; these are exactly the spawn
						// points used below. BlockPos rounds each coordinate down, so x = 10.6
						// tests the block at 12 and the block at 8.
						if (world.func_175623_d(new BlockPos((x + 2), (y), (z + 2))) && world.func_175623_d(new BlockPos((x - 2), (y), (z + 2)))
								&& world.func_175623_d(new BlockPos((x + 2), (y), (z - 2))) && world.func_175623_d(new BlockPos((x - 2), (y), (z - 2)))) {
							// The same four corners are tested one block higher, so all eight
							// positions must pass before any particle or mob appears.
							if (world.func_175623_d(new BlockPos((x + 2), (y + 1), (z + 2))) && world.func_175623_d(new BlockPos((x - 2), (y + 1), (z + 2)))
									&& world.func_175623_d(new BlockPos((x + 2), (y + 1), (z - 2))) && world.func_175623_d(new BlockPos((x - 2), (y + 1), (z - 2)))) {
								// Particles are sent only when the world is a ServerWorld. Each
								// corner gets EndlingMageMagicParticle.particle through
								// func_195598_a with 30 and three 0.5 arguments, and this happens
								// before the mob type is chosen.
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x - 2), (y), (z - 2), 30, (0.5), (0.5),
											(0.5), (0));
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x + 2), (y), (z - 2), 30, (0.5), (0.5),
											(0.5), (0));
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x - 2), (y), (z + 2), 30, (0.5), (0.5),
											(0.5), (0));
								if (world instanceof ServerWorld)
									((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x + 2), (y), (z + 2), 30, (0.5), (0.5),
											(0.5), (0));
								// One mob type is chosen for all four corners. The else-if makes a
								// fresh random draw, so ClodaMageEntity comes out with 0.5 times
								// 0.05 = 2.5% and CladeAngryEntity with 0.5 times 0.95 = 47.5%,
								// against 50% for ClodaEntity.
								if (Math.random() < 0.5) {
									if (world instanceof ServerWorld) {
										// Each of the twelve spawn blocks follows one recipe, and
										// only the corner and the class change. It builds the
										// entity for the world and places it with func_70012_b at
										// zero angles. It then applies func_181013_g(0) and
										// func_70034_d(0), runs func_213386_a with MOB_SUMMONED
										// and null data and NBT for a MobEntity, and finally
										// passes the entity to func_217376_c.
										Entity entityToSpawn = new ClodaEntity.CustomEntity(ClodaEntity.entity, (World) world);
										// The spawn point keeps the unrounded double, so with x =
										// 10.6 the mob is placed at 8.6, inside the block column
										// at 8 that was tested.
										entityToSpawn.func_70012_b((x - 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										// func_175649_E is given the new entity's own block
										// position from func_233580_cy_, so placement has to
										// happen before this call for the value to match the
										// corner.
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										// Adding to the world comes last, so the entity enters
										// already placed and set up; without this call the mob
										// never appears.
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaEntity.CustomEntity(ClodaEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaEntity.CustomEntity(ClodaEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x - 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaEntity.CustomEntity(ClodaEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
								} else if (Math.random() < 0.05) {
									if (world instanceof ServerWorld) {
										// ClodaMageEntity branch, reached in 2.5% of summons, with
										// the same four corners and the same recipe.
										Entity entityToSpawn = new ClodaMageEntity.CustomEntity(ClodaMageEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x - 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaMageEntity.CustomEntity(ClodaMageEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaMageEntity.CustomEntity(ClodaMageEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x - 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new ClodaMageEntity.CustomEntity(ClodaMageEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
								} else {
									if (world instanceof ServerWorld) {
										// CladeAngryEntity branch, the fallback when both random
										// draws fail.
										Entity entityToSpawn = new CladeAngryEntity.CustomEntity(CladeAngryEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x - 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new CladeAngryEntity.CustomEntity(CladeAngryEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z - 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new CladeAngryEntity.CustomEntity(CladeAngryEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x - 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
									if (world instanceof ServerWorld) {
										Entity entityToSpawn = new CladeAngryEntity.CustomEntity(CladeAngryEntity.entity, (World) world);
										entityToSpawn.func_70012_b((x + 2), (y), (z + 2), 0, 0);
										entityToSpawn.func_181013_g(0);
										entityToSpawn.func_70034_d(0);
										if (entityToSpawn instanceof MobEntity)
											((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
													SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
										world.func_217376_c(entityToSpawn);
									}
								}
							}
						}
					}
				}
			}
		}
		// This runs on every call, whatever the summon section did, for as long as the persistent
		// flag "attacking" is true; only the final branch below clears it.
		if (entity.getPersistentData().func_74767_n("attacking") == true) {
			// func_213295_a gets the state of Blocks.field_150350_a and this fixed vector on every
			// call while attacking, and again in each blast branch below.
			entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
			// The effect is applied again on every call while attacking, with 120, amplifier 3 and
			// both booleans false.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 120, 3, (false), (false)));
			// Marker particles at each stored target, each drawn twice, with
			// EndlingMageMagicParticle and with ParticleTypes.field_197594_E. The targets store
			// only x and z, so the markers use the current y.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x1"), (y),
						entity.getPersistentData().func_74769_h("z1"), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x1"), (y),
						entity.getPersistentData().func_74769_h("z1"), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x2"), (y),
						entity.getPersistentData().func_74769_h("z2"), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x2"), (y),
						entity.getPersistentData().func_74769_h("z2"), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x3"), (y),
						entity.getPersistentData().func_74769_h("z3"), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x3"), (y),
						entity.getPersistentData().func_74769_h("z3"), 5, (0.05), (1), (0.05), (0));
			// The same pair is drawn at the given position, which is where the final blast lands.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x), (y), (z), 5, (0.05), (1), (0.05), (0));
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), (x), (y), (z), 5, (0.05), (1), (0.05), (0));
			// "attackcooldown" is read as a double and compared with == against 30, 20 and 10, so
			// a target fires only if the count lands on that exact value. Starting at 35 and
			// subtracting 1 per call fires targets 1, 2 and 3 at 30, 20 and 10, then the last
			// blast at 0. A start of 25 skips target 1, and a start of 30.5 skips all three.
			if (entity.getPersistentData().func_74769_h("attackcooldown") == 30) {
				// The explosion is made only when field_72995_K is false. The (int) casts truncate
				// toward zero, so x1 = -3.7 becomes -3, while the particles and the damage box
				// below keep -3.7.
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, (int) entity.getPersistentData().func_74769_h("x1"), (int) (y), (int) entity.getPersistentData().func_74769_h("z1"),
							1.5F, Explosion.Mode.NONE);
				}
				// Target 1 blast effects: 40 of each particle with 0.7 arguments at (x1, y, z1).
				entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x1"), (y),
							entity.getPersistentData().func_74769_h("z1"), 40, (0.7), (0.7), (0.7), (0));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x1"), (y),
							entity.getPersistentData().func_74769_h("z1"), 40, (0.7), (0.7), (0.7), (0));
				{
					// Collects every entity in a 2-block cube around target 1, sorted nearest
					// first. Only PlayerEntity instances are then hit, for 6 through a
					// DamageSource named "blew up" passed through func_76348_h. Unlike the
					// explosion, this damage is not gated by field_72995_K.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB((entity.getPersistentData().func_74769_h("x1")) - 1, (y) - 1, (entity.getPersistentData().func_74769_h("z1")) - 1,
											(entity.getPersistentData().func_74769_h("x1")) + 1, (y) + 1, (entity.getPersistentData().func_74769_h("z1")) + 1),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(entity.getPersistentData().func_74769_h("x1"), y, entity.getPersistentData().func_74769_h("z1")))
							.collect(Collectors.toList());
					// Players are hit in distance order; the inner LivingEntity test always holds
					// for a PlayerEntity.
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PlayerEntity) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("blew up").func_76348_h(), 6);
						}
					}
				}
				// Subtracting here moves the count off 30, so the next call takes the plain
				// countdown branch instead of firing again.
				entity.getPersistentData().func_74780_a("attackcooldown", entity.getPersistentData().func_74769_h("attackcooldown") - 1);
			} else if (entity.getPersistentData().func_74769_h("attackcooldown") == 20) {
				// Target 2 fires at a count of exactly 20, with the same steps as target 1 but
				// using x2 and z2.
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, (int) entity.getPersistentData().func_74769_h("x2"), (int) (y), (int) entity.getPersistentData().func_74769_h("z2"),
							1.5F, Explosion.Mode.NONE);
				}
				entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x2"), (y),
							entity.getPersistentData().func_74769_h("z2"), 40, (0.7), (0.7), (0.7), (0));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x2"), (y),
							entity.getPersistentData().func_74769_h("z2"), 40, (0.7), (0.7), (0.7), (0));
				{
					// The same 2-block damage cube and 6 damage to players, centred on (x2, y,
					// z2).
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB((entity.getPersistentData().func_74769_h("x2")) - 1, (y) - 1, (entity.getPersistentData().func_74769_h("z2")) - 1,
											(entity.getPersistentData().func_74769_h("x2")) + 1, (y) + 1, (entity.getPersistentData().func_74769_h("z2")) + 1),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(entity.getPersistentData().func_74769_h("x2"), y, entity.getPersistentData().func_74769_h("z2")))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PlayerEntity) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("blew up").func_76348_h(), 6);
						}
					}
				}
				entity.getPersistentData().func_74780_a("attackcooldown", entity.getPersistentData().func_74769_h("attackcooldown") - 1);
			} else if (entity.getPersistentData().func_74769_h("attackcooldown") == 10) {
				// Target 3 fires at a count of exactly 10, using x3 and z3.
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, (int) entity.getPersistentData().func_74769_h("x3"), (int) (y), (int) entity.getPersistentData().func_74769_h("z3"),
							1.5F, Explosion.Mode.NONE);
				}
				entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), entity.getPersistentData().func_74769_h("x3"), (y),
							entity.getPersistentData().func_74769_h("z3"), 40, (0.7), (0.7), (0.7), (0));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), entity.getPersistentData().func_74769_h("x3"), (y),
							entity.getPersistentData().func_74769_h("z3"), 40, (0.7), (0.7), (0.7), (0));
				{
					// The damage cube is centred on (x3, y, z3).
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB((entity.getPersistentData().func_74769_h("x3")) - 1, (y) - 1, (entity.getPersistentData().func_74769_h("z3")) - 1,
											(entity.getPersistentData().func_74769_h("x3")) + 1, (y) + 1, (entity.getPersistentData().func_74769_h("z3")) + 1),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(entity.getPersistentData().func_74769_h("x3"), y, entity.getPersistentData().func_74769_h("z3")))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PlayerEntity) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("blew up").func_76348_h(), 6);
						}
					}
				}
				entity.getPersistentData().func_74780_a("attackcooldown", entity.getPersistentData().func_74769_h("attackcooldown") - 1);
			} else if (entity.getPersistentData().func_74769_h("attackcooldown") > 0) {
				// Any other positive count only drops by 1, so the counts 29 to 21, 19 to 11 and 9
				// to 1 pass through here between blasts.
				entity.getPersistentData().func_74780_a("attackcooldown", entity.getPersistentData().func_74769_h("attackcooldown") - 1);
			} else {
				// Reached once the count is 0 or below; the final explosion is at the truncated
				// given position, not at a stored target.
				if (world instanceof World && !((World) world).field_72995_K)
					((World) world).func_217385_a(null, (int) x, (int) (y), (int) z, 1.5F, Explosion.Mode.NONE);
				// The final blast effects match a target blast but are centred on (x, y, z).
				entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (ParticleTypes.field_197594_E), (x), (y), (z), 40, (0.7), (0.7), (0.7), (0));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a((IParticleData) (EndlingMageMagicParticle.particle), (x), (y), (z), 40, (0.7), (0.7), (0.7), (0));
				{
					// The damage cube is built around the given position, and only PlayerEntity
					// instances inside it take the 6 damage.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class, new AxisAlignedBB((x) - 1, (y) - 1, (z) - 1, (x) + 1, (y) + 1, (z) + 1), null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof PlayerEntity) {
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_70097_a(new DamageSource("blew up").func_76348_h(), 6);
						}
					}
				}
				// Clearing the flag ends the attack, but "attackcooldown" stays at 0 or below. If
				// "attacking" is set again without raising the count, the next call goes straight
				// to this final branch.
				entity.getPersistentData().func_74757_a("attacking", (false));
			}
		}
	}
}
