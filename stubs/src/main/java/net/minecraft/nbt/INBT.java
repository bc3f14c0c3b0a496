// Stand-in for the game's tag type.
package net.minecraft.nbt;

public interface INBT {
	/** copy */
	INBT func_74737_b();
}
