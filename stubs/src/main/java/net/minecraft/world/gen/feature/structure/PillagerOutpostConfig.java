// Stand-in for the older generation's pillager outpost config: chance per chunk.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.IFeatureConfig;

public class PillagerOutpostConfig implements IFeatureConfig {
	public final double probability;

	public PillagerOutpostConfig(double probability) {
		this.probability = probability;
	}
}
