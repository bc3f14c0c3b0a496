// Stand-in for the game's go-home goal: walks toward a village; worlds of the stand-in record no
// villages, so no spot is found.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class ReturnToVillageGoal extends RandomWalkingGoal {
	public ReturnToVillageGoal(CreatureEntity creature, double speed, boolean b) {
		super(creature, speed, 10);
	}

	@Override
	protected Vector3d func_190864_f() {
		return null;
	}
}
