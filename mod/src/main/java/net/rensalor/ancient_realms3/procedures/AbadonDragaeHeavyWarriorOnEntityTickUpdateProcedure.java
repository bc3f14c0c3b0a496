/*
 * Runs once per update for a heavy warrior entity and drives its slam and berserk behaviour
 * through values in the entity's persistent data, but only while some player is within 20 blocks
 * on each axis of the given position. A counter builds toward a slam-ready flag while there is air
 * beneath, and random rolls can set that flag at once or start a berserk cycle. The berserk cycle
 * is a small state machine: state 1 counts down from 200, then state 2 counts down from 120 and
 * returns to state 0. Effects and particles are reapplied each update for as long as the flags
 * hold.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AbadonDragaeHeavyWarriorOnEntityTickUpdateProcedure {

	/**
	 * Each dependency check returns early when its value is null, but logs a warning only when the
	 * key is missing entirely, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeHeavyWarriorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeHeavyWarriorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeHeavyWarriorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeHeavyWarriorOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonDragaeHeavyWarriorOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The nearest player inside the 40-block box is found by sorting on distance to the
		// position, but it is used only as a presence test.
		Entity _entfound = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB((x - 20), (y - 20), (z - 20), (x + 20), (y + 20), (z + 20)), null).stream()
				.sorted(new Object() {
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null);
		if (_entfound != null) {
			//While there is open air below the Dragae, count up towards a ready slam attack.
			if ((!entity.getPersistentData().func_74767_n("slamattackready")
					&& (((world.func_175623_d(new BlockPos((x), (y - 1), (z)))))
							&& ((world.func_175623_d(new BlockPos((x), (y - 2), (z)))))
							&& ((world.func_175623_d(new BlockPos((x), (y - 3), (z)))))))) {
				// The counter only rises while the slam flag is unset, so it stops at 60 and stays
				// there; this method never resets it or clears the flag.
				if ((entity.getPersistentData().func_74769_h("attackcounter")) < 60) {
					entity.getPersistentData().func_74780_a("attackcounter", ((entity.getPersistentData().func_74769_h("attackcounter")) + 1));
				} else {
					entity.getPersistentData().func_74757_a("slamattackready", true);
				}
			}
			//Roll for the Abadon Dragae Heavy Warrior to go into a berserk state.
			if (((Math.random()) < (0.0005))) {
				entity.getPersistentData().func_74780_a("attackstate", 1);
				entity.getPersistentData().func_74780_a("attackcooldown", 200);
				entity.getPersistentData().func_74757_a("angry", true);
			}
			//In attack state 1, count down the cooldown. Then set attackstate to 2, apply slowness and end the berserk state.
			if (((entity.getPersistentData().func_74769_h("attackstate")) == 1)) {
				if ((entity.getPersistentData().func_74769_h("attackcooldown")) > 0) {
					entity.getPersistentData().func_74780_a("attackcooldown", ((entity.getPersistentData().func_74769_h("attackcooldown")) - 1));
				} else {
					// The state 2 block below also runs in this update, so it emits particles and
					// lowers 120 to 119 straight away.
					entity.getPersistentData().func_74780_a("attackstate", 2);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 2, false, false));
					entity.getPersistentData().func_74780_a("attackcooldown", 120);
					entity.getPersistentData().func_74757_a("angry", false);
				}
			}
			//In attack state 2, render particles until the cooldown runs out, then set it back to 0.
			if (((entity.getPersistentData().func_74769_h("attackstate")) == 2)) {
				if ((entity.getPersistentData().func_74769_h("attackcooldown")) > 0) {
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_218425_n, x, y, z, 2, 1, 1, 1, 0);
					entity.getPersistentData().func_74780_a("attackcooldown", ((entity.getPersistentData().func_74769_h("attackcooldown")) - 1));
				} else {
					// The cooldown is left at 0 here; the next berserk roll sets it again.
					entity.getPersistentData().func_74780_a("attackstate", 0);
				}
			}
			//Give speed and strength and render particles while the Abadon Dragae is in its berserk state.
			if (entity.getPersistentData().func_74767_n("angry")) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 1, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 1, false, false));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 1, 1, 1, 1, 0);
			}
			//Roll for a slam attack opportunity. 
			if (((Math.random()) < (0.002))) {
				{
					// This roll can set the slam flag even without the air gap the counter needs.
					entity.getPersistentData().func_74757_a("slamattackready", true);
					// On the server the sound goes to all nearby players, hence the null player;
					// otherwise it is played locally at the position.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_heavy_agro"))), SoundCategory.HOSTILE, 1.0F, 1.0F);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_heavy_agro")),
								SoundCategory.HOSTILE, 1.0F, 1.0F, false);
					}
				}
			}
			if (entity.getPersistentData().func_74767_n("slamattackready")) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 1, 0.8, 1.5, 0.8, 0);
				// Speed here uses amplifier 2, one level above the berserk speed, so it is the
				// stronger of the two when both apply.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 2, false, false));
			}
		}
	}
}
