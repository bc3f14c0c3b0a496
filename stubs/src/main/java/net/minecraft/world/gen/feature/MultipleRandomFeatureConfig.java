// Stand-in for the older generation's random selector config: features tried in turn, each with
// its chance, and the default when none is picked.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;

public class MultipleRandomFeatureConfig implements IFeatureConfig {
	public final List<ConfiguredFeature<?, ?>> features = new ArrayList<>();
	public final float[] chances;
	public final ConfiguredFeature<?, ?> defaultFeature;

	@SuppressWarnings({"rawtypes", "unchecked"})
	public MultipleRandomFeatureConfig(Feature<?>[] features, IFeatureConfig[] configs, float[] chances, Feature<?> defaultFeature, IFeatureConfig defaultConfig) {
		if (features.length != configs.length || features.length != chances.length)
			throw new IllegalArgumentException("Features, configs and chances must be of equal length");
		for (int i = 0; i < features.length; i++)
			this.features.add(new ConfiguredFeature(features[i], configs[i]));
		this.chances = chances.clone();
		this.defaultFeature = new ConfiguredFeature(defaultFeature, defaultConfig);
	}
}
