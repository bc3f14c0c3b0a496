/*
 * Picks at most one random action for the entity on each call: a ten-block teleport onto candy
 * bricks marked by lightning, a protection shield effect, or a burst of combat buffs. A chain of
 * independent Math.random() rolls chooses the action, so earlier branches shadow later ones and
 * most calls do nothing. The caller supplies the world, a position and the entity in a dependency
 * map. Both the teleport target and the lightning spot are measured from that x, y, z, not from
 * where the entity itself stands.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Collections;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.CandyBricksBlock;
import net.rensalor.ancient_realms3.potion.ProtectionShieldEffectPotionEffect;

public class AncientCandyWizardAttackProcedure {
	/**
	 * Each dependency is required. A null value ends the call, but the warning is logged only when
	 * the key is absent, so a key that is present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientCandyWizardAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientCandyWizardAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientCandyWizardAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientCandyWizardAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AncientCandyWizardAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// x, y and z must be boxed Integer or Double. The Integer case is widened to double, and
		// any other Number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double sx = 0;
		// Teleport: strike lightning at the current spot, then jump 10 blocks onto candy bricks
		if (Math.random() < 0.15) {
			// Direction odds inside the teleport branch are +x 1/2, -x 1/4, -z 1/8 and +z 1/8.
			// Only the chosen direction is tested; if its landing spot fails, no other direction
			// is tried and the call does nothing.
			if (Math.random() < 0.5) {
				// The landing spot needs candy bricks directly beneath it at y - 1 and an air
				// block at foot level. Only that single block of headroom is checked.
				if (world.func_180495_p(new BlockPos(x + 10, y - 1, z + 0)).func_177230_c() == CandyBricksBlock.block && world.func_175623_d(new BlockPos(x + 10, y, z + 0))) {
					if (world instanceof ServerWorld) {
						// The bolt is made only on a server world, and it is placed at the
						// starting block before the move, so it marks where the entity left.
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					entity.func_70634_a(x + 10, y, z + 0);
					// A player also gets the new location through its connection, keeping its
					// current yaw and pitch. The empty flag set makes every coordinate absolute.
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x + 10, y, z + 0, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
					}
				}
			} else if (Math.random() < 0.5) {
				// Same as the +x case, with the offset at -10 on x.
				if (world.func_180495_p(new BlockPos(x - 10, y - 1, z + 0)).func_177230_c() == CandyBricksBlock.block && world.func_175623_d(new BlockPos(x - 10, y, z + 0))) {
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					entity.func_70634_a(x - 10, y, z + 0);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x - 10, y, z + 0, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
					}
				}
			} else if (Math.random() < 0.5) {
				// Same again, with the offset at -10 on z.
				if (world.func_180495_p(new BlockPos(x + 0, y - 1, z - 10)).func_177230_c() == CandyBricksBlock.block && world.func_175623_d(new BlockPos(x + 0, y, z - 10))) {
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					entity.func_70634_a(x + 0, y, z - 10);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x + 0, y, z - 10, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
					}
				}
			} else {
				// This final else is reached only after three failed halves, and it offsets +10 on
				// z.
				if (world.func_180495_p(new BlockPos(x + 0, y - 1, z + 10)).func_177230_c() == CandyBricksBlock.block && world.func_175623_d(new BlockPos(x + 0, y, z + 10))) {
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					entity.func_70634_a(x + 0, y, z + 10);
					if (entity instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) entity).field_71135_a.func_175089_a(x + 0, y, z + 10, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
					}
				}
			}
		} else if (Math.random() < 0.15) {
			// EffectInstance takes duration, amplifier, ambient and showParticles. Amplifier 1 is
			// level II for 120 ticks, with particles hidden.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ProtectionShieldEffectPotionEffect.potion, 120, 1, (false), (false)));
		} else if (Math.random() < 0.15) {
			// All three buffs last 200 ticks. Amplifiers 4, 2 and 3 give Speed V, Jump Boost III
			// and Strength IV, each with hidden particles.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 200, 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 200, 2, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 3, (false), (false)));
		}
	}
}
