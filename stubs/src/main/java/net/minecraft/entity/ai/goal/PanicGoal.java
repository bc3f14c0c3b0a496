// Stand-in for the game's panic goal: when hurt by someone or burning, runs to a random spot nearby.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.vector.Vector3d;

public class PanicGoal extends Goal {
	protected final CreatureEntity field_190262_a; // creature
	protected final double field_75265_b; // speed
	protected double field_75266_c, field_75263_d, field_75264_e; // randPosX, Y, Z

	public PanicGoal(CreatureEntity creature, double speed) {
		this.field_190262_a = creature;
		this.field_75265_b = speed;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		if (field_190262_a.func_70643_av() == null && !field_190262_a.func_70027_ad())
			return false;
		// When burning, the game's goal first looks for water within 5 blocks to run to; this stub
		// goes straight to a random spot.
		return func_190863_f();
	}

	protected boolean func_190863_f() { // findRandomPosition
		Vector3d v = RandomPositionGenerator.func_75463_a(field_190262_a, 5, 4);
		if (v == null)
			return false;
		field_75266_c = v.field_72450_a;
		field_75263_d = v.field_72448_b;
		field_75264_e = v.field_72449_c;
		return true;
	}

	@Override
	public void func_75249_e() {
		field_190262_a.func_70661_as().func_75492_a(field_75266_c, field_75263_d, field_75264_e, field_75265_b);
	}

	@Override
	public boolean func_75253_b() {
		return !field_190262_a.func_70661_as().func_75500_f();
	}
}
