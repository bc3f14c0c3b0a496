/*
 * Builds a desert-like biome whose whole surface is one sand block and registers it with Forge. A
 * handler put on the mod event bus in the constructor runs on the biome registry event. It builds
 * ambience with no ambient sound, the surface config, default features and an empty spawn list,
 * stores the biome in the static field and registers it.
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
import net.rensalor.ancient_realms3.block.SugarSandBlock;

@AncientRealms3ModElements.ModElement.Tag
public class SweetDesertBiome extends AncientRealms3ModElements.ModElement {
	/**
	 * Null before the registry event, then holds the single registered biome.
	 */
	public static Biome biome;
	public SweetDesertBiome(AncientRealms3ModElements instance) {
		super(instance, 1239);
		// Registering an instance is needed since the subscribed method is not static.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Returns at once on a repeat event, so only the first built biome is kept and
			// registered.
			if (biome != null)
				return;
			// No sound or particle is added here, so the ambience carries colours only.
			BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-5916161).func_235246_b_(-14329397)
					.func_235248_c_(-14481406).func_242539_d(-5916161).func_242540_e(-13261999).func_242541_f(-13261999).func_235238_a_();
			// The same sand state is used for the top, under and underwater layers, so the surface
			// has no separate top block. The static block field must already be set.
			BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
					.func_242929_a(new SurfaceBuilderConfig(SugarSandBlock.block.func_176223_P(), SugarSandBlock.block.func_176223_P(), SugarSandBlock.block.func_176223_P())));
			DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
			DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
			// The spawn builder gets no entries.
			MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
			
			biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.0f).func_205414_c(0.5f).func_205417_d(0.0f)
					.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
			// Set before register, because the registry keys entries by this id.
			biome.setRegistryName("ancient_realms3:sweet_desert");
			event.getRegistry().register(biome);
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
