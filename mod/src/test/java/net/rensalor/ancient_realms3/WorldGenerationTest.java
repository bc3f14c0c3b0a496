package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.block.AirStoneBlock;
import net.rensalor.ancient_realms3.block.AqurassSunBlock;
import net.rensalor.ancient_realms3.block.AzarianOreBlock;
import net.rensalor.ancient_realms3.block.JellyBerriesBlock;
import net.rensalor.ancient_realms3.block.JellyBushBlock;
import net.rensalor.ancient_realms3.block.JellyFlowerBlock;
import net.rensalor.ancient_realms3.block.SproudersBlock;
import net.rensalor.ancient_realms3.block.ZantiumOreBlock;

class WorldGenerationTest {
	/** Lays depth layers of ground under a top (grass unless given) at y 63 across one chunk. */
	static void lay(ServerWorld world, int chunkX, int chunkZ, Block ground, int depth, Block... top) {
		for (int x = chunkX << 4; x < (chunkX << 4) + 16; x++)
			for (int z = chunkZ << 4; z < (chunkZ << 4) + 16; z++) {
				for (int y = 63 - depth; y < 63; y++)
					world.func_180501_a(new BlockPos(x, y, z), ground.func_176223_P(), 18);
				world.func_180501_a(new BlockPos(x, 63, z), (top.length > 0 ? top[0] : Blocks.field_196658_i).func_176223_P(), 18);
			}
	}

	/** Empties the chunk again, so that the worlds the tests share do not tick these blocks. */
	static void clear(ServerWorld world, int chunkX, int chunkZ) {
		world.getBlockStates().keySet().stream().filter(p -> p.func_177958_n() >> 4 == chunkX && p.func_177952_p() >> 4 == chunkZ)
				.forEach(p -> world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 18));
	}

	static long count(ServerWorld world, int chunkX, int chunkZ, Block block) {
		return world.getBlockStates().entrySet().stream().filter(e -> e.getKey().func_177958_n() >> 4 == chunkX && e.getKey().func_177952_p() >> 4 == chunkZ
				&& e.getValue().func_177230_c() == block).count();
	}

	private static ServerWorld world(Host host, String dimension) {
		return host.server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3", dimension)));
	}

	/** Decorates one chunk of the biome on freshly laid ground (a few seeds, as patches may miss) and counts each block. */
	private static List<Long> decorate(ServerWorld world, int chunk, String biome, int depth, List<Block> blocks) {
		lay(world, chunk, chunk, AirStoneBlock.block, depth);
		for (long seed = 0; seed < 16 && blocks.stream().anyMatch(b -> count(world, chunk, chunk, b) == 0); seed++)
			ForgeRegistries.BIOMES.getValue(new ResourceLocation("ancient_realms3", biome)).decorate(world, null, chunk, chunk, seed);
		List<Long> counts = blocks.stream().map(b -> count(world, chunk, chunk, b)).toList();
		clear(world, chunk, chunk);
		return counts;
	}

	@Test
	void oresPlantPatchesAndCustomFeaturesReachTheirBiomesAndPlaceBlocksOnlyInTheirDimension() {
		Host host = Host.boot();
		// sun lands in the Aerium: the ores (one through BiomeLoadingEvent, one added at setup) replace air
		// stone; the older part's plant patch covers the grass
		List<Block> sunLands = List.of(ZantiumOreBlock.block, AzarianOreBlock.block, AqurassSunBlock.block);
		List<Long> counts = decorate(world(host, "aerium"), 10, "sun_lands", 62, sunLands);
		assertFalse(counts.contains(0L), counts.toString());
		// jelly land in Sugarenia: a flower patch, two custom cane features and the older part's patch
		List<Block> jellyLand = List.of(JellyFlowerBlock.block, JellyBerriesBlock.block, JellyBushBlock.block, SproudersBlock.block);
		counts = decorate(world(host, "sugarenia"), 10, "jelly_land", 1, jellyLand);
		assertFalse(counts.contains(0L), counts.toString());
		// the same chunks of those biomes on the same ground in the overworld get none of them
		assertEquals(List.of(0L, 0L, 0L), decorate(host.overworld(), 10, "sun_lands", 62, sunLands));
		assertEquals(List.of(0L, 0L, 0L, 0L), decorate(host.overworld(), 10, "jelly_land", 1, jellyLand));
	}
}
