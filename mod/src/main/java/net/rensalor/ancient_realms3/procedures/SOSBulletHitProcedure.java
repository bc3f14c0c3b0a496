/*
 * Searches a box 40 wide and 20 tall centred on the given point for living entities. Each one that
 * is an angry clade or a tancula entity gets level-I strength and speed for 200 ticks, and then a
 * particle column is spawned on a server world. Other living entities in range are left alone. No
 * entity dependency is needed, only a position and a world.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.CladeAngryEntity;
import net.rensalor.ancient_realms3.entity.TanculaEntity;

/**
 * A dying angry clade or tancula sends out a distress call: every angry clade and tancula within
 * 20 blocks is enraged (strength and speed for 10 seconds), and a burst of particles marks the
 * spot.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SOSBulletHitProcedure extends AncientRealms3ModElements.ModElement {
	public SOSBulletHitProcedure(AncientRealms3ModElements instance) {
		super(instance, 3972);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The coordinates are checked before the world, so a missing x stops the call before the
		// world is looked at.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure SOSBulletHit!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure SOSBulletHit!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure SOSBulletHit!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SOSBulletHit!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The range is ±20 on x and z but only ±10 on y. The loop walks a new list built from the
		// query result.
		for (Entity kin : new ArrayList<>(world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - 20, y - 10, z - 20, x + 20, y + 10, z + 20), null))) {
			// Only these two entity types are enraged; players and every other mob in the box are
			// skipped.
			if (kin instanceof CladeAngryEntity.CustomEntity || kin instanceof TanculaEntity.CustomEntity) {
				((LivingEntity) kin).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 0));
				((LivingEntity) kin).func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 0));
			}
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x, y + 1, z, 40, 0.3, 3, 0.3, 0.2);
	}
}
