/*
 * Sets up the sugarenia dimension as a mod element, in two phases. During common setup, init
 * collects CandyRockBlock.block plus two blocks from the surface builder config of each listed
 * biome into one set. It then queues deferred work that merges that set, by reflection, into the
 * field_222718_j block set of two WorldCarver instances. On the client, clientLoad builds a
 * DimensionRenderInfo that returns a fixed fog color. It queues deferred work that puts that
 * object into the private static render-info map under the same id that the type field uses.
 */
package net.rensalor.ancient_realms3.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.CandyRockBlock;

@AncientRealms3ModElements.ModElement.Tag
public class SugareniaDimension extends AncientRealms3ModElements.ModElement {
	/** This dimension's type by its older-generation name, which the older features compare against. */
	public static final net.minecraft.world.dimension.DimensionType type = net.minecraft.world.dimension.DimensionType
			.getOrCreate(new ResourceLocation("ancient_realms3:sugarenia"));

	public SugareniaDimension(AncientRealms3ModElements instance) {
		super(instance, 1227);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A HashSet, so a block that several biomes share, or that equals CandyRockBlock.block, is
		// stored once before the merge.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(CandyRockBlock.block);
		// Each pair of statements looks up one biome by id and takes the surface builder from its
		// generation settings. From that builder's config it adds the block of the state returned
		// by func_204108_a here, and by func_204109_b in the next statement.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:cotton_forest")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:cotton_forest")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:chocolate_crater")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:chocolate_crater")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sweet_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sweet_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:fallen_cotton_forest")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:fallen_cotton_forest")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:gummy_land")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:gummy_land")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:caramel_hills")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:caramel_hills")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:jelly_land")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:jelly_land")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:candy_corn_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:candy_corn_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:marshmallow_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:marshmallow_plains")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sweet_desert")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sweet_desert")).func_242440_e()
				.func_242500_d().get()).func_215452_a().func_204109_b().func_177230_c());
		// Let the vanilla carvers cut through this dimension's terrain blocks
		DeferredWorkQueue.runLater(() -> {
			// This runs from the deferred queue once the setup event has been handled. It captures
			// replaceableBlocks, so the set must be complete before init returns.
			try {
				// Reads the carver's current field_222718_j set and builds a new immutable set
				// holding those blocks followed by replaceableBlocks, then writes it back. Blocks
				// that were already carvable stay carvable, and duplicates collapse into one
				// entry.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder<Block>().addAll(
								(Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// The same read, merge and write for a second carver instance. Each instance holds
				// its own set, so each needs its own update.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder<Block>().addAll(
								(Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// A failed reflective access is only printed. Setup carries on, and a carver whose
				// write failed keeps its old set.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The anonymous subclass overrides two hooks. The constructor arguments fix the remaining
		// sky and fog settings.
		@SuppressWarnings("unchecked")
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
			@OnlyIn(Dist.CLIENT)
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Ignores the incoming color and sun height and always returns the same color:
				// 231/255 red, no green and 205/255 blue.
				return new Vector3d(0.905882352941, 0, 0.803921568627);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean func_230493_a_(int camX, int camY) {
				// Returns false for every camera x and y, so the result never depends on position.
				return false;
			}
		};
		// Deferred like the carver change, so the shared map is changed from the queue and not
		// inside the client setup handler itself.
		DeferredWorkQueue.runLater(() -> {
			try {
				// The map is a static field, so null is passed as the instance. A put under the
				// dimension's id replaces any entry already stored under that id.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				effectsRegistry.put(new ResourceLocation("ancient_realms3:sugarenia"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
