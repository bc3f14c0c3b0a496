/*
 * Boots a Host and runs one ordered scenario: it checks the mod's biome registrations and biome
 * properties, confirms the mod's three dimensions exist as server worlds laid with their own
 * biomes, then takes one player through the Aerium portal and the two recaller items. The four
 * helpers look up a mod biome by path, search a biome's monster spawns for an entity type, fetch a
 * mod dimension's world from the host's server, and read the block at given coordinates. The steps
 * share that player and must run in order: the portal has to be lit before the player steps in,
 * and each recaller is used from whichever world the step before left the player in.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.block.AeriumCoreBlock;
import net.rensalor.ancient_realms3.block.AeriumPortalBlock;
import net.rensalor.ancient_realms3.block.AirStoneBlock;
import net.rensalor.ancient_realms3.block.AncientStoneBlock;
import net.rensalor.ancient_realms3.entity.CandyWalkerEntity;
import net.rensalor.ancient_realms3.entity.CookieExplorerEntity;
import net.rensalor.ancient_realms3.item.AncientrecallerabadonItem;
import net.rensalor.ancient_realms3.item.Ancient_RecallerOverworldItem;
import net.rensalor.ancient_realms3.item.MountainiaGemItem;

class BiomesAndDimensionsTest {
	private static Biome biome(String name) {
		// The key is always under the ancient_realms3 namespace, so name is only the path, e.g.
		// candy_corn_plains.
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("ancient_realms3", name));
	}

	private static boolean spawns(Biome biome, EntityType<?> type) {
		// Only the MONSTER group of spawns is searched, and entries match by identity with the
		// given type.
		return biome.func_242433_b().func_242559_a(EntityClassification.MONSTER).stream().anyMatch(s -> s.field_242588_c == type);
	}

	private static ServerWorld world(Host host, String dimension) {
		// Builds a world registry key from the mod namespace and a dimension path such as aerium,
		// then asks the server for that world.
		return host.server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3", dimension)));
	}

	private static Block at(World world, int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	@Test
	void biomesRegisterAndPlayersLightPortalsAndTravelBetweenTheDimensions() {
		Host host = Host.boot();
		// the biomes of both generations, with their climate, colours, spawns (one spawn by the
		// loader's event, one by an older mob's setup) and features
		assertEquals(30, ForgeRegistries.BIOMES.getKeys().stream().filter(k -> k.func_110624_b().equals("ancient_realms3")).count());
		// Candy corn plains gets the climate and colour checks.
		Biome candy = biome("candy_corn_plains");
		assertEquals(Biome.RainType.NONE, candy.func_201851_b());
		assertEquals(0.5f, candy.func_242445_k());
		assertEquals(-5916161, candy.func_235089_q_().func_235213_a_());
		assertEquals(-13261999, candy.func_235089_q_().func_242529_f().getAsInt());
		// The two sides of the && check different biomes, so a failure here does not say which
		// spawn is missing.
		assertTrue(spawns(candy, CookieExplorerEntity.entity) && spawns(biome("sweet_plains"), CandyWalkerEntity.entity));
		// The sizes of the feature lists from every generation stage are summed, so one feature in
		// any stage is enough to pass.
		assertTrue(candy.func_242440_e().func_242498_c().stream().mapToInt(List::size).sum() > 0);
		Biome nightsky = biome("nightsky_forest");
		assertEquals(Biome.Category.FOREST, nightsky.func_201856_r());
		// The colour is sampled at the origin position.
		assertEquals(-13479744, nightsky.func_180627_b(BlockPos.field_177992_a));

		// the mod's three dimensions are worlds of the server, laid with their own biomes
		ServerWorld overworld = host.overworld(), aerium = world(host, "aerium"), abadon = world(host, "abadon");
		// Sugarenia is only checked to exist.
		assertNotNull(world(host, "sugarenia"));
		// assertSame compares with the registry's own biome instance, so the world must hand back
		// that exact object.
		assertSame(biome("plain_lands"), aerium.func_226691_t_(BlockPos.field_177992_a));
		assertSame(biome("abadon_biome"), abadon.func_226691_t_(BlockPos.field_177992_a));

		// a Mountainia gem used on the ground builds and lights the Aerium portal, and is used up
		ServerPlayerEntity player = host.newPlayer("Traveller");
		// The stone placed on the next line gives the gem a block to be used on.
		BlockPos spot = new BlockPos(20, 70, 20);
		overworld.func_175656_a(spot, Blocks.field_150348_b.func_176223_P());
		// Two gems are given so that exactly one is left once the lighting uses one up.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(MountainiaGemItem.block, 2));
		overworld.rightClickBlock(player, Hand.MAIN_HAND, spot, Direction.UP);
		// The core takes the clicked block's place and the portal stands in the two blocks above
		// it, at y 71 and 72.
		assertSame(AeriumCoreBlock.block, at(overworld, 20, 70, 20));
		assertSame(AeriumPortalBlock.block, at(overworld, 20, 71, 20));
		assertSame(AeriumPortalBlock.block, at(overworld, 20, 72, 20));
		assertEquals(1, player.func_184614_ca().func_190916_E());

		// stepping into it takes the player to the Aerium onto a stone floor; arriving there ran
		// the enters-dimension procedure, which laid air stone under the arrival point
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		// (20.5, 71, 20.5) is the centre of the lower portal block at (20, 71, 20).
		player.func_70107_b(20.5, 71, 20.5);
		// A single server tick is enough for the portal to move the player.
		host.server.tick();
		assertSame(aerium, player.field_70170_p);
		// The arrival block is (0, 56, 0), so the stone floor checked next sits one below it at y
		// 55.
		assertEquals(new BlockPos(0, 56, 0), player.func_233580_cy_());
		assertSame(AncientStoneBlock.block, at(aerium, 0, 55, 0));
		assertSame(AirStoneBlock.block, at(aerium, 1, 64, 1));

		// the overworld recaller brings the player home, the Abadon one takes the player on
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Ancient_RecallerOverworldItem.block));
		// The item is used with the Aerium world as the world argument because that is where the
		// player stands.
		player.func_184614_ca().func_77957_a(aerium, player, Hand.MAIN_HAND);
		assertSame(overworld, player.field_70170_p);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(AncientrecallerabadonItem.block));
		player.func_184614_ca().func_77957_a(overworld, player, Hand.MAIN_HAND);
		assertSame(abadon, player.field_70170_p);
		// The Abadon arrival uses the same point as the Aerium, with its floor checked at (3, 55,
		// 3).
		assertEquals(new BlockPos(0, 56, 0), player.func_233580_cy_());
		assertSame(AncientStoneBlock.block, at(abadon, 3, 55, 3));
	}
}
