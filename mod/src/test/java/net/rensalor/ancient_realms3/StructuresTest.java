package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.block.WhiteSugarGrassBlock;
import net.rensalor.ancient_realms3.entity.GelavEntity;
import net.rensalor.ancient_realms3.procedures.MegaStructuresAeriumProcedure;

class StructuresTest {
	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("ancient_realms3", name));
	}

	private static List<Template.Placed> placed(ServerWorld world, String template) {
		Template t = world.func_184163_y().func_200219_b(new ResourceLocation("ancient_realms3", template));
		return t == null ? List.of() : t.getPlacements();
	}

	private static void generate(ServerWorld world, int x, int y, int z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		MegaStructuresAeriumProcedure.executeProcedure(dependencies);
	}

	@Test
	void structureFeaturesAndGeneratorProceduresPlaceTheirTemplatesWhereTheirRulesAllow() {
		Host host = Host.boot();
		ServerWorld overworld = host.overworld();
		ServerWorld aerium = host.server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:aerium")));
		// the mystery grid is placed once, in the overworld: another load of it places nothing more, nor does any other dimension
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
		for (ServerWorld world : host.server.func_212370_w())
			assertEquals(world == overworld ? List.of(new BlockPos(0, 62, 15000)) : List.of(),
					placed(world, "ancient_mysterious_structure_1").stream().map(p -> p.pos).collect(Collectors.toList()));

		// the night sky tree stands on the grass of a nightsky forest chunk of the overworld, its
		// origin shifted 5 back and 1 under the grass top; chunks are decorated until its 5% roll passes
		for (int c = 0; c < 300 && placed(overworld, "nightskytree_1").isEmpty(); c++) {
			WorldGenerationTest.lay(overworld, -100 - c, 100, Blocks.field_150346_d, 1);
			biome("nightsky_forest").decorate(overworld, null, -100 - c, 100, 99L);
			WorldGenerationTest.clear(overworld, -100 - c, 100);
		}
		assertFalse(placed(overworld, "nightskytree_1").isEmpty());
		BlockPos tree = placed(overworld, "nightskytree_1").get(0).pos;
		assertEquals(62, tree.func_177956_o());
		assertEquals(100, (tree.func_177952_p() + 5) >> 4);
		// in another dimension the same chunk of that forest on the same ground gets no tree
		int chunkX = (tree.func_177958_n() + 5) >> 4;
		WorldGenerationTest.lay(aerium, chunkX, 100, Blocks.field_150346_d, 1);
		biome("nightsky_forest").decorate(aerium, null, chunkX, 100, 99L);
		WorldGenerationTest.clear(aerium, chunkX, 100);
		assertTrue(placed(aerium, "nightskytree_1").isEmpty());
		// the older part's marshmallow mound: on white sugar grass of Sugarenia's marshmallow plains, not in the overworld's
		ServerWorld sugarenia = host.server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("ancient_realms3:sugarenia")));
		for (ServerWorld world : List.of(sugarenia, overworld))
			for (int c = 0; c < 10 && placed(world, "sugarenia_marshmallow_small").isEmpty(); c++) {
				WorldGenerationTest.lay(world, 200 + c, 100, Blocks.field_150346_d, 1, WhiteSugarGrassBlock.block);
				biome("marshmallow_plains").decorate(world, null, 200 + c, 100, 99L);
				WorldGenerationTest.clear(world, 200 + c, 100);
			}
		assertEquals(200, placed(sugarenia, "sugarenia_marshmallow_small").get(0).pos.func_177958_n() >> 4);
		assertTrue(placed(overworld, "sugarenia_marshmallow_small").isEmpty());

		// the Aerium's generator picks its building by the biome at the spot: a sun house in the sun
		// lands, the Gelav cave with its two Gelavs in the plain lands
		aerium.setBiome(500, 500, biome("sun_lands"));
		aerium.func_175656_a(new BlockPos(500, 80, 500), Blocks.field_150348_b.func_176223_P());
		generate(aerium, 500, 80, 500);
		assertEquals(new BlockPos(485, 78, 485), placed(aerium, "aerium_zantiumsunhouse").get(0).pos);
		assertTrue(aerium.func_175623_d(new BlockPos(500, 80, 500)));
		assertNull(aerium.func_184163_y().func_200219_b(new ResourceLocation("ancient_realms3", "gelav_cave")));
		aerium.setBiome(600, 600, biome("plain_lands"));
		generate(aerium, 600, 80, 600);
		assertEquals(new BlockPos(592, 60, 592), placed(aerium, "gelav_cave").get(0).pos);
		assertEquals(2, aerium.getAllEntities().stream().filter(e -> e.func_200600_R() == GelavEntity.entity).count());
	}
}
