// Stand-in for the game's world info: seed, times, weather, difficulty, spawn and game rules.
package net.minecraft.world.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.GameRules;

public class WorldInfo {
	private long seed, gameTime, dayTime;
	private boolean raining, thundering, hardcore;
	private int spawnX, spawnY = 64, spawnZ;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final GameRules gameRules = new GameRules();
	private String name;

	public WorldInfo(String name, long seed) {
		this.name = name;
		this.seed = seed;
	}

	public long func_76063_b() { // getSeed
		return seed;
	}

	public long func_82573_f() { // getGameTime
		return gameTime;
	}

	public void func_82572_b(long t) { // setGameTime
		gameTime = t;
	}

	public long func_76073_f() { // getDayTime
		return dayTime;
	}

	public void func_76068_b(long t) { // setDayTime
		dayTime = t;
	}

	public boolean func_76061_m() { // isRaining
		return raining;
	}

	public void func_76084_b(boolean v) { // setRaining
		raining = v;
	}

	public boolean func_76059_o() { // isThundering
		return thundering;
	}

	public Difficulty func_176130_y() { // getDifficulty
		return difficulty;
	}

	public GameRules func_82574_x() { // getGameRulesInstance
		return gameRules;
	}

	public int func_76079_c() { // getSpawnX
		return spawnX;
	}

	public int func_76075_d() { // getSpawnY
		return spawnY;
	}

	public int func_76074_e() { // getSpawnZ
		return spawnZ;
	}
}
