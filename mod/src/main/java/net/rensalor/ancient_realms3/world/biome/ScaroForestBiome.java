/*
 * Builds a custom forest biome and registers it with Forge during biome registry setup. Unlike a
 * plain sky-coloured biome, its ambience adds a falling ash particle and uses a different
 * background sound. The constructor hooks a handler into the mod event bus. On the biome registry
 * event, the handler assembles ambience, surface, feature and spawn settings, keeps the result in
 * the static field and registers it.
 */
package net.rensalor.ancient_realms3.world.biome;

import net.minecraft.util.ResourceLocation;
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
import net.rensalor.ancient_realms3.block.AshenDirtBlock;
import net.rensalor.ancient_realms3.block.ScaroGrassBlock;
import net.rensalor.ancient_realms3.particle.FallingHotAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class ScaroForestBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until the registry event has run; afterwards it holds the one registered instance.
	 */
	public static Biome biome;
	public ScaroForestBiome(AncientRealms3ModElements instance) {
		super(instance, 1991);
		// Registering an instance is required because the subscribed method is not static.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	/**
	 * The class is static and nested, so it reaches the outer static field without needing an
	 * outer instance.
	 */
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against building the biome again if the event reaches this handler a second
			// time.
			if (biome != null)
				return;
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092544).func_235246_b_(-6750208)
					.func_235248_c_(-16777216).func_242539_d(-10092544).func_242540_e(-14483456).func_242541_f(-13953792)
					.func_235241_a_(((ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_background_ambience")))))
					.func_235244_a_(new ParticleEffectAmbience(FallingHotAshParticle.particle, 0.001f))
					.func_235238_a_();
			// Scaro grass forms the top layer, and ashen dirt fills both the under and the
			// underwater layers.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
					.func_242929_a(new SurfaceBuilderConfig(ScaroGrassBlock.block.func_176223_P(), AshenDirtBlock.block.func_176223_P(), AshenDirtBlock.block.func_176223_P())));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			
			// Its first two floats are nonzero, unlike the other biomes of this group, which set
			// the first or both to zero.
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(2.0f).func_205417_d(0.0f)
					.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// Naming has to come before register, because the registry keys each entry by this id.
			biome.setRegistryName("ancient_realms3:scaro_forest");
			event.getRegistry().register(biome);
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
