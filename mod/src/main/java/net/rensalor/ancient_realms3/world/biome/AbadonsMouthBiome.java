/*
 * Builds and registers the "ancient_realms3:abadons_mouth" biome during Forge's biome registry
 * event, through a handler object that the constructor puts on the mod event bus. It follows the
 * same steps as AbadonBiomeBiome: the Abadon background sound, a surface made only of
 * AbadonDarkStoneBlock, three DefaultBiomeFeatures groups and RainType.NONE. It differs in three
 * of its six ambience colors, in its FallingHotAshParticle and in its registry name. The static
 * biome field holds the result for other code and marks it as built.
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
import net.rensalor.ancient_realms3.block.AbadonDarkStoneBlock;
import net.rensalor.ancient_realms3.particle.FallingHotAshParticle;

@AncientRealms3ModElements.ModElement.Tag
public class AbadonsMouthBiome extends AncientRealms3ModElements.ModElement {
	public static Biome biome;

	public AbadonsMouthBiome(AncientRealms3ModElements instance) {
		super(instance, 1973);
		// Passing an instance means Forge calls registerBiomes on that object, so the method must
		// stay non-static.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class BiomeRegisterHandler {

		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against a repeated registry event building a second Biome or registering the
			// name twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10092544).func_235246_b_(-6750208)
						.func_235248_c_(-16777216).func_242539_d(-10092544).func_242540_e(-14483456)
						.func_242541_f(-13953792)
						.func_235241_a_(ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("ancient_realms3:abadon_background_ambience")))
						.func_235244_a_(new ParticleEffectAmbience(FallingHotAshParticle.particle, 4.0E-3F))
						.func_235238_a_();
				// The top state and both lower states are the same AbadonDarkStoneBlock state,
				// giving a uniform surface.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(AbadonDarkStoneBlock.block.func_176223_P(),
										AbadonDarkStoneBlock.block.func_176223_P(),
										AbadonDarkStoneBlock.block.func_176223_P())));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE)
						.func_205421_a(0.1f).func_205420_b(0.2f).func_205414_c(2f).func_205417_d(0f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name must differ from "ancient_realms3:abadon_biome", since both
				// biomes go into the same registry.
				event.getRegistry().register(biome.setRegistryName("ancient_realms3:abadons_mouth"));
			}
		}
	}
}
