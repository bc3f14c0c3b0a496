// Stand-in for the game's projectile base: the shooter, shooting along a direction, and the hit
// dispatch to onEntityHit / onBlockHit.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Gives projectiles a shooter, aimed shooting and hit dispatch, with its own traceMove in place of
 * the game's ray trace.
 */
public abstract class ProjectileEntity extends Entity {
	private UUID ownerId;
	private Entity owner;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(@Nullable Entity shooter) { // setShooter
		owner = shooter;
		ownerId = shooter == null ? null : shooter.func_110124_au();
	}

	@Nullable
	public Entity func_234616_v_() { // getShooter
		// Returns only the held reference; when that reference is unset on a server world, the
		// game also looks the shooter up by its stored UUID.
		return owner;
	}

	@Nullable
	public Entity func_212360_k() { // getShooter (older)
		return func_234616_v_();
	}

	/** shoot: flies along the direction at the velocity, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d v = new Vec3d(x, y, z).func_72432_b()
				.func_72441_c(field_70146_Z.nextGaussian() * 0.0075 * inaccuracy, field_70146_Z.nextGaussian() * 0.0075 * inaccuracy,
						field_70146_Z.nextGaussian() * 0.0075 * inaccuracy)
				.func_186678_a(velocity);
		func_213317_d(v);
		float h = MathHelper.func_76133_a(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
		field_70177_z = field_70126_B = (float) (MathHelper.func_181159_b(v.field_72450_a, v.field_72449_c) * (180D / Math.PI));
		field_70125_A = field_70127_C = (float) (MathHelper.func_181159_b(v.field_72448_b, h) * (180D / Math.PI));
	}

	/** onImpact: sends the hit to the entity or block handler. */
	protected void func_70227_a(RayTraceResult result) {
		if (result.func_216346_c() == RayTraceResult.Type.ENTITY)
			func_213868_a((EntityRayTraceResult) result);
		else if (result.func_216346_c() == RayTraceResult.Type.BLOCK)
			func_230299_a_((BlockRayTraceResult) result);
	}

	protected void func_213868_a(EntityRayTraceResult result) { // onEntityHit
	}

	protected void func_230299_a_(BlockRayTraceResult result) { // onBlockHit
	}

	protected boolean func_230298_a_(Entity e) { // canHitEntity
		return e != this && e.func_70089_S() && e.func_70067_L() && !(e == owner && field_70173_aa < 5) && !e.func_175149_v();
	}

	/** The first hit along this tick's movement: an entity in the swept box, else the first solid block. */
	protected RayTraceResult traceMove(Vector3d motion) {
		Vector3d start = func_213303_ch(), end = start.func_178787_e(motion);
		Entity best = null;
		double bestD = Double.MAX_VALUE;
		// Picks the nearest collidable entity in the swept box by centre distance and checks
		// blocks every 0.1 along the path, unlike the game's exact ray and box intersection.
		for (Entity e : field_70170_p.func_175674_a(this, func_174813_aQ().func_216361_a(motion).func_186662_g(0.3), this::func_230298_a_)) {
			double d = e.func_70068_e(this);
			if (d < bestD) {
				bestD = d;
				best = e;
			}
		}
		double len = Math.sqrt(motion.func_189985_c());
		net.minecraft.util.math.BlockPos hitPos = null;
		double hitT = 2;
		for (double t = 0; t <= len; t += 0.1) {
			Vector3d p = start.func_178787_e(motion.func_186678_a(len == 0 ? 0 : t / len));
			net.minecraft.util.math.BlockPos bp = new net.minecraft.util.math.BlockPos(p);
			if (!field_70170_p.func_175623_d(bp) && !field_70170_p.func_180495_p(bp).func_196952_d(field_70170_p, bp).func_197766_b()) {
				hitPos = bp;
				hitT = len == 0 ? 0 : t / len;
				break;
			}
		}
		if (best != null && (hitPos == null || Math.sqrt(bestD) <= hitT * len + 0.5))
			return new EntityRayTraceResult(best, best.func_213303_ch());
		if (hitPos != null) {
			Vector3d hv = start.func_178787_e(motion.func_186678_a(hitT));
			return new BlockRayTraceResult(hv, net.minecraft.util.Direction.func_176737_a((float) -motion.field_72450_a, (float) -motion.field_72448_b, (float) -motion.field_72449_c), hitPos,
					false);
		}
		return null;
	}
}
