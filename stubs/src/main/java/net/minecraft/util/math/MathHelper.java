// Stand-in for the game's maths helpers (same results as the game's formulas).
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static float func_76126_a(float v) { // sin
		return (float) Math.sin(v);
	}

	public static float func_76134_b(float v) { // cos
		return (float) Math.cos(v);
	}

	public static float func_76129_c(float v) { // sqrt
		return (float) Math.sqrt(v);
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

	public static long func_76124_d(double v) { // lfloor
		return (long) Math.floor(v);
	}

	public static int func_76123_f(float v) { // ceil
		return (int) Math.ceil(v);
	}

	public static int func_76143_f(double v) { // ceil
		return (int) Math.ceil(v);
	}

	public static float func_76135_e(float v) { // abs
		return Math.abs(v);
	}

	public static int func_76130_a(int v) { // abs
		return Math.abs(v);
	}

	public static int func_76125_a(int v, int min, int max) { // clamp
		return v < min ? min : Math.min(v, max);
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

	public static double func_76138_g(double v) { // wrapDegrees
		double d = v % 360.0D;
		if (d >= 180.0D)
			d -= 360.0D;
		if (d < -180.0D)
			d += 360.0D;
		return d;
	}

	public static int func_188209_b(int v) { // wrapDegrees
		int i = v % 360;
		if (i >= 180)
			i -= 360;
		if (i < -180)
			i += 360;
		return i;
	}

	public static int func_76136_a(Random r, int min, int max) { // nextInt
		return min >= max ? min : r.nextInt(max - min + 1) + min;
	}

	public static float func_151240_a(Random r, float min, float max) { // nextFloat
		return min >= max ? min : r.nextFloat() * (max - min) + min;
	}

	public static double func_82716_a(Random r, double min, double max) { // nextDouble
		return min >= max ? min : r.nextDouble() * (max - min) + min;
	}

	public static float func_219799_g(float t, float a, float b) { // lerp
		return a + t * (b - a);
	}

	public static double func_219803_d(double t, double a, double b) { // lerp
		return a + t * (b - a);
	}

	public static double func_181159_b(double y, double x) { // atan2
		return Math.atan2(y, x);
	}

	public static int func_154354_b(int v, int m) { // roundUp
		if (m == 0)
			return 0;
		if (v == 0)
			return m;
		if (v < 0)
			m *= -1;
		int i = v % m;
		return i == 0 ? v : v + m - i;
	}

	public static double func_191273_b(double n, double d) { // positiveModulo
		return (n % d + d) % d;
	}

	public static int func_180183_b(float r, float g, float b) { // rgb
		return func_180181_b(func_76141_d(r * 255.0F), func_76141_d(g * 255.0F), func_76141_d(b * 255.0F));
	}

	public static int func_180181_b(int r, int g, int b) { // rgb
		return (r << 8 | g) << 8 | b;
	}

	public static int func_76137_a(int a, int b) { // intFloorDiv
		return Math.floorDiv(a, b);
	}
}
