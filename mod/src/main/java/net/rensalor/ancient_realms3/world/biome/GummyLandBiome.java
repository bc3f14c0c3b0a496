/*
 * Defines a custom biome with JellyGrassBlock as its top surface over BubbleGumDirtBlock, and
 * registers it once. The constructor hooks a handler onto the mod event bus. On the biome registry
 * event the handler builds the ambience colours, the generation settings with three default
 * feature sets and the spawn settings, then combines them in a Biome builder with RainType.RAIN.
 * The static field keeps the result and guards against a second build.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.BubbleGumDirtBlock;
import net.rensalor.ancient_realms3.block.JellyGrassBlock;

@AncientRealms3ModElements.ModElement.Tag
public class GummyLandBiome extends AncientRealms3ModElements.ModElement {

	/**
	 * Stays null until the registry event has built the biome, and then blocks any rebuild.
	 */
	public static Biome biome;
	public GummyLandBiome(AncientRealms3ModElements instance) {
		super(instance, 1487);
		// The handler is registered as an instance, so its non-static @SubscribeEvent method is
		// found.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if(biome == null) {
				// Only colour ints are set here; this ambience has no sound and no particle.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397).func_235248_c_(-14481406).func_242539_d(-5916161)
								.func_242540_e(-13261999).func_242541_f(-13261999)
								.func_235238_a_();
				// The static block fields of both block classes must be set before this event
				// fires, or the state lookups throw a NullPointerException.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(JellyGrassBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P(), BubbleGumDirtBlock.block.func_176223_P())));
								// These calls change the builder in place and must come before its
								// build call in the Biome chain.
								DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
								MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
								biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
								.func_205420_b(0.0F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
								.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The id carries the ancient_realms3 namespace explicitly, and setRegistryName
				// returns the biome so it can be registered in the same expression.
				event.getRegistry().register(biome.setRegistryName("ancient_realms3:gummy_land"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
