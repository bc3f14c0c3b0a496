/*
 * Registers world-generation and client rendering hooks for the ancient_realms3:abadon dimension.
 * At common setup, init collects a set of blocks: AbadonDarkStoneBlock.block plus two blocks from
 * the configured surface builder of each of twelve biomes. It then queues deferred work that
 * merges this set, by reflection, into the "field_222718_j" set of two WorldCarver instances. At
 * client setup, clientLoad builds a DimensionRenderInfo with a fixed colour. It then queues
 * deferred work that puts this object into the static "field_239208_a_" map under
 * ancient_realms3:abadon. The two methods share no state.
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
import net.rensalor.ancient_realms3.block.AbadonDarkStoneBlock;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonDimension extends AncientRealms3ModElements.ModElement {
	public AbadonDimension(AncientRealms3ModElements instance) {
		super(instance, 1160);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A HashSet is used so that a block returned by several biomes is stored once: with twelve
		// biomes giving two blocks each, plus the dark stone, the set holds at most 25 entries and
		// fewer when biomes share blocks.
		Set<Block> reformationBlocks = new HashSet<>();
		reformationBlocks.add(AbadonDarkStoneBlock.block);
		// Each biome is fetched from the Forge biome registry by id, and the supplier reached
		// through func_242440_e().func_242500_d() is cast to ConfiguredSurfaceBuilder; its config
		// (func_215452_a) yields the block read through func_204108_a here and through
		// func_204109_b in the next call. This lookup pattern repeats for every biome below.
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:forsaken_forest")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		// The same biome and builder are looked up a second time to read the block through
		// func_204109_b, so each biome adds two blocks.
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:forsaken_forest")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_deltas")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_deltas")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:twicked_fields")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:twicked_fields")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:heated_spires")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:heated_spires")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:cursed_canyons")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:cursed_canyons")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:abadons_mouth")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:abadons_mouth")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:mantle_geysers")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:mantle_geysers")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:abadon_biome")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:abadon_biome")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:mantle_rivers")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:mantle_rivers")).func_242440_e().func_242500_d()
				.get()).func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_hive")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_hive")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:scaro_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:scaro_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_spires")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		// All these lookups run immediately inside init, at common setup time; only the carver
		// update below is deferred, and it captures the finished set.
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:the_spires")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		// let the world carvers cut through this dimension's terrain blocks
		DeferredWorkQueue.runLater(() -> {
			// One try covers both writes, so if the second write throws, the first carver keeps
			// its merged set while the second keeps its old one.
			try {
				// The current set is read first and merged with reformationBlocks into a new
				// ImmutableSet before being written back. Because it reads before writing, other
				// mod elements doing the same, such as the Aerium dimension, add to each other's
				// blocks instead of replacing them.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(reformationBlocks).build(),
						"field_222718_j");
				// The same merge is repeated on the second carver instance,
				// WorldCarver.field_222711_c, which uses the same private field name because it is
				// also a WorldCarver.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(reformationBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// The exception is only printed, so setup continues and any carver not yet written
				// keeps its old block set.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The render info is built before the deferred task is queued, and the lambda captures
		// this one instance.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(Float.NaN, true, DimensionRenderInfo.FogType.NONE,
				false, false) {
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Both arguments are ignored, so the same vector is returned for every call; its
				// components equal 105/255, 18/255 and 8/255.
				return new Vector3d(0.411764705882, 0.070588235294, 0.031372549020);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				// The result is true for every x and y passed in.
				return true;
			}
		};
		// register the sky and fog effects for this dimension
		DeferredWorkQueue.runLater(() -> {
			try {
				// Passing null as the instance reads a static field; the map it returns is changed
				// in place, so no write-back is needed.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				// Map.put replaces any render info already stored under ancient_realms3:abadon.
				effectsRegistry.put(new ResourceLocation("ancient_realms3:abadon"), customEffect);
			} catch (Exception e) {
				// If the read or the put fails, no entry is added and the error is only printed.
				e.printStackTrace();
			}
		});
	}
}
