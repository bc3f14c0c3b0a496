// Stand-in for the game's biome, serving both generations: the later one builds it with
// Biome.Builder (climate, BiomeAmbience, MobSpawnInfo, BiomeGenerationSettings); the older one
// subclasses it, passes the builder to the constructor and adds features, structures and spawns
// afterwards. Either way the features of each stage live in one list per stage, which
// decorate(...) runs for a chunk as the game's feature generation does.
package net.minecraft.world.biome;

import java.util.AbstractList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	public enum RainType {
		NONE, RAIN, SNOW
	}

	public enum Category {
		NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER
	}

	/** The climate part of a biome, as the loader's BiomeLoadingEvent shows it. */
	public static class Climate {
		public final RainType field_242460_b; // precipitation
		public final float field_242461_c; // temperature
		public final float field_242463_e; // downfall

		public Climate(RainType precipitation, float temperature, float downfall) {
			this.field_242460_b = precipitation;
			this.field_242461_c = temperature;
			this.field_242463_e = downfall;
		}
	}

	private final Climate climate;
	private final Category category;
	private final float depth, scale;
	private final BiomeAmbience effects;
	private final BiomeGenerationSettings generationSettings;
	private final MobSpawnInfo mobSpawnInfo;
	private final String parent;

	protected Biome(Builder b) {
		if (b.precipitation == null || b.category == null || b.depth == null || b.scale == null || b.temperature == null || b.downfall == null)
			throw new IllegalStateException("Biome builder is missing a value: " + b);
		climate = new Climate(b.precipitation, b.temperature, b.downfall);
		category = b.category;
		depth = b.depth;
		scale = b.scale;
		parent = b.parent;
		if (b.effects != null)
			effects = b.effects;
		else if (b.waterColor != null && b.waterFogColor != null) // older generation: the water colours are its ambience
			effects = new BiomeAmbience.Builder().func_235246_b_(b.waterColor).func_235248_c_(b.waterFogColor).func_235239_a_(12638463)
					.func_242539_d(func_76731_a(b.temperature)).func_235238_a_();
		else
			throw new IllegalStateException("Biome builder is missing its ambience: " + b);
		if (b.generationSettings != null)
			generationSettings = b.generationSettings;
		else if (b.surfaceBuilder != null)
			generationSettings = new BiomeGenerationSettings.Builder().func_242517_a(b.surfaceBuilder).func_242508_a();
		else
			throw new IllegalStateException("Biome builder is missing its surface builder: " + b);
		mobSpawnInfo = b.mobSpawnInfo != null ? b.mobSpawnInfo : new MobSpawnInfo.Builder().func_242577_b();
	}

	// ---- climate and looks

	public RainType func_201851_b() { // getPrecipitation
		return climate.field_242460_b;
	}

	public Category func_201856_r() { // getCategory
		return category;
	}

	public float func_242445_k() { // getTemperature
		return climate.field_242461_c;
	}

	public Climate getClimate() {
		return climate;
	}

	public BiomeAmbience func_235089_q_() { // getAmbience
		return effects;
	}

	/** Older generation getGrassColor: the ambience grass colour, or one made from the climate. */
	public int func_180627_b(BlockPos pos) {
		return effects.func_242529_f().orElseGet(() -> climateColor(0.5));
	}

	/** Older generation getFoliageColor. */
	public int func_180625_c(BlockPos pos) {
		return effects.func_242528_e().orElseGet(() -> climateColor(0.3));
	}

	/** Older generation getSkyColorByTemp: bluer when cold, paler when hot. */
	public int func_76731_a(float temperature) {
		float t = Math.max(-1f, Math.min(1f, temperature / 3f));
		return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
	}

	private int climateColor(double shade) {
		double t = Math.max(0, Math.min(1, climate.field_242461_c)), d = Math.max(0, Math.min(1, climate.field_242463_e)) * t;
		int r = (int) (255 * (0.55 - 0.25 * d) * (1 - shade * 0.2)), g = (int) (255 * (0.55 + 0.25 * t) * (1 - shade * 0.2)), bl = (int) (255 * (0.3 * (1 - t)));
		return 0xFF000000 | r << 16 | g << 8 | bl;
	}

	// ---- generation and spawns

	public BiomeGenerationSettings func_242440_e() { // getGenerationSettings
		return generationSettings;
	}

	public MobSpawnInfo func_242433_b() { // getMobSpawnInfo
		return mobSpawnInfo;
	}

	/** Older generation addFeature. */
	public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
		generationSettings.getFeatures(stage).add(() -> feature);
	}

	/** Older generation addCarver. */
	public void func_203609_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) {
		generationSettings.func_242489_a(stage).add(() -> carver);
	}

	/** Older generation addStructure: the structure may start in this biome. */
	public <C extends IFeatureConfig> void func_201865_a(Structure<C> structure, C config) {
		StructureFeature<C, Structure<C>> s = structure.func_236391_a_(config);
		generationSettings.func_242487_a().add(() -> s);
	}

	/** Older generation createDecoratedFeature: feature and config placed by placement and its config. */
	public static <F extends IFeatureConfig, D extends IPlacementConfig> ConfiguredFeature<?, ?> func_222280_a(Feature<F> feature, F config, Placement<D> placement,
			D placementConfig) {
		return feature.func_225566_b_(config).func_227228_a_(placement.func_227446_a_(placementConfig));
	}

	/** Older generation getSpawns: a live view of this biome's spawn entries of one class. */
	public List<SpawnListEntry> func_76747_a(EntityClassification classification) {
		List<MobSpawnInfo.Spawners> list = mobSpawnInfo.func_242559_a(classification);
		return new AbstractList<SpawnListEntry>() {
			public SpawnListEntry get(int i) {
				MobSpawnInfo.Spawners s = list.get(i);
				return s instanceof SpawnListEntry ? (SpawnListEntry) s : new SpawnListEntry(s.field_242588_c, s.field_76292_a, s.field_242589_d, s.field_242590_e);
			}

			public int size() {
				return list.size();
			}

			public void add(int i, SpawnListEntry e) {
				list.add(i, e);
			}

			public SpawnListEntry set(int i, SpawnListEntry e) {
				SpawnListEntry old = get(i);
				list.set(i, e);
				return old;
			}

			public SpawnListEntry remove(int i) {
				SpawnListEntry old = get(i);
				list.remove(i);
				return old;
			}
		};
	}

	/**
	 * Host: decorates one chunk of this biome the way the game's feature generation does: every
	 * configured feature of every stage (those the biome was built with, those added by the older
	 * generation's func_203611_a and those added through BiomeLoadingEvent), in stage order, each
	 * placed at the chunk's corner with a random seeded from the world seed, the chunk and its
	 * index. Returns how many features reported that they placed something.
	 */
	public int decorate(ISeedReader world, ChunkGenerator generator, int chunkX, int chunkZ, long seed) {
		BlockPos origin = new BlockPos(chunkX << 4, 0, chunkZ << 4);
		Random seeder = new Random(seed);
		long a = seeder.nextLong() | 1L, b = seeder.nextLong() | 1L;
		long decorationSeed = (long) chunkX * a + (long) chunkZ * b ^ seed;
		int placed = 0;
		List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = generationSettings.func_242498_c();
		for (int stage = 0; stage < stages.size(); stage++) {
			List<Supplier<ConfiguredFeature<?, ?>>> list = stages.get(stage);
			for (int i = 0; i < list.size(); i++) {
				ConfiguredFeature<?, ?> feature = list.get(i).get();
				if (feature == null)
					continue;
				Random random = new Random(decorationSeed + i + 10000L * stage);
				if (feature.func_242765_a(world, generator, random, origin))
					placed++;
			}
		}
		return placed;
	}

	@Override
	public String toString() {
		return "Biome[" + getRegistryName() + "]";
	}

	/** Older generation spawn entry. */
	public static class SpawnListEntry extends MobSpawnInfo.Spawners {
		public final EntityType<?> field_200702_b; // entityType
		public final int field_76301_c; // minGroupCount
		public final int field_76299_d; // maxGroupCount

		public SpawnListEntry(EntityType<?> type, int weight, int min, int max) {
			super(type, weight, min, max);
			this.field_200702_b = type;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private Float depth, scale, temperature, downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo mobSpawnInfo;
		private BiomeGenerationSettings generationSettings;
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		private Integer waterColor, waterFogColor;
		private String parent;

		public Builder func_205415_a(RainType v) { // precipitation
			precipitation = v;
			return this;
		}

		public Builder func_205419_a(Category v) { // category
			category = v;
			return this;
		}

		public Builder func_205421_a(float v) { // depth
			depth = v;
			return this;
		}

		public Builder func_205420_b(float v) { // scale
			scale = v;
			return this;
		}

		public Builder func_205414_c(float v) { // temperature
			temperature = v;
			return this;
		}

		public Builder func_205417_d(float v) { // downfall
			downfall = v;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience v) { // setEffects
			effects = v;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo v) { // withMobSpawnSettings
			mobSpawnInfo = v;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings v) { // withGenerationSettings
			generationSettings = v;
			return this;
		}

		/** Older generation surfaceBuilder. */
		public <C extends ISurfaceBuilderConfig> Builder func_222351_a(SurfaceBuilder<C> builder, C config) {
			surfaceBuilder = builder.func_242929_a(config);
			return this;
		}

		public Builder func_205412_a(int v) { // older generation waterColor
			waterColor = v;
			return this;
		}

		public Builder func_205413_b(int v) { // older generation waterFogColor
			waterFogColor = v;
			return this;
		}

		public Builder func_205418_a(String v) { // older generation parent
			parent = v;
			return this;
		}

		public Biome func_242455_a() { // build
			return new Biome(this);
		}

		@Override
		public String toString() {
			return "Builder{precipitation=" + precipitation + ", category=" + category + ", depth=" + depth + ", scale=" + scale + ", temperature=" + temperature
					+ ", downfall=" + downfall + "}";
		}
	}
}
