// Stand-in for the game's decorated feature config: an inner feature and the placement for it.
package net.minecraft.world.gen.feature;

import java.util.function.Supplier;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class DecoratedFeatureConfig implements IFeatureConfig {
	public final Supplier<ConfiguredFeature<?, ?>> field_214689_a; // feature
	public final ConfiguredPlacement<?> field_214690_b; // decorator

	public DecoratedFeatureConfig(Supplier<ConfiguredFeature<?, ?>> feature, ConfiguredPlacement<?> decorator) {
		this.field_214689_a = feature;
		this.field_214690_b = decorator;
	}

	@Override
	public String toString() {
		return field_214690_b + " -> " + field_214689_a.get();
	}
}
