// Stand-in for the game's vanilla effects that the mod names; regeneration, poison and saturation act.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;

public class Effects {
	/** SPEED */
	public static final Effect field_76424_c = make("speed", EffectType.BENEFICIAL, 8171462);
	/** SLOWNESS */
	public static final Effect field_76421_d = make("slowness", EffectType.HARMFUL, 5926017);
	/** STRENGTH */
	public static final Effect field_76420_g = make("strength", EffectType.BENEFICIAL, 9643043);
	/** JUMP_BOOST */
	public static final Effect field_76430_j = make("jump_boost", EffectType.BENEFICIAL, 2293580);
	/** REGENERATION: heals 1 every 50 ticks >> amplifier */
	public static final Effect field_76428_l = new Effect(EffectType.BENEFICIAL, 13458603) {
		public void func_76394_a(LivingEntity e, int amp) {
			if (e.func_110143_aJ() < e.func_110138_aP())
				e.func_70691_i(1.0F);
		}

		public boolean func_76397_a(int duration, int amp) {
			int k = 50 >> amp;
			return k <= 0 || duration % k == 0;
		}
	}.setRegistryName("minecraft", "regeneration");
	/** RESISTANCE */
	public static final Effect field_76429_m = make("resistance", EffectType.BENEFICIAL, 10044730);
	/** FIRE_RESISTANCE */
	public static final Effect field_76426_n = make("fire_resistance", EffectType.BENEFICIAL, 14981690);
	/** WATER_BREATHING */
	public static final Effect field_76427_o = make("water_breathing", EffectType.BENEFICIAL, 3035801);
	/** POISON: 1 magic damage every 25 ticks >> amplifier, never below 1 health */
	public static final Effect field_76436_u = new Effect(EffectType.HARMFUL, 5149489) {
		public void func_76394_a(LivingEntity e, int amp) {
			if (e.func_110143_aJ() > 1.0F)
				e.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}

		public boolean func_76397_a(int duration, int amp) {
			int k = 25 >> amp;
			return k <= 0 || duration % k == 0;
		}
	}.setRegistryName("minecraft", "poison");
	/** HEALTH_BOOST */
	public static final Effect field_180152_w = make("health_boost", EffectType.BENEFICIAL, 16284963);
	/** SATURATION: feeds a player each tick */
	public static final Effect field_76443_y = new Effect(EffectType.BENEFICIAL, 16262179) {
		public void func_76394_a(LivingEntity e, int amp) {
			if (!e.field_70170_p.field_72995_K && e instanceof PlayerEntity)
				((PlayerEntity) e).func_71024_bL().func_75122_a(amp + 1, 1.0F);
		}

		public boolean func_76397_a(int duration, int amp) {
			return duration >= 1;
		}

		public boolean func_76403_b() {
			return true;
		}
	}.setRegistryName("minecraft", "saturation");
	/** LUCK */
	public static final Effect field_188425_z = make("luck", EffectType.BENEFICIAL, 3381504);
	/** WEAKNESS */
	public static final Effect field_76437_t = make("weakness", EffectType.HARMFUL, 4738376);
	/** HUNGER */
	public static final Effect field_76438_s = make("hunger", EffectType.HARMFUL, 5797459);
	/** ABSORPTION */
	public static final Effect field_76444_x = make("absorption", EffectType.BENEFICIAL, 2445989);
	/** GLOWING */
	public static final Effect field_188423_x = make("glowing", EffectType.NEUTRAL, 9740385);
	/** LEVITATION */
	public static final Effect field_188424_y = make("levitation", EffectType.HARMFUL, 13565951);

	/**
	 * This gives a plain Effect that does nothing when ticked and carries no attribute modifier,
	 * so speed, strength and hunger change nothing here, unlike in the game.
	 */
	private static Effect make(String name, EffectType type, int color) {
		return new Effect(type, color).setRegistryName("minecraft", name);
	}

	/** every vanilla effect above, for the host to register */
	public static Effect[] all() {
		return new Effect[]{field_76424_c, field_76421_d, field_76420_g, field_76430_j, field_76428_l, field_76429_m, field_76426_n,
				field_76427_o, field_76436_u, field_180152_w, field_76443_y, field_188425_z,
				field_76437_t, field_76438_s, field_76444_x, field_188423_x, field_188424_y};
	}
}
