// Stand-in for the game's flying navigator: the target height counts, so a flyer goes up and down to it.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class FlyingPathNavigator extends PathNavigator {
	public FlyingPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

	@Override
	protected boolean reached(double dx, double dy, double dz) {
		double w = Math.max(0.5, field_75515_a.func_213311_cf() / 2);
		return dx * dx + dy * dy + dz * dz < w * w;
	}

}
