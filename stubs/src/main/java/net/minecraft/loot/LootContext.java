// Stand-in for the game's loot context. Its builder carries what a loot table would read: the
// world, a random and named parameters (the stand-in ships no loot tables, see Block.getDrops).
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		protected final ServerWorld world;
		protected final Map<LootParameter<?>, Object> parameters = new HashMap<>();
		protected Random rand;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public Builder func_216023_a(Random r) { // withRandom
			this.rand = r;
			return this;
		}

		public <T> Builder func_216015_a(LootParameter<T> p, T value) { // withParameter
			parameters.put(p, value);
			return this;
		}

		public <T> Builder func_216021_b(LootParameter<T> p, T value) { // withNullableParameter
			if (value == null)
				parameters.remove(p);
			else
				parameters.put(p, value);
			return this;
		}
	}
}
