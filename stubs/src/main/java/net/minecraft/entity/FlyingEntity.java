// Stand-in for the game's flying mob: takes no fall damage.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class FlyingEntity extends MobEntity {
	protected FlyingEntity(EntityType<? extends FlyingEntity> type, World world) {
		super(type, world);
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	public boolean func_70617_f_() {
		return false;
	}
}
