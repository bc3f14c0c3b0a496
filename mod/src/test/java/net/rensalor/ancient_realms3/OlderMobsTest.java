/*
 * Checks four mobs of the older host generation in one world. That world is booted once before all
 * tests and shared through static fields. Helpers lay grass at y 63, add players, hatch a mob by
 * right-clicking its spawn egg on a grass block, tick the world and search a box around an entity.
 * Each test builds at its own x (1000, 2000, 4000, -3000), so entities from one test stay out of
 * another's search boxes. The tests cover the clade boss bar and death, the caramel guardian's
 * slowing and drop, the swever explosion's touch damage and fade, and the clade's renderer and
 * natural spawns.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ServerBossInfo;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.spawner.WorldEntitySpawner;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.entity.AncientCladeEntity;
import net.rensalor.ancient_realms3.entity.CaramelGuardianEntity;
import net.rensalor.ancient_realms3.entity.CladeDeadEntity;
import net.rensalor.ancient_realms3.entity.CladeEntity;
import net.rensalor.ancient_realms3.entity.SweverExplosionEntity;
import net.rensalor.ancient_realms3.item.CaramelEyeItem;

/** Jobs 13 and 14 for the mobs of the older host generation (parts 002 and 003). */
class OlderMobsTest {
	/**
	 * Set once by boot() before any test runs. Every helper and test reads these two fields.
	 */
	static Host host;
	static ServerWorld world;

	@BeforeAll
	static void boot() {
		host = Host.boot();
		world = host.overworld();
	}

	private static void grass(int x0, int z0, int radius) {
		// Fills a square of side 2*radius+1 at y 63. For example, radius 8 gives 17 by 17 = 289
		// blocks.
		for (int x = x0 - radius; x <= x0 + radius; x++)
			for (int z = z0 - radius; z <= z0 + radius; z++)
				world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_196658_i.func_176223_P());
	}

	private static ServerPlayerEntity player(String name, double x, double z) {
		// Places the player at y 64, one block above the grass layer the tests lay.
		ServerPlayerEntity p = host.newPlayer(name);
		p.func_70634_a(x, 64, z);
		p.field_71075_bZ.field_75102_a = true; // takes no damage, so it stays in the world
		return p;
	}

	/** The player uses the type's spawn egg on the grass block: the mob stands on it. */
	private static LivingEntity hatch(ServerPlayerEntity p, EntityType<?> type, BlockPos grass) {
		// Builds the egg id from the type's registry name. For example, ancient_realms3:clade
		// becomes ancient_realms3:clade_spawn_egg.
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(type.getRegistryName() + "_spawn_egg"))));
		// The click must return CONSUME, otherwise the egg was not used.
		assertSame(ActionResultType.CONSUME, world.rightClickBlock(p, Hand.MAIN_HAND, grass, Direction.UP));
		// Searches only the box of grass.func_177984_a() for entities of this exact type. This is
		// why a test fails if the mob lands anywhere else or more than one appears.
		List<Entity> made = world.func_175647_a(Entity.class, new AxisAlignedBB(grass.func_177984_a()), e -> e.func_200600_R() == type);
		assertEquals(1, made.size());
		return (LivingEntity) made.get(0);
	}

	private static void tick(int n) {
		for (int i = 0; i < n; i++)
			world.tick();
	}

	private static <T extends Entity> List<T> near(Class<T> c, Entity e) {
		// Grows the entity's bounding box by 6 on every side and returns entities of class c
		// within it.
		return world.func_217357_a(c, e.func_174813_aQ().func_186662_g(6));
	}

	@Test
	void ancientCladeIsABossWhoseBarFollowsItsHealthAndWhoseDeathStrikesAndLeavesADeadClade() throws Exception {
		grass(1000, 0, 8);
		// The far player is 2000 blocks away, so the bar check can show that membership depends on
		// distance.
		ServerPlayerEntity near = player("CladeWatcher", 1000.5, 0.5), far = player("FarAway", 3000.5, 0.5);
		LivingEntity clade = hatch(near, AncientCladeEntity.entity, new BlockPos(1003, 63, 0));
		// the older registerAttributes override applied when the mob was made
		assertEquals(500, clade.func_110138_aP());
		assertEquals(500, clade.func_110143_aJ());
		assertEquals(6, clade.func_233637_b_(Attributes.field_233826_i_));
		assertEquals(5, clade.func_233637_b_(Attributes.field_233823_f_));

		// One tick lets the bar pick up the players in range before its membership is read.
		tick(1);
		// getDeclaredField looks only at the runtime class, so bossInfo must be declared on that
		// class itself or the test throws.
		Field f = clade.getClass().getDeclaredField("bossInfo");
		f.setAccessible(true);
		ServerBossInfo bar = (ServerBossInfo) f.get(clade);
		assertTrue(bar.func_186757_c().contains(near));
		assertFalse(bar.func_186757_c().contains(far));
		assertEquals(1f, bar.func_186738_f());

		assertTrue(clade.func_70097_a(DamageSource.field_76380_i, 250)); // the void ignores its armour
		tick(1);
		// The 250 void damage out of 500 max health leaves 250, and 250 / 500 gives the expected
		// 0.5.
		assertEquals(0.5f, bar.func_186738_f(), 1e-4);

		clade.func_70097_a(DamageSource.func_76365_a(near), 10000);
		assertFalse(clade.func_70089_S());
		// its death procedure: an effect-only bolt and a dead clade where it fell
		assertFalse(near(LightningBoltEntity.class, clade).isEmpty());
		assertEquals(1, near(CladeDeadEntity.CustomEntity.class, clade).size());
		// After 25 ticks the bar must have dropped every player and the dead clade must be gone
		// from the world's entity list.
		tick(25);
		assertTrue(bar.func_186757_c().isEmpty());
		assertFalse(world.getAllEntities().contains(clade));
	}

	@Test
	void caramelGuardianSlowsPlayersNearItAndDropsItsEye() {
		grass(2000, 0, 8);
		ServerPlayerEntity p = player("GuardianVisitor", 2000.5, 0.5);
		LivingEntity guardian = hatch(p, CaramelGuardianEntity.entity, new BlockPos(2003, 63, 0));
		assertEquals(200, guardian.func_110138_aP());
		// The player is not yet slowed right after hatching, so the effect seen after two ticks
		// must come from the ticks.
		assertFalse(p.func_70644_a(Effects.field_76421_d));
		tick(2);
		assertTrue(p.func_70644_a(Effects.field_76421_d)); // its tick procedure
		guardian.func_70097_a(DamageSource.func_76365_a(p), 10000);
		assertTrue(near(ItemEntity.class, guardian).stream().anyMatch(i -> i.func_92059_d().func_77973_b() == CaramelEyeItem.block));
	}

	@Test
	void sweverExplosionHurtsAndBurnsThePlayerThatTouchesItThenFades() {
		grass(4000, 0, 8);
		ServerPlayerEntity p = player("Touched", 4000.5, 0.5);
		// Turns the invulnerable flag set by player() off again, so the touch damage can lower
		// health from 20.
		p.field_71075_bZ.field_75102_a = false;
		// Hatches the blast on the block at z 1, next to the player at z 0.5, so the two touch on
		// the next tick.
		LivingEntity blast = hatch(p, SweverExplosionEntity.entity, new BlockPos(4000, 63, 1));
		tick(1);
		assertEquals(15, p.func_110143_aJ()); // its collide procedure: 5 magic damage
		assertTrue(p.func_70027_ad());
		// Moves the player 10 blocks away so no further contact happens while the blast ages.
		p.func_70634_a(4010.5, 64, 0.5);
		tick(20);
		assertFalse(world.getAllEntities().contains(blast)); // its tick procedure removes it at age 20
	}

	@Test
	void cladeRegistersItsRendererAndNaturalSpawns() {
		assertSame(CladeEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ancient_realms3:clade")));
		// the renderer registered by class builds and draws the clade with its texture
		TextureManager textures = new TextureManager();
		EntityRendererManager renderers = new EntityRendererManager(textures);
		// Fills this new dispatcher from the render registry rather than the shared client one.
		RenderingRegistry.loadEntityRenderers(renderers);
		LivingEntity clade = (LivingEntity) CladeEntity.entity.func_200721_a(world);
		((LivingRenderer<LivingEntity, ?>) renderers.func_78713_a(clade)).func_76986_a(clade, 0, 0, 0, 0, 0);
		assertEquals(new ResourceLocation("ancient_realms3:textures/clade_happy.png"), textures.bound.get(textures.bound.size() - 1));

		// the older spawn list entry reaches the biome, and the natural spawner places clades on its grass
		Biome plains = ForgeRegistries.BIOMES.getValue(new ResourceLocation("ancient_realms3:plain_lands"));
		// The plain_lands biome must hold a CREATURE entry for the clade type whose field_76292_a
		// is 14.
		assertTrue(plains.func_242433_b().func_242559_a(EntityClassification.CREATURE).stream().anyMatch(s -> s.field_242588_c == CladeEntity.entity && s.field_76292_a == 14));
		grass(-3000, 0, 12);
		// Sets the biome over the same 25 by 25 columns the grass covers (x -3012..-2988, z
		// -12..12).
		for (int x = -3012; x <= -2988; x++)
			for (int z = -12; z <= 12; z++)
				world.setBiome(x, z, plains);
		// The fixed seed makes the spawn attempts repeat the same way on every run.
		Random random = new Random(7);
		long clades = 0;
		// Makes up to 60 spawn attempts and stops at the first group that contains a clade.
		for (int i = 0; i < 60 && clades == 0; i++)
			clades = WorldEntitySpawner.spawnGroup(world, EntityClassification.CREATURE, new BlockPos(-3000, 64, 0), random).stream()
					.filter(e -> e instanceof CladeEntity.CustomEntity).count();
		assertTrue(clades > 0);
	}
}
