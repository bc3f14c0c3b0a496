/*
 * Handles the necromancer being hurt: on the server, a one-in-five roll raises a single Dragae
 * zombie villager within two blocks of the given position and marks it with smoke. Each hurt event
 * rolls on its own, with no cooldown and no check of how many undead are already near, unlike the
 * cap the tick procedure applies.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeZombieVillagerEntity;

/**
 * A hurt necromancer raises a Dragae zombie villager beside him one time in five.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeNecromancerEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeNecromancerEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 3904);
	}

	/**
	 * Needs only the world and x, y, z; the hurt entity is not read. Each missing or null one ends
	 * the call, logging a warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeNecromancerEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeNecromancerEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeNecromancerEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeNecromancerEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The ServerWorld test comes first, so the casts below to World and ServerWorld hold.
		if (world instanceof ServerWorld && Math.random() < 0.2) {
			Entity entityToSpawn = new AbadonDragaeZombieVillagerEntity.CustomEntity(AbadonDragaeZombieVillagerEntity.entity, (World) world);
			// x and z each vary by up to 2 blocks; y is the necromancer's; the yaw is random and
			// the pitch level.
			entityToSpawn.func_70012_b(x - 2 + Math.random() * 4, y, z - 2 + Math.random() * 4, world.func_201674_k().nextFloat() * 360F, 0);
			// Finalised as a summoned mob with the local difficulty at its new block before it
			// joins the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			// The smoke uses the new zombie's x and z but the necromancer's y, half a block up;
			// these match because the zombie was placed at that y.
			world.func_217376_c(entityToSpawn);
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, entityToSpawn.func_226277_ct_(), y + 0.5, entityToSpawn.func_226281_cx_(), 15, 0.4, 0.6, 0.4, 0.02);
		}
	}
}
