// Stand-in for the game's biome spawn settings: spawn entries per creature class.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	final Map<EntityClassification, List<Spawners>> spawners;
	private final boolean playerSpawnFriendly;

	MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners, boolean playerSpawnFriendly) {
		this.spawners = spawners;
		this.playerSpawnFriendly = playerSpawnFriendly;
	}

	/** getSpawners: the live list of entries of one class. */
	public List<Spawners> func_242559_a(EntityClassification classification) {
		return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
	}

	/** A spawn entry: the type, its weight and the group size range. */
	public static class Spawners {
		public final EntityType<?> field_242588_c; // type
		public final int field_76292_a; // itemWeight
		public final int field_242589_d; // minCount
		public final int field_242590_e; // maxCount

		public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
			this.field_242588_c = type;
			this.field_76292_a = weight;
			this.field_242589_d = minCount;
			this.field_242590_e = maxCount;
		}

		@Override
		public String toString() {
			return field_242588_c + "*(" + field_242589_d + "-" + field_242590_e + "):" + field_76292_a;
		}
	}

	public static class Builder {
		protected boolean playerSpawnFriendly;

		public Builder func_242571_a() { // isValidSpawnBiomeForPlayer
			playerSpawnFriendly = true;
			return this;
		}

		public MobSpawnInfo func_242577_b() { // copy (build)
			return new MobSpawnInfo(new EnumMap<>(EntityClassification.class), playerSpawnFriendly);
		}
	}
}
