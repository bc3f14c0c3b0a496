package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.entity.BankerVillagerEntity;
import net.rensalor.ancient_realms3.entity.CandyWalkerEntity;
import net.rensalor.ancient_realms3.entity.CandyWarriorEntity;
import net.rensalor.ancient_realms3.entity.ClodaWizardEntity;
import net.rensalor.ancient_realms3.entity.CookieVillagerEntity;
import net.rensalor.ancient_realms3.entity.FieryTentacleTrapEntity;
import net.rensalor.ancient_realms3.entity.JellyFishEntity;
import net.rensalor.ancient_realms3.entity.MantleGolemDroneEntity;
import net.rensalor.ancient_realms3.entity.MantleGolemSpawnerEntity;
import net.rensalor.ancient_realms3.entity.MiniMoctosEntity;
import net.rensalor.ancient_realms3.entity.MoctosQueenTentacleEntity;
import net.rensalor.ancient_realms3.entity.QueenMoctosEntity;
import net.rensalor.ancient_realms3.entity.ShroomCatcherEntity;
import net.rensalor.ancient_realms3.item.CandyCornItem;
import net.rensalor.ancient_realms3.item.CrownItem;

class MobsTest {
	private static final String MOD = "ancient_realms3";

	private static void floor(ServerWorld world, int x, int z, int radius) {
		for (int dx = -radius; dx <= radius; dx++)
			for (int dz = -radius; dz <= radius; dz++)
				world.func_175656_a(new BlockPos(x + dx, 63, z + dz), Blocks.field_196658_i.func_176223_P());
	}

	private static void stand(ServerPlayerEntity player, double x, double z) {
		player.func_70634_a(x, 64, z);
		player.func_213293_j(0, 0, 0);
		player.func_70606_j(20);
		player.field_70172_ad = 0; // no hurt frames left from an earlier fight
	}

	private static <T extends Entity> T spawn(ServerWorld world, T mob, double x, double z) {
		mob.func_70012_b(x, 64, z, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	private static void tick(ServerWorld world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.tick();
	}

	private static List<Entity> near(ServerWorld world, Class<?> kind, Entity centre, double range) {
		return world.getAllEntities().stream().filter(e -> kind.isInstance(e) && e.func_70089_S() && e.func_70068_e(centre) <= range * range)
				.collect(Collectors.toList());
	}

	/** Takes this test's mobs and drops (far out east) out of the shared world. */
	private static void clear(ServerWorld world) {
		world.getAllEntities().stream().filter(e -> !(e instanceof ServerPlayerEntity) && e.func_226277_ct_() > 29000).forEach(Entity::func_70106_y);
	}

	private static int candyCorn(ServerWorld world, Entity centre) {
		return near(world, ItemEntity.class, centre, 3).stream().map(e -> ((ItemEntity) e).func_92059_d())
				.filter(s -> s.func_77973_b() == CandyCornItem.block).mapToInt(ItemStack::func_190916_E).sum();
	}

	@Test
	void everyMobRegistersWithAttributesAndEggAndSpawnsNaturallyWhereItsBiomesSay() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("MobKeeper");

		// every living type of the mod got its attribute map at start (an older-generation mob sets its own in
		// registerAttributes), and a mob spawns with it
		List<EntityType<?>> types = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals(MOD))
				.collect(Collectors.toList());
		int living = 0;
		for (EntityType<?> type : types) {
			Entity mob = type.func_200721_a(world);
			if (mob instanceof LivingEntity) {
				living++;
				boolean ownMap = java.util.Arrays.stream(mob.getClass().getDeclaredMethods()).anyMatch(m -> m.getName().equals("func_110147_ax"));
				assertTrue(GlobalEntityTypeAttributes.func_233837_b_(type) || ownMap, type.getRegistryName().toString());
			}
		}
		assertTrue(living >= 190, "living types: " + living);
		CandyWalkerEntity.CustomEntity walker = new CandyWalkerEntity.CustomEntity(CandyWalkerEntity.entity, world);
		assertEquals(15, walker.func_110143_aJ());
		assertEquals(2, walker.func_233637_b_(Attributes.field_233823_f_));
		assertEquals(0.4, walker.func_233637_b_(Attributes.field_233821_d_), 1e-9);

		// each spawn egg names one mob of the mod, and the candy walker's egg places one on the clicked block
		List<SpawnEggItem> eggs = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof SpawnEggItem && i.getRegistryName().func_110624_b().equals(MOD))
				.map(i -> (SpawnEggItem) i).collect(Collectors.toList());
		assertTrue(eggs.size() >= 160, "eggs: " + eggs.size());
		for (SpawnEggItem egg : eggs)
			assertTrue(types.contains(egg.func_208076_b(null)) && egg.func_208076_b(null).func_200721_a(world) instanceof MobEntity, egg.getRegistryName().toString());
		assertEquals(eggs.size(), eggs.stream().map(e -> e.func_208076_b(null)).distinct().count());
		floor(world, 30000, 0, 4);
		player.func_70634_a(30002.5, 64, 0.5);
		Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "candy_walker_spawn_egg"));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(egg, 2));
		world.rightClickBlock(player, Hand.MAIN_HAND, new BlockPos(30000, 63, 0), Direction.UP);
		List<Entity> hatched = near(world, CandyWalkerEntity.CustomEntity.class, player, 4);
		assertEquals(1, hatched.size());
		assertEquals(64, hatched.get(0).func_226278_cu_(), 1e-6);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// a mob's initial-spawn procedure runs when its egg hatches it: the banker sets its trades
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(MOD, "banker_villager_spawn_egg"))));
		world.rightClickBlock(player, Hand.MAIN_HAND, new BlockPos(30001, 63, 0), Direction.UP);
		Entity banker = near(world, BankerVillagerEntity.CustomEntity.class, player, 4).get(0);
		assertEquals(64, banker.getPersistentData().func_74769_h("trade6cost"));
		assertTrue(banker.getPersistentData().func_74769_h("trade1payment") >= 6);

		// natural spawns: the candy walker is a monster of exactly the three biomes its code names
		Set<String> walkerBiomes = new java.util.TreeSet<>();
		for (Biome biome : ForgeRegistries.BIOMES)
			for (MobSpawnInfo.Spawners s : biome.func_242433_b().func_242559_a(EntityClassification.MONSTER))
				if (s.field_242588_c == CandyWalkerEntity.entity) {
					walkerBiomes.add(biome.getRegistryName().func_110623_a());
					assertEquals(List.of(20, 3, 15), List.of(s.field_76292_a, s.field_242589_d, s.field_242590_e));
				}
		assertEquals(Set.of("cotton_forest", "fallen_cotton_forest", "sweet_plains"), walkerBiomes);

		// the natural spawner places walkers on the ground of a sweet plains column; with no ground its placement rule lets none in
		Biome sweetPlains = ForgeRegistries.BIOMES.getValue(new ResourceLocation(MOD, "sweet_plains"));
		List<Entity> spawned = new ArrayList<>(), floating = new ArrayList<>();
		Random rand = new Random(7);
		for (int x = 31000 - 12; x <= 31000 + 12; x++)
			for (int z = -12; z <= 12; z++) {
				world.setBiome(x, z, sweetPlains);
				world.setBiome(x + 1000, z, sweetPlains);
			}
		floor(world, 31000, 0, 12);
		for (int i = 0; i < 40; i++) {
			spawned.addAll(WorldEntitySpawner.spawnGroup(world, EntityClassification.MONSTER, new BlockPos(31000, 64, 0), rand));
			floating.addAll(WorldEntitySpawner.spawnGroup(world, EntityClassification.MONSTER, new BlockPos(32000, 64, 0), rand));
		}
		List<Entity> walkers = spawned.stream().filter(e -> e.func_200600_R() == CandyWalkerEntity.entity).collect(Collectors.toList());
		assertFalse(walkers.isEmpty());
		for (Entity w : walkers)
			assertEquals(64, w.func_226278_cu_(), 1e-6);
		assertTrue(floating.stream().noneMatch(e -> e.func_200600_R() == CandyWalkerEntity.entity));
		clear(world);
	}

	@Test
	void rootedTrapsStrikeAPlayerInReachWithoutLeavingTheirSpot() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("TrapWalker");

		// a player standing in reach of a trap, but not touching it, is taken as target and hit; the trap stays put
		int x = 39000;
		for (MobEntity trap : List.of(new FieryTentacleTrapEntity.CustomEntity(FieryTentacleTrapEntity.entity, world),
				new ShroomCatcherEntity.CustomEntity(ShroomCatcherEntity.entity, world),
				new MoctosQueenTentacleEntity.CustomEntity(MoctosQueenTentacleEntity.entity, world))) {
			floor(world, x, 0, 8);
			spawn(world, trap, x + 0.5, 0.5);
			stand(player, x + 2.55, 0.5);
			for (int i = 0; i < 400 && player.func_110143_aJ() == 20; i++)
				world.tick();
			String name = trap.func_200600_R().getRegistryName().toString();
			assertSame(player, trap.func_70638_az(), name);
			assertTrue(player.func_110143_aJ() < 20, name);
			assertEquals(x + 0.5, trap.func_226277_ct_(), 1e-6, name);
			assertEquals(0.5, trap.func_226281_cx_(), 1e-6, name);
			trap.func_70106_y();
			x += 100;
		}
		clear(world);
	}

	@Test
	void mobsFightAndRunTheirTickHurtDeathCollideInteractAndLightningProcedures() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("MobFighter");

		// goals and sounds: a candy warrior beside a player takes it as target, walks up and hits it; its hurt sound plays when hit
		floor(world, 33000, 0, 8);
		stand(player, 33003.5, 0.5);
		CandyWarriorEntity.CustomEntity warrior = spawn(world, new CandyWarriorEntity.CustomEntity(CandyWarriorEntity.entity, world), 33000.5, 0.5);
		float before = player.func_110143_aJ();
		for (int i = 0; i < 1000 && player.func_110143_aJ() == before; i++)
			world.tick();
		assertSame(player, warrior.func_70638_az());
		assertTrue(player.func_110143_aJ() < before);
		world.soundsPlayed.clear();
		warrior.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertTrue(world.soundsPlayed.stream().anyMatch(s -> s.startsWith("ancient_realms3:cookie_folk_hurt")), world.soundsPlayed.toString());
		warrior.func_70106_y();

		// interact and death: a candy walker gives one candy corn per click (then waits), and drops one to three when killed
		floor(world, 34000, 0, 8);
		stand(player, 34002.5, 0.5);
		CandyWalkerEntity.CustomEntity walker = spawn(world, new CandyWalkerEntity.CustomEntity(CandyWalkerEntity.entity, world), 34000.5, 0.5);
		tick(world, 5);
		player.func_190775_a(walker, Hand.MAIN_HAND);
		assertEquals(1, candyCorn(world, walker));
		player.func_190775_a(walker, Hand.MAIN_HAND);
		assertEquals(1, candyCorn(world, walker));
		world.soundsPlayed.clear();
		walker.func_70097_a(DamageSource.func_76365_a(player), 100);
		assertFalse(walker.func_70089_S());
		int dropped = candyCorn(world, walker) - 1;
		assertTrue(dropped >= 1 && dropped <= 3, "dropped " + dropped);
		assertTrue(world.soundsPlayed.stream().anyMatch(s -> s.startsWith("ancient_realms3:candy_walker_death")), world.soundsPlayed.toString());

		// tick: a mantle golem spawner near a player sends out a drone every 200 ticks
		floor(world, 35000, 0, 8);
		stand(player, 35004.5, 0.5);
		MantleGolemSpawnerEntity.CustomEntity spawner = spawn(world, new MantleGolemSpawnerEntity.CustomEntity(MantleGolemSpawnerEntity.entity, world), 35000.5, 0.5);
		tick(world, 150);
		assertEquals(0, near(world, MantleGolemDroneEntity.CustomEntity.class, spawner, 20).size());
		tick(world, 60);
		assertEquals(1, near(world, MantleGolemDroneEntity.CustomEntity.class, spawner, 20).size());
		spawner.func_70106_y();
		near(world, MantleGolemDroneEntity.CustomEntity.class, spawner, 40).forEach(Entity::func_70106_y);

		// hurt: the moctos queen calls ten mini moctos once her health is down to 200
		floor(world, 36000, 0, 8);
		stand(player, 36006.5, 0.5);
		QueenMoctosEntity.CustomEntity queen = spawn(world, new QueenMoctosEntity.CustomEntity(QueenMoctosEntity.entity, world), 36000.5, 0.5);
		queen.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(0, near(world, MiniMoctosEntity.CustomEntity.class, queen, 10).size());
		queen.func_70606_j(150);
		queen.func_70097_a(DamageSource.func_76365_a(player), 1);
		queen.func_70097_a(DamageSource.func_76365_a(player), 1);
		assertEquals(10, near(world, MiniMoctosEntity.CustomEntity.class, queen, 10).size());
		near(world, LivingEntity.class, queen, 10).stream().filter(e -> e != player).forEach(Entity::func_70106_y);

		// collide: a player touching a jellyfish is poisoned and stung
		floor(world, 37000, 0, 8);
		JellyFishEntity.CustomEntity jelly = spawn(world, new JellyFishEntity.CustomEntity(JellyFishEntity.entity, world), 37000.5, 0.5);
		jelly.func_94061_f(true);
		stand(player, 37001.0, 0.5);
		world.tick();
		assertNotNull(player.func_70660_b(Effects.field_76436_u));
		assertTrue(player.func_110143_aJ() < 20);
		jelly.func_70106_y();

		// lightning: a cloda wizard struck by a bolt regenerates, resists, puts itself out and starts its attack
		floor(world, 38000, 0, 8);
		stand(player, 38006.5, 0.5);
		ClodaWizardEntity.CustomEntity wizard = spawn(world, new ClodaWizardEntity.CustomEntity(ClodaWizardEntity.entity, world), 38000.5, 0.5);
		LightningBoltEntity bolt = new LightningBoltEntity(EntityType.field_200728_aG, world);
		bolt.func_70012_b(38000.5, 64, 0.5, 0, 0);
		world.func_217376_c(bolt);
		world.tick();
		assertNotNull(wizard.func_70660_b(Effects.field_76428_l));
		assertNotNull(wizard.func_70660_b(Effects.field_76429_m));
		assertFalse(wizard.func_70027_ad());
		assertTrue(wizard.getPersistentData().func_74767_n("attacking"));
		clear(world);
	}

	@Test
	void mobProceduresKeepTheirCooldownsAndEffectsAsTheySay() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		ServerPlayerEntity player = host.newPlayer("MobHelper");

		// a candy walker reloaded after giving candy late in its life (its tick age starts again, its data stays)
		// gives again once its wait is over, not only when it has lived past the old age
		floor(world, 39000, 0, 8);
		stand(player, 39002.5, 0.5);
		CandyWalkerEntity.CustomEntity walker = spawn(world, new CandyWalkerEntity.CustomEntity(CandyWalkerEntity.entity, world), 39000.5, 0.5);
		tick(world, 700);
		player.func_190775_a(walker, Hand.MAIN_HAND);
		assertEquals(1, candyCorn(world, walker));
		walker.field_70173_aa = 0;
		tick(world, 610);
		near(world, ItemEntity.class, walker, 3).forEach(Entity::func_70106_y);
		player.func_190775_a(walker, Hand.MAIN_HAND);
		assertEquals(1, candyCorn(world, walker));
		walker.func_70106_y();

		// the crown's wearer keeps the cookie villagers around him healthy: a hurt one heals while he stands by
		floor(world, 40000, 0, 8);
		stand(player, 40000.5, 0.5);
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CrownItem.helmet));
		LivingEntity villager = spawn(world, new CookieVillagerEntity.CustomEntity(CookieVillagerEntity.entity, world), 40003.5, 0.5);
		villager.func_70606_j(0.5F);
		tick(world, 120);
		assertTrue(villager.func_110143_aJ() > 0.5F, "health " + villager.func_110143_aJ());
		player.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		clear(world);
	}
}
