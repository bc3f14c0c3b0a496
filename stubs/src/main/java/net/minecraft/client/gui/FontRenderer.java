// Stand-in for the game's font renderer: records the strings asked to be drawn; nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	/** FONT_HEIGHT */
	/** every string drawn so far, as "x,y,colour:text" */
	public final List<String> drawn = new ArrayList<>();

	/** drawString */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		drawn.add((int) x + "," + (int) y + "," + color + ":" + text);
		return (int) x + func_78256_a(text);
	}

	/** getStringWidth: 6 per character, as a stand-in measure */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
