// Stand-in for the game's walking navigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * This adds nothing to the base, whereas the game's version plans walking routes.
 */
public class GroundPathNavigator extends PathNavigator {
	private boolean breakDoors;

	public GroundPathNavigator(MobEntity entity, World world) {
		super(entity, world);
	}

}
