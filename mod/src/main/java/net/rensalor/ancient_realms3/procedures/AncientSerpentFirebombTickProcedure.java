/*
 * Moves a firebomb one step per tick along an arc. It detonates the firebomb when a countdown runs
 * out or when its current block is not air. Each call reads the drift and height values seeded at
 * spawn from persistent data, spawns trail particles, advances the countdown, repositions the
 * entity and then lowers its height. A detonation shows particles, makes an explosion that breaks
 * no blocks, damages and ignites nearby players, and removes the entity on the server.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

public class AncientSerpentFirebombTickProcedure {
	/**
	 * Every dependency must be non-null. The warning is logged only for a missing key, and a key
	 * holding null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientSerpentFirebombTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientSerpentFirebombTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientSerpentFirebombTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientSerpentFirebombTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientSerpentFirebombTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 1, 0.4, 0.4, 0.4, 0);
		// A missing countdown reads as 0. Calls 1 to 400 raise it to 400, and the 401st call
		// detonates, about 20 seconds after spawn at 20 ticks per second.
		if (entity.getPersistentData().func_74769_h("countdown") < 400) {
			entity.getPersistentData().func_74780_a("countdown", (entity.getPersistentData().func_74769_h("countdown") + 1));
		} else {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, x, y, z, 1, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 200, 0, 0, 0, 0.2);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 200, 2, 2, 2, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 200, 0, 0, 0, 0.1);
			{
				World _worldObj = world instanceof World ? (World) world : null;
				if (_worldObj != null && !_worldObj.field_72995_K) {
					// Mode.NONE leaves blocks intact. The coordinates are truncated toward zero to
					// int, so the blast sits on a block corner rather than at the exact position.
					_worldObj.func_217385_a(null, (int) x, (int) y, (int) z, 3.0F, Explosion.Mode.NONE);
				}
			}
			{
				// The box reaches 6 blocks along each axis, which makes a 12-block cube whose
				// corners lie farther than 6 blocks away. Sorting nearest first only changes the
				// order in which players are hit.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only players are hurt: each takes 6 damage and is set on fire for 10
					// seconds. Other entities in range are left alone.
					if (entityiterator instanceof PlayerEntity) {
						entityiterator.func_70097_a(DamageSource.field_76372_a, 6.0F);
						entityiterator.func_70015_d(10);
					}
				}
			}
			// Removal happens only off the client side.
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
		// Vertical step shrinks exponentially as "height" drops, giving an arcing fall
		entity.getPersistentData().func_74780_a("goy", Math.pow(1.012, entity.getPersistentData().func_74769_h("height")));
		// This tick's goy is used before height is lowered. Each step is added to the x, y, z
		// passed in, not to the entity's stored position.
		entity.func_70634_a(x + entity.getPersistentData().func_74769_h("gox"), y + entity.getPersistentData().func_74769_h("goy") - 1, z + entity.getPersistentData().func_74769_h("goz"));
		if (entity instanceof ServerPlayerEntity) {
			((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x + entity.getPersistentData().func_74769_h("gox"), y + entity.getPersistentData().func_74769_h("goy") - 1, z + entity.getPersistentData().func_74769_h("goz"), entity.field_70177_z, entity.field_70125_A,
					Collections.emptySet());
		}
		// height drops by 6 per tick until it is -100 or below. Starting at 60, it runs 60, 54, …
		// -96, -102 and then stays, so the fall settles at about 1.012^-102 - 1 ≈ -0.70 blocks per
		// tick.
		if (entity.getPersistentData().func_74769_h("height") > -100) {
			entity.getPersistentData().func_74780_a("height", (entity.getPersistentData().func_74769_h("height") - 6));
		}
		// Impact is tested at the position passed in, before this tick's move. Any non-air block
		// there triggers the same blast as the countdown, so on a tick where both hold, both
		// blasts run.
		if (!world.func_175623_d(new BlockPos(x, y, z))) {
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197626_s, x, y, z, 1, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 200, 0, 0, 0, 0.2);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 200, 2, 2, 2, 0.1);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197594_E, x, y, z, 200, 0, 0, 0, 0.1);
			{
				World _worldObj = world instanceof World ? (World) world : null;
				if (_worldObj != null && !_worldObj.field_72995_K) {
					_worldObj.func_217385_a(null, (int) x, (int) y, (int) z, 3.0F, Explosion.Mode.NONE);
				}
			}
			{
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (6), y - (6), z - (6), x + (6), y + (6), z + (6)), null).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing((Entity _entcnd) -> {
									return _entcnd.func_70092_e(_x, _y, _z);
								});
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof PlayerEntity) {
						entityiterator.func_70097_a(DamageSource.field_76372_a, 6.0F);
						entityiterator.func_70015_d(10);
					}
				}
			}
			if (!entity.field_70170_p.func_201670_d())
				entity.func_70106_y();
		}
	}
}
