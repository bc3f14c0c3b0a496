// Stand-in for the game's pose stack: keeps a stack of real 4x4 transforms that push, pop,
// translate, scale and rotate act on; nothing is drawn with it.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.util.math.vector.Quaternion;

public class MatrixStack {
	/** One level of the stack: a row-major 4x4 transform. */
	public static final class Entry {
		final float[] m;

		Entry(float[] m) {
			this.m = m;
		}

		/** Stand-in accessor: a copy of the transform, row-major. */
		public float[] pose() {
			return m.clone();
		}

	}

	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new Entry(new float[] { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 }));
	}

	private void mul(float[] r) {
		float[] m = stack.peek().m, o = new float[16];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				for (int k = 0; k < 4; k++)
					o[i * 4 + j] += m[i * 4 + k] * r[k * 4 + j];
		System.arraycopy(o, 0, m, 0, 16);
	}

	public void func_227861_a_(double x, double y, double z) { // translate
		mul(new float[] { 1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1 });
	}

	public void func_227862_a_(float x, float y, float z) { // scale
		mul(new float[] { x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1 });
	}

	public void func_227863_a_(Quaternion q) { // rotate
		float x = q.func_195889_a(), y = q.func_195891_b(), z = q.func_195893_c(), w = q.func_195894_d();
		mul(new float[] { 1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0, 2 * (x * y + z * w),
				1 - 2 * (x * x + z * z), 2 * (y * z - x * w), 0, 2 * (x * z - y * w), 2 * (y * z + x * w),
				1 - 2 * (x * x + y * y), 0, 0, 0, 0, 1 });
	}

	public void func_227860_a_() { // push
		stack.push(new Entry(stack.peek().m.clone()));
	}

	public void func_227865_b_() { // pop
		stack.pop();
	}

	public Entry func_227866_c_() { // getLast
		return stack.peek();
	}
}
