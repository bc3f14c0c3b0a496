// Stand-in for the game's arrow: flies with gravity, hits the first entity or block on its way (damage
// from its speed and damage value, knockback, arrowHit on living targets), sticks in blocks and can be
// picked up by a touching player as its pickup status allows.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Keeps the game's flight, damage and pickup arithmetic, but saves only inGround, pickup and
 * damage to NBT and leaves out the rest the game stores, such as shake, crit and the block the
 * arrow is stuck in.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public boolean field_70254_i; // inGround
	public AbstractArrowEntity.PickupStatus field_70251_a = PickupStatus.DISALLOWED; // pickupStatus
	public int field_70249_b; // arrowShake
	protected int field_184552_b; // timeInGround
	private int ticksInAir;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;
	private SoundEvent hitSound;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double d) { // setDamage
		damage = d;
	}

	public void func_70240_a(int k) { // setKnockbackStrength
		knockbackStrength = k;
	}

	public void func_70243_d(boolean b) { // setIsCritical
		critical = b;
	}

	protected abstract ItemStack func_184550_j(); // getArrowStack

	protected void func_184548_a(LivingEntity living) { // arrowHit
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			if (!field_70170_p.field_72995_K && ++field_184552_b >= 1200)
				func_70106_y();
			if (field_70170_p.func_175623_d(func_233580_cy_()) && field_70170_p.func_175623_d(new net.minecraft.util.math.BlockPos(func_213303_ch().func_178787_e(func_70040_Z().func_186678_a(0.1)))))
				field_70254_i = false;
			else
				return;
		}
		++ticksInAir;
		Vector3d m = func_213322_ci();
		if (!field_70170_p.field_72995_K) {
			RayTraceResult hit = traceMove(m);
			if (hit != null) {
				func_70227_a(hit);
				if (field_70128_L || field_70254_i)
					return;
			}
		}
		func_70107_b(func_226277_ct_() + m.field_72450_a, func_226278_cu_() + m.field_72448_b, func_226281_cx_() + m.field_72449_c);
		float h = MathHelper.func_76133_a(m.field_72450_a * m.field_72450_a + m.field_72449_c * m.field_72449_c);
		field_70177_z = (float) (MathHelper.func_181159_b(m.field_72450_a, m.field_72449_c) * (180D / Math.PI));
		field_70125_A = (float) (MathHelper.func_181159_b(m.field_72448_b, h) * (180D / Math.PI));
		double drag = func_70090_H() ? 0.6 : 0.99;
		m = m.func_186678_a(drag);
		if (!func_189652_ae())
			m = m.func_72441_c(0, -0.05, 0);
		func_213317_d(m);
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		super.func_213868_a(result);
		Entity target = result.func_216348_a();
		float speed = (float) Math.sqrt(func_213322_ci().func_189985_c());
		int dmg = MathHelper.func_76143_f(MathHelper.func_151237_a(speed * damage, 0, Integer.MAX_VALUE));
		if (critical)
			dmg = (int) Math.min(dmg + field_70146_Z.nextInt(dmg / 2 + 2), Integer.MAX_VALUE);
		Entity shooter = func_234616_v_();
		DamageSource src = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
		// Fire set here stays even when the attack then fails; in that case the game restores the
		// target's earlier fire ticks.
		if (func_70027_ad())
			target.func_70015_d(5);
		if (target.func_70097_a(src, dmg)) {
			if (target instanceof LivingEntity) {
				LivingEntity living = (LivingEntity) target;
				if (!field_70170_p.field_72995_K)
					living.func_85034_r(living.func_85035_bI() + 1);
				if (knockbackStrength > 0) {
					Vector3d k = func_213322_ci().func_216372_d(1, 0, 1).func_72432_b().func_186678_a(knockbackStrength * 0.6);
					if (k.func_189985_c() > 0)
						living.func_70024_g(k.field_72450_a, 0.1, k.field_72449_c);
				}
				func_184548_a(living);
			}
			// hitSound is never assigned here, so no hit sound plays; the game plays its arrow-hit
			// sound on every damaging hit.
			if (hitSound != null)
				func_184185_a(hitSound, 1f, 1.2f / (field_70146_Z.nextFloat() * 0.2f + 0.9f));
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
			field_70177_z += 180f;
			if (!field_70170_p.field_72995_K && func_213322_ci().func_189985_c() < 1.0E-7) {
				if (field_70251_a == PickupStatus.ALLOWED)
					func_70099_a(func_184550_j(), 0.1f);
				func_70106_y();
			}
		}
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		super.func_230299_a_(result);
		Vector3d hv = result.func_216347_e();
		// Sits exactly on the hit point with zero motion and no sound; the game backs the arrow
		// off 0.05 along its path, keeps the remaining motion and plays a ground-hit sound.
		func_70107_b(hv.field_72450_a, hv.field_72448_b, hv.field_72449_c);
		func_213317_d(Vec3d.field_186680_a);
		field_70254_i = true;
		field_70249_b = 7;
		func_70243_d(false);
	}

	/** onCollideWithPlayer: a stuck arrow goes into the inventory when its pickup status allows. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		if (field_70170_p.field_72995_K || !field_70254_i && !func_203047_q() || field_70249_b > 0)
			return;
		boolean ok = field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(func_184550_j())
				|| field_70251_a == PickupStatus.CREATIVE_ONLY && player.field_71075_bZ.field_75098_d;
		if (ok)
			func_70106_y();
	}

	public boolean func_203047_q() { // getNoClip
		return field_70145_X;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70249_b > 0)
			--field_70249_b;
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		nbt.func_74757_a("inGround", field_70254_i);
		nbt.func_74768_a("pickup", field_70251_a.ordinal());
		nbt.func_74780_a("damage", damage);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		field_70254_i = nbt.func_74767_n("inGround");
		field_70251_a = PickupStatus.func_188795_a(nbt.func_74762_e("pickup"));
		if (nbt.func_74764_b("damage"))
			damage = nbt.func_74769_h("damage");
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;

		public static PickupStatus func_188795_a(int ordinal) { // getByOrdinal
			return ordinal < 0 || ordinal >= values().length ? DISALLOWED : values()[ordinal];
		}
	}
}
