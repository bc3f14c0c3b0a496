/*
 * Given a world, a position and the gusher entity, this counts calls in the entity's persistent
 * data under "gushcountdown" while any player is inside a 24-block cube around the position. On
 * every 100th counted call it resets the counter, sprays particles, hurts, lifts and weakens each
 * player in a smaller box, and plays a sound on the server. The counter is stored on the entity
 * and is not reset when players leave. A player who returns therefore resumes the count where it
 * stopped.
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
import net.minecraft.util.DamageSource;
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
 * The blood gusher erupts every 100 ticks while a player is within 12 blocks: players within 4
 * blocks take 3 damage, are thrown upward and are weakened, among a spray of particles.
 */
@AncientRealms3ModElements.ModElement.Tag
public class BloodGusherOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public BloodGusherOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3920);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure BloodGusherOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure BloodGusherOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure BloodGusherOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure BloodGusherOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure BloodGusherOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// With no player in the cube the counter does not advance, so the gush only builds up
		// while someone is near.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 12, y - 12, z - 12, x + 12, y + 12, z + 12), null).isEmpty())
			return;
		// A key that was never written reads as 0, so the first counted call stores 1.
		entity.getPersistentData().func_74780_a("gushcountdown", entity.getPersistentData().func_74769_h("gushcountdown") + 1);
		// Counts 1 through 99 return here; the 100th goes on, and the reset below makes the next
		// cycle start again from 1.
		if (entity.getPersistentData().func_74769_h("gushcountdown") < 100)
			return;
		entity.getPersistentData().func_74780_a("gushcountdown", 0);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197632_y, x, y + 1, z, 60, 0.5, 2, 0.5, 0.2);
		// The hit box is ±4 on x and z and runs from 2 below to 4 above. It is smaller than the
		// detection cube, so a player 8 blocks away keeps the counter running without being hit.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 4, y - 2, z - 4, x + 4, y + 4, z + 4), null))) {
			player.func_70097_a(DamageSource.field_76376_m, 3);
			// The push adds 0.8 to the player's current vertical motion rather than replacing it.
			// A player already falling at -0.5 is left rising at only 0.3.
			player.func_213317_d(player.func_213322_ci().func_72441_c(0, 0.8, 0));
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76437_t, 100, 0));
		}
		// The sound is looked up by name in the sound registry on each gush. It plays only on a
		// server-side World, at the position's block.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:blood_mob_hurt_2")), SoundCategory.HOSTILE, 1.0F, 1.0F);
	}
}
