// Stand-in for the game's built-in world generation registries. The biome registry is a view of
// the loader's biome registry, as the loader keeps the two in step.
package net.minecraft.util.registry;

import java.util.Iterator;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldGenRegistries {
	public static final MutableRegistry<ConfiguredFeature<?, ?>> field_243653_e = new SimpleRegistry<>(
			RegistryKey.func_240904_a_(new ResourceLocation("worldgen/configured_feature"))); // CONFIGURED_FEATURE
	public static final MutableRegistry<Biome> field_243657_i = new MutableRegistry<Biome>(Registry.field_239720_u_) { // BIOME
		@Override
		public <V extends Biome> V register(ResourceLocation name, V value) {
			if (value.getRegistryName() == null)
				value.setRegistryName(name);
			ForgeRegistries.BIOMES.register(value);
			return value;
		}

		@Override
		public ResourceLocation func_177774_c(Biome value) {
			return ForgeRegistries.BIOMES.getKey(value);
		}

		@Override
		public Iterator<Biome> iterator() {
			return ForgeRegistries.BIOMES.getValues().iterator();
		}
	};
}
