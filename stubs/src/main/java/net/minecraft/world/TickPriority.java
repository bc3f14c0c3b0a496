// Stand-in for the game's scheduled tick priority (earlier priorities run first within a tick).
package net.minecraft.world;

public enum TickPriority {
	EXTREMELY_HIGH, VERY_HIGH, HIGH, NORMAL, LOW, VERY_LOW, EXTREMELY_LOW
}
