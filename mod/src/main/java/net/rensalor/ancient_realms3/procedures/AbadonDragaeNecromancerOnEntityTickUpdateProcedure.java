/*
 * Runs on each necromancer tick: it finds the nearest player in a 16-block cube and, on the
 * server, shows one smoke particle above the necromancer every tick while that player is there.
 * About one tick in 200 it may also raise a Dragae zombie villager a few blocks from the player,
 * but only while fewer than four of them stand near the necromancer, with smoke at the new zombie
 * and an ambient sound at the necromancer.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeZombieVillagerEntity;

/**
 * With a player within 16 blocks the necromancer sometimes raises a Dragae zombie villager near
 * that player, as long as fewer than four of them are around him.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeNecromancerOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeNecromancerOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3905);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeNecromancerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeNecromancerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeNecromancerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeNecromancerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Nearest by squared distance to the necromancer's position; with no player in the cube
		// the result is null.
		Entity target = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x, y, z))).orElse(null);
		// The ServerWorld test guards both the particles and the spawn, and makes the casts below
		// hold.
		if (target != null && world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 2.2, z, 1, 0.2, 0.2, 0.2, 0);
			// The 0.005 roll is checked before the count, so the zombie search runs only on the
			// rare ticks that pass. The count box is centred on the necromancer, 16 blocks out and
			// 8 up or down, so only zombies near him count toward the limit of four, not those
			// near the player.
			if (Math.random() < 0.005 && world.func_175647_a(AbadonDragaeZombieVillagerEntity.CustomEntity.class, new AxisAlignedBB(x - 16, y - 8, z - 16, x + 16, y + 8, z + 16), null).size() < 4) {
				Entity entityToSpawn = new AbadonDragaeZombieVillagerEntity.CustomEntity(AbadonDragaeZombieVillagerEntity.entity, (World) world);
				// Placed within 3 blocks of the player on x and z, at the player's y, with a
				// random yaw.
				entityToSpawn.func_70012_b(target.func_226277_ct_() - 3 + Math.random() * 6, target.func_226278_cu_(), target.func_226281_cx_() - 3 + Math.random() * 6, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				// Added after spawn set-up; the particles follow the new zombie, while the sound
				// plays at the necromancer's position.
				world.func_217376_c(entityToSpawn);
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, entityToSpawn.func_226277_ct_(), entityToSpawn.func_226278_cu_() + 0.5, entityToSpawn.func_226281_cx_(), 20, 0.4, 0.6, 0.4, 0.02);
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_undead_ambient")), SoundCategory.HOSTILE, 1.0F, 1.0F);
			}
		}
	}
}
