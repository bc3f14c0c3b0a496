// Stand-in for the game's biome generation settings: surface builder, carvers, structures and the
// configured features of each decoration stage. The lists stay live: the old generation's
// Biome.func_203611_a and the loader's BiomeLoadingEvent add to them in place.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

/**
 * Holds a surface builder, carvers by stage, one feature list per decoration stage and structures,
 * either copied by its builder or shared with one editing them in place.
 */
public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers;
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<Supplier<StructureFeature<?, ?>>> structures;

	BiomeGenerationSettings(Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder, Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers,
			List<List<Supplier<ConfiguredFeature<?, ?>>>> features, List<Supplier<StructureFeature<?, ?>>> structures) {
		this.surfaceBuilder = surfaceBuilder;
		this.carvers = carvers;
		this.features = features;
		this.structures = structures;
	}

	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() { // getSurfaceBuilder
		return surfaceBuilder;
	}

	public List<Supplier<ConfiguredCarver<?>>> func_242489_a(GenerationStage.Carving stage) { // getCarvers
		// In this stub a stage without carvers gets a new mutable list stored and returned,
		// whereas the game gives back an empty immutable list.
		return carvers.computeIfAbsent(stage, s -> new ArrayList<>());
	}

	/** getFeatures: one list per decoration stage, in stage order. */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		return features;
	}

	/** The live list of one stage. */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage.ordinal());
	}

	public List<Supplier<StructureFeature<?, ?>>> func_242487_a() { // getStructures
		return structures;
	}

	public static class Builder {
		protected Optional<Supplier<ConfiguredSurfaceBuilder<?>>> surfaceBuilder = Optional.empty();
		protected Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> carvers = new EnumMap<>(GenerationStage.Carving.class);
		protected List<List<Supplier<ConfiguredFeature<?, ?>>>> features = new ArrayList<>();
		protected List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

		public Builder() {
			for (int i = 0; i < GenerationStage.Decoration.values().length; i++)
				features.add(new ArrayList<>());
		}

		/** Loader: a builder working on the lists of existing settings in place. */
		protected Builder(BiomeGenerationSettings live) {
			surfaceBuilder = Optional.of(live.surfaceBuilder);
			carvers = live.carvers;
			features = live.features;
			structures = live.structures;
		}

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surface) { // withSurfaceBuilder
			surfaceBuilder = Optional.of(() -> surface);
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) { // withFeature
			features.get(stage.ordinal()).add(() -> feature);
			return this;
		}

		public Builder func_242512_a(GenerationStage.Carving stage, ConfiguredCarver<?> carver) { // withCarver
			carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(() -> carver);
			return this;
		}

		public Builder func_242516_a(StructureFeature<?, ?> structure) { // withStructure
			structures.add(() -> structure);
			return this;
		}

		/**
		 * Copies into plain mutable lists, so later additions still reach the built settings; the
		 * game's build makes immutable copies.
		 */
		public BiomeGenerationSettings func_242508_a() { // build
			Map<GenerationStage.Carving, List<Supplier<ConfiguredCarver<?>>>> c = new EnumMap<>(GenerationStage.Carving.class);
			carvers.forEach((k, v) -> c.put(k, new ArrayList<>(v)));
			List<List<Supplier<ConfiguredFeature<?, ?>>>> f = new ArrayList<>();
			features.forEach(l -> f.add(new ArrayList<>(l)));
			return new BiomeGenerationSettings(surfaceBuilder.orElseThrow(() -> new IllegalStateException("Missing surface builder")), c, f,
					new ArrayList<>(structures));
		}
	}
}
