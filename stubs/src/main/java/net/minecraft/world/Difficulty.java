// Stand-in for the game's difficulty setting.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD;

	public int func_151525_a() { // getId
		return ordinal();
	}
}
