/*
 * Defines one custom biome and registers it once, keeping it in a shared static field. The
 * constructor puts a handler on the mod event bus. When the biome registry event fires, the
 * handler builds the ambience, the generation settings and the spawn settings in that order, joins
 * them through a Biome builder and registers the result under a namespaced id. The ambience takes
 * a sound from the Forge sound registry and a particle from FallingHotAshParticle, and the surface
 * is made from two custom blocks.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.ParticleEffectAmbience;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.block.AbadonDarkStoneBlock;
import net.rensalor.ancient_realms3.block.AshStoneBlock;
import net.rensalor.ancient_realms3.particle.FallingHotAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class ForsakenForestBiome extends AncientRealms3ModElements.ModElement {

	/**
	 * Holds the built biome. It stays null until the registry event runs, and it is also the guard
	 * that stops the handler from building a second one.
	 */
	public static Biome biome;
	public ForsakenForestBiome(AncientRealms3ModElements instance) {
		super(instance, 1980);
		// The handler is registered as an instance, so the bus picks up its non-static
		// @SubscribeEvent method.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if(biome == null) {
				// Chains six colour ints, the ambient sound looked up by its full id and the
				// particle with a 0.01F value, then builds the ambience.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092544).func_235246_b_(-6750208).func_235248_c_(-16777216).func_242539_d(-10092544)
								.func_242540_e(-14483456).func_242541_f(-13953792)
								.func_235241_a_((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_background_ambience")))
								.func_235244_a_(new ParticleEffectAmbience(FallingHotAshParticle.particle, 0.01F))
								.func_235238_a_();
				// AshStoneBlock.block and AbadonDarkStoneBlock.block must already be set when this
				// event fires, or the state lookups throw a NullPointerException.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P(), AbadonDarkStoneBlock.block.func_176223_P())));
								// These three calls add features to the builder in place, so they
								// must run before the builder is built into settings inside the
								// Biome chain below.
								DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
								DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
								// No spawn entries are added here, so the built spawn info holds
								// only what this builder starts with.
								MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
								biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
								.func_205420_b(0.2F).func_205414_c(2.0F).func_205417_d(0.0F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
								.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, which lets the id be set and the biome
				// registered in one expression.
				event.getRegistry().register(biome.setRegistryName("ancient_realms3:forsaken_forest"));
			}
		}
	}

	/**
	 * All the work happens in the registry event, so common setup has nothing to do for this
	 * element.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
