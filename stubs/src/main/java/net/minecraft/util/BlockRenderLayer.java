// Stand-in for the game's (older generation) block render layer; only recorded, never drawn.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
