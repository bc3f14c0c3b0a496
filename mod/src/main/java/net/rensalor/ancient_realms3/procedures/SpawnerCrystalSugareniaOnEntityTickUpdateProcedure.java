/*
 * Runs a spawn routine for two crystal entity types, driven by a dependency map that must hold the
 * entity, its x, y and z position, and the world. For a Sugarenia crystal it checks a 30-block
 * cube around the position for infected cookie villagers. For an Aerium crystal it checks a
 * 16-block cube for both cloda kinds. When none of the checked kinds is found, it bursts particles
 * and spawns a random-size group of them within three blocks, on the server side only. Either way
 * it then emits a small particle puff and sets the crystal's motion multiplier.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.ClodaArmored2Entity;
import net.rensalor.ancient_realms3.entity.InfectedCookieVillagerEntity;
import net.rensalor.ancient_realms3.entity.MagicalClodaEntity;
import net.rensalor.ancient_realms3.entity.SpawnerCrystalAeriumEntity;
import net.rensalor.ancient_realms3.entity.SpawnerCrystalSugareniaEntity;

@AncientRealms3ModElements.ModElement.Tag
public class SpawnerCrystalSugareniaOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Hands the element registry instance and the fixed number 1128 to the base element; the class
	 * keeps no state of its own, and all work happens in the static method.
	 */
	public SpawnerCrystalSugareniaOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 1128);
	}

	/**
	 * Each dependency is checked in turn: a key mapped to null returns quietly, while a missing
	 * key also prints an error first, so nothing runs unless all five are present and non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				System.err.println("Failed to load dependency entity for procedure SpawnerCrystalSugareniaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SpawnerCrystalSugareniaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SpawnerCrystalSugareniaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SpawnerCrystalSugareniaOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SpawnerCrystalSugareniaOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates are widened to double; any other value must already be a Double, or
		// the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// An entity that is neither crystal type falls through both branches, and the call then
		// does nothing.
		if (entity instanceof SpawnerCrystalSugareniaEntity.CustomEntity) {
			// Half of 30 gives 15, so at x = 100 the box spans 85 to 115 on that axis; the sort
			// picks the nearest match, but only whether one exists matters, because the result is
			// compared with null.
			if (world.func_175647_a(InfectedCookieVillagerEntity.CustomEntity.class,
					new AxisAlignedBB(x - (30 / 2d), y - (30 / 2d), z - (30 / 2d), x + (30 / 2d), y + (30 / 2d), z + (30 / 2d)), null).stream()
					.sorted(new Object() {
						// Orders entities by squared distance to the given point, which gives the
						// same order as true distance without a square root.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
				// Particles are sent only through a server world; other world views skip the burst
				// but still reach the spawn code below.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 500, 3, 3, 3, 0.1);
				// The first roll gives a 0.5 chance of 3 villagers; otherwise a second roll splits
				// the rest, so 5 and 7 villagers each come up with chance 0.25.
				if (Math.random() < 0.5) {
					for (int index0 = 0; index0 < 3; index0++) {
						// Spawning is skipped on the client side of the world, so the loop creates
						// mobs only on the server.
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new InfectedCookieVillagerEntity.CustomEntity(InfectedCookieVillagerEntity.entity,
									world.func_201672_e());
							// Each mob lands at height y and at a random point in the six-by-six
							// square from x-3 to x+3 and z-3 to z+3, well inside the 15-block
							// check box, so a later call finds it and skips a new burst while it
							// stays near.
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							// Initial spawn setup runs with the local difficulty at the mob's
							// block and with no extra spawn data or NBT, before the mob is added
							// to the world.
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.5) {
					// Same spawn steps as the three-villager loop, only repeated five times.
					for (int index1 = 0; index1 < 5; index1++) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new InfectedCookieVillagerEntity.CustomEntity(InfectedCookieVillagerEntity.entity,
									world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else {
					// Same spawn steps again, repeated seven times for the remaining quarter of
					// rolls.
					for (int index2 = 0; index2 < 7; index2++) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new InfectedCookieVillagerEntity.CustomEntity(InfectedCookieVillagerEntity.entity,
									world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
			// These lines sit outside the spawn check, so the small puff and the motion multiplier
			// apply on every call for a Sugarenia crystal, whether or not villagers were spawned.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 2, 1, 1, 1, 0.01);
			// Scales the crystal's motion by 0.25 on both horizontal axes and by 0.05 (as stored
			// in a float) vertically; the block state argument is left null.
			entity.func_213295_a(null, new Vec3d(0.25, 0.05000000074505806, 0.25));
		} else if (entity instanceof SpawnerCrystalAeriumEntity.CustomEntity) {
			// Both cloda kinds must be absent from the 16-block cube, which has a half-width of 8,
			// so a single armored or magical cloda nearby blocks the whole burst.
			if (world
					.func_175647_a(ClodaArmored2Entity.CustomEntity.class,
							new AxisAlignedBB(x - (16 / 2d), y - (16 / 2d), z - (16 / 2d), x + (16 / 2d), y + (16 / 2d), z + (16 / 2d)), null)
					.stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null) == null
					&& world
							.func_175647_a(MagicalClodaEntity.CustomEntity.class,
									new AxisAlignedBB(x - (16 / 2d), y - (16 / 2d), z - (16 / 2d), x + (16 / 2d), y + (16 / 2d), z + (16 / 2d)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null) == null) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197629_v, x, y, z, 500, 3, 3, 3, 0.1);
				// Each loop pass adds one mob of each kind, so the three outcomes give 4 mobs with
				// chance 0.5, and 6 or 8 mobs with chance 0.25 each; this branch adds the armored
				// one first, and the other two add the magical one first.
				if (Math.random() < 0.5) {
					for (int index3 = 0; index3 < 2; index3++) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new ClodaArmored2Entity.CustomEntity(ClodaArmored2Entity.entity, world.func_201672_e());
							// The same six-block spread keeps new mobs within the 8-block
							// half-width used by the check above, so the next call sees them.
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new MagicalClodaEntity.CustomEntity(MagicalClodaEntity.entity, world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else if (Math.random() < 0.5) {
					// Three passes of the paired spawn, giving six mobs in total.
					for (int index4 = 0; index4 < 3; index4++) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new MagicalClodaEntity.CustomEntity(MagicalClodaEntity.entity, world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new ClodaArmored2Entity.CustomEntity(ClodaArmored2Entity.entity, world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else {
					// Four passes of the paired spawn, giving eight mobs in total.
					for (int index5 = 0; index5 < 4; index5++) {
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new MagicalClodaEntity.CustomEntity(MagicalClodaEntity.entity, world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new ClodaArmored2Entity.CustomEntity(ClodaArmored2Entity.entity, world.func_201672_e());
							entityToSpawn.func_70012_b(x - 3 + Math.random() * 6, y, z - 3 + Math.random() * 6, 0, 0);
							entityToSpawn.func_181013_g(0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)), SpawnReason.MOB_SUMMONED,
										(ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
			// As in the Sugarenia branch, this puff and the motion setting below run on each
			// Aerium call, whether or not a group was spawned.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 2, 1, 1, 1, 0.01);
			entity.func_213295_a(null, new Vec3d(0.25, 0.05000000074505806, 0.25));
		}
	}
}
