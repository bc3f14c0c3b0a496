// Stand-in for the game's block render type (recorded only).
package net.minecraft.block;

public enum BlockRenderType {
	INVISIBLE, ENTITYBLOCK_ANIMATED, MODEL
}
