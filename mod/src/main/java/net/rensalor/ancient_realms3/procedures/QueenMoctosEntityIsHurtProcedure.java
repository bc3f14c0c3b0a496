/*
 * Runs up to six one-shot summoning phases around a given point for an entity, and the phases are
 * chosen by the entity's func_110143_aJ value. The caller passes world, x, y, z and entity in a
 * string-keyed map, and the method checks all five before doing anything. Each phase has its own
 * boolean flag in the entity's persistent data and its own threshold. The phases are tested in a
 * fixed order (200, 100, 340, 240, 140, 60), so one call can fire several of them. Those flags are
 * the only state kept between calls.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.entity.MiniMoctosEntity;
import net.rensalor.ancient_realms3.entity.MoctosQueenTentacleEntity;
import net.rensalor.ancient_realms3.particle.BleedingParticleParticle;

/**
 * Holds no state of its own. Everything that must survive between calls sits in the passed
 * entity's persistent data under the keys hassummoned through hassummoned6.
 */
public class QueenMoctosEntityIsHurtProcedure {
	/**
	 * Entry point; the map must hold world (an IWorld), x, y, z (Integer or Double) and entity (an
	 * Entity). A missing or null entry stops the call before any flag is read or written, so
	 * nothing is spawned and no phase is marked done.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently. Only a key that is absent
		// altogether logs a warning, and the same pattern repeats for x, y, z and entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure QueenMoctosEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure QueenMoctosEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure QueenMoctosEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure QueenMoctosEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure QueenMoctosEntityIsHurt!");
			return;
		}
		// The casts below assume the validated entries have the expected types. A value of another
		// type throws ClassCastException here, before any phase runs.
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double; any other value is unboxed as a Double. For
		// example, an Integer 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Phase one fires when hassummoned is not yet true and the value is at most 200. A
		// non-living entity reads as -1, which is below every threshold in this method, so all six
		// phases pass their value test for it.
		if (!(entity.getPersistentData().func_74767_n("hassummoned") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 200)) {
			// The burst of BleedingParticleParticle.particle at the point is emitted only on a
			// ServerWorld; on any other world this call is skipped.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// Ten MiniMoctosEntity instances are created one at a time. The ServerWorld check sits
			// inside the loop, so on other worlds the loop does nothing and the flag below is
			// still set.
			for (int index0 = 0; index0 < 10; index0++) {
				if (world instanceof ServerWorld) {
					// Each pass builds a fresh entity bound to this world, because one instance
					// cannot be added twice.
					Entity entityToSpawn = new MiniMoctosEntity.CustomEntity(MiniMoctosEntity.entity, (World) world);
					// x and z are kept exact, and y gets a random lift in [0, 6) from
					// Math.random() * 6. For example, a draw of 0.5 places the spawn at y + 3.
					entityToSpawn.func_70012_b((x), (y + Math.random() * (5 - 0 + 1) + 0), (z), 0.0F, 0.0F);
					entityToSpawn.func_181013_g(0.0F);
					entityToSpawn.func_70034_d(0.0F);
					// Only MobEntity instances get the func_213386_a setup, which is given the
					// difficulty at the spawn's block position, SpawnReason.MOB_SUMMONED and null
					// data. It must run before the entity is added to the world on the next line.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			// The flag is written after the spawns, so a later call skips this phase. Removing
			// this write would spawn another ten on every call while the value stays at 200 or
			// below.
			entity.getPersistentData().func_74757_a("hassummoned", (true));
		}
		// Phase two uses the flag hassummoned2 and a threshold of 100. A value of 100 or less also
		// meets phase one's 200, so on a fresh entity both phases can fire in the same call.
		if (!(entity.getPersistentData().func_74767_n("hassummoned2") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 100)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// This batch is 58 MiniMoctosEntity instances, each with the same random 0-to-6 height
			// lift as phase one.
			for (int index1 = 0; index1 < 58; index1++) {
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = new MiniMoctosEntity.CustomEntity(MiniMoctosEntity.entity, (World) world);
					entityToSpawn.func_70012_b((x), (y + Math.random() * (5 - 0 + 1) + 0), (z), 0.0F, 0.0F);
					entityToSpawn.func_181013_g(0.0F);
					entityToSpawn.func_70034_d(0.0F);
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					world.func_217376_c(entityToSpawn);
				}
			}
			entity.getPersistentData().func_74757_a("hassummoned2", (true));
		}
		// Phase three has the highest threshold, 340, yet it is tested after phases one and two.
		// For example, a first call with the value 90 and no flags set runs phases one through
		// five in that one call (10 + 58 minis and 16 tentacles); phase six waits for 60 or less.
		if (!(entity.getPersistentData().func_74767_n("hassummoned3") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 340)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// Four MoctosQueenTentacleEntity instances follow, one per diagonal direction, at
			// fixed offsets from the point: (+25, +25), (-23, -23), (+23, -23) and (-28, +28) in x
			// and z, all at the same y.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				// The x and z offsets are both +25. With the point at (100, 64, 100), this
				// tentacle lands at (125, 64, 125).
				entityToSpawn.func_70012_b((x + 25), (y), (z + 25), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				// The -23 offset on both axes mirrors the previous spawn, but at a shorter reach.
				entityToSpawn.func_70012_b((x - 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				// The +23 x and -23 z offsets fill the remaining x-positive, z-negative direction.
				entityToSpawn.func_70012_b((x + 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				// This offset is the longest of the four, at 28 on each axis, in the x-negative,
				// z-positive direction.
				entityToSpawn.func_70012_b((x - 28), (y), (z + 28), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// A second particle burst using ParticleTypes.field_197609_b is emitted at the point
			// with 80 as its count argument. Like every particle call here, it runs only on a
			// ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 80, 2, 2, 2, 0);
			// The sound is looked up in the Forge sound registry under
			// ancient_realms3:moctos_queen_angry on every play. When func_201670_d() is false,
			// func_184133_a is used with a null first argument and the block position. Otherwise
			// func_184134_a plays it at the exact coordinates with a final false argument.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			else
				((World) world).func_184134_a(x, y, z,
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			// The flag is set after the sound, whether or not the world was a ServerWorld. On any
			// other world, the phase is therefore marked done without any tentacle having been
			// spawned.
			entity.getPersistentData().func_74757_a("hassummoned3", (true));
		}
		// Phase four repeats phase three exactly (same four offsets, particles and sound) under
		// the flag hassummoned4 and a threshold of 240.
		if (!(entity.getPersistentData().func_74767_n("hassummoned4") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 240)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// These offsets are the same as phase three's, so if both phases fire in one call, two
			// tentacles stand at each of the four spots.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 25), (y), (z + 25), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 28), (y), (z + 28), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 80, 2, 2, 2, 0);
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			else
				((World) world).func_184134_a(x, y, z,
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			// Setting hassummoned4 here keeps the four tentacles below 240 from being spawned
			// again on later calls.
			entity.getPersistentData().func_74757_a("hassummoned4", (true));
		}
		// Phase five repeats the tentacle pattern under the flag hassummoned5 at a threshold of
		// 140.
		if (!(entity.getPersistentData().func_74767_n("hassummoned5") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 140)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// Spawns the same tentacle set, first at (+25, +25) from the point. Each spawn gets
			// its own ServerWorld check, so on other worlds all four are skipped.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 25), (y), (z + 25), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 28), (y), (z + 28), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 80, 2, 2, 2, 0);
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			else
				((World) world).func_184134_a(x, y, z,
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			// Once this flag is stored, a call at 140 or below no longer fires phase five.
			entity.getPersistentData().func_74757_a("hassummoned5", (true));
		}
		// Phase six is the last tentacle wave; it needs the value to be at most 60 and the flag
		// hassummoned6 not to be true yet.
		if (!(entity.getPersistentData().func_74767_n("hassummoned6") == true) && ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= 60)) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(BleedingParticleParticle.particle, x, y, z, 120, 2, 2, 2, 0);
			// The first of four tentacles is at (+25, +25). A fresh entity that reaches 60 or less
			// at once gets all six phases in one call: 68 minis and 16 tentacles.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 25), (y), (z + 25), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x + 23), (y), (z - 23), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, (World) world);
				entityToSpawn.func_70012_b((x - 28), (y), (z + 28), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
			// Emits the same second burst as the other tentacle phases, after the four spawns and
			// before the sound.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 80, 2, 2, 2, 0);
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
			else
				((World) world).func_184134_a(x, y, z,
						((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_queen_angry"))),
						SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
			// This is the final write. When all six flags are true, a call only validates its
			// inputs, reads the flags and returns without spawning.
			entity.getPersistentData().func_74757_a("hassummoned6", (true));
		}
	}
}
