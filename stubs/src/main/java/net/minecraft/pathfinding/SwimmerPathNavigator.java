// Stand-in for the game's swimming navigator: the target height counts, as for flyers.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean reached(double dx, double dy, double dz) {
		double w = Math.max(0.5, field_75515_a.func_213311_cf() / 2);
		return dx * dx + dy * dy + dz * dz < w * w;
	}
}
