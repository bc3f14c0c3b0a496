// Stand-in for the game's render-thread GL facade: forwards to the recording GlStateManager.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

public class RenderSystem {
	public static void enableBlend() {
		GlStateManager.enableBlend();
	}

	public static void disableBlend() {
		GlStateManager.disableBlend();
	}

	public static void defaultBlendFunc() {
		GlStateManager.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
	}

	public static void color4f(float r, float g, float b, float a) {
		GlStateManager.color4f(r, g, b, a);
	}
}
