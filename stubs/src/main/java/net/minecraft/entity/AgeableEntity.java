// Stand-in for the game's ageable creature: a growing age below zero is a child, growing up each tick.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends CreatureEntity {
	protected int field_175504_a; // growingAge

	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && func_70089_S()) {
			if (field_175504_a < 0)
				++field_175504_a;
			else if (field_175504_a > 0)
				--field_175504_a;
		}
	}
}
