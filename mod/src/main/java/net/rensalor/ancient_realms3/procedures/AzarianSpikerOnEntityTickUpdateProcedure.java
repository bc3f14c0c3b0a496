/*
 * Runs a spike attack as a per-tick state machine stored in the entity's persistent data. Nothing
 * happens until isattacking is true. After that, ticks alternate between pause ticks and wave
 * ticks. A pause counts countdown down while emitting particles and applying an effect to the
 * entity. A wave damages players on a square grid of cells around x and z, then widens size by
 * 0.5. Once size reaches 4 the flag is cleared, and the attack stays off until the hurt procedure
 * sets it again.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.particle.MagicSpikesParticleParticle;

public class AzarianSpikerOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AzarianSpikerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AzarianSpikerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AzarianSpikerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AzarianSpikerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AzarianSpikerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// sx and sz hold the offset from x and z of the cell currently being hit.
		double sx = 0;
		double sz = 0;
		if (entity.getPersistentData().func_74767_n(("isattacking"))) {
			// A missing countdown key reads as 0, so the first tick after an attack starts goes
			// straight to the wave branch.
			if (entity.getPersistentData().func_74769_h("countdown") > 0) {
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197607_R, (double) x, (double) y, (double) z, 4, 0.1, 0.1, 0.1, 0);
				}
				// The effect lasts 20 ticks at amplifier 8, with both boolean flags false. It is
				// reapplied on every pause tick.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c((new EffectInstance(Effects.field_76421_d, 20, 8, (false), (false))));
				}
				entity.getPersistentData().func_74780_a("countdown", entity.getPersistentData().func_74769_h("countdown") - 1);
			} else if (entity.getPersistentData().func_74769_h("size") < 4) {
				sx = -1 * entity.getPersistentData().func_74769_h("size");
				for (int index0 = 0; index0 < (int) (2 * entity.getPersistentData().func_74769_h("size")); index0++) {
					sz = -1 * entity.getPersistentData().func_74769_h("size");
					for (int index1 = 0; index1 < (int) (2 * entity.getPersistentData().func_74769_h("size")); index1++) {
						{
							// Entities are collected from a one-block box centred on the cell at
							// the entity's height and sorted by squared distance to the cell
							// centre. The sort order does not affect which entities are hit.
							List<Entity> _entfound = world.func_175647_a(Entity.class,
									new AxisAlignedBB(x + sx - 0.5, y - 0.5, z + sz - 0.5, x + sx + 0.5, y + 0.5, z + sz + 0.5),
									null).stream().sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											}));
										}
									}.compareDistOf((double) x + sx, (double) y, (double) z + sz)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Only players take the 4.0 damage, so the spiker itself and other
								// mobs inside a cell are not hurt.
								if (entityiterator instanceof PlayerEntity) {
									entityiterator.func_70097_a(DamageSource.field_76376_m, 4.0F);
								}
							}
						}
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(MagicSpikesParticleParticle.particle, (double) (x + sx), (double) (y + 0.25), (double) (z + sz), 10, 0.5, 0.1, 0.5, 0);
						}
						sz = sz + 1;
					}
					sx = sx + 1;
				}
				// Size grows only after both loops finish, so the loop bounds stay fixed for the
				// whole wave. Setting countdown to 8 starts the next pause.
				entity.getPersistentData().func_74780_a("size", entity.getPersistentData().func_74769_h("size") + 0.5);
				entity.getPersistentData().func_74780_a("countdown", 8);
			} else {
				// With size at 4 or more the attack ends. Size stays at 4 until the hurt procedure
				// resets it.
				entity.getPersistentData().func_74757_a("isattacking", false);
			}
		}
	}
}
