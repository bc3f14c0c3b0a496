/*
 * Periodically strikes lightning at a player and damages them while their helmet carries the
 * enchantment held by HighConductivityEnchantment. GlobalTrigger calls executeProcedure at the end
 * of each player tick with a map of position, world, entity and event. executeProcedure counts
 * ticks in the entity's persistent data under LightningShoot. Once
 * world.func_72912_H().func_76061_m() is true and the count reaches a threshold set by the
 * enchantment level, it resets the count, spawns a bolt at the player's block and applies damage.
 * The counter is the only state carried between ticks.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.enchantment.HighConductivityEnchantment;

public class HCLightningProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Needs world and entity; a missing key logs a warning and returns, while a null value returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure HCLightning!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure HCLightning!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double PlayerX = 0;
		double PlayerY = 0;
		double PlayerZ = 0;
		ItemStack MainItem = ItemStack.field_190927_a;
		MainItem = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a);
		// The head stack must hold exactly one item and have a nonzero level; an unenchanted
		// stack, the empty stack or a non-living entity skips both the counter and the strike.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_190916_E() == 1
				&& EnchantmentHelper.func_77506_a(HighConductivityEnchantment.enchantment, MainItem) > 0) {
			// Tick counter between strikes
			entity.getPersistentData().func_74780_a("LightningShoot", Math.round((entity.getPersistentData().func_74769_h("LightningShoot") + 1)));
			PlayerX = entity.func_226277_ct_();
			PlayerY = entity.func_226278_cu_();
			PlayerZ = entity.func_226281_cx_();
			// Levels other than 1 and 2 still increment the counter but never strike.
			if (world.func_72912_H().func_76061_m()) {
				if (EnchantmentHelper.func_77506_a(HighConductivityEnchantment.enchantment, MainItem) == 1
						&& entity.getPersistentData().func_74769_h("LightningShoot") >= 240) {
					entity.getPersistentData().func_74780_a("LightningShoot", 0);
					// The bolt is spawned only on a ServerWorld, but the damage below is applied
					// on any world.
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(PlayerX, PlayerY, PlayerZ)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
					entity.func_70097_a(DamageSource.field_180137_b, 6.0F);
				} else if (EnchantmentHelper.func_77506_a(HighConductivityEnchantment.enchantment, MainItem) == 2 && entity.getPersistentData().func_74769_h("LightningShoot") >= 120) {
					entity.getPersistentData().func_74780_a("LightningShoot", 0);
					entity.func_70097_a(DamageSource.field_180137_b, 8.0F);
					if (world instanceof ServerWorld) {
						LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
						_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(PlayerX, PlayerY, PlayerZ)));
						_ent.func_233623_a_(false);
						((World) world).func_217376_c(_ent);
					}
				}
			}
		}
	}
}
