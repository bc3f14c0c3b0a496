// Stand-in for the game's damage source: a damage type with its flags and the entities behind it.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j(); // IN_FIRE
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt"); // LIGHTNING_BOLT
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j(); // ON_FIRE
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h(); // DROWN
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m(); // STARVE
	public static final DamageSource field_76367_g = new DamageSource("cactus"); // CACTUS
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h(); // FALL
	public static final DamageSource field_188407_q = new DamageSource("flyIntoWall").func_76348_h(); // FLY_INTO_WALL
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i(); // OUT_OF_WORLD
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h(); // GENERIC
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p(); // MAGIC
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h(); // WITHER
	public static final DamageSource field_82728_o = new DamageSource("anvil"); // ANVIL

	public final String field_76373_n; // damageType
	/**
	 * Only unblockable, creative, absolute, fire and explosion have getters in this stub;
	 * projectile, difficultyScaled and magic are set but never read, whereas the game's class
	 * reads them through isProjectile, isDifficultyScaled and isMagicDamage.
	 */
	private boolean unblockable, creative, absolute, fire, projectile, difficultyScaled, magic, explosion;

	public DamageSource(String type) {
		this.field_76373_n = type;
	}

	public static DamageSource func_76358_a(LivingEntity mob) { // causeMobDamage
		return new EntityDamageSource("mob", mob);
	}

	public static DamageSource func_76365_a(PlayerEntity player) { // causePlayerDamage
		return new EntityDamageSource("player", player);
	}

	public static DamageSource func_76353_a(AbstractArrowEntity arrow, @Nullable Entity shooter) { // causeArrowDamage
		return new IndirectEntityDamageSource("arrow", arrow, shooter).func_76349_b();
	}

	public static DamageSource func_94539_a(@Nullable Explosion explosion) { // causeExplosionDamage
		return func_188405_b(explosion == null ? null : explosion.func_94613_c());
	}

	public static DamageSource func_188405_b(@Nullable LivingEntity entity) { // causeExplosionDamage
		return entity != null ? new EntityDamageSource("explosion.player", entity).func_76351_m().func_94540_d()
				: new DamageSource("explosion").func_76351_m().func_94540_d();
	}

	public DamageSource func_76349_b() { // setProjectile
		projectile = true;
		return this;
	}

	public boolean func_94541_c() { // isExplosion
		return explosion;
	}

	public DamageSource func_94540_d() { // setExplosion
		explosion = true;
		return this;
	}

	public boolean func_76363_c() { // isUnblockable
		return unblockable;
	}

	public boolean func_76357_e() { // canHarmInCreative
		return creative;
	}

	public boolean func_151517_h() { // isDamageAbsolute
		return absolute;
	}

	@Nullable
	public Entity func_76364_f() { // getImmediateSource
		return func_76346_g();
	}

	@Nullable
	public Entity func_76346_g() { // getTrueSource
		return null;
	}

	/**
	 * This stub only sets the flag; the game's version also sets the source's hunger damage to
	 * zero, and this stub does not track hunger damage at all.
	 */
	public DamageSource func_76348_h() { // setDamageBypassesArmor
		unblockable = true;
		return this;
	}

	public DamageSource func_76359_i() { // setDamageAllowedInCreativeMode
		creative = true;
		return this;
	}

	public DamageSource func_151518_m() { // setDamageIsAbsolute
		absolute = true;
		return this;
	}

	public DamageSource func_76361_j() { // setFireDamage
		fire = true;
		return this;
	}

	public DamageSource func_76351_m() { // setDifficultyScaled
		difficultyScaled = true;
		return this;
	}

	public boolean func_76347_k() { // isFireDamage
		return fire;
	}

	public String func_76355_l() { // getDamageType
		return field_76373_n;
	}

	public DamageSource func_82726_p() { // setMagicDamage
		magic = true;
		return this;
	}

	public boolean func_180136_u() { // isCreativePlayer
		Entity e = func_76346_g();
		return e instanceof PlayerEntity && ((PlayerEntity) e).field_71075_bZ.field_75098_d;
	}

	@Override
	public String toString() {
		return "DamageSource[" + field_76373_n + "]";
	}
}
