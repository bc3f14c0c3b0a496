// Stand-in for the game's mineshaft kinds.
package net.minecraft.world.gen.feature.structure;

public class MineshaftStructure {
	public enum Type {
		NORMAL, MESA
	}
}
