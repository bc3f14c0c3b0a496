// Stand-in for the older generation's grass config: the plant state to scatter.
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import net.minecraft.block.BlockState;

public class GrassFeatureConfig implements IFeatureConfig {
	public final BlockState field_202435_a; // state

	public GrassFeatureConfig(BlockState state) {
		this.field_202435_a = state;
	}

	/** deserialize; the stand-in reads no saved configs. */
	public static <T> GrassFeatureConfig func_214707_a(Dynamic<T> input) {
		throw new UnsupportedOperationException("The stand-in reads no saved grass configs");
	}
}
