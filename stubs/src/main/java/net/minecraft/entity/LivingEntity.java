// Stand-in for the game's living entity: health from the attribute map, damage with armour and
// invulnerability frames, death with drops, potion effects, equipment, item use and simple movement,
// calling the overrides (livingTick, onDeath, dropSpecialItems, sounds, fall) as the game would.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnMobPacket;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private float health;
	private final Map<Effect, EffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private final Map<EquipmentSlotType, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlotType.class);
	public int field_70737_aN; // hurtTime
	public int field_70738_aO; // maxHurtTime
	public int field_70725_aQ; // deathTime
	public float field_70759_as, field_70758_at; // rotationYawHead, prevRotationYawHead
	public float field_70761_aq, field_70760_ar; // renderYawOffset, prevRenderYawOffset
	public float field_70721_aZ, field_184618_aE, field_184619_aG; // limbSwingAmount, prevLimbSwingAmount, limbSwing
	public float field_70747_aH = 0.02f; // jumpMovementFactor
	public float field_70702_br, field_70701_bs, field_191988_bg; // moveStrafing, moveVertical, moveForward
	protected boolean field_70703_bu; // isJumping
	protected boolean field_70729_aU; // dead
	protected int field_70718_bc; // recentlyHit
	protected PlayerEntity field_70717_bb; // attackingPlayer
	protected float field_110153_bc; // lastDamage
	public int field_70771_an = 20; // maxHurtResistantTime
	private LivingEntity revengeTarget;
	private int revengeTimer;
	private Entity lastAttackedEntity;
	private float aiMoveSpeed, absorption;
	private int arrowCount;
	private Hand activeHand;
	private ItemStack activeItemStack = ItemStack.field_190927_a;
	private int activeItemStackUseCount;
	public boolean field_82175_bq; // isSwingInProgress
	public Hand field_184622_au; // swingingHand

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		@SuppressWarnings("unchecked")
		AttributeModifierMap defaults = type == null ? null : GlobalEntityTypeAttributes.func_233835_a_((EntityType<? extends LivingEntity>) type);
		attributes = new AttributeModifierManager(defaults) {
			@Override
			protected void onChanged(ModifiableAttributeInstance i) {
				if (i.func_111123_a() == Attributes.field_233818_a_ && health > i.func_111126_e())
					health = (float) i.func_111126_e();
			}
		};
		func_110147_ax();
		health = func_110138_aP();
		field_70177_z = (float) (Math.random() * 360);
		field_70759_as = field_70177_z;
	}

	/** registerAttributes (older generation): adds the base attributes; subclasses add and set theirs. */
	protected void func_110147_ax() {
		for (Attribute a : new Attribute[] { Attributes.field_233818_a_, Attributes.field_233820_c_, Attributes.field_233821_d_, Attributes.field_233826_i_,
				Attributes.field_233827_j_, ForgeMod.SWIM_SPEED.get(), ForgeMod.NAMETAG_DISTANCE.get(), ForgeMod.ENTITY_GRAVITY.get() })
			attributes.func_111150_b(a);
	}

	/** registerAttributes (later generation): the base map every living type starts from. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233820_c_)
				.func_233814_a_(Attributes.field_233821_d_).func_233814_a_(Attributes.field_233826_i_).func_233814_a_(Attributes.field_233827_j_)
				.func_233814_a_(ForgeMod.SWIM_SPEED.get()).func_233814_a_(ForgeMod.NAMETAG_DISTANCE.get()).func_233814_a_(ForgeMod.ENTITY_GRAVITY.get());
	}

	public AbstractAttributeMap func_110140_aT() { // getAttributes (older)
		return attributes;
	}

	public ModifiableAttributeInstance func_110148_a(Attribute a) { // getAttribute
		return attributes.func_111151_a(a);
	}

	public double func_233637_b_(Attribute a) { // getAttributeValue
		return attributes.func_233795_c_(a);
	}

	// ---------- health ----------
	public float func_110143_aJ() { // getHealth
		return health;
	}

	public void func_70606_j(float h) { // setHealth
		health = MathHelper.func_76131_a(h, 0f, func_110138_aP());
	}

	public final float func_110138_aP() { // getMaxHealth
		ModifiableAttributeInstance i = func_110148_a(Attributes.field_233818_a_);
		return i == null ? 20f : (float) i.func_111126_e();
	}

	public void func_70691_i(float amount) { // heal
		if (health > 0)
			func_70606_j(health + amount);
	}

	public void func_110149_m(float a) { // setAbsorptionAmount
		absorption = Math.max(0, a);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0;
	}

	public int func_85035_bI() { // getArrowCountInEntity
		return arrowCount;
	}

	public void func_85034_r(int n) { // setArrowCountInEntity
		arrowCount = n;
	}

	// ---------- damage and death ----------
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// This stub has no shield blocking, no totem check before death and no Forge attack, hurt
		// or damage events. The game has all of these, so a totem never saves the entity here.
		if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0)
			return false;
		if (source.func_76347_k() && func_70644_a(net.minecraft.potion.Effects.field_76426_n))
			return false;
		boolean fullHit = true;
		if (field_70172_ad > field_70771_an / 2f) {
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
			fullHit = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = field_70771_an;
			func_70665_d(source, amount);
			field_70737_aN = field_70738_aO = 10;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity)
			func_70604_c((LivingEntity) attacker);
		if (attacker instanceof PlayerEntity) {
			field_70718_bc = 100;
			field_70717_bb = (PlayerEntity) attacker;
		}
		if (fullHit && attacker != null) {
			double dx = attacker.func_226277_ct_() - func_226277_ct_(), dz = attacker.func_226281_cx_() - func_226281_cx_();
			if (dx * dx + dz * dz > 1.0E-4)
				func_233627_a_(0.4f, dx, dz);
		}
		if (health <= 0) {
			SoundEvent s = func_184615_bR();
			if (s != null)
				func_184185_a(s, func_70599_aP(), func_70647_i());
			func_70645_a(source);
		} else if (fullHit) {
			SoundEvent s = func_184601_bQ(source);
			if (s != null)
				func_184185_a(s, func_70599_aP(), func_70647_i());
		}
		return true;
	}

	/** damageEntity: armour and resistance, then absorption, then health. */
	protected void func_70665_d(DamageSource source, float amount) {
		if (func_180431_b(source))
			return;
		amount = func_70655_b(source, amount);
		amount = func_70672_c(source, amount);
		float left = Math.max(amount - absorption, 0);
		func_110149_m(absorption - (amount - left));
		if (left != 0)
			func_70606_j(health - left);
	}

	/**
	 * Armour pieces are never damaged in this stub. In the game the same calculation also wears
	 * down the worn armour when the source is blockable.
	 */
	protected float func_70655_b(DamageSource source, float amount) { // applyArmorCalculations
		if (source.func_76363_c())
			return amount;
		float armor = (float) func_233637_b_(Attributes.field_233826_i_), tough = (float) func_233637_b_(Attributes.field_233827_j_);
		float f = 2 + tough / 4;
		float g = MathHelper.func_76131_a(armor - amount / f, armor * 0.2f, 20f);
		return amount * (1 - g / 25f);
	}

	/**
	 * This stub stops after Resistance. The game then also lowers the damage by the protection
	 * enchantments on the equipment, so enchanted armour gives no extra cover here.
	 */
	protected float func_70672_c(DamageSource source, float amount) { // applyPotionDamageCalculations
		if (source.func_151517_h())
			return amount;
		EffectInstance r = func_70660_b(net.minecraft.potion.Effects.field_76429_m);
		if (r != null && source != DamageSource.field_76380_i)
			amount = Math.max(amount * (25 - (r.func_76458_c() + 1) * 5) / 25f, 0);
		return amount;
	}

	public void func_233627_a_(float strength, double ratioX, double ratioZ) { // applyKnockback
		strength *= 1 - func_233637_b_(Attributes.field_233820_c_);
		if (strength <= 0)
			return;
		Vector3d m = func_213322_ci();
		Vector3d k = new Vec3d(ratioX, 0, ratioZ).func_72432_b().func_186678_a(strength);
		func_213293_j(m.field_72450_a / 2 - k.field_72450_a, field_70122_E ? Math.min(0.4, m.field_72448_b / 2 + strength) : m.field_72448_b,
				m.field_72449_c / 2 - k.field_72449_c);
	}

	/** onDeath: marks the entity dead, gives the killer its credit and drops what it carries. */
	public void func_70645_a(DamageSource cause) {
		if (field_70128_L || field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = cause.func_76346_g();
		if (killer != null)
			killer.func_70074_a(this);
		if (!field_70170_p.field_72995_K)
			func_213345_d(cause);
	}

	/** spawnDrops */
	protected void func_213345_d(DamageSource source) {
		// Looting is always 0 in this stub, and the mob-loot gamerule is not checked. The game
		// reads the killer's looting level and also drops from the entity's loot table and drops
		// experience, and neither happens here.
		int looting = 0;
		boolean recent = field_70718_bc > 0;
		func_213333_a(source, looting, recent);
		func_213337_cE();
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) { // dropSpecialItems
	}

	protected void func_213337_cE() { // dropInventory
	}

	protected void func_70609_aI() { // onDeathUpdate
		++field_70725_aQ;
		if (field_70725_aQ == 20)
			func_70106_y();
	}

	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		super.func_180430_e(distance, damageMultiplier);
		EffectInstance jump = func_70660_b(net.minecraft.potion.Effects.field_76430_j);
		int dmg = MathHelper.func_76123_f((distance - 3f - (jump == null ? 0 : jump.func_76458_c() + 1)) * damageMultiplier);
		if (dmg > 0)
			func_70097_a(DamageSource.field_76379_h, dmg);
	}

	// ---------- sounds ----------
	protected SoundEvent func_184601_bQ(DamageSource source) { // getHurtSound
		return null;
	}

	protected SoundEvent func_184615_bR() { // getDeathSound
		return null;
	}

	protected float func_70599_aP() { // getSoundVolume
		return 1f;
	}

	/**
	 * This stub gives every entity a pitch near 1. The game centres the pitch on 1.5 for child
	 * entities.
	 */
	protected float func_70647_i() { // getSoundPitch
		return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2f + 1f;
	}

	public CreatureAttribute func_70668_bt() { // getCreatureAttribute
		return CreatureAttribute.field_223222_a_;
	}

	public Random func_70681_au() { // getRNG
		return field_70146_Z;
	}

	// ---------- targets ----------
	public LivingEntity func_70643_av() { // getRevengeTarget
		return revengeTarget;
	}

	public int func_142015_aE() { // getRevengeTimer
		return revengeTimer;
	}

	public void func_70604_c(LivingEntity e) { // setRevengeTarget
		revengeTarget = e;
		revengeTimer = field_70173_aa;
	}

	public void func_130011_c(Entity e) { // setLastAttackedEntity
		lastAttackedEntity = e;
	}

	public boolean func_70652_k(Entity target) { // attackEntityAsMob
		func_130011_c(target);
		return false;
	}

	/**
	 * This stub samples points every half block and treats any non-air block as blocking. The game
	 * traces against collision shapes, so blocks with no collision, such as tall grass, do not
	 * block sight there.
	 */
	public boolean func_70685_l(Entity e) { // canEntityBeSeen: straight line of air between the eyes
		if (e.field_70170_p != field_70170_p)
			return false;
		Vector3d a = func_174824_e(1f), b = e.func_174824_e(1f);
		double d = Math.sqrt(a.func_72436_e(b));
		for (double t = 0.5; t < d; t += 0.5) {
			Vector3d p = a.func_178787_e(b.func_178788_d(a).func_186678_a(t / d));
			if (!field_70170_p.func_175623_d(new net.minecraft.util.math.BlockPos(p)))
				return false;
		}
		return true;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public boolean func_70104_M() {
		return func_70089_S();
	}

	public boolean func_70648_aU() { // canBreatheUnderwater
		return false;
	}

	// ---------- potion effects ----------
	public Collection<EffectInstance> func_70651_bq() { // getActivePotionEffects
		return effects.values();
	}

	public boolean func_70644_a(Effect e) { // isPotionActive
		return effects.containsKey(e);
	}

	public EffectInstance func_70660_b(Effect e) { // getActivePotionEffect
		return effects.get(e);
	}

	/**
	 * This stub only stores or merges the instance. The game also runs the hooks that apply an
	 * effect's attribute modifiers when it is added or changed, so effects such as Speed do not
	 * change attributes here.
	 */
	public boolean func_195064_c(EffectInstance i) { // addPotionEffect
		if (!func_70687_e(i))
			return false;
		EffectInstance old = effects.get(i.func_188419_a());
		if (old == null) {
			effects.put(i.func_188419_a(), i);
			return true;
		}
		return old.func_199308_a(i);
	}

	public boolean func_70687_e(EffectInstance i) { // isPotionApplicable
		return !(func_70668_bt() == CreatureAttribute.field_223223_b_
				&& (i.func_188419_a() == net.minecraft.potion.Effects.field_76428_l || i.func_188419_a() == net.minecraft.potion.Effects.field_76436_u));
	}

	public boolean func_195063_d(Effect e) { // removePotionEffect
		return effects.remove(e) != null;
	}

	protected void func_70679_bo() { // updatePotionEffects
		for (EffectInstance i : new java.util.ArrayList<>(effects.values()))
			if (!i.func_76455_a(this, () -> {
			}))
				func_195063_d(i.func_188419_a());
	}

	// ---------- equipment and hands ----------
	public ItemStack func_184582_a(EquipmentSlotType slot) { // getItemStackFromSlot
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { // setItemStackToSlot
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() { // getHeldItemMainhand
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184592_cb() { // getHeldItemOffhand
		return func_184582_a(EquipmentSlotType.OFFHAND);
	}

	public ItemStack func_184586_b(Hand hand) { // getHeldItem
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(Hand hand, ItemStack stack) { // setHeldItem
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/**
	 * Both break-animation methods do nothing in this stub. The game broadcasts an entity event so
	 * that clients show the item-break particles and sound.
	 */
	public void func_213334_d(Hand hand) { // sendBreakAnimation: the break effect is only shown
	}

	public void func_213361_c(EquipmentSlotType slot) { // sendBreakAnimation
	}

	public void func_184609_a(Hand hand) { // swingArm
		field_82175_bq = true;
		field_184622_au = hand;
	}

	public void func_226292_a_(Hand hand, boolean updateSelf) { // swing(hand, updateSelf)
		func_184609_a(hand);
	}

	public void func_184598_c(Hand hand) { // setActiveHand
		ItemStack s = func_184586_b(hand);
		if (!s.func_190926_b() && activeHand == null) {
			activeHand = hand;
			activeItemStack = s;
			activeItemStackUseCount = s.func_77988_m();
		}
	}

	public Hand func_184600_cs() { // getActiveHand
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public void func_184597_cx() { // stopActiveHand: the item learns it was released
		if (activeHand != null && !activeItemStack.func_190926_b())
			activeItemStack.func_77974_b(field_70170_p, this, activeItemStackUseCount);
		func_184602_cy();
	}

	public void func_184602_cy() { // resetActiveHand
		activeHand = null;
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	/** updateActiveHand: the held item is used each tick and finished when its count runs out. */
	protected void func_184608_ct() {
		if (activeHand == null)
			return;
		if (func_184586_b(activeHand) != activeItemStack) {
			func_184602_cy();
			return;
		}
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
		if (activeHand != null && --activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
			Hand hand = activeHand;
			ItemStack done = activeItemStack.func_77950_b(field_70170_p, this);
			func_184611_a(hand, done);
			func_184602_cy();
		}
	}

	/** onFoodEaten: the food's effects apply and the stack shrinks. */
	public ItemStack func_213357_a(World world, ItemStack food) {
		// This stub shrinks the stack for creative-mode players too and plays no eating sound. The
		// game leaves a creative player's stack whole.
		net.minecraft.item.Food f = food.func_77973_b().func_219967_s();
		if (f != null) {
			for (Map.Entry<EffectInstance, Float> p : f.func_221464_f())
				if (p.getKey() != null && field_70146_Z.nextFloat() < p.getValue())
					func_195064_c(new EffectInstance(p.getKey()));
			food.func_190918_g(1);
		}
		return food;
	}

	/** Applies the attribute modifiers of changed equipment, as the game does each tick. */
	private void updateEquipment() {
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack now = func_184582_a(slot), before = lastEquipment.getOrDefault(slot, ItemStack.field_190927_a);
			if (now == before)
				continue;
			if (!before.func_190926_b())
				attributes.func_233785_a_(before.func_77973_b().func_111205_h(slot));
			if (!now.func_190926_b()) {
				Multimap<Attribute, AttributeModifier> m = now.func_77973_b().func_111205_h(slot);
				m.keySet().forEach(attributes::func_111150_b);
				attributes.func_233793_b_(m);
			}
			lastEquipment.put(slot, now);
		}
	}

	// ---------- ticking and movement ----------
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_184608_ct();
		if (!field_70170_p.field_72995_K)
			updateEquipment();
		func_70636_d();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// This stub counts seconds spent in water instead of using the air supply. The air value
		// never changes, and water-breathing effects and creative mode do not stop drowning. The
		// first 2 damage comes on the 16th counted second.
		if (func_70089_S() && func_208600_a(net.minecraft.tags.FluidTags.field_206959_a) && !func_70648_aU() && !field_70170_p.field_72995_K) {
			if (field_70173_aa % 20 == 0 && ++drowning > 15)
				func_70097_a(DamageSource.field_76369_e, 2f);
		} else
			drowning = 0;
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70172_ad > 0)
			--field_70172_ad;
		if (field_70718_bc > 0)
			--field_70718_bc;
		else
			field_70717_bb = null;
		if (health <= 0)
			func_70609_aI();
		func_70679_bo();
	}

	private int drowning;

	/** livingTick: thinks (when the AI may run), then travels by its move inputs and pushes others. */
	public void func_70636_d() {
		Vector3d m = func_213322_ci();
		if (Math.abs(m.field_72450_a) < 0.003 && Math.abs(m.field_72448_b) < 0.003 && Math.abs(m.field_72449_c) < 0.003)
			func_213293_j(0, 0, 0);
		if (func_70610_aX()) {
			field_70703_bu = false;
			field_70702_br = field_191988_bg = 0;
		} else if (func_70613_aW())
			func_70626_be();
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
		if (func_70613_aW())
			func_213352_e((Vector3d) new Vec3d(field_70702_br * 0.98, field_70701_bs, field_191988_bg * 0.98));
		func_85033_bc();
	}

	public boolean func_70613_aW() { // isServerWorld: this side runs the entity's thinking and movement
		return !field_70170_p.field_72995_K;
	}

	protected boolean func_70610_aX() { // isMovementBlocked
		return health <= 0;
	}

	protected void func_70626_be() { // updateEntityActionState
	}

	/**
	 * The jump speed is fixed at 0.42 in this stub. The game adds Jump Boost and a forward push
	 * while sprinting, and fires a jump event.
	 */
	protected void func_70664_aZ() { // jump
		Vector3d m = func_213322_ci();
		func_213293_j(m.field_72450_a, 0.42, m.field_72449_c);
		field_70122_E = false;
	}

	public void func_70637_d(boolean b) { // setJumping
		field_70703_bu = b;
	}

	/** travel (later generation): runs the older-generation form, which an older mob overrides. */
	public void func_213352_e(Vector3d input) {
		func_213352_e(Vec3d.of(input));
	}

	/** travel: applies the move inputs along the facing, gravity and drag, then moves. */
	public void func_213352_e(Vec3d input) {
		boolean fly = func_189652_ae();
		// This stub always assumes a block slipperiness of 0.6, both for ground speed and for
		// drag. The game reads the slipperiness of the block under the entity, so ice and similar
		// blocks behave like normal ground here.
		float speed = field_70122_E || fly ? func_70689_ay() * (fly ? 1f : 0.21600002f / (0.6f * 0.6f * 0.6f)) : field_70747_aH;
		if (func_70090_H() && func_110148_a(ForgeMod.SWIM_SPEED.get()) != null)
			speed *= (float) func_233637_b_(ForgeMod.SWIM_SPEED.get());
		func_213309_a(speed, input);
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vector3d m = func_213322_ci();
		double y = m.field_72448_b;
		double gravity = func_110148_a(ForgeMod.ENTITY_GRAVITY.get()) == null ? 0.08 : func_233637_b_(ForgeMod.ENTITY_GRAVITY.get());
		if (!fly)
			y -= func_70090_H() ? gravity / 4 : gravity;
		float drag = field_70122_E ? 0.6f * 0.91f : 0.91f;
		if (func_70090_H())
			drag = 0.8f;
		func_213293_j(m.field_72450_a * drag, y * (fly ? 0.91 : 0.98), m.field_72449_c * drag);
		field_184618_aE = field_70721_aZ;
		field_70721_aZ += ((float) Math.min(1, Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72449_c * m.field_72449_c) * 4) - field_70721_aZ) * 0.4f;
		field_184619_aG += field_70721_aZ;
	}

	public float func_70689_ay() { // getAIMoveSpeed
		return aiMoveSpeed;
	}

	public void func_70659_e(float s) { // setAIMoveSpeed
		aiMoveSpeed = s;
	}

	public void func_191989_p(float f) { // setMoveForward
		field_191988_bg = f;
	}

	public void func_70657_f(float f) { // setMoveVertical
		field_70701_bs = f;
	}

	public void func_184646_p(float f) { // setMoveStrafing
		field_70702_br = f;
	}

	protected void func_85033_bc() { // collideWithNearbyEntities
		for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ()))
			if (e.func_70104_M())
				func_82167_n(e);
	}

	protected void func_82167_n(Entity e) { // collideWithEntity
		e.func_70108_f(this);
	}

	@Override
	public float func_70079_am() {
		return field_70759_as;
	}

	@Override
	public void func_70034_d(float yaw) {
		field_70759_as = yaw;
	}

	@Override
	public void func_181013_g(float yaw) {
		field_70761_aq = yaw;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return new SSpawnMobPacket(this);
	}
}
