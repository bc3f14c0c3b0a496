// Stand-in for the game's zombie: an undead monster with its stock goals and reinforcement attribute.
package net.minecraft.entity.monster;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
	public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_184651_r() {
		field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8f));
		field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
		func_175456_n();
	}

	protected void func_175456_n() { // applyEntityAI
		// The game's zombie uses its own attack goal, walks through villages and also targets
		// villagers, iron golems and turtles.
		field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0, false));
		field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0));
		// The game passes the zombified piglin class here instead.
		field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(ZombieEntity.class));
		field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(Attributes.field_233819_b_).func_111128_a(35);
		func_110148_a(Attributes.field_233821_d_).func_111128_a(0.23);
		func_110148_a(Attributes.field_233823_f_).func_111128_a(3);
		func_110148_a(Attributes.field_233826_i_).func_111128_a(2);
		func_110140_aT().func_111150_b(Attributes.field_233829_l_);
	}

	@Override
	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223223_b_;
	}
}
