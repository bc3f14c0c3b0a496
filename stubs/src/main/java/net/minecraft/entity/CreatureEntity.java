// Stand-in for the game's creature: a mob that weighs places to walk to.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
		super(type, world);
	}

	public float func_180484_a(BlockPos pos) { // getBlockPathWeight
		return func_205022_a(pos, field_70170_p);
	}

	public float func_205022_a(BlockPos pos, IWorldReader world) { // getBlockPathWeight
		return 0f;
	}

}
