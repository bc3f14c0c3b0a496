/*
 * Runs on each commander tick: it first lowers the call cooldown that the hurt procedure sets,
 * then, while a player is in range, advances a rally counter and every 100 counted ticks gives
 * strength and speed to nearby Dragae warriors, archers and the commander itself, with particles
 * and a horn sound. Both counters are stored as doubles in the entity's persistent data.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeArcherFlameEntity;
import net.rensalor.ancient_realms3.entity.AbadonDragaeArcherKunziteEntity;
import net.rensalor.ancient_realms3.entity.AbadonDragaeWarriorFlameEntity;
import net.rensalor.ancient_realms3.entity.AbadonDragaeWarriorKunziteEntity;

/**
 * While a player is within 20 blocks the commander rallies the Dragae around him (strength and
 * speed for 5 seconds, every 100 ticks) and counts down his call-for-help cooldown.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeCommanderOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeCommanderOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3902);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeCommanderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeCommanderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeCommanderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeCommanderOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonDragaeCommanderOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Lowered only while above zero, so it stops at 0 and whole-number values stay whole; it
		// runs even with no player near.
		if (entity.getPersistentData().func_74769_h("callcooldown") > 0)
			entity.getPersistentData().func_74780_a("callcooldown", entity.getPersistentData().func_74769_h("callcooldown") - 1);
		// The range is a cube reaching 20 blocks along each axis, not a sphere.
		if (!world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 20, y - 20, z - 20, x + 20, y + 20, z + 20), null).isEmpty()) {
			// The rally count only grows while a player is in range and is not reset when they
			// leave, so it pauses rather than restarts.
			entity.getPersistentData().func_74780_a("rally", entity.getPersistentData().func_74769_h("rally") + 1);
			// Counting from 0, the 100th tick with a player near reaches 100, so the rally fires
			// every 100 such ticks.
			if (entity.getPersistentData().func_74769_h("rally") >= 100) {
				entity.getPersistentData().func_74780_a("rally", 0);
				// The buff area reaches 12 blocks horizontally and 6 vertically. The query asks
				// for LivingEntity, so the cast below holds for every match, the commander
				// included.
				for (Entity dragae : new ArrayList<>(world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 12, y - 6, z - 12, x + 12, y + 6, z + 12), null))) {
					// The commander is matched by identity, so it buffs itself along with the four
					// Dragae kinds. The buffs last 100 ticks, the same as the rally period, so
					// under steady player presence they are renewed as they run out.
					if (dragae instanceof AbadonDragaeWarriorFlameEntity.CustomEntity || dragae instanceof AbadonDragaeWarriorKunziteEntity.CustomEntity
							|| dragae instanceof AbadonDragaeArcherFlameEntity.CustomEntity || dragae instanceof AbadonDragaeArcherKunziteEntity.CustomEntity || dragae == entity) {
						((LivingEntity) dragae).func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 0, false, false));
						((LivingEntity) dragae).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, 0, false, false));
					}
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y + 2, z, 6, 0.5, 0.5, 0.5, 0);
				// Played from the server side only, with no excluded player, so every nearby
				// player hears it once.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:battlehorn_close")), SoundCategory.HOSTILE, 1.0F, 1.0F);
			}
		}
	}
}
