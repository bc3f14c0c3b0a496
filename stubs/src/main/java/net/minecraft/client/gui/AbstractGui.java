// Stand-in for the game's GUI drawing base: records each textured rectangle asked for; nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	/** every blit asked for, as "x,y,w,h" */
	public static final List<String> BLITS = new ArrayList<>();

	/** blit (with texture size) */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		BLITS.add(x + "," + y + "," + w + "," + h);
	}
}
