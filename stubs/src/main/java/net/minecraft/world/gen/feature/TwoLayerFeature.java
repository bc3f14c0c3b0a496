// Stand-in for the game's two-layer tree size: one width below limit, another above.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	private final int limit, lowerSize, upperSize;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.limit = limit;
		this.lowerSize = lowerSize;
		this.upperSize = upperSize;
	}

	@Override
	public int func_230369_a_(int height, int y) {
		return y < limit ? lowerSize : upperSize;
	}
}
