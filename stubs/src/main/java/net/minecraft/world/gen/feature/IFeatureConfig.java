// Stand-in for the game's feature config marker.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
	NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_; // NO_FEATURE_CONFIG
}
