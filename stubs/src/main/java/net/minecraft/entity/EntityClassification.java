// Stand-in for the game's spawn groups of entity types, with their cap and peaceful flag.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER("monster", 70, false), CREATURE("creature", 10, true), AMBIENT("ambient", 15, true), WATER_CREATURE("water_creature", 5, true),
	WATER_AMBIENT("water_ambient", 20, true), MISC("misc", -1, true);

	private final String name;
	private final int max;
	private final boolean peaceful;

	EntityClassification(String name, int max, boolean peaceful) {
		this.name = name;
		this.max = max;
		this.peaceful = peaceful;
	}

}
