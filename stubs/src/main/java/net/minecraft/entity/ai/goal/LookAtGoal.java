// Stand-in for the game's watch goal: now and then looks at the closest entity of a class in range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	protected final MobEntity field_75332_b; // entity
	protected Entity field_75334_a; // closestEntity
	protected final float field_75333_c; // maxDistance
	private int lookTime;
	protected final float field_75331_e; // chance
	protected final Class<? extends LivingEntity> field_75329_f; // watchedClass

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float maxDistance) {
		this(mob, watched, maxDistance, 0.02f);
	}

	public LookAtGoal(MobEntity mob, Class<? extends LivingEntity> watched, float maxDistance, float chance) {
		this.field_75332_b = mob;
		this.field_75329_f = watched;
		this.field_75333_c = maxDistance;
		this.field_75331_e = chance;
		func_220684_a(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75332_b.func_70681_au().nextFloat() >= field_75331_e)
			return false;
		if (field_75332_b.func_70638_az() != null)
			field_75334_a = field_75332_b.func_70638_az();
		double best = Double.MAX_VALUE;
		// An attack target found above is kept and the box is searched only when there is none;
		// the game searches every time, replacing it, and finds players by its nearest-player
		// lookup.
		if (field_75334_a == null)
			for (LivingEntity e : field_75332_b.field_70170_p.func_175647_a(field_75329_f,
					field_75332_b.func_174813_aQ().func_72314_b(field_75333_c, 3, field_75333_c), x -> true)) {
				double d = field_75332_b.func_70068_e(e);
				if (e != field_75332_b && d < best) {
					best = d;
					field_75334_a = e;
				}
			}
		return field_75334_a != null;
	}

	@Override
	public boolean func_75253_b() {
		return field_75334_a.func_70089_S() && field_75332_b.func_70068_e(field_75334_a) <= field_75333_c * field_75333_c && lookTime > 0;
	}

	@Override
	public void func_75249_e() {
		lookTime = 40 + field_75332_b.func_70681_au().nextInt(40);
	}

	@Override
	public void func_75251_c() {
		field_75334_a = null;
	}

	@Override
	public void func_75246_d() {
		field_75332_b.func_70671_ap().func_75650_a(field_75334_a.func_226277_ct_(), field_75334_a.func_226280_cw_(), field_75334_a.func_226281_cx_(), 10f, 40f);
		--lookTime;
	}
}
