/*
 * Wires up the ancient_realms3:aerium dimension: carver blocks at common setup, sky and fog
 * rendering on the client, and a hook for players who arrive. init collects AirStoneBlock.block
 * plus two surface-builder blocks from each of six biomes. Deferred work then merges them by
 * reflection into the "field_222718_j" set of two WorldCarver instances. clientLoad puts a
 * DimensionRenderInfo into the static "field_239208_a_" map under ancient_realms3:aerium. The
 * constructor registers the object on the Forge event bus, so onPlayerChangedDimensionEvent runs
 * on each player dimension change. When the destination is Aerium, it passes the player's world
 * and coordinates to AeriumPlayerEntersDimensionProcedure.
 */
package net.rensalor.ancient_realms3.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.AirStoneBlock;
import net.rensalor.ancient_realms3.procedures.AeriumPlayerEntersDimensionProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class AeriumDimension extends AncientRealms3ModElements.ModElement {
	/** This dimension's type by its older-generation name, which the older features compare against. */
	public static final net.minecraft.world.dimension.DimensionType type = net.minecraft.world.dimension.DimensionType
			.getOrCreate(new ResourceLocation("ancient_realms3:aerium"));

	public AeriumDimension(AncientRealms3ModElements instance) {
		super(instance, 1504);
		// Registering this instance is what lets the @SubscribeEvent method below receive events;
		// without it, the entry procedure would never run.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The set drops duplicates: six biomes with two blocks each, plus the air stone, give at
		// most 13 entries.
		Set<Block> reformationBlocks = new HashSet<>();
		reformationBlocks.add(AirStoneBlock.block);
		// Each biome is fetched by id and its builder supplier, reached through
		// func_242440_e().func_242500_d(), is cast to ConfiguredSurfaceBuilder. One block is read
		// through func_204108_a and, in the next call, one through func_204109_b.
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sky_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sky_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:fallen_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:fallen_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sun_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:sun_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:lose_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:lose_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:plain_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:plain_lands")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:carav_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		// These lookups run eagerly in init; only the carver update below is deferred.
		reformationBlocks.add(((ConfiguredSurfaceBuilder<?>) ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("ancient_realms3:carav_forest")).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		// let the world carvers cut through this dimension's terrain blocks
		DeferredWorkQueue.runLater(() -> {
			try {
				// The existing set is read, merged with reformationBlocks into a new ImmutableSet
				// and written back. Because of this, blocks added by other elements that ran
				// earlier are kept.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(reformationBlocks).build(),
						"field_222718_j");
				// The second carver gets the same merge. A failure here leaves the first carver
				// already updated.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(reformationBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Errors are only printed, so setup goes on and an unwritten carver keeps its old
				// set.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The constructor arguments are passed as they stand; the instance is built before queuing
		// and captured by the lambda.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0F, true, DimensionRenderInfo.FogType.NORMAL,
				false, false) {
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Both arguments are ignored and one fixed vector is returned; its components
				// equal 74/255, 178/255 and 204/255.
				return new Vector3d(0.290196078431, 0.698039215686, 0.8);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				// The result is false for every x and y.
				return false;
			}
		};
		// register the sky and fog effects for this dimension
		DeferredWorkQueue.runLater(() -> {
			try {
				// The null instance reads the static map, which is then changed in place.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				// Map.put replaces any earlier render info under this key; the key string matches
				// the one tested in the event handler below.
				effectsRegistry.put(new ResourceLocation("ancient_realms3:aerium"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		// The handler runs for every dimension change by any player and filters on the destination
		// afterwards.
		Entity entity = event.getPlayer();
		// The world and coordinates are read before the destination check, so they are read even
		// when the procedure is not called.
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The destination is compared with == against a freshly built key, so this check relies on
		// the key factory returning the same instance for the same registry and location.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("ancient_realms3:aerium"))) {
			// The procedure receives a HashMap with exactly four keys, "world", "x", "y" and "z",
			// where the coordinates are boxed Doubles. Adding an argument means adding another
			// SimpleEntry to this stream.
			AeriumPlayerEntersDimensionProcedure.executeProcedure(
					Stream.<AbstractMap.SimpleEntry<String, Object>>of(new AbstractMap.SimpleEntry<>("world", world),
							new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
