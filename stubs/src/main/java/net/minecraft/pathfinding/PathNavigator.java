// Stand-in for the game's path navigator: keeps the point the mob walks to and, each tick, hands it to
// the movement controller until the mob is there. Paths are straight lines; the movement itself stops
// at blocks in the way.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class PathNavigator {
	protected final MobEntity field_75515_a; // entity
	protected final World field_75513_b; // world
	protected Path field_75514_c; // currentPath
	protected double field_75511_d; // speed
	private double tx, ty, tz;
	private Entity targetEntity;
	private int stuckTicks;
	private Vector3d lastPos;
	private boolean canSwim;

	public PathNavigator(MobEntity entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) { // tryMoveToXYZ
		return func_75484_a(new Path(new BlockPos(x, y, z)), speed, x, y, z, null);
	}

	public boolean func_75497_a(Entity e, double speed) { // tryMoveToEntityLiving
		return func_75484_a(new Path(e.func_233580_cy_()), speed, e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_(), e);
	}

	public boolean func_75484_a(Path path, double speed) { // setPath
		if (path == null) {
			field_75514_c = null;
			return false;
		}
		BlockPos t = path.func_224770_k();
		return func_75484_a(path, speed, t.func_177958_n() + 0.5, t.func_177956_o(), t.func_177952_p() + 0.5, null);
	}

	private boolean func_75484_a(Path path, double speed, double x, double y, double z, Entity e) {
		field_75514_c = path;
		field_75511_d = speed;
		tx = x;
		ty = y;
		tz = z;
		targetEntity = e;
		stuckTicks = 0;
		// This always returns true because no route is searched, while the game refuses a target
		// it cannot reach.
		return true;
	}

	public void func_75489_a(double speed) { // setSpeed
		field_75511_d = speed;
	}

	public boolean func_75500_f() { // noPath
		return field_75514_c == null || field_75514_c.func_75879_b();
	}

	public void func_75499_g() { // clearPath
		field_75514_c = null;
		targetEntity = null;
	}

	public void func_212239_d(boolean b) { // setCanSwim
		// The flag is only stored here, whereas the game's navigator uses it to let paths go
		// through water.
		canSwim = b;
	}

	protected boolean reached(double dx, double dy, double dz) {
		double w = Math.max(0.5, field_75515_a.func_213311_cf() / 2);
		return dx * dx + dz * dz < w * w && Math.abs(dy) < 1.5;
	}

	public void func_75501_e() { // tick
		if (func_75500_f())
			return;
		// The stub chases the entity's current position every tick, while the game's path to an
		// entity stays fixed once it is made.
		if (targetEntity != null && targetEntity.func_70089_S()) {
			tx = targetEntity.func_226277_ct_();
			ty = targetEntity.func_226278_cu_();
			tz = targetEntity.func_226281_cx_();
		}
		double dx = tx - field_75515_a.func_226277_ct_(), dy = ty - field_75515_a.func_226278_cu_(), dz = tz - field_75515_a.func_226281_cx_();
		Vector3d pos = field_75515_a.func_213303_ch();
		if (lastPos != null && pos.func_72436_e(lastPos) < 1.0E-4 && ++stuckTicks > 60) {
			field_75514_c.finish();
			return;
		}
		lastPos = pos;
		if (reached(dx, dy, dz)) {
			field_75514_c.finish();
			return;
		}
		field_75515_a.func_70605_aq().func_75642_a(tx, ty, tz, field_75511_d);
	}
}
