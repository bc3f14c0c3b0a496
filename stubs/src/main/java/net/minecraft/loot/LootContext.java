// Stand-in for the game's loot context: the world, a random and named parameters a loot table reads.
package net.minecraft.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	private final ServerWorld world;
	private final Random random;
	private final Map<LootParameter<?>, Object> parameters;

	protected LootContext(ServerWorld world, Random random, Map<LootParameter<?>, Object> parameters) {
		this.world = world;
		this.random = random;
		this.parameters = parameters;
	}

	public ServerWorld func_202879_g() { // getWorld
		return world;
	}

	public Random func_216032_b() { // getRandom
		return random;
	}

	@SuppressWarnings("unchecked")
	public <T> T func_216031_c(LootParameter<T> p) { // get
		return (T) parameters.get(p);
	}

	public boolean func_216033_a(LootParameter<?> p) { // has
		return parameters.containsKey(p);
	}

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

		public Builder func_216015_a(Random r) { // withRandom (alias)
			return func_216023_a(r);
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

		public ServerWorld func_216018_a() { // getWorld
			return world;
		}

		@SuppressWarnings("unchecked")
		public <T> T func_216019_b(LootParameter<T> p) { // assertPresent / get
			return (T) parameters.get(p);
		}

		public LootContext build() {
			return new LootContext(world, rand == null ? new Random() : rand, new HashMap<>(parameters));
		}
	}
}
