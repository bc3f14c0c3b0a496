// Stand-in for the game's (older generation) loot context: the same context under the older
// package name, so both generations' getDrops overrides receive what the world builds.
package net.minecraft.world.storage.loot;

import java.util.Random;

import net.minecraft.loot.LootParameter;
import net.minecraft.world.server.ServerWorld;

public class LootContext extends net.minecraft.loot.LootContext {
	public static class Builder extends net.minecraft.loot.LootContext.Builder {
		public Builder(ServerWorld world) {
			super(world);
		}

		@Override
		public Builder func_216023_a(Random r) {
			super.func_216023_a(r);
			return this;
		}

		@Override
		public <T> Builder func_216015_a(LootParameter<T> p, T value) {
			super.func_216015_a(p, value);
			return this;
		}

		@Override
		public <T> Builder func_216021_b(LootParameter<T> p, T value) {
			super.func_216021_b(p, value);
			return this;
		}
	}
}
