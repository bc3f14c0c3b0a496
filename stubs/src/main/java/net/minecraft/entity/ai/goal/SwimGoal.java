// Stand-in for the game's swim goal: in water or lava the mob keeps jumping to stay afloat.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
	private final MobEntity entity;

	public SwimGoal(MobEntity mob) {
		this.entity = mob;
		func_220684_a(EnumSet.of(Flag.JUMP));
		mob.func_70661_as().func_212239_d(true);
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70090_H() || entity.func_180799_ab();
	}

	@Override
	public void func_75246_d() {
		if (entity.func_70681_au().nextFloat() < 0.8f)
			entity.func_70683_ar().func_75660_a();
	}
}
