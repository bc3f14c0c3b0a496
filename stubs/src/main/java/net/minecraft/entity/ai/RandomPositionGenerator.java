// Stand-in for the game's random walk target finder: a random spot near the mob where it can stand
// (air with a block below), or in water for swimmers, or in the air for flyers.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class RandomPositionGenerator {
	public static Vec3d func_75463_a(CreatureEntity e, int xz, int y) { // findRandomTarget
		return find(e, xz, y, null, false);
	}

	public static Vec3d func_191377_b(CreatureEntity e, int xz, int y) { // getLandPos
		return find(e, xz, y, null, false);
	}

	public static Vec3d func_75461_b(CreatureEntity e, int xz, int y, Vector3d away) { // findRandomTargetBlockAwayFrom
		return find(e, xz, y, e.func_213303_ch().func_178788_d(away), false);
	}

	public static Vec3d findInWater(CreatureEntity e, int xz, int y) {
		return find(e, xz, y, null, true);
	}

	private static Vec3d find(CreatureEntity e, int xz, int yRange, Vector3d dir, boolean water) {
		World w = e.field_70170_p;
		Random r = e.func_70681_au();
		BlockPos base = e.func_233580_cy_();
		// Unlike the game, this stub returns the first spot that fits. The game weighs all ten
		// tries by the mob's path weight and home range and keeps the best.
		for (int tries = 0; tries < 10; tries++) {
			int dx = r.nextInt(2 * xz + 1) - xz, dy = r.nextInt(2 * yRange + 1) - yRange, dz = r.nextInt(2 * xz + 1) - xz;
			if (dir != null && dx * dir.field_72450_a + dz * dir.field_72449_c < 0) {
				dx = -dx;
				dz = -dz;
			}
			BlockPos p = base.func_177982_a(dx, dy, dz);
			if (water) {
				if (e.func_70090_H() ? !w.func_204610_c(p).func_206888_e() : true)
					return new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
				continue;
			}
			if (e.func_189652_ae() && w.func_175623_d(p))
				return new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
			for (int k = 0; k < 2 * yRange + 1; k++, p = p.func_177977_b())
				if (w.func_175623_d(p) && !w.func_175623_d(p.func_177977_b()) && e.func_180484_a(p) >= 0)
					return new Vec3d(p.func_177958_n() + 0.5, p.func_177956_o(), p.func_177952_p() + 0.5);
		}
		return null;
	}
}
