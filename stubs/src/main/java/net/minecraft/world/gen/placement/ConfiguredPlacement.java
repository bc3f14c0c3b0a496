// Stand-in for the game's configured placement: a placement with its config; chained placements
// run outermost first, each giving positions to the next.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldDecoratingHelper;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;
	private final ConfiguredPlacement<?> inner;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this(placement, config, null);
	}

	private ConfiguredPlacement(Placement<DC> placement, DC config, ConfiguredPlacement<?> inner) {
		this.placement = placement;
		this.config = config;
		this.inner = inner;
	}

	/** getPositions */
	public Stream<BlockPos> func_242876_a(WorldDecoratingHelper helper, Random rand, BlockPos pos) {
		Stream<BlockPos> out = placement.func_241857_a(helper, rand, config, pos);
		return inner == null ? out : out.flatMap(p -> inner.func_242876_a(helper, rand, p));
	}

	/** This placement run at each position of outer. */
	public <O extends IPlacementConfig> ConfiguredPlacement<O> after(Placement<O> outer, O outerConfig) {
		return new ConfiguredPlacement<>(outer, outerConfig, this);
	}

	public ConfiguredPlacement<?> func_242728_a() { // square
		return after(Placement.SQUARE, Placement.NONE);
	}

	public ConfiguredPlacement<?> func_242731_b(int count) { // count
		return after(Placement.COUNT, new Placement.CountConfig(count));
	}

	@Override
	public String toString() {
		return placement.name + (inner == null ? "" : " -> " + inner);
	}
}
