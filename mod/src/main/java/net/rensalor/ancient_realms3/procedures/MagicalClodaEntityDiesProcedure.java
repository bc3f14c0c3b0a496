/*
 * Spawns a DeadClodaEntity at the given coordinates when run on a server world, then sends
 * particles around that spot. It needs x, y, z and world in the map. The new entity gets a random
 * yaw. It is initialised as a mob when it is one, added to the world, and the particles are sent
 * last.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.DeadClodaEntity;

/**
 * A magical cloda leaves its body behind when it dies: a dead cloda rises where it fell, among
 * magic particles.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MagicalClodaEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public MagicalClodaEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3957);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key warns and returns. A present key with a null value returns silently, so a
		// partial map never spawns anything.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MagicalClodaEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MagicalClodaEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MagicalClodaEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MagicalClodaEntityDies!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Returning early for any non-server world keeps the spawn and the (ServerWorld) casts
		// below from running there.
		if (!(world instanceof ServerWorld))
			return;
		Entity entityToSpawn = new DeadClodaEntity.CustomEntity(DeadClodaEntity.entity, (World) world);
		// Unlike a scattered spawn, the body is placed at exactly x, y, z. Its yaw comes from [0,
		// 360) and its pitch is 0.
		entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
		// Initialisation comes before the entity is added. It uses the difficulty at the new
		// entity's block, the MOB_SUMMONED reason, and no group data or NBT.
		if (entityToSpawn instanceof MobEntity)
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
		// After the spawn, 30 particles are sent centred one block above y, spread 0.5, 1 and 0.5
		// on x, y and z.
		world.func_217376_c(entityToSpawn);
		((ServerWorld) world).func_195598_a(ParticleTypes.field_197622_o, x, y + 1, z, 30, 0.5, 1, 0.5, 0.05);
	}
}
