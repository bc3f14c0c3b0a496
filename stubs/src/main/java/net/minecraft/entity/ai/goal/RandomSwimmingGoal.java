// Stand-in for the game's swim-about goal: random spots in water.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class RandomSwimmingGoal extends RandomWalkingGoal {
	public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
		super(creature, speed, chance);
	}

	@Override
	protected Vector3d func_190864_f() {
		return RandomPositionGenerator.findInWater(field_75457_a, 10, 7);
	}
}
