/*
 * Runs a stationary burner entity's attack, one call per tick, as a small state machine. Its state
 * lives in the entity's persistent NBT data under the keys attacking, burning, angle, cooldown and
 * attackrange. While idle it scans up to five blocks along the four horizontal axes for a player,
 * and a hit arms a seven-step sweep in that direction. While attacking it alternates a ten-tick
 * cooldown, during which an amplifier-6 effect is kept on the entity, with single sweep steps.
 * Each step turns the entity toward the target axis, spawns particles and damages everything in a
 * one-block box that moves one block further out each step. After the last step it clears the
 * state so the next tick scans again.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.particle.CaramelParticleParticle;
import net.rensalor.ancient_realms3.particle.MoltenCaramelParticleParticle;

public class CaramelBurnerOnEntityTickUpdateProcedure {
	/**
	 * Expects world as an IWorld, x/y/z as Integer or Double, and entity as an Entity. It must be
	 * called once per tick for the same entity, because all progress between calls is kept in that
	 * entity's persistent data rather than in locals.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null dependency aborts the whole tick. The warning is logged only when the
		// key is absent, so a key that is present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CaramelBurnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CaramelBurnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CaramelBurnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CaramelBurnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CaramelBurnerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, so an Integer is unboxed and widened
		// first; for example 12 becomes 12.0, while 12.5 passes through as a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// current is the extra distance beyond the first block probed. It runs from 0 to 4, so the
		// probe centres lie 1 to 5 blocks from the entity.
		double current;
		current = 0;
		// The scan runs only while no sweep is in progress, so the direction chosen at arming
		// stays fixed until the sweep ends. A missing attacking key reads as false, so a fresh
		// entity starts out scanning.
		if ((!entity.getPersistentData().func_74767_n("attacking"))) {
			// All five distances are checked rather than stopping at the first hit, so a later
			// match overwrites angle. For example, a player 1 block toward -x and another 3 blocks
			// toward +z leave angle at 3, and the sweep goes toward +z.
			for (int index0 = 0; index0 < 5; index0++) {
				// Each probe is a 1×1×1 box centred on the offset block. Sorting by squared
				// distance to that centre and taking the first element only tests whether any
				// player is in the box. At a single distance the else-if chain gives -x priority,
				// then +x, -z and +z.
				if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (1 + current) - (0.5), y - (0.5), z - (0.5), x - (1 + current) + (0.5), y + (0.5), z + (0.5)), null))
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x - (1 + current), y, z)).findFirst().orElse(null) != null) {
					// Arming sets burning to 7 for seven sweep steps, angle to 0 for the -x
					// direction, and attacking to true to stop further scans. Cooldown and
					// attackrange are left untouched, so the first step fires as soon as cooldown
					// reads 0.
					entity.getPersistentData().func_74780_a("burning", 7);
					entity.getPersistentData().func_74780_a("angle", 0);
					entity.getPersistentData().func_74757_a("attacking", true);
				} else if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x + 1 + current - (0.5), y - (0.5), z - (0.5), x + 1 + current + (0.5), y + (0.5), z + (0.5)), null))
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x + 1 + current, y, z)).findFirst().orElse(null) != null) {
					// angle 1 marks the +x direction.
					entity.getPersistentData().func_74780_a("burning", 7);
					entity.getPersistentData().func_74780_a("angle", 1);
					entity.getPersistentData().func_74757_a("attacking", true);
				} else if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (0.5), y - (0.5), z - (1 + current) - (0.5), x + (0.5), y + (0.5), z - (1 + current) + (0.5)), null))
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z - (1 + current))).findFirst().orElse(null) != null) {
					// angle 2 marks the -z direction.
					entity.getPersistentData().func_74780_a("burning", 7);
					entity.getPersistentData().func_74780_a("angle", 2);
					entity.getPersistentData().func_74757_a("attacking", true);
				} else if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (0.5), y - (0.5), z + (1 + current) - (0.5), x + (0.5), y + (0.5), z + (1 + current) + (0.5)), null))
						.stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z + (1 + current))).findFirst().orElse(null) != null) {
					// angle 3 marks the +z direction.
					entity.getPersistentData().func_74780_a("burning", 7);
					entity.getPersistentData().func_74780_a("angle", 3);
					entity.getPersistentData().func_74757_a("attacking", true);
				}
				// Moves the probe one block further out on each pass.
				current = current + 1;
			}
		}
		// This is read after the scan, so an entity armed earlier in this same tick acts right
		// away instead of waiting a tick.
		if (entity.getPersistentData().func_74767_n("attacking")) {
			// Cooldown ticks take precedence, and no step fires while cooldown is above 0.
			if (entity.getPersistentData().func_74769_h("cooldown") > 0) {
				// The effect is re-applied on every cooldown tick for 20 ticks at amplifier 6 with
				// both flags false. Because 20 ticks outlasts the cooldown, the effect does not
				// lapse between steps.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 6, (false), (false)));
				}
				// The decrement comes after the check, so a cooldown of 10 spends ten ticks here
				// (10 down to 1). Steps therefore fire about every eleventh tick.
				entity.getPersistentData().func_74780_a("cooldown", entity.getPersistentData().func_74769_h("cooldown") - 1);
			} else {
				// A step fires only while burning is above 0. With burning armed at 7, the steps
				// hit at 1 through 7 blocks, and the next ready tick takes the burning == 0
				// branch.
				if (entity.getPersistentData().func_74769_h("burning") > 0) {
					// Burning counts down one per step, and cooldown is reset to 10 before the
					// step's effects. The wait before the next step therefore starts on the
					// following tick.
					entity.getPersistentData().func_74780_a("burning", entity.getPersistentData().func_74769_h("burning") - 1);
					entity.getPersistentData().func_74780_a("cooldown", 10);
					// On the server the sound is broadcast with no excluded player. Otherwise it
					// is played only locally, where the final false means no distance delay.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.pop")), SoundCategory.NEUTRAL,
								1.0F, 1.0F, false);
					}
					// Spawns six vanilla particles 0.8 above the entity with 0.2 spread and zero
					// speed as a firing cue.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 0.8, z, 6, 0.2, 0.2, 0.2, 0);
					}
					// Each angle maps to a yaw facing its attack axis: 0 (-x) is 90, 1 (+x) is
					// 270, 2 (-z) is 180 and 3 (+z) is 0. Any other angle value still uses up the
					// step and grows attackrange without turning or damaging.
					if (entity.getPersistentData().func_74769_h("angle") == 0) {
						// The yaw is copied into the previous-yaw, body and head fields too, so
						// the turn shows at once instead of being interpolated over frames. Pitch
						// is then levelled to 0.
						entity.field_70177_z = 90;
						entity.func_181013_g(entity.field_70177_z);
						entity.field_70126_B = entity.field_70177_z;
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
							((LivingEntity) entity).field_70759_as = entity.field_70177_z;
							((LivingEntity) entity).field_70758_at = entity.field_70177_z;
						}
						entity.field_70125_A = 0;
						// The hit centre is 1 + attackrange blocks out. attackrange starts at 0 (a
						// missing key reads as 0), so the first step lands one block away and the
						// fourth lands at x - 4.
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(MoltenCaramelParticleParticle.particle, x -(1 + entity.getPersistentData().func_74769_h("attackrange")), y + 0.1, z, 20, 0.3, 0.05,
									0.3, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(CaramelParticleParticle.particle, x -(1 + entity.getPersistentData().func_74769_h("attackrange")), y + 0.1, z, 20, 0.3, 0.05,
									0.3, 0.2);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x -(1 + entity.getPersistentData().func_74769_h("attackrange")), y + 0.1, z, 2, 0.3, 0.05,
									0.3, 0.2);
						}
						{
							// Collects every entity in the 1×1×1 box at the hit centre, not only
							// players. Mobs and other entities there also trigger the hiss sound,
							// but only living ones take damage.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x -(1 + entity.getPersistentData().func_74769_h("attackrange")) - (0.5), y - (0.5), z - (0.5), x -(1 + entity.getPersistentData().func_74769_h("attackrange")) + (0.5), y + (0.5), z + (0.5)), null);
							// Sorting by squared distance to the hit centre makes nearer entities
							// take damage first.
							for (Entity entityiterator : _entfound.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x -(1 + entity.getPersistentData().func_74769_h("attackrange")), y, z)).collect(Collectors.toList())) {
								// Each living entity takes 4.0 damage from a new armour-bypassing
								// source created for this hit.
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_70097_a(new DamageSource("burnt to death").func_76348_h(), 4.0F);
								}
								// Plays one extinguish sound per entity found, at pitch 2.0 and at
								// the burner's own position rather than the target's.
								if (world instanceof World && !((World) world).func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL, 1.0F,
											2.0F);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL,
											1.0F, 2.0F, false);
								}
							}
						}
					} else if (entity.getPersistentData().func_74769_h("angle") == 1) {
						// Mirrors the angle 0 branch along +x, facing yaw 270.
						entity.field_70177_z = 270;
						entity.func_181013_g(entity.field_70177_z);
						entity.field_70126_B = entity.field_70177_z;
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
							((LivingEntity) entity).field_70759_as = entity.field_70177_z;
							((LivingEntity) entity).field_70758_at = entity.field_70177_z;
						}
						entity.field_70125_A = 0;
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(MoltenCaramelParticleParticle.particle, x + 1 + entity.getPersistentData().func_74769_h("attackrange"), y + 0.1, z, 20, 0.3, 0.05,
									0.3, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(CaramelParticleParticle.particle, x + 1 + entity.getPersistentData().func_74769_h("attackrange"), y + 0.1, z, 20, 0.3, 0.05,
									0.3, 0.2);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x + 1 + entity.getPersistentData().func_74769_h("attackrange"), y + 0.1, z, 2, 0.3, 0.05,
									0.3, 0.2);
						}
						{
							// Uses the same one-block box as the -x branch, centred at x + 1 +
							// attackrange.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x + 1 + entity.getPersistentData().func_74769_h("attackrange") - (0.5), y - (0.5), z - (0.5),
									x + 1 + entity.getPersistentData().func_74769_h("attackrange") + (0.5), y + (0.5), z + (0.5)), null);
							for (Entity entityiterator : _entfound.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x + 1 + entity.getPersistentData().func_74769_h("attackrange"), y, z)).collect(Collectors.toList())) {
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_70097_a(new DamageSource("burnt to death").func_76348_h(), 4.0F);
								}
								if (world instanceof World && !((World) world).func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL, 1.0F,
											2.0F);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL,
											1.0F, 2.0F, false);
								}
							}
						}
					} else if (entity.getPersistentData().func_74769_h("angle") == 2) {
						// The -z branch faces yaw 180, and its particles and box shift along z
						// instead of x.
						entity.field_70177_z = 180;
						entity.func_181013_g(entity.field_70177_z);
						entity.field_70126_B = entity.field_70177_z;
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
							((LivingEntity) entity).field_70759_as = entity.field_70177_z;
							((LivingEntity) entity).field_70758_at = entity.field_70177_z;
						}
						entity.field_70125_A = 0;
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(MoltenCaramelParticleParticle.particle, x, y + 0.1, z - (1 + entity.getPersistentData().func_74769_h("attackrange")), 20,
									0.3, 0.05, 0.3, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(CaramelParticleParticle.particle, x, y + 0.1, z - (1 + entity.getPersistentData().func_74769_h("attackrange")), 20, 0.3,
									0.05, 0.3, 0.2);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x, y + 0.1, z - (1 + entity.getPersistentData().func_74769_h("attackrange")), 2, 0.3, 0.05,
									0.3, 0.2);
						}
						{
							// The box is centred at z - (1 + attackrange) with x fixed at the
							// entity's position.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (0.5), y - (0.5), z - (1 + entity.getPersistentData().func_74769_h("attackrange")) - (0.5),
									x + (0.5), y + (0.5), z - (1 + entity.getPersistentData().func_74769_h("attackrange")) + (0.5)), null);
							for (Entity entityiterator : _entfound.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z - (1 + entity.getPersistentData().func_74769_h("attackrange")))).collect(Collectors.toList())) {
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_70097_a(new DamageSource("burnt to death").func_76348_h(), 4.0F);
								}
								if (world instanceof World && !((World) world).func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL, 1.0F,
											2.0F);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL,
											1.0F, 2.0F, false);
								}
							}
						}
					} else if (entity.getPersistentData().func_74769_h("angle") == 3) {
						// The +z branch faces yaw 0.
						entity.field_70177_z = 0;
						entity.func_181013_g(entity.field_70177_z);
						entity.field_70126_B = entity.field_70177_z;
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
							((LivingEntity) entity).field_70759_as = entity.field_70177_z;
							((LivingEntity) entity).field_70758_at = entity.field_70177_z;
						}
						entity.field_70125_A = 0;
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(MoltenCaramelParticleParticle.particle, x, y + 0.1, z + 1 + entity.getPersistentData().func_74769_h("attackrange"), 20,
									0.3, 0.05, 0.3, 0);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(CaramelParticleParticle.particle, x, y + 0.1, z + 1 + entity.getPersistentData().func_74769_h("attackrange"), 20, 0.3,
									0.05, 0.3, 0.2);
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x, y + 0.1, z + 1 + entity.getPersistentData().func_74769_h("attackrange"), 2, 0.3, 0.05,
									0.3, 0.2);
						}
						{
							// The box is centred at z + 1 + attackrange with x fixed at the
							// entity's position.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (0.5), y - (0.5), z + 1 + entity.getPersistentData().func_74769_h("attackrange") - (0.5),
									x + (0.5), y + (0.5), z + 1 + entity.getPersistentData().func_74769_h("attackrange") + (0.5)), null);
							for (Entity entityiterator : _entfound.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z + 1 + entity.getPersistentData().func_74769_h("attackrange"))).collect(Collectors.toList())) {
								if (entityiterator instanceof LivingEntity) {
									((LivingEntity) entityiterator).func_70097_a(new DamageSource("burnt to death").func_76348_h(), 4.0F);
								}
								if (world instanceof World && !((World) world).func_201670_d()) {
									((World) world).func_184133_a(null, new BlockPos(x, y, z),
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL, 1.0F,
											2.0F);
								} else {
									((World) world).func_184134_a(x, y, z,
											(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.extinguish_fire")), SoundCategory.NEUTRAL,
											1.0F, 2.0F, false);
								}
							}
						}
					}
					// attackrange grows after every step whatever the angle, pushing the next
					// step's box one block further out. After seven steps it reaches 7.
					entity.getPersistentData().func_74780_a("attackrange", entity.getPersistentData().func_74769_h("attackrange") + 1);
				} else if (entity.getPersistentData().func_74769_h("burning") == 0) {
					// Reached on the first ready tick after the last step. Resetting attackrange
					// and attacking here lets the next tick rescan and start a fresh sweep from
					// one block out.
					entity.getPersistentData().func_74780_a("attackrange", 0);
					entity.getPersistentData().func_74757_a("attacking", false);
				}
			}
		}
	}
}
