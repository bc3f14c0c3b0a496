// Stand-in for the game's spread value: a base plus a random amount up to the spread.
package net.minecraft.world.gen.feature;

import java.util.Random;

public class FeatureSpread {
	private final int base, spread;

	private FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	public static FeatureSpread func_242252_a(int value) { // fixed
		return new FeatureSpread(value, 0);
	}

	public int func_242259_a(Random rand) { // get
		return spread == 0 ? base : base + rand.nextInt(spread + 1);
	}
}
