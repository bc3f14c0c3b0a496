// Stand-in for the game's world renderer: keeps the fog-colour switch that is asked for.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.platform.GlStateManager;

public class GameRenderer {
	/** Whether the fog colour is set to black (older generation's setupFogColor). */
	public boolean fogBlack;

	public void func_191514_d(boolean black) { // setupFogColor
		fogBlack = black;
		GlStateManager.record("setupFogColor " + black);
	}
}
