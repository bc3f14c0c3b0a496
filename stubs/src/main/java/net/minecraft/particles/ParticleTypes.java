// Stand-in for the game's vanilla particle types that the mod names (readable names as commonly mapped).
package net.minecraft.particles;

public class ParticleTypes {
	/** FLAME */
	public static final BasicParticleType field_197631_x = make("flame");
	/** ENCHANTED_HIT */
	public static final BasicParticleType field_197622_o = make("enchanted_hit");
	/** LAVA */
	public static final BasicParticleType field_197595_F = make("lava");
	/** LARGE_SMOKE */
	public static final BasicParticleType field_197594_E = make("large_smoke");
	/** PORTAL */
	public static final BasicParticleType field_197599_J = make("portal");
	/** HAPPY_VILLAGER */
	public static final BasicParticleType field_197632_y = make("happy_villager");
	/** SPLASH */
	public static final BasicParticleType field_197607_R = make("splash");
	/** CLOUD */
	public static final BasicParticleType field_197613_f = make("cloud");
	/** SOUL_FIRE_FLAME */
	public static final BasicParticleType field_239811_B_ = make("soul_fire_flame");
	/** ANGRY_VILLAGER */
	public static final BasicParticleType field_197609_b = make("angry_villager");
	/** EXPLOSION */
	public static final BasicParticleType field_197627_t = make("explosion");
	/** EXPLOSION_EMITTER */
	public static final BasicParticleType field_197626_s = make("explosion_emitter");
	/** CAMPFIRE_COSY_SMOKE */
	public static final BasicParticleType field_218417_ae = make("campfire_cosy_smoke");
	/** ENCHANT */
	public static final BasicParticleType field_197623_p = make("enchant");
	/** FALLING_WATER */
	public static final BasicParticleType field_218425_n = make("falling_water");
	/** FIREWORK */
	public static final BasicParticleType field_197629_v = make("firework");
	/** CAMPFIRE_SIGNAL_SMOKE */
	public static final BasicParticleType field_218418_af = make("campfire_signal_smoke");
	/** DRIPPING_WATER */
	public static final BasicParticleType field_197618_k = make("dripping_water");
	/** DRIPPING_LAVA */
	public static final BasicParticleType field_197617_j = make("dripping_lava");
	/** SMOKE */
	public static final BasicParticleType field_197601_L = make("smoke");
	public static final BasicParticleType field_197633_z = make("heart");
	/** ASH */
	public static final BasicParticleType field_239813_am_ = make("ash");

	private static BasicParticleType make(String name) {
		// Every type is made with alwaysShow false, while the game builds some, such as
		// explosion_emitter, with true.
		BasicParticleType t = new BasicParticleType(false);
		// This only names the type, whereas the game's ParticleTypes also adds each type to the
		// particle registry as it creates it.
		t.setRegistryName("minecraft", name);
		return t;
	}

	/** every vanilla type above, for the host to register */
	public static BasicParticleType[] all() {
		return new BasicParticleType[]{field_197631_x, field_197595_F, field_197594_E, field_197599_J, field_197632_y, field_197607_R, field_197613_f, field_239811_B_, field_197609_b, field_197627_t, field_197626_s, field_218417_ae, field_197623_p, field_218425_n, field_197629_v, field_218418_af, field_197618_k, field_197617_j, field_197601_L, field_197633_z, field_197622_o, field_239813_am_};
	}
}
