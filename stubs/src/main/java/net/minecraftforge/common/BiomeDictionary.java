// Stand-in for the mod loader's biome dictionary: kinds of biome by biome key.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	public static final class Type {
		private static final Map<String, Type> BY_NAME = new HashMap<>();
		public static final Type HOT = get("HOT"), COLD = get("COLD"), WET = get("WET"), DRY = get("DRY"), DENSE = get("DENSE"), SPARSE = get("SPARSE"),
				FOREST = get("FOREST"), PLAINS = get("PLAINS"), MOUNTAIN = get("MOUNTAIN"), HILLS = get("HILLS"), SWAMP = get("SWAMP"), SANDY = get("SANDY"),
				SNOWY = get("SNOWY"), WASTELAND = get("WASTELAND"), MAGICAL = get("MAGICAL"), SPOOKY = get("SPOOKY"), DEAD = get("DEAD"), LUSH = get("LUSH"),
				OVERWORLD = get("OVERWORLD"), NETHER = get("NETHER"), END = get("END");
		private final String name;

		private Type(String name) {
			this.name = name;
		}

		public static synchronized Type getType(String name) {
			return get(name.toUpperCase());
		}

		private static synchronized Type get(String name) {
			return BY_NAME.computeIfAbsent(name, Type::new);
		}

		public String getName() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	private static final Map<RegistryKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	/**
	 * Types are added here without checking that the biome is registered; the mod loader rejects
	 * an unregistered biome.
	 */
	public static synchronized void addTypes(RegistryKey<Biome> biome, Type... types) {
		Collections.addAll(TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>()), types);
	}

}
