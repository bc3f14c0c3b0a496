// Stand-in for the game's flee goal: when an entity of the class comes near, runs to a spot away from it.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a; // entity
	private final double farSpeed, nearSpeed;
	protected T field_75376_d; // avoidTarget
	protected final float field_179508_f; // avoidDistance
	protected final Class<T> field_181064_i; // classToAvoid
	private final Predicate<LivingEntity> avoidPredicate;
	private Vector3d fleeTo;

	public AvoidEntityGoal(CreatureEntity entity, Class<T> avoid, float distance, double farSpeed, double nearSpeed) {
		this(entity, avoid, e -> true, distance, farSpeed, nearSpeed, e -> true);
	}

	public AvoidEntityGoal(CreatureEntity entity, Class<T> avoid, Predicate<LivingEntity> targetPredicate, float distance, double farSpeed, double nearSpeed,
			Predicate<LivingEntity> predicate) {
		this.field_75380_a = entity;
		this.field_181064_i = avoid;
		this.avoidPredicate = targetPredicate.and(predicate);
		this.field_179508_f = distance;
		this.farSpeed = farSpeed;
		this.nearSpeed = nearSpeed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	public AvoidEntityGoal(CreatureEntity entity, Class<T> avoid, float distance, double farSpeed, double nearSpeed, Predicate<LivingEntity> predicate) {
		this(entity, avoid, e -> true, distance, farSpeed, nearSpeed, predicate);
	}

	@Override
	public boolean func_75250_a() {
		field_75376_d = null;
		double best = Double.MAX_VALUE;
		// Only the box bounds this search; the game also drops entities beyond the avoid distance.
		for (T e : field_75380_a.field_70170_p.func_175647_a(field_181064_i, field_75380_a.func_174813_aQ().func_72314_b(field_179508_f, 3, field_179508_f), x -> true)) {
			double d = field_75380_a.func_70068_e(e);
			if (e != field_75380_a && e.func_70089_S() && avoidPredicate.test(e) && d < best) {
				best = d;
				field_75376_d = e;
			}
		}
		if (field_75376_d == null)
			return false;
		fleeTo = RandomPositionGenerator.func_75461_b(field_75380_a, 16, 7, field_75376_d.func_213303_ch());
		// No path is built here; the game starts only when a path to the flee spot exists.
		return fleeTo != null && field_75376_d.func_195048_a(fleeTo) > best;
	}

	@Override
	public boolean func_75253_b() {
		return !field_75380_a.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		field_75380_a.func_70661_as().func_75492_a(fleeTo.field_72450_a, fleeTo.field_72448_b, fleeTo.field_72449_c, farSpeed);
	}

	@Override
	public void func_75251_c() {
		field_75376_d = null;
	}

	@Override
	public void func_75246_d() {
		if (field_75376_d != null)
			field_75380_a.func_70661_as().func_75489_a(field_75380_a.func_70068_e(field_75376_d) < 49 ? nearSpeed : farSpeed);
	}
}
