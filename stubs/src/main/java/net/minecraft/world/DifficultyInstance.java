// Stand-in for the game's local difficulty (from difficulty, world age, and moon phase).
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

/**
 * Works out the added difficulty but, unlike the game's class, offers no getter for it or for the
 * difficulty.
 */
public class DifficultyInstance {
	private final Difficulty difficulty;
	private final float additionalDifficulty;

	public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
		this.difficulty = difficulty;
		this.additionalDifficulty = calc(difficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
	}

	private static float calc(Difficulty d, long worldTime, long inhabited, float moon) {
		if (d == Difficulty.PEACEFUL)
			return 0.0F;
		boolean hard = d == Difficulty.HARD;
		float f = 0.75F;
		float f1 = MathHelper.func_76131_a(((float) worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
		f += f1;
		float f2 = 0.0F;
		f2 += MathHelper.func_76131_a((float) inhabited / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
		f2 += MathHelper.func_76131_a(moon * 0.25F, 0.0F, f1);
		if (d == Difficulty.EASY)
			f2 *= 0.5F;
		f += f2;
		return (float) d.func_151525_a() * f;
	}
}
