// Stand-in for the game's older attribute list: the same attribute objects as Attributes, so both
// generations read and write one value.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;

public class SharedMonsterAttributes {
	public static final Attribute field_111267_a = Attributes.field_233818_a_; // MAX_HEALTH
	public static final Attribute field_111263_d = Attributes.field_233821_d_; // MOVEMENT_SPEED
	public static final Attribute field_193334_e = Attributes.field_233822_e_; // FLYING_SPEED
	public static final Attribute field_111264_e = Attributes.field_233823_f_; // ATTACK_DAMAGE
	public static final Attribute field_188791_g = Attributes.field_233826_i_; // ARMOR
}
