/*
 * Handles the commander being hurt: on the server, when its call cooldown has run out and a
 * one-in-four roll passes, it spawns one Dragae warrior, flame or kunzite at even odds, near the
 * given position, then shows smoke and plays a sound there. The cooldown lives in the entity's
 * persistent data under callcooldown; this procedure sets it and the commander's tick procedure
 * counts it down, so both must use the same key.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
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
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.AbadonDragaeWarriorFlameEntity;
import net.rensalor.ancient_realms3.entity.AbadonDragaeWarriorKunziteEntity;

/**
 * The commander calls for help when hurt: now and then a Dragae warrior (flame or kunzite) joins
 * the fight beside him, at most once every 200 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeCommanderEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeCommanderEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		super(instance, 3901);
	}

	/**
	 * Each dependency that is absent or null ends the call; a warning is logged only when the key
	 * is missing altogether, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeCommanderEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeCommanderEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeCommanderEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeCommanderEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonDragaeCommanderEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// An absent callcooldown reads as 0, so a fresh commander can call at once. The random
		// roll is only made once the world and cooldown tests pass.
		if (world instanceof ServerWorld && entity.getPersistentData().func_74769_h("callcooldown") <= 0 && Math.random() < 0.25) {
			// Set before spawning and lowered by one per tick by the tick procedure, so at 20
			// ticks a second the next call comes no sooner than about 10 seconds later.
			entity.getPersistentData().func_74780_a("callcooldown", 200);
			Entity entityToSpawn = Math.random() < 0.5
					? new AbadonDragaeWarriorFlameEntity.CustomEntity(AbadonDragaeWarriorFlameEntity.entity, (World) world)
					: new AbadonDragaeWarriorKunziteEntity.CustomEntity(AbadonDragaeWarriorKunziteEntity.entity, (World) world);
			// Offsets x and z by up to 2 blocks each way, keeps the commander's y, and gives a
			// random yaw with a level pitch.
			entityToSpawn.func_70012_b(x - 2 + Math.random() * 4, y, z - 2 + Math.random() * 4, world.func_201674_k().nextFloat() * 360F, 0);
			// Spawn set-up as a summoned mob, using the local difficulty at the new position, runs
			// before the entity is added to the world.
			if (entityToSpawn instanceof MobEntity)
				((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
			world.func_217376_c(entityToSpawn);
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 20, 1, 1, 1, 0.05);
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_agro")), SoundCategory.HOSTILE, 1.0F, 1.0F);
		}
	}
}
