/*
 * Drives one tick of an entity's behaviour from its position and its persistent data. A mantle
 * block two or three blocks above either changes the entity's motion or starts a short upward
 * float, which moves it 0.05 blocks per tick. When any player is within 8 blocks, hot ash
 * particles appear and a rare roll sets an "attack" flag. While that flag is set, the next 400
 * ticks spawn particles and now and then a MoctosThrowProjectileEntity nearby. State carries
 * between ticks only through the persistent-data keys "float up", "attack" and "attackcountdown".
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.MantleBlock;
import net.rensalor.ancient_realms3.entity.MoctosThrowProjectileEntity;
import net.rensalor.ancient_realms3.particle.HotAshParticle;

public class AdultMoctosOnEntityTickUpdateProcedure {
	/**
	 * Needs "world", "x", "y", "z" and "entity" in the map; a missing or null value ends the tick
	 * with nothing done. A warning is logged only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AdultMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AdultMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AdultMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AdultMoctosOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AdultMoctosOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Height offset for the projectile spawn. It starts at 0 on every call and stays 0 when
		// none of the four blocks checked below is air.
		double locy = 0;
		if ((world.func_180495_p(new BlockPos(x, (y + 2), z)).func_177230_c() == MantleBlock.block)) {
			// Called with the air block state and a (0.25, 0.05, 0.25) vector whenever the block
			// at y+2 is a MantleBlock.
			entity.func_213295_a(Blocks.field_150350_a.func_176223_P(), new Vector3d(0.25, 0.05000000074505806, 0.25));
		}
		if ((world.func_180495_p(new BlockPos(x, (y + 3), z)).func_177230_c() == MantleBlock.block)) {
			// A MantleBlock at y+3 resets the float counter to 20 on every tick it is still there.
			entity.getPersistentData().func_74780_a("float up", 20);
		}
		// Starting from 20, the counter moves the entity on values 20 down to 2 and stops at 1.
		// That is 19 ticks of 0.05 blocks each, a 0.95-block rise, unless the counter is reset.
		if (entity.getPersistentData().func_74769_h("float up") > 1) {
			{
				Entity _ent = entity;
				_ent.func_70634_a((x), (y + 0.05), (z));
				// For a server player, the same coordinates and current yaw and pitch are also
				// sent through its connection with an empty flag set.
				if (_ent instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) _ent).field_71135_a.func_175089_a((x), (y + 0.05), (z), _ent.field_70177_z,
							_ent.field_70125_A, Collections.emptySet());
				}
			}
			entity.getPersistentData().func_74780_a("float up", (entity.getPersistentData().func_74769_h("float up") - 1));
		}
		if ((entity.getPersistentData().func_74769_h("attack") == 1)) {
			// The countdown counts attack ticks: starting from 0, it allows 400 attack ticks (0 to
			// 399). The tick that reads 400 takes the else branch and clears "attack".
			if ((entity.getPersistentData().func_74769_h("attackcountdown") < 400)) {
				entity.getPersistentData().func_74780_a("attackcountdown", (entity.getPersistentData().func_74769_h("attackcountdown") + 1));
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197595_F, x, y, z, 12, 4, 1, 4, 1);
				}
				// Roughly a 9% chance per attack tick to throw one projectile.
				if (Math.random() < 0.09) {
					// Picks the first air block scanning upward from y, mapping y to 1 and y+3 to
					// 4. This is one higher than the air block itself.
					if ((world.func_175623_d(new BlockPos(x, y, z)))) {
						locy = 1;
					} else if ((world.func_175623_d(new BlockPos(x, (y + 1), z)))) {
						locy = 2;
					} else if ((world.func_175623_d(new BlockPos(x, (y + 2), z)))) {
						locy = 3;
					} else if ((world.func_175623_d(new BlockPos(x, (y + 3), z)))) {
						locy = 4;
					}
					if (world instanceof ServerWorld) {
						Entity entityToSpawn = new MoctosThrowProjectileEntity.CustomEntity(MoctosThrowProjectileEntity.entity, (World) world);
						// Spawn x and z are drawn uniformly in [x-3, x+3) and [z-3, z+3), with yaw
						// and pitch 0.
						entityToSpawn.func_70012_b(x + -3.0D + 6.0D * Math.random(), y + locy, z + -3.0D + 6.0D * Math.random(), 0, 0);
						entityToSpawn.func_181013_g(0);
						entityToSpawn.func_70034_d(0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
									world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
									(CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else {
				entity.getPersistentData().func_74780_a("attack", 0);
			}
		}
		// The search covers a box extending 8 blocks each way around the entity. Sorting by
		// squared distance only picks the nearest player, and the test is simply whether any
		// player is in the box.
		if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(HotAshParticle.particle, x, y, z, 1, 4, 1, 4, 1);
			}
			// 0.1% chance per tick with a player near. It also fires during an active attack,
			// which restarts the countdown at 0 and so lengthens the attack.
			if (Math.random() < 0.001) {
				entity.getPersistentData().func_74780_a("attack", 1);
				entity.getPersistentData().func_74780_a("attackcountdown", 0);
				// The sound is played through func_184133_a when func_201670_d() is false, and
				// through func_184134_a otherwise.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:moctos_angry")),
							SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("ancient_realms3:moctos_angry")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
		}
	}
}
