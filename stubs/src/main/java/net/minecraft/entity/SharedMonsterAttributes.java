// Stand-in for the game's older attribute list: the same attribute objects as Attributes, so both
// generations read and write one value.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;

public class SharedMonsterAttributes {
	public static final Attribute field_111267_a = Attributes.field_233818_a_; // MAX_HEALTH
	public static final Attribute field_111265_b = Attributes.field_233819_b_; // FOLLOW_RANGE
	public static final Attribute field_111266_c = Attributes.field_233820_c_; // KNOCKBACK_RESISTANCE
	public static final Attribute field_111263_d = Attributes.field_233821_d_; // MOVEMENT_SPEED
	public static final Attribute field_193334_e = Attributes.field_233822_e_; // FLYING_SPEED
	public static final Attribute field_111264_e = Attributes.field_233823_f_; // ATTACK_DAMAGE
	public static final Attribute field_221120_g = Attributes.field_233824_g_; // ATTACK_KNOCKBACK
	public static final Attribute field_188790_f = Attributes.field_233825_h_; // ATTACK_SPEED
	public static final Attribute field_188791_g = Attributes.field_233826_i_; // ARMOR
	public static final Attribute field_189429_h = Attributes.field_233827_j_; // ARMOR_TOUGHNESS
	public static final Attribute field_188792_h = Attributes.field_233828_k_; // LUCK
}
