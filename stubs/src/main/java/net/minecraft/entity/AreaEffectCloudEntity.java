// Stand-in for the game's lingering effect cloud: a radius and duration; every few ticks its potion
// effects go to the living entities inside, and it is gone when its time is up.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.World;

public class AreaEffectCloudEntity extends Entity {
	private final List<EffectInstance> effects = new ArrayList<>();
	private float radius = 3f;
	private int duration = 600, waitTime = 20, reapplicationDelay = 20;
	private LivingEntity owner;

	public AreaEffectCloudEntity(EntityType<? extends AreaEffectCloudEntity> type, World world) {
		super(type, world);
		field_70145_X = true;
	}

	public AreaEffectCloudEntity(World world, double x, double y, double z) {
		this(EntityType.field_200788_b, world);
		func_70107_b(x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
			return;
		if (field_70173_aa >= waitTime + duration) {
			func_70106_y();
			return;
		}
		if (field_70173_aa >= waitTime && field_70173_aa % 5 == 0)
			for (LivingEntity e : field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ().func_72314_b(radius, 0, radius), x -> true)) {
				double dx = e.func_226277_ct_() - func_226277_ct_(), dz = e.func_226281_cx_() - func_226281_cx_();
				if (dx * dx + dz * dz <= radius * radius)
					for (EffectInstance i : effects)
						e.func_195064_c(new EffectInstance(i.func_188419_a(), i.func_76459_b() / 4, i.func_76458_c()));
			}
	}
}
