/*
 * Counts ticks in the spawner entity's persistent data and releases a MantleGolemDroneEntity above
 * it. This happens once 200 ticks have passed with a player near, unless three or more drones are
 * already close. The counter "spawncountdown" is stored on the entity, so it carries across calls
 * and pauses while no player is in range. Each call goes in a fixed order: player check,
 * increment, threshold and world check, reset, drone cap check, then spawn and sound.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.MantleGolemDroneEntity;

/**
 * The mantle golem spawner builds drones: every 200 ticks with a player within 20 blocks it
 * releases a mantle golem drone, keeping at most three around it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class MantleGolemSpawnerOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public MantleGolemSpawnerOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3959);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure MantleGolemSpawnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure MantleGolemSpawnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure MantleGolemSpawnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure MantleGolemSpawnerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure MantleGolemSpawnerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The player box reaches 20 blocks each way on every axis. With no player inside, the call
		// returns before the increment, so the count is held rather than reset.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 20, y - 20, z - 20, x + 20, y + 20, z + 20), null).isEmpty())
			return;
		// The counter is stored as a double and grows by exactly 1 per call that reaches this
		// line.
		entity.getPersistentData().func_74780_a("spawncountdown", entity.getPersistentData().func_74769_h("spawncountdown") + 1);
		// Starting from 0, the 200th qualifying call brings the count to 200 and moves on. The
		// 199th call reads 199 and returns.
		if (entity.getPersistentData().func_74769_h("spawncountdown") < 200 || !(world instanceof ServerWorld))
			return;
		// The reset comes before the cap check, so a spawner at its cap waits another full 200
		// ticks before trying again.
		entity.getPersistentData().func_74780_a("spawncountdown", 0);
		// Drones are counted in a box only 10 blocks tall each way, narrower vertically than the
		// player box. With two counted a third spawns; with three it does not.
		if (world.func_175647_a(MantleGolemDroneEntity.CustomEntity.class, new AxisAlignedBB(x - 20, y - 10, z - 20, x + 20, y + 10, z + 20), null).size() >= 3)
			return;
		Entity entityToSpawn = new MantleGolemDroneEntity.CustomEntity(MantleGolemDroneEntity.entity, (World) world);
		// The drone appears 1.5 blocks above the spawner's coordinates with a random yaw and pitch
		// 0.
		entityToSpawn.func_70012_b(x, y + 1.5, z, world.func_201674_k().nextFloat() * 360F, 0);
		if (entityToSpawn instanceof MobEntity)
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
		// The earlier ServerWorld check makes the (World) cast below hold. The sound plays at the
		// block containing (x, y, z).
		world.func_217376_c(entityToSpawn);
		((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:mantle_golem_ambient")), SoundCategory.HOSTILE, 1.0F, 1.0F);
	}
}
