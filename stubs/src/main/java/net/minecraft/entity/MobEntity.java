// Stand-in for the game's mob: goal and target selectors filled by registerGoals at construction and
// run each tick, movement/look/jump controllers and a navigator, attack target, persistence, melee
// attack from the attribute map, ambient sounds, interaction and initial spawn.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.JumpController;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public int field_70728_aV; // experienceValue
	protected final GoalSelector field_70714_bg; // goalSelector
	protected final GoalSelector field_70715_bh; // targetSelector
	protected LookController field_70749_g; // lookController
	protected MovementController field_70765_h; // moveController
	protected JumpController field_70767_i; // jumpController
	protected PathNavigator field_70699_by; // navigator
	private LivingEntity attackTarget;
	private boolean noAI, persistenceRequired;
	public int field_70757_a; // livingSoundTime
	protected int field_70708_bq; // idleTime
	private final Map<PathNodeType, Float> pathPriority = new EnumMap<>(PathNodeType.class);
	protected final float[] field_82174_bp = { 0.085f, 0.085f }; // inventoryHandsDropChances
	protected final float[] field_184655_bs = { 0.085f, 0.085f, 0.085f, 0.085f }; // inventoryArmorDropChances

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70714_bg = new GoalSelector();
		field_70715_bh = new GoalSelector();
		field_70749_g = new LookController(this);
		field_70765_h = new MovementController(this);
		field_70767_i = new JumpController(this);
		field_70699_by = func_175447_b(world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() { // registerGoals
	}

	protected PathNavigator func_175447_b(World world) { // createNavigator
		return new GroundPathNavigator(this, world);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(Attributes.field_233819_b_).func_111128_a(16);
		func_110140_aT().func_111150_b(Attributes.field_233824_g_);
	}

	/** func_233666_p_ (registerAttributes): the base map of every mob. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16).func_233814_a_(Attributes.field_233824_g_);
	}

	public LookController func_70671_ap() { // getLookController
		return field_70749_g;
	}

	public MovementController func_70605_aq() { // getMoveHelper
		return field_70765_h;
	}

	public JumpController func_70683_ar() { // getJumpController
		return field_70767_i;
	}

	public PathNavigator func_70661_as() { // getNavigator
		return field_70699_by;
	}

	public LivingEntity func_70638_az() { // getAttackTarget
		return attackTarget;
	}

	public void func_70624_b(@Nullable LivingEntity target) { // setAttackTarget
		attackTarget = target;
	}

	public void func_94061_f(boolean b) { // setNoAI
		noAI = b;
	}

	@Override
	public boolean func_70613_aW() { // a mob without AI neither thinks nor moves
		return super.func_70613_aW() && !noAI;
	}

	public void func_110163_bv() { // enablePersistence
		persistenceRequired = true;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) { // canDespawn
		return true;
	}

	/** checkDespawn: a mob that may despawn goes when no player is within 128 blocks. */
	public void func_70623_bb() {
		// Unlike the game, this stub removes a mob only when the nearest player is beyond 128
		// blocks. The game also removes mobs on peaceful difficulty, lets idle mobs beyond 32
		// blocks despawn at random, and resets the idle counter near players.
		if (persistenceRequired || !func_213397_c(0))
			return;
		double best = Double.MAX_VALUE;
		for (PlayerEntity p : field_70170_p.func_217369_A())
			best = Math.min(best, func_70068_e(p));
		if (best != Double.MAX_VALUE && best > 128 * 128 && func_213397_c(best))
			func_70106_y();
	}

	public void func_184644_a(PathNodeType t, float priority) { // setPathPriority
		pathPriority.put(t, priority);
	}

	public int func_70646_bf() { // getVerticalFaceSpeed
		return 40;
	}

	@Override
	protected void func_70626_be() {
		++field_70708_bq;
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		func_70619_bc();
		field_70765_h.func_75641_c();
		field_70749_g.func_75649_a();
		field_70767_i.func_75661_b();
	}

	protected void func_70619_bc() { // updateAITasks
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (!field_70170_p.field_72995_K && func_70089_S())
			func_70623_bb();
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && field_70146_Z.nextInt(1000) < field_70757_a++) {
			field_70757_a = -func_70627_aG();
			func_70642_aH();
		}
	}

	public int func_70627_aG() { // getTalkInterval
		return 80;
	}

	public void func_70642_aH() { // playAmbientSound
		SoundEvent s = func_184639_G();
		if (s != null)
			func_184185_a(s, func_70599_aP(), func_70647_i());
	}

	protected SoundEvent func_184639_G() { // getAmbientSound
		return null;
	}

	/** attackEntityAsMob: hits with the attack damage attribute and knocks back with the knockback one. */
	@Override
	public boolean func_70652_k(Entity target) {
		// The game also adds the held item's enchantment damage and knockback, applies fire
		// aspect, may disable a blocking player's shield and runs enchantment hit effects; this
		// stub uses the bare attributes only.
		float dmg = (float) func_233637_b_(Attributes.field_233823_f_);
		float kb = func_110148_a(Attributes.field_233824_g_) == null ? 0 : (float) func_233637_b_(Attributes.field_233824_g_);
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), dmg);
		if (hit) {
			if (kb > 0 && target instanceof LivingEntity) {
				float r = field_70177_z * ((float) Math.PI / 180f);
				((LivingEntity) target).func_233627_a_(kb * 0.5f, Math.sin(r), -Math.cos(r));
				func_213317_d(func_213322_ci().func_216372_d(0.6, 1, 0.6));
			}
			func_130011_c(target);
		}
		return hit;
	}

	@Override
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
		super.func_213333_a(source, looting, recentlyHit);
		for (EquipmentSlotType slot : EquipmentSlotType.values()) {
			ItemStack s = func_184582_a(slot);
			float chance = slot.func_188453_a() == EquipmentSlotType.Group.HAND ? field_82174_bp[slot.func_188454_b()] : field_184655_bs[slot.func_188454_b()];
			// Unlike the game, this stub drops items with the curse of vanishing too. It also
			// never gives a non-guaranteed damageable drop random wear.
			if (!s.func_190926_b() && (chance > 1f || recentlyHit && field_70146_Z.nextFloat() - looting * 0.01f < chance))
				func_199701_a_(s);
		}
	}

	/** processInitialInteract: asks the mob's interaction handler. */
	@Override
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		// The game first lets a player unleash the mob or use a lead or spawn egg on it; this stub
		// goes straight to the interaction handler.
		if (!func_70089_S())
			return ActionResultType.PASS;
		return func_230254_b_(player, hand);
	}

	/** getEntityInteractionResult (later generation); by default asks the older processInteract. */
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return func_184645_a(player, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) { // processInteract (older generation)
		return false;
	}

	/** onInitialSpawn (later generation): runs the older-generation form, which an older mob overrides. */
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data,
			@Nullable CompoundNBT tag) {
		return func_213386_a((IWorld) world, difficulty, reason, data, tag);
	}

	/** onInitialSpawn (older generation). */
	@Nullable
	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData data,
			@Nullable CompoundNBT tag) {
		// The game also adds a small random follow-range modifier and makes about one mob in
		// twenty left-handed; here the data passes through unchanged.
		return data;
	}

	/** canSpawnOn: the stock placement rule, a block below that is not air. */
	public static boolean func_223315_a(EntityType<? extends MobEntity> type, IWorld world, SpawnReason reason, BlockPos pos, java.util.Random rand) {
		// The game always allows spawner spawns and otherwise asks the block below whether this
		// type may spawn on it; this stub accepts any block that is not air.
		return !world.func_175623_d(pos.func_177977_b());
	}

	public boolean func_213380_a(IWorld world, SpawnReason reason) { // canSpawn
		return true;
	}

	public boolean func_205019_a(net.minecraft.world.IWorldReader world) { // isNotColliding
		// The game checks that no other entity collides with the mob; this stub only tests that
		// the mob's own block is air.
		return world.func_175623_d(func_233580_cy_());
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		nbt.func_74757_a("PersistenceRequired", persistenceRequired);
		nbt.func_74757_a("NoAI", noAI);
		nbt.func_74776_a("Health", func_110143_aJ());
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		persistenceRequired = nbt.func_74767_n("PersistenceRequired");
		noAI = nbt.func_74767_n("NoAI");
		if (nbt.func_74764_b("Health"))
			func_70606_j(nbt.func_74760_g("Health"));
	}

	@Override
	protected void func_70665_d(DamageSource source, float amount) {
		super.func_70665_d(source, amount);
	}
}
