/*
 * Takes the crown's coordinates and the world from the dependency map, then makes two independent
 * passes: one over players in a small box around the crown, and one over cookie villagers in a
 * wider box. Neither pass depends on the other, and nothing is stored between calls.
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
import net.rensalor.ancient_realms3.entity.CookieVillagerEntity;

/**
 * The crown's wearer stands in its glow: luck for the player at the crown's spot, and the cookie
 * villagers within 8 blocks, his subjects, are kept healthy.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CrownWearingTickProcedure extends AncientRealms3ModElements.ModElement {
	public CrownWearingTickProcedure(AncientRealms3ModElements instance) {
		super(instance, 3936);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key mapped to null ends the call without a warning; only a missing key is
		// logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CrownWearingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CrownWearingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CrownWearingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CrownWearingTick!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The player box runs from x - 1 to x + 1 and from y - 1 to y + 2, so it spans 2 by 3 by 2
		// blocks. The matches are copied into a new ArrayList, so the loop walks a snapshot. Each
		// match gets Effects.field_188425_z for 40 ticks at amplifier 0, with both flags false.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 1, y - 1, z - 1, x + 1, y + 2, z + 1), null)))
			((LivingEntity) player).func_195064_c(new EffectInstance(Effects.field_188425_z, 40, 0, false, false));
		// The villager box reaches 8 blocks out on each side and 4 up and down, so it spans 16 by
		// 8 by 16 blocks.
		for (Entity villager : new ArrayList<>(world.func_175647_a(CookieVillagerEntity.CustomEntity.class, new AxisAlignedBB(x - 8, y - 4, z - 8, x + 8, y + 4, z + 8), null)))
			if (!((LivingEntity) villager).func_70644_a(Effects.field_76428_l))
				((LivingEntity) villager).func_195064_c(new EffectInstance(Effects.field_76428_l, 50, 0, false, false));
	}
}
