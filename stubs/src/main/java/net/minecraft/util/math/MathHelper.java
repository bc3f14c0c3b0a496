// Stand-in for the game's maths helpers (same results as the game's formulas).
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * This is the exact sine; the game reads a lookup table, so its values differ slightly.
	 */
	public static float func_76126_a(float v) { // sin
		return (float) Math.sin(v);
	}

	public static float func_76134_b(float v) { // cos
		return (float) Math.cos(v);
	}

	public static float func_76133_a(double v) { // sqrt
		return (float) Math.sqrt(v);
	}

	public static int func_76141_d(float v) { // floor
		return (int) Math.floor(v);
	}

	public static int func_76128_c(double v) { // floor
		return (int) Math.floor(v);
	}

	public static int func_76123_f(float v) { // ceil
		return (int) Math.ceil(v);
	}

	public static int func_76143_f(double v) { // ceil
		return (int) Math.ceil(v);
	}

	public static float func_76131_a(float v, float min, float max) { // clamp
		return v < min ? min : Math.min(v, max);
	}

	public static double func_151237_a(double v, double min, double max) { // clamp
		return v < min ? min : Math.min(v, max);
	}

	public static double func_151238_b(double a, double b, double t) { // clampedLerp
		return t < 0 ? a : t > 1 ? b : a + (b - a) * t;
	}

	public static float func_76142_g(float v) { // wrapDegrees
		float f = v % 360.0F;
		if (f >= 180.0F)
			f -= 360.0F;
		if (f < -180.0F)
			f += 360.0F;
		return f;
	}

	public static float func_219799_g(float t, float a, float b) { // lerp
		return a + t * (b - a);
	}

	/**
	 * This is the exact atan2; the game uses a faster approximation with slightly different
	 * results.
	 */
	public static double func_181159_b(double y, double x) { // atan2
		return Math.atan2(y, x);
	}

	public static double func_191273_b(double n, double d) { // positiveModulo
		return (n % d + d) % d;
	}
}
