// Stand-in for the game's ray trace result.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	protected final Vec3d field_72307_f; // hitResult

	protected RayTraceResult(Vector3d hit) {
		this.field_72307_f = Vec3d.of(hit);
	}

	public Vec3d func_216347_e() { // getHitVec
		return field_72307_f;
	}

	public abstract Type func_216346_c(); // getType
}
