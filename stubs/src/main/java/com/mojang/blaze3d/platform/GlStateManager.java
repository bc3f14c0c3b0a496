// Stand-in for the game's GL state wrapper: nothing is drawn; every call is recorded in CALLS
// and the matrix depth and blend/depth-mask flags are kept.
package com.mojang.blaze3d.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Only matrixDepth and the blend, alpha-test and depth-mask flags change here; translatef,
 * rotatef, blendFunc and color4f just add a line to CALLS, whereas the game's calls change the GL
 * matrix, blend function and color.
 */
public class GlStateManager {
	/** Stand-in record of the GL calls made, in order. */
	public static final List<String> CALLS = new ArrayList<>();
	public static int matrixDepth;
	public static boolean blend, alphaTest, depthMask = true;

	public enum SourceFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR,
		ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_ALPHA_SATURATE,
		SRC_COLOR, ZERO
	}

	public enum DestFactor {
		CONSTANT_ALPHA, CONSTANT_COLOR, DST_ALPHA, DST_COLOR, ONE, ONE_MINUS_CONSTANT_ALPHA, ONE_MINUS_CONSTANT_COLOR,
		ONE_MINUS_DST_ALPHA, ONE_MINUS_DST_COLOR, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_ALPHA, SRC_COLOR, ZERO
	}

	public static void record(String call) {
		CALLS.add(call);
	}

	public static void pushMatrix() {
		matrixDepth++;
		record("pushMatrix");
	}

	public static void popMatrix() {
		matrixDepth--;
		record("popMatrix");
	}

	public static void translatef(float x, float y, float z) {
		record("translatef " + x + " " + y + " " + z);
	}

	public static void rotatef(float angle, float x, float y, float z) {
		record("rotatef " + angle + " " + x + " " + y + " " + z);
	}

	public static void enableBlend() {
		blend = true;
		record("enableBlend");
	}

	public static void disableBlend() {
		blend = false;
		record("disableBlend");
	}

	public static void enableAlphaTest() {
		alphaTest = true;
		record("enableAlphaTest");
	}

	public static void disableAlphaTest() {
		alphaTest = false;
		record("disableAlphaTest");
	}

	public static void blendFunc(SourceFactor src, DestFactor dst) {
		record("blendFunc " + src + " " + dst);
	}

	public static void color4f(float r, float g, float b, float a) {
		record("color4f " + r + " " + g + " " + b + " " + a);
	}

	public static void depthMask(boolean flag) {
		depthMask = flag;
		record("depthMask " + flag);
	}
}
