/*
 * Given a world and a position, every call gives each player in a box around the position a
 * 20-tick level-I slowness, with the ambient flag off and particles hidden. There is no chance
 * roll and no counter. The effect lasts only while calls keep renewing it.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The caramel around the guardian is sticky: players within 6 blocks are slowed while they stay
 * near it.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CaramelGuardianOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public CaramelGuardianOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3924);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in this order and each failure returns, so only the first missing key
		// is logged on a call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CaramelGuardianOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CaramelGuardianOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CaramelGuardianOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CaramelGuardianOnEntityTickUpdate!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The box is ±6 on x and z and ±3 on y. Because the effect lasts only 20 ticks, it ends
		// within a second once a player leaves the box or the calls stop. The cast to LivingEntity
		// holds because only PlayerEntity is queried.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 6, y - 3, z - 6, x + 6, y + 3, z + 6), null)))
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 0, false, false));
	}
}
