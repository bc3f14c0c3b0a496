// Stand-in for the game's empty feature config.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig {
	public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig(); // INSTANCE
	public static final Codec<NoFeatureConfig> field_236558_a_ = Codec.unit(() -> field_236559_b_); // CODEC

	/** Older generation deserialize: the one instance. */
	public static <T> NoFeatureConfig func_214639_a(Dynamic<T> input) {
		return field_236559_b_;
	}
}
