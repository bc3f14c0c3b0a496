// Stand-in for the game's GL extension helper: the lightmap coordinate call is recorded.
package com.mojang.blaze3d.platform;

public class GLX {
	public static final int GL_TEXTURE1 = 33985;

	public static void glMultiTexCoord2f(int target, float s, float t) {
		GlStateManager.record("glMultiTexCoord2f " + target + " " + s + " " + t);
	}
}
