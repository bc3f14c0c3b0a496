/*
 * Turns the blocks under a player into temporary platform blocks while the player's boots carry
 * the enchantment held by FireWalkingEnchantment. GlobalTrigger runs at the end of each player
 * tick, packs the player's position, world, entity and event into a string-keyed map, and passes
 * it to executeProcedure. That method checks the keys it needs and reads the feet slot. It then
 * tests the nine positions of a 3x3 square one layer below the player against the block tag
 * forge:ar/fire_walk_vurnerable_blocks and replaces each match. Nothing is kept between ticks
 * except the changed blocks themselves.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.TemporaryPlatformBlockBlock;
import net.rensalor.ancient_realms3.enchantment.FireWalkingEnchantment;

public class FWEnchantMechanicsProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// PlayerTickEvent fires once for the start phase and once for the end phase; keeping
			// only END runs the procedure once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the names executeProcedure looks up, and world, y and entity
				// are required there.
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
	 * For each of world, y and entity, a missing key logs a warning and returns, while a key that
	 * is present with a null value returns without logging; either way no block is touched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure FWEnchantMechanics!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure FWEnchantMechanics!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure FWEnchantMechanics!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// y may arrive as an Integer or a Double; an Integer is widened, anything else is cast to
		// Double, so a Long or Float value would throw ClassCastException.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack BootsHaveEnchant = ItemStack.field_190927_a;
		double PlayerX = 0;
		double PlayerZ = 0;
		// A non-living entity has no equipment, so it gets the empty stack and the level check
		// below fails.
		BootsHaveEnchant = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a);
		// A level of zero, which is what the empty stack gives, skips the whole effect.
		if (EnchantmentHelper.func_77506_a(FireWalkingEnchantment.enchantment, BootsHaveEnchant) > 0) {
			// Math.floor picks the centre column the player stands in: x = 10.6 and x = 10.4 both
			// give 10, and -0.5 gives -1.
			PlayerX = Math.floor(entity.func_226277_ct_());
			PlayerZ = Math.floor(entity.func_226281_cx_());
			// Replace vulnerable blocks in the 3x3 area below the player with temporary platform blocks
			if (!entity.func_225608_bj_()) {
				// Every position uses Math.round(y - 1) as its layer, so a player standing at y =
				// 64.0 gives 63, the block directly under the feet. Each check looks up the tag
				// again and replaces the block only if it belongs to that tag; any other block,
				// including the platform block unless it is tagged, is left as it is.
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos(PlayerX, Math.round(y - 1), PlayerZ)).func_177230_c())) {
					// Flag 3 both notifies neighbouring blocks and sends the change to clients.
					world.func_180501_a(new BlockPos(PlayerX, Math.round(y - 1), PlayerZ),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				// The nine checks cover the centre, then the four edge neighbours (+x, -x, +z,
				// -z), then the four corners; each check is independent, so their order does not
				// change the result.
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX + 1), Math.round(y - 1), PlayerZ)).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX + 1), Math.round(y - 1), PlayerZ),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX - 1), Math.round(y - 1), PlayerZ)).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX - 1), Math.round(y - 1), PlayerZ),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos(PlayerX, Math.round(y - 1), (PlayerZ + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(PlayerX, Math.round(y - 1), (PlayerZ + 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos(PlayerX, Math.round(y - 1), (PlayerZ - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(PlayerX, Math.round(y - 1), (PlayerZ - 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX - 1), Math.round(y - 1), (PlayerZ - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX - 1), Math.round(y - 1), (PlayerZ - 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX + 1), Math.round(y - 1), (PlayerZ + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX + 1), Math.round(y - 1), (PlayerZ + 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX - 1), Math.round(y - 1), (PlayerZ + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX - 1), Math.round(y - 1), (PlayerZ + 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
				if (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("forge:ar/fire_walk_vurnerable_blocks"))
						.func_230235_a_(world.func_180495_p(new BlockPos((PlayerX + 1), Math.round(y - 1), (PlayerZ - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos((PlayerX + 1), Math.round(y - 1), (PlayerZ - 1)),
							TemporaryPlatformBlockBlock.block.func_176223_P(), 3);
				}
			}
		}
	}
}
