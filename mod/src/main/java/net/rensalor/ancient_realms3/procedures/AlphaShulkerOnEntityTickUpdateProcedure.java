/*
 * Counts calls for one alpha shulker in its persistent NBT under liftcountdown. Each time the
 * count reaches 60, it resets the count and applies levitation to every player in a cube around x,
 * y, z. The count is stored on the entity, so each shulker keeps its own rhythm. Particles are
 * shown around each lifted player only when the world is a ServerWorld.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The alpha shulker lifts the players near it: every 60 ticks each player within 10 blocks gets 2
 * seconds of levitation.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AlphaShulkerOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public AlphaShulkerOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3911);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AlphaShulkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AlphaShulkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AlphaShulkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AlphaShulkerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AlphaShulkerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A missing key reads as 0, so the first call stores 1. The count is kept as a double even
		// though it only holds whole numbers.
		entity.getPersistentData().func_74780_a("liftcountdown", entity.getPersistentData().func_74769_h("liftcountdown") + 1);
		// Using >= means it still fires if the stored count was ever set above 60. Starting from
		// 0, it fires on the 60th call, then the 120th, and so on.
		if (entity.getPersistentData().func_74769_h("liftcountdown") >= 60) {
			entity.getPersistentData().func_74780_a("liftcountdown", 0);
			// The box reaches 10 blocks each way on all three axes. It is a cube, not a sphere, so
			// a player at a corner about 17 blocks away is still caught.
			for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 10, y - 10, z - 10, x + 10, y + 10, z + 10), null))) {
				((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_188424_y, 40, 0));
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 8, 0.3, 0.2, 0.3, 0);
			}
		}
	}
}
