// Stand-in for the game's list of mob attributes (later generation), with their defaults and ranges.
package net.minecraft.entity.ai.attributes;

/**
 * The game's list also holds the horse jump strength attribute, which this stub lacks.
 */
public class Attributes {
	public static final Attribute field_233818_a_ = new RangedAttribute("generic.max_health", 20, 1, 1024); // MAX_HEALTH
	public static final Attribute field_233819_b_ = new RangedAttribute("generic.follow_range", 32, 0, 2048); // FOLLOW_RANGE
	public static final Attribute field_233820_c_ = new RangedAttribute("generic.knockback_resistance", 0, 0, 1); // KNOCKBACK_RESISTANCE
	public static final Attribute field_233821_d_ = new RangedAttribute("generic.movement_speed", 0.7, 0, 1024); // MOVEMENT_SPEED
	public static final Attribute field_233822_e_ = new RangedAttribute("generic.flying_speed", 0.4, 0, 1024); // FLYING_SPEED
	public static final Attribute field_233823_f_ = new RangedAttribute("generic.attack_damage", 2, 0, 2048); // ATTACK_DAMAGE
	public static final Attribute field_233824_g_ = new RangedAttribute("generic.attack_knockback", 0, 0, 5); // ATTACK_KNOCKBACK
	public static final Attribute field_233825_h_ = new RangedAttribute("generic.attack_speed", 4, 0, 1024); // ATTACK_SPEED
	public static final Attribute field_233826_i_ = new RangedAttribute("generic.armor", 0, 0, 30); // ARMOR
	public static final Attribute field_233827_j_ = new RangedAttribute("generic.armor_toughness", 0, 0, 20); // ARMOR_TOUGHNESS
	public static final Attribute field_233828_k_ = new RangedAttribute("generic.luck", 0, -1024, 1024); // LUCK
	public static final Attribute field_233829_l_ = new RangedAttribute("zombie.spawn_reinforcements", 0, 0, 1); // ZOMBIE_SPAWN_REINFORCEMENTS
}
