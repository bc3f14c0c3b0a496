// Stand-in for the game's follow goal: walks after a nearby mob of another kind, stopping at a distance.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
	private final MobEntity entity;
	private MobEntity followingEntity;
	private final double speedModifier;
	private final float stopDistance, areaSize;
	private int timeToRecalcPath;

	public FollowMobGoal(MobEntity mob, double speed, float stopDistance, float areaSize) {
		this.entity = mob;
		this.speedModifier = speed;
		this.stopDistance = stopDistance;
		this.areaSize = areaSize;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		for (MobEntity m : entity.field_70170_p.func_175647_a(MobEntity.class, entity.func_174813_aQ().func_186662_g(areaSize), x -> true))
			if (m != entity && m.getClass() != entity.getClass() && !m.func_82150_aj()) {
				followingEntity = m;
				return true;
			}
		return false;
	}

	@Override
	public boolean func_75253_b() {
		return followingEntity != null && followingEntity.func_70089_S() && !entity.func_70661_as().func_75500_f()
				&& entity.func_70068_e(followingEntity) > stopDistance * stopDistance;
	}

	@Override
	public void func_75249_e() {
		// The game also sets the water path cost to zero here and restores it on reset; this stub
		// leaves path costs alone.
		timeToRecalcPath = 0;
	}

	@Override
	public void func_75251_c() {
		followingEntity = null;
		entity.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		if (followingEntity == null)
			return;
		entity.func_70671_ap().func_75651_a(followingEntity, 10f, entity.func_70646_bf());
		if (--timeToRecalcPath <= 0) {
			timeToRecalcPath = 10;
			if (entity.func_70068_e(followingEntity) > stopDistance * stopDistance)
				entity.func_70661_as().func_75497_a(followingEntity, speedModifier);
			else
				entity.func_70661_as().func_75499_g();
		}
	}
}
