/*
 * Drives a three-state cycle kept in the warrior's persistent data: attackstate 0 is idle, 1 is
 * berserk and 2 is tired, and attackcooldown counts the ticks left in the current state. From idle
 * a rare roll starts a 100-tick berserk with a sound, which hands over to an 80-tick tired spell
 * with slowness, after which the warrior is idle again. Nothing runs unless a player is within the
 * 20-block cube.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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

/**
 * Warrior tick, like the heavy warrior's: with a player within 20 blocks it may fall into a short
 * berserk (speed and strength with particles), then tires (slowness) before it can rage again.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeWarriorFlameOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeWarriorFlameOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3906);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeWarriorFlameOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeWarriorFlameOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeWarriorFlameOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeWarriorFlameOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonDragaeWarriorFlameOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Returning here freezes both counters, so a berserk or tired spell resumes where it
		// stopped when a player comes back.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 20, y - 20, z - 20, x + 20, y + 20, z + 20), null).isEmpty())
			return;
		// A 0.002 chance per tick means about one start every 500 idle ticks with a player near,
		// around 25 seconds at 20 ticks a second.
		if (entity.getPersistentData().func_74769_h("attackstate") == 0 && Math.random() < 0.002) {
			entity.getPersistentData().func_74780_a("attackstate", 1);
			entity.getPersistentData().func_74780_a("attackcooldown", 100);
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_agro")), SoundCategory.HOSTILE, 1.0F, 1.0F);
		}
		// Read after the possible start, so a fresh berserk is already counted down on this tick:
		// 100 becomes 99.
		double state = entity.getPersistentData().func_74769_h("attackstate");
		if (state == 0)
			return;
		entity.getPersistentData().func_74780_a("attackcooldown", entity.getPersistentData().func_74769_h("attackcooldown") - 1);
		// Speed and strength are renewed every tick for 20 ticks, so they end shortly after the
		// state leaves 1; a non-living entity still cycles through the states, without effects.
		if (state == 1) {
			// Berserk: fast and strong while the cooldown runs.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 20, 1, false, false));
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 1, false, false));
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y + 1, z, 1, 0.5, 0.5, 0.5, 0);
			// Traced from a start: 100 ticks in state 1, the start tick included, bring the
			// counter to 0; then come 80 ticks in state 2 with slowness of the same length.
			if (entity.getPersistentData().func_74769_h("attackcooldown") <= 0) {
				entity.getPersistentData().func_74780_a("attackstate", 2);
				entity.getPersistentData().func_74780_a("attackcooldown", 80);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 80, 1, false, false));
			}
		} else if (entity.getPersistentData().func_74769_h("attackcooldown") <= 0) {
			// Any state other than 0 and 1 lands in this branch and goes back to idle once the
			// cooldown reaches 0; a new berserk can then be rolled from the next tick.
			entity.getPersistentData().func_74780_a("attackstate", 0);
		}
	}
}
