/*
 * Checks the mod's two enchantments, three effects and its particles by setting up each case in
 * one shared overworld and running player ticks or server ticks. Each scenario sits at its own x,
 * 5000 to 5500 and 6000, so lava, bolts and mobs from one case do not reach another. The rain
 * state is restored after the lightning check for the same reason, since the world is shared. The
 * second test checks that the fire-walking platform centres on the block the player stands in when
 * z is negative.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.block.TemporaryPlatformBlockBlock;
import net.rensalor.ancient_realms3.enchantment.FireWalkingEnchantment;
import net.rensalor.ancient_realms3.enchantment.HighConductivityEnchantment;
import net.rensalor.ancient_realms3.entity.CandyWalkerEntity;
import net.rensalor.ancient_realms3.entity.ClodaMageEntity;
import net.rensalor.ancient_realms3.item.KunziteArmorItem;
import net.rensalor.ancient_realms3.potion.GroundSmashAttackPotionEffect;
import net.rensalor.ancient_realms3.potion.ProtectionShieldEffectPotionEffect;
import net.rensalor.ancient_realms3.potion.ThunderStormPotion;

class EnchantmentsEffectsParticlesTest {
	private static final Host HOST = Host.boot();
	private static final ServerWorld WORLD = HOST.overworld();

	/**
	 * Creates the entity in the shared world at y 100, sets one more flag on it and adds it to the
	 * world; the caller passes x and z.
	 */
	private static LivingEntity spawn(net.minecraft.entity.EntityType<?> type, double x, double z) {
		LivingEntity e = (LivingEntity) type.func_200721_a(WORLD);
		e.func_70012_b(x, 100, z, 0, 0);
		e.func_189654_d(true);
		WORLD.func_217376_c(e);
		return e;
	}

	private static List<LightningBoltEntity> boltsNear(Entity e) {
		// The search box is the entity's bounding box grown by 9 blocks on every side.
		return WORLD.func_175647_a(LightningBoltEntity.class, e.func_174813_aQ().func_186662_g(9), null);
	}

	@Test
	void enchantmentsEffectsAndParticlesDoWhatTheirCodeSays() {
		// Fire Walking: lava under the player's feet turns into temporary platform
		assertSame(FireWalkingEnchantment.enchantment, ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("ancient_realms3:fire_walking")));
		ServerPlayerEntity player = HOST.newPlayer("walker");
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				WORLD.func_175656_a(new BlockPos(5000 + dx, 100, dz), Blocks.field_150353_l.func_176223_P());
		// The player stands above the middle of the 3x3 lava square at y 100, in block (5000, 0).
		player.func_70012_b(5000.3, 101, 0.3, 0, 0);
		ItemStack boots = new ItemStack(KunziteArmorItem.boots);
		boots.func_77966_a(FireWalkingEnchantment.enchantment, 1);
		player.func_184201_a(EquipmentSlotType.FEET, boots);
		// A single tick of the player is enough for the enchantment to act.
		player.func_70071_h_();
		// Only the row at z -1 is checked.
		for (int dx = -1; dx <= 1; dx++)
			assertSame(TemporaryPlatformBlockBlock.block, WORLD.func_180495_p(new BlockPos(5000 + dx, 100, -1)).func_177230_c());

		// High Conductivity II: in rain, a bolt strikes the wearer every 120 ticks
		assertEquals(2, HighConductivityEnchantment.enchantment.func_77325_b());
		// The player moves 100 blocks east, away from the lava and platform.
		player.func_70012_b(5100.5, 100, 0.5, 0, 0);
		ItemStack helmet = new ItemStack(KunziteArmorItem.helmet);
		helmet.func_77966_a(HighConductivityEnchantment.enchantment, 2);
		player.func_184201_a(EquipmentSlotType.HEAD, helmet);
		// The rain flag is saved here and put back after the loop, because other tests use the
		// same world.
		boolean raining = WORLD.func_72912_H().func_76061_m();
		WORLD.func_72912_H().func_76084_b(true);
		// 120 player ticks match the 120-tick period of the strike, so exactly one bolt is
		// expected.
		for (int i = 0; i < 120; i++)
			player.func_70071_h_();
		WORLD.func_72912_H().func_76084_b(raining);
		assertEquals(1, boltsNear(player).size());
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
		// After the strike, the LightningShoot value in the player's persistent data reads 0.
		assertEquals(0, player.getPersistentData().func_74769_h("LightningShoot"));

		// the effects: ground smash hurts and throws up neighbours, the shield gives resistance, the storm calls lightning
		LivingEntity smasher = spawn(CandyWalkerEntity.entity, 5200.5, 0.5), neighbour = spawn(CandyWalkerEntity.entity, 5202.5, 0.5);
		float health = neighbour.func_110143_aJ();
		smasher.func_195064_c(new EffectInstance(GroundSmashAttackPotionEffect.potion, 20, 0));
		LivingEntity wizard = spawn(CandyWalkerEntity.entity, 5300.5, 0.5);
		// The shield is given at amplifier 1, and the check below expects a resistance amplifier
		// of 3.
		wizard.func_195064_c(new EffectInstance(ProtectionShieldEffectPotionEffect.potion, 100, 1));
		LivingEntity clade = spawn(CandyWalkerEntity.entity, 5400.5, 0.5);
		clade.func_195064_c(new EffectInstance(ThunderStormPotion.potion, 40, 0));
		// One server tick applies all three effects.
		HOST.server.tick();
		// The neighbour must lose exactly 4 health, within 1e-4.
		assertEquals(health - 4, neighbour.func_110143_aJ(), 1e-4);
		// Its upward motion must be above 0.4.
		assertTrue(neighbour.func_213322_ci().field_72448_b > 0.4);
		assertEquals(3, wizard.func_70660_b(Effects.field_76429_m).func_76458_c());
		assertEquals(1, boltsNear(clade).size());

		// the particle types are registered, and the Cloda mage's strike shows its magic
		for (String p : List.of("ash_cluster_particle", "bleeding_particle", "brim_honeydrip", "caramel_particle", "eggsac_breaking_particle",
				"endling_mage_magic", "falling_ash", "falling_cursed_ash", "falling_hot_ash", "hot_ash", "magic_spikes_particle", "molten_caramel_particle"))
			assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("ancient_realms3", p)), p);
		LivingEntity mage = spawn(ClodaMageEntity.entity, 5500.5, 0.5);
		// Setting the attack1 flag in the mage's persistent data sets off the strike on the next
		// tick.
		mage.getPersistentData().func_74757_a("attack1", true);
		HOST.server.tick();
		// The shown-particle record must start with the particle name, a count of 40 and an x
		// beginning 5501, one block east of the mage at 5500.5.
		assertTrue(WORLD.particlesShown.stream().anyMatch(s -> s.startsWith("ancient_realms3:endling_mage_magic x40 at 5501")));
	}

	@Test
	void fireWalkingLaysItsPlatformAroundTheBlockThePlayerStandsIn() {
		ServerPlayerEntity player = HOST.newPlayer("walkerAtNegativeZ");
		// The 5x5 lava square is centred on block (6000, -1), so the outer ring shows where the
		// platform stops.
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				WORLD.func_175656_a(new BlockPos(6000 + dx, 100, -1 + dz), Blocks.field_150353_l.func_176223_P());
		// x 6000.7 and z -0.4 lie in block (6000, -1)
		player.func_70012_b(6000.7, 101, -0.4, 0, 0);
		ItemStack boots = new ItemStack(KunziteArmorItem.boots);
		boots.func_77966_a(FireWalkingEnchantment.enchantment, 1);
		player.func_184201_a(EquipmentSlotType.FEET, boots);
		player.func_70071_h_();
		// Only the 3x3 centred on the player's block turns to platform and the outer ring stays
		// lava, so a platform centred on z 0 would show at z 1, where lava is expected.
		for (int dx = -2; dx <= 2; dx++)
			for (int dz = -2; dz <= 2; dz++)
				assertSame(Math.abs(dx) <= 1 && Math.abs(dz) <= 1 ? TemporaryPlatformBlockBlock.block : Blocks.field_150353_l,
						WORLD.func_180495_p(new BlockPos(6000 + dx, 100, -1 + dz)).func_177230_c(), dx + "," + dz);
	}
}
