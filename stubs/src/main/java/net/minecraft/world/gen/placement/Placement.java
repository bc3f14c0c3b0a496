// Stand-in for the game's placements of both generations: each turns a position into the
// positions a feature is placed at. The older generation's count placements spread over the chunk
// themselves; the later ones are chained (square, heightmap, count, ...).
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.WorldDecoratingHelper;

public abstract class Placement<DC extends IPlacementConfig> {
	/** Count for COUNT, one-in-n for CHANCE. */
	public static class CountConfig implements IPlacementConfig {
		public final int count;

		public CountConfig(int count) {
			this.count = count;
		}
	}

	/** Heights bottomOffset to maximum - topOffset - 1 + bottomOffset. */
	public static class RangeConfig implements IPlacementConfig {
		public final int bottomOffset, topOffset, maximum;

		public RangeConfig(int bottomOffset, int topOffset, int maximum) {
			this.bottomOffset = bottomOffset;
			this.topOffset = topOffset;
			this.maximum = maximum;
		}
	}

	public static final NoPlacementConfig NONE = NoPlacementConfig.field_236556_b_;

	// later generation
	public static final Placement<NoPlacementConfig> SQUARE = of("square", (h, r, c, p) -> Stream.of(p.func_177982_a(r.nextInt(16), 0, r.nextInt(16))));
	public static final Placement<CountConfig> COUNT = of("count", (h, r, c, p) -> copies(c.count, p));
	public static final Placement<CountConfig> CHANCE = of("chance", (h, r, c, p) -> r.nextFloat() < 1.0F / c.count ? Stream.of(p) : Stream.empty());
	public static final Placement<RangeConfig> RANGE = of("range", (h, r, c, p) -> Stream.of(new BlockPos(p.func_177958_n(),
			r.nextInt(c.maximum - c.topOffset) + c.bottomOffset, p.func_177952_p())));
	public static final Placement<NoPlacementConfig> HEIGHTMAP = of("heightmap", (h, r, c, p) -> {
		int y = h.func_242893_a(Heightmap.Type.MOTION_BLOCKING, p.func_177958_n(), p.func_177952_p());
		return y > 0 ? Stream.of(new BlockPos(p.func_177958_n(), y, p.func_177952_p())) : Stream.empty();
	});
	public static final Placement<NoPlacementConfig> HEIGHTMAP_SPREAD_DOUBLE = of("heightmap_spread_double", (h, r, c, p) -> {
		int y = h.func_242893_a(Heightmap.Type.MOTION_BLOCKING, p.func_177958_n(), p.func_177952_p());
		return y > 0 ? Stream.of(new BlockPos(p.func_177958_n(), r.nextInt(y * 2), p.func_177952_p())) : Stream.empty();
	});
	public static final Placement<NoPlacementConfig> SPREAD_32_ABOVE = of("spread_32_above", (h, r, c, p) -> Stream.of(new BlockPos(p.func_177958_n(),
			r.nextInt(Math.max(p.func_177956_o(), 0) + 32), p.func_177952_p())));
	public static final Placement<AtSurfaceWithExtraConfig> field_242902_f = of("count_extra", (h, r, c, p) -> copies(count(r, c), p)); // COUNT_EXTRA
	public static final Placement<NoiseDependant> field_242900_d = of("count_noise", (h, r, c, p) -> copies(noiseCount(c, p), p)); // COUNT_NOISE
	// older generation
	public static final Placement<NoPlacementConfig> field_215022_h = of("nope", (h, r, c, p) -> Stream.of(p)); // NOPE
	public static final Placement<FrequencyConfig> field_215017_c = of("count_heightmap", (h, r, c, p) -> spread(h, r, c.count, p, false)); // COUNT_HEIGHTMAP
	public static final Placement<FrequencyConfig> field_215018_d = of("count_heightmap_double", (h, r, c, p) -> spread(h, r, c.count, p, true)); // COUNT_HEIGHTMAP_DOUBLE
	public static final Placement<AtSurfaceWithExtraConfig> field_215027_m = of("count_extra_heightmap", (h, r, c, p) -> spread(h, r, count(r, c), p, false)); // COUNT_EXTRA_HEIGHTMAP
	public static final Placement<NoiseDependant> field_215020_f = of("noise_heightmap_double", (h, r, c, p) -> spread(h, r, noiseCount(c, p), p, true)); // NOISE_HEIGHTMAP_DOUBLE
	public static final Placement<CountRangeConfig> field_215028_n = of("count_range", (h, r, c, p) -> IntStream.range(0, c.count) // COUNT_RANGE
			.mapToObj(i -> p.func_177982_a(r.nextInt(16), r.nextInt(c.maximum - c.topOffset) + c.bottomOffset - p.func_177956_o(), r.nextInt(16))));

	interface Positions<DC> {
		Stream<BlockPos> get(WorldDecoratingHelper helper, Random rand, DC config, BlockPos pos);
	}

	final String name;

	protected Placement(String name) {
		this.name = name;
	}

	private static <DC extends IPlacementConfig> Placement<DC> of(String name, Positions<DC> positions) {
		return new Placement<DC>(name) {
			public Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random rand, DC config, BlockPos pos) {
				return positions.get(helper, rand, config, pos);
			}
		};
	}

	/** getPositions */
	public abstract Stream<BlockPos> func_241857_a(WorldDecoratingHelper helper, Random rand, DC config, BlockPos pos);

	/** configure */
	public ConfiguredPlacement<DC> func_227446_a_(DC config) {
		return new ConfiguredPlacement<>(this, config);
	}

	private static Stream<BlockPos> copies(int n, BlockPos p) {
		return IntStream.range(0, Math.max(n, 0)).mapToObj(i -> p);
	}

	private static int count(Random r, AtSurfaceWithExtraConfig c) {
		return c.count + (r.nextFloat() < c.extraChance ? c.extraCount : 0);
	}

	/** A smooth noise over the world's columns, -1 to 1. */
	private static int noiseCount(NoiseDependant c, BlockPos p) {
		// The game reads its biome info Perlin noise at x / 200 and z / 200 here; this stub uses
		// the sine of the one times the cosine of the other, so a column's count can differ from
		// the game's.
		double noise = Math.sin(p.func_177958_n() / 200.0) * Math.cos(p.func_177952_p() / 200.0);
		return noise < c.noiseLevel ? c.belowNoise : c.aboveNoise;
	}

	/** n random columns of the chunk, at the surface or anywhere up to twice its height. */
	private static Stream<BlockPos> spread(WorldDecoratingHelper h, Random r, int n, BlockPos p, boolean doubled) {
		return IntStream.range(0, Math.max(n, 0)).mapToObj(i -> {
			int x = p.func_177958_n() + r.nextInt(16), z = p.func_177952_p() + r.nextInt(16);
			int y = h.func_242893_a(Heightmap.Type.MOTION_BLOCKING, x, z);
			return y <= 0 ? null : new BlockPos(x, doubled ? r.nextInt(y * 2) : y, z);
		}).filter(q -> q != null);
	}

	@Override
	public String toString() {
		return name;
	}
}
