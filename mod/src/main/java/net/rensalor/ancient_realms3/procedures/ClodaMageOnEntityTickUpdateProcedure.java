/*
 * Runs once per tick for a spellcasting mob and drives a multi-stage area attack, keeping all its
 * state in the mob's persistent data. While a player is within 6 blocks on each axis, each tick
 * has an 8% chance to start an attack by setting attack1. The attack first runs timed particle
 * sweeps, counted by attackcount, countdown and moveparticles, around a 4x4 square. It then
 * switches to strike waves paced by attackcountdown. Each wave either ends the attack with a burst
 * and a harmless explosion, or drops three random strikes within 8 blocks that damage players or
 * give them an effect. Every stage reads the flags written on earlier ticks, so the order of
 * stages depends on those keys persisting from one tick to the next.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.particle.EndlingMageMagicParticle;

public class ClodaMageOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning and returns, while a key present with a null value returns
		// silently; either way the mob does nothing this tick.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ClodaMageOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ClodaMageOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ClodaMageOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ClodaMageOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ClodaMageOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened and anything else is cast to Double, so other numeric box types
		// would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Scratch coordinates, overwritten for each random strike below.
		double randomx = 0;
		double randomz = 0;
		// The test only asks whether any player is inside the 12x12x12 box centred on the mob;
		// sorting by squared distance decides which player is first, but not whether one exists.
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 6, y - 6, z - 6, x + 6, y + 6, z + 6), null)).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						}));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
			// A new attack can only start once attack1 is false; at 8% per tick with a player in
			// range, that takes about 12.5 ticks on average.
			if (!(entity.getPersistentData().func_74767_n("attack1"))) {
				if ((Math.random() < 0.08)) {
					entity.getPersistentData().func_74757_a("attack1", (true));
					entity.getPersistentData().func_74780_a("moveparticles", (0));
					// attackcount starts at 3, but countdown is not reset here, so the first sweep
					// runs at once only when countdown was left above zero by an earlier attack.
					entity.getPersistentData().func_74780_a("attackcount", (3));
				}
			}
		}
		if ((entity.getPersistentData().func_74767_n("attack1"))) {
			// Reapplied every tick while the attack lasts, 3 * 20 = 60 ticks at amplifier 8, with
			// both boolean flags false, so it never lapses mid-attack.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 3 * 20, (8), (false), (false)));
			// Sweep stage: each time countdown reaches zero, attackcount drops by one, and when it
			// hits 0 control passes to the strike stage below.
			if ((entity.getPersistentData().func_74769_h("attackcount")) > 0) {
				// Four streams of 5 particles each trace the edges of a 4x4 square centred on the
				// mob; for example, at moveparticles = 2.0 they sit at (x+2, z), (x-2, z), (x,
				// z+2) and (x, z-2).
				if ((entity.getPersistentData().func_74769_h("countdown")) > 0) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x + 2), (y), (z + 2 - (entity.getPersistentData().func_74769_h("moveparticles"))), 5,
								(0), (0.05), (0), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x - 2), (y), (z + -2 + (entity.getPersistentData().func_74769_h("moveparticles"))), 5,
								(0), (0.05), (0), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x + -2 + (entity.getPersistentData().func_74769_h("moveparticles"))), (y), (z + 2), 5, (0),
								(0.05), (0), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x + 2 - (entity.getPersistentData().func_74769_h("moveparticles"))), (y), (z - 2), 5, (0),
								(0.05), (0), (0));
					entity.getPersistentData().func_74780_a("countdown", ((entity.getPersistentData().func_74769_h("countdown")) - 1));
					// Over a 40-tick countdown this grows by 0.1 per tick to about 4.0, which
					// carries each stream the full 4 blocks along its edge.
					entity.getPersistentData().func_74780_a("moveparticles", ((entity.getPersistentData().func_74769_h("moveparticles")) + (0.1)));
				} else {
					// This reset tick spawns nothing; it restarts the 40-tick sweep, returns the
					// streams to their corners and uses up one attackcount.
					entity.getPersistentData().func_74780_a("countdown", (40));
					entity.getPersistentData().func_74780_a("moveparticles", (0));
					entity.getPersistentData().func_74780_a("attackcount", ((entity.getPersistentData().func_74769_h("attackcount")) - 1));
				}
			} else {
				// Strike stage: once attackcountdown is 10, nine ticks only count down and the
				// tenth fires, so a wave fires every 11 ticks.
				if ((entity.getPersistentData().func_74769_h("attackcountdown")) > 0) {
					entity.getPersistentData().func_74780_a("attackcountdown", ((entity.getPersistentData().func_74769_h("attackcountdown")) - 1));
				} else {
					// Four 40-particle bursts one block out on each side of the mob; only the
					// spread differs, along x for the first two and along z for the other two.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x + 1), (y), (z - 0), 40, (0), (0.05), (0.5), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x - 1), (y), (z - 0), 40, (0), (0.05), (0.5), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x - 0), (y), (z + 1), 40, (0.5), (0.05), (0), (0));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (x - 0), (y), (z - 1), 40, (0.5), (0.05), (0), (0));
					// The branch that passes a null player plays the sound at the block position
					// for nearby listeners, and the other branch plays it only locally at the
					// exact coordinates.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use"))), SoundCategory.NEUTRAL, 1.0F,
								1.2F);
					} else {
						((World) world).func_184134_a(x, y, z, ((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use"))),
								SoundCategory.NEUTRAL, 1.0F, 1.2F, false);
					}
					// 10% of waves end the attack: particles, an explosion with radius 3, a motion
					// change on the mob, then attack1 is cleared.
					if ((Math.random() < 0.1)) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, (x), (y), (z), 80, 1.5, 1.5, 1.5, 0);
						// Explosion.Mode.NONE does not destroy blocks; the coordinates are
						// truncated to ints here, not floored, so -3.5 becomes -3.
						if (world instanceof World && !((World) world).field_72995_K)
							((World) world).func_217385_a(null, (int) x, (int) y, (int) z, 3, Explosion.Mode.NONE);
						entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
						// Clearing the flag stops the effect above and lets the 8% start roll in
						// the first check run again.
						entity.getPersistentData().func_74757_a("attack1", (false));
					} else if ((Math.random() < 0.8)) {
						for (int index0 = 0; index0 < 3; index0++) {
							// Each strike lands uniformly within 8 blocks of the mob on x and z,
							// at the mob's own y.
							randomx = x - 8 + Math.random() * 16;
							randomz = z - 8 + Math.random() * 16;
							// Only entities touching a 1x1x1 box around the strike point are
							// collected, so a player more than about half a block above or below
							// the mob's height is missed; the sort only sets the order of
							// iteration.
							for (Entity entityiterator : (world.func_175647_a(Entity.class, new AxisAlignedBB(randomx - (0.5), y - (0.5), randomz - (0.5), randomx + (0.5), y + (0.5),
									randomz + (0.5)), null)).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											}));
										}
									}.compareDistOf(randomx, y, randomz)).collect(Collectors.toList())) {
								if (entityiterator instanceof PlayerEntity) {
									// Non-player entities caught in the box are ignored; each
									// player in it takes 3.0 damage from this source.
									entityiterator.func_70097_a(DamageSource.field_76376_m, 3.0F);
								}
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, randomx, (y), randomz, 60, 0.2, 0.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(EndlingMageMagicParticle.particle, (randomx), (y), (randomz), 40, 0.1, 1, 0.1, 0);
						}
					} else {
						// Same three random strike points and 1-block test as the damage branch,
						// but players get an effect instead of damage.
						for (int index1 = 0; index1 < 3; index1++) {
							randomx = x - 8 + Math.random() * 16;
							randomz = z - 8 + Math.random() * 16;
							for (Entity entityiterator : (world.func_175647_a(Entity.class, new AxisAlignedBB(randomx - (0.5), y - (0.5), randomz - (0.5), randomx + (0.5), y + (0.5),
									randomz + (0.5)), null)).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											}));
										}
									}.compareDistOf(randomx, y, randomz)).collect(Collectors.toList())) {
								if (entityiterator instanceof PlayerEntity) {
									// 6 * 20 = 120 ticks at amplifier 1, with no particles and not
									// ambient.
									if (entityiterator instanceof LivingEntity)
										((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76436_u, 6 * 20, (1), (false), (false)));
								}
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, randomx, (y), randomz, 60, 0.2, 0.2, 0.2, 0);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, randomx, (y), randomz, 60, 0.4, 0.4, 0.4, 0);
						}
					}
					// Set after every wave, including the one that ends the attack, so the next
					// attack's strike stage also starts with a 10-tick wait.
					entity.getPersistentData().func_74780_a("attackcountdown", (10));
				}
			}
		}
	}
}
