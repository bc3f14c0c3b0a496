/*
 * Runs once per update for the queen entity, given its world, a position and the entity. It first
 * pins the entity back to the coordinates stored in its persistent data under posx, posy and posz.
 * While no queen tentacle is in the 96-block box around the given position, it runs a shockwave
 * cycle. That cycle keeps its state in the same persistent data: a cooldown, an attack countdown
 * and an active flag. While a tentacle is present, each call instead has a small chance to spawn a
 * thrown projectile above the position.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.MoctosQueenTentacleEntity;
import net.rensalor.ancient_realms3.entity.QueenMoctosThrowProjectileEntity;
import net.rensalor.ancient_realms3.particle.FallingAshParticle;

public class QueenMoctosOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check warns only when the key is absent altogether; a key that is
		// present with a null value makes the procedure return without a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure QueenMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure QueenMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure QueenMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure QueenMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure QueenMoctosOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or as Double, so each one is widened to double
		// before use.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Teleports the entity to its stored anchor on every call so it cannot drift; keys
			// that were never set read as 0 from the compound.
			_ent.func_70634_a(entity.getPersistentData().func_74769_h("posx"), entity.getPersistentData().func_74769_h("posy"), entity.getPersistentData().func_74769_h("posz"));
			// A player also has its connection told of the move, keeping its current yaw and pitch
			// with no relative flags.
			if (_ent instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(entity.getPersistentData().func_74769_h("posx"), entity.getPersistentData().func_74769_h("posy"),
						entity.getPersistentData().func_74769_h("posz"), _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
			}
		}
		// The box reaches 48 blocks each way from the position; results are sorted by squared
		// distance and the nearest is taken, but the branch only asks whether any tentacle exists.
		if (world.func_175647_a(MoctosQueenTentacleEntity.CustomEntity.class, new AxisAlignedBB(x - (96 / 2d), y - (96 / 2d), z - (96 / 2d), x + (96 / 2d), y + (96 / 2d), z + (96 / 2d)), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						}));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
			if (!entity.getPersistentData().func_74767_n("Attack1Actve")) {
				// Cooldown between shockwaves drops by one per call; it reads as 0 before it is
				// ever set, so the first nearby player can trigger the attack at once.
				if (entity.getPersistentData().func_74769_h("shockwavecountdown") > 0) {
					entity.getPersistentData().func_74780_a("shockwavecountdown", entity.getPersistentData().func_74769_h("shockwavecountdown") - 1);
				} else {
					// The shockwave starts only once a player is inside the 25-block box, 12.5
					// each way; otherwise the cooldown stays at zero and the check repeats next
					// call.
					if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (25 / 2d), y - (25 / 2d), z - (25 / 2d), x + (25 / 2d), y + (25 / 2d), z + (25 / 2d)), null)
							.stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									}));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null) != null) {
						// Arms a 120-call windup; the active check below runs in the same call, so
						// the first decrement to 119 happens right away.
						entity.getPersistentData().func_74780_a("shockwaveattackcountdown", 120);
						{
							boolean _setval = true;
							entity.getPersistentData().func_74757_a("Attack1Actve", _setval);
						}
					}
				}
			}
			if (entity.getPersistentData().func_74767_n("Attack1Actve")) {
				if (entity.getPersistentData().func_74769_h("shockwaveattackcountdown") > 0) {
					entity.getPersistentData().func_74780_a("shockwaveattackcountdown", entity.getPersistentData().func_74769_h("shockwaveattackcountdown") - 1);
					// Both particle clouds spread 0.03 times the remaining countdown, so they
					// shrink as the blast nears: 3.6 blocks at 120, 0.3 at 10.
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(FallingAshParticle.particle, x, y, z, 80, 0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"),
								0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"), 0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"), 0.1);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 80,
								0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"), 0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"),
								0.03 * entity.getPersistentData().func_74769_h("shockwaveattackcountdown"), 0.1);
				} else {
					// Countdown has run out: the blast fires, the cooldown is set to 200 calls
					// before the next shockwave, and the active flag is cleared at the end.
					entity.getPersistentData().func_74780_a("shockwaveattackcountdown", 0);
					entity.getPersistentData().func_74780_a("shockwavecountdown", 200);
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, x, y, z, 60, 5, 5, 5, 0);
					{
						// Every entity in the 25-block box is gathered, but only players take the
						// 12 points of damage, which bypasses armor.
						List<Entity> _entfound = world
								.func_175647_a(Entity.class, new AxisAlignedBB(x - (25 / 2d), y - (25 / 2d), z - (25 / 2d), x + (25 / 2d), y + (25 / 2d), z + (25 / 2d)), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										}));
									}
								}.compareDistOf(x, y, z)).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof PlayerEntity) {
								if (entityiterator instanceof LivingEntity)
									((LivingEntity) entityiterator).func_70097_a(new DamageSource("was blown up by Queen Moctos").func_76348_h(), 12.0F);
							}
						}
					}
					// Four radius-2 explosions one block up and five blocks out along plus and
					// minus x and z; mode NONE leaves blocks intact, and they run only on the
					// server side.
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x + 5), (int) (y + 1), (int) (z + 0), 2, Explosion.Mode.NONE);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 5), (int) (y + 1), (int) (z + 0), 2, Explosion.Mode.NONE);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 0), (int) (y + 1), (int) (z + 5), 2, Explosion.Mode.NONE);
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) (x - 0), (int) (y + 1), (int) (z - 5), 2, Explosion.Mode.NONE);
					// On the server the sound goes to nearby players through the world; otherwise
					// it plays locally at the position.
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.NEUTRAL, 1.0F, 0.8F);
					else
						((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundCategory.NEUTRAL, 1.0F, 0.8F, false);
					{
						boolean _setval = false;
						entity.getPersistentData().func_74757_a("Attack1Actve", _setval);
					}
				}
			}
		} else {
			// With a tentacle nearby, each call has a 5 percent chance to throw, about one
			// projectile every 20 calls on a server world.
			if ((Math.random() < 0.05) && world instanceof ServerWorld) {
				Entity entityToSpawn = new QueenMoctosThrowProjectileEntity.CustomEntity(QueenMoctosThrowProjectileEntity.entity, (World) world);
				// Placed two blocks above the position with zero yaw and pitch, and with body and
				// head yaw also set to zero.
				entityToSpawn.func_70012_b(x, (y + 2), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				// Projectiles that are mobs get their initial spawn setup with the local
				// difficulty at their block, with the reason set to summoned.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
							(CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
