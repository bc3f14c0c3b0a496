// Stand-in for the game's entity base class: keeps position, motion, rotation, riding, fire, flags and
// persistent data in the world's entity list, and calls the overrides (tick, baseTick, damage,
// collide, lightning, fall) as the game would.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnObjectPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	public World field_70170_p; // world
	public double field_70165_t, field_70163_u, field_70161_v; // posX, posY, posZ (older generation reads them)
	public double field_70169_q, field_70167_r, field_70166_s; // prevPosX/Y/Z
	public double field_70142_S, field_70137_T, field_70136_U; // lastTickPosX/Y/Z
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C; // rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch
	public boolean field_70122_E; // onGround
	public boolean field_70123_F; // collidedHorizontally
	public boolean field_70128_L; // removed
	public int field_70173_aa; // ticksExisted
	public float field_70143_R; // fallDistance
	public float field_70138_W = 0.6f; // stepHeight
	public boolean field_70145_X; // noClip
	public int field_70172_ad; // hurtResistantTime
	protected final Random field_70146_Z = new Random(); // rand
	protected boolean field_70171_ac; // inWater
	private Vector3d motion = Vec3d.field_186680_a;
	protected Vector3d motionMultiplier = null;
	private AxisAlignedBB bb = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private EntitySize size;
	private int entityId = nextId++;
	private UUID uuid = UUID.randomUUID();
	private int fire = -1;
	private boolean noGravity, silent, invisible, sneaking, invulnerable, glowing;
	private ITextComponent customName;
	private boolean customNameVisible;
	private CompoundNBT persistentData;
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		// A null type gets a 0.6 by 1.8 size here, where the game needs a type to read the size
		// from.
		this.size = type == null ? EntitySize.func_220311_c(0.6f, 1.8f) : type.func_220334_j();
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	/**
	 * Empty here; in the game registerData is abstract, and each subclass must define its synced
	 * data.
	 */
	protected void func_70088_a() { // registerData
	}

	public EntityType<?> func_200600_R() { // getType
		return type;
	}

	public int func_145782_y() { // getEntityId
		return entityId;
	}

	public void func_145769_d(int id) { // setEntityId
		entityId = id;
	}

	public UUID func_110124_au() { // getUniqueID
		return uuid;
	}

	public void func_184221_a(UUID id) { // setUniqueId
		uuid = id;
	}

	public MinecraftServer func_184102_h() { // getServer
		return field_70170_p == null ? null : field_70170_p.func_73046_m();
	}

	/** Forge: data kept with the entity across saves. */
	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	// ---------- position, size, motion ----------
	public double func_226277_ct_() { // getPosX
		return field_70165_t;
	}

	public double func_226278_cu_() { // getPosY
		return field_70163_u;
	}

	public double func_226281_cx_() { // getPosZ
		return field_70161_v;
	}

	public double func_226280_cw_() { // getPosYEye
		return field_70163_u + func_70047_e();
	}

	public Vec3d func_213303_ch() { // getPositionVec
		return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
	}

	public BlockPos func_233580_cy_() { // getPosition
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) { // setPosition
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		float w = size.field_220315_a / 2f;
		bb = new AxisAlignedBB(x - w, y, z - w, x + w, y + size.field_220316_b, z + w);
	}

	public void func_233576_c_(Vector3d v) { // moveForced
		func_70634_a(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { // setLocationAndAngles
		field_70142_S = field_70169_q = x;
		field_70137_T = field_70167_r = y;
		field_70136_U = field_70166_s = z;
		field_70177_z = field_70126_B = yaw;
		field_70125_A = field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	public void func_174828_a(BlockPos pos, float yaw, float pitch) { // moveToBlockPosAndAngles
		func_70012_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, yaw, pitch);
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch) { // setPositionAndRotation
		func_70012_b(x, y, z, yaw, pitch);
	}

	public void func_70634_a(double x, double y, double z) { // setPositionAndUpdate
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
		for (Entity p : func_184188_bt())
			p.func_70107_b(x, y + func_70042_X() + p.func_70033_W(), z);
	}

	public AxisAlignedBB func_174813_aQ() { // getBoundingBox
		return bb;
	}

	public float func_213311_cf() { // getWidth
		return size.field_220315_a;
	}

	public float func_213302_cg() { // getHeight
		return size.field_220316_b;
	}

	public float func_70047_e() { // getEyeHeight
		return size.field_220316_b * 0.85f;
	}

	public Vec3d func_174824_e(float partialTicks) { // getEyePosition
		// Ignores partialTicks; the game interpolates from the previous tick's position for values
		// other than 1.
		return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
	}

	public Vec3d func_70040_Z() { // getLookVec
		return func_70676_i(1f);
	}

	public Vec3d func_70676_i(float partialTicks) { // getLook
		// Ignores partialTicks too; the game blends pitch and yaw with their previous-tick values.
		return Vec3d.func_189986_a(field_70125_A, field_70177_z);
	}

	public net.minecraft.util.Direction func_174811_aO() { // getHorizontalFacing
		return net.minecraft.util.Direction.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4f / 360f + 0.5) & 3);
	}

	protected void func_70101_b(float yaw, float pitch) { // setRotation
		field_70177_z = yaw % 360f;
		field_70125_A = pitch % 360f;
	}

	public float func_70079_am() { // getRotationYawHead
		return 0;
	}

	public void func_70034_d(float yaw) { // setRotationYawHead
	}

	public void func_181013_g(float yaw) { // setRenderYawOffset
	}

	public Vec3d func_213322_ci() { // getMotion
		return Vec3d.of(motion);
	}

	public void func_213317_d(Vector3d v) { // setMotion
		motion = v;
	}

	public void func_213293_j(double x, double y, double z) { // setMotion
		motion = new Vec3d(x, y, z);
	}

	public void func_70024_g(double x, double y, double z) { // addVelocity
		motion = motion.func_72441_c(x, y, z);
	}

	public void func_213309_a(float speed, Vector3d input) { // moveRelative
		double len = input.func_189985_c();
		if (len < 1.0E-7)
			return;
		Vector3d v = (len > 1 ? input.func_72432_b() : input).func_186678_a(speed);
		float s = MathHelper.func_76126_a(field_70177_z * ((float) Math.PI / 180f));
		float c = MathHelper.func_76134_b(field_70177_z * ((float) Math.PI / 180f));
		func_213317_d(motion.func_72441_c(v.field_72450_a * c - v.field_72449_c * s, v.field_72448_b, v.field_72449_c * c + v.field_72450_a * s));
	}

	/** Moves by the vector: stops at solid blocks below and beside, lands, and counts the fall. */
	public void func_213315_a(MoverType type, Vector3d v) { // move
		if (motionMultiplier != null) {
			v = v.func_216372_d(motionMultiplier.field_72450_a, motionMultiplier.field_72448_b, motionMultiplier.field_72449_c);
			motionMultiplier = null;
			motion = Vec3d.field_186680_a;
		}
		double dx = v.field_72450_a, dy = v.field_72448_b, dz = v.field_72449_c;
		// Tests single blocks at the feet, at step height and below, not the bounding box; the
		// game collides the whole box against block shapes and entities.
		if (!field_70145_X && field_70170_p != null) {
			if (blocked(field_70165_t + dx, field_70163_u + 0.01, field_70161_v + dz)
					&& blocked(field_70165_t + dx, field_70163_u + field_70138_W + 0.01, field_70161_v + dz)) {
				field_70123_F = true;
				dx = dz = 0;
			} else if (blocked(field_70165_t + dx, field_70163_u + 0.01, field_70161_v + dz) && field_70122_E) {
				dy = Math.max(dy, Math.floor(field_70163_u + 0.01) + 1 - field_70163_u); // step up
				field_70123_F = false;
			} else
				field_70123_F = false;
			boolean landed = false;
			if (dy < 0 && blocked(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz)) {
				dy = Math.floor(field_70163_u + dy) + 1 - field_70163_u;
				if (dy > 0)
					dy = 0;
				landed = true;
			}
			field_70122_E = landed || (dy == 0 && blocked(field_70165_t + dx, field_70163_u - 0.01, field_70161_v + dz));
			BlockPos below = new BlockPos(field_70165_t + dx, field_70163_u + dy - 0.2, field_70161_v + dz);
			func_184231_a(dy, field_70122_E, field_70170_p.func_180495_p(below), below);
			if (landed)
				motion = new Vec3d(motion.field_72450_a, 0, motion.field_72449_c);
		}
		func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
		for (Entity p : func_184188_bt())
			p.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + p.func_70033_W(), field_70161_v);
	}

	private boolean blocked(double x, double y, double z) {
		return !field_70170_p.func_175623_d(new BlockPos(x, y, z));
	}

	protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) { // updateFallState
		if (onGroundIn) {
			if (field_70143_R > 0) // the landed-on block's onFallenUpon (its default does the fall)
				state.func_177230_c().func_180658_a(field_70170_p, pos, this, field_70143_R);
			field_70143_R = 0;
		} else if (y < 0)
			field_70143_R -= (float) y;
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) { // onLivingFall
		func_180430_e(distance, damageMultiplier);
		return false;
	}

	/** fall (older name); the living entity's fall damage lives here so an override of either name runs. */
	public void func_180430_e(float distance, float damageMultiplier) {
		for (Entity p : func_184188_bt())
			p.func_225503_b_(distance, damageMultiplier);
	}

	public void func_213295_a(BlockState state, Vector3d multiplier) { // setMotionMultiplier
		motionMultiplier = multiplier;
	}

	public int func_70070_b() { // getBrightnessForRender: packed full light, nothing is drawn
		return 0xF000F0;
	}

	public double func_70092_e(double x, double y, double z) { // getDistanceSq
		double a = field_70165_t - x, b = field_70163_u - y, c = field_70161_v - z;
		return a * a + b * b + c * c;
	}

	public double func_70068_e(Entity e) { // getDistanceSq
		return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public double func_195048_a(Vector3d v) { // getDistanceSq
		return func_70092_e(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	// ---------- ticking ----------
	public void func_70071_h_() { // tick
		func_70030_z();
	}

	public void func_70030_z() { // baseTick
		// Handles only water, fire, the void and tracking; the game's baseTick also does portals,
		// lava burning, sprint particles and the dead-mount check.
		field_70169_q = field_70142_S = field_70165_t;
		field_70167_r = field_70137_T = field_70163_u;
		field_70166_s = field_70136_U = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70171_ac = field_70170_p != null && func_208600_a(net.minecraft.tags.FluidTags.field_206959_a);
		if (field_70171_ac) {
			field_70143_R = 0;
			func_70066_B();
		}
		if (fire > 0 && field_70170_p != null && !field_70170_p.field_72995_K) {
			if (func_230279_az_())
				fire = Math.max(0, fire - 4);
			else {
				if (fire % 20 == 0)
					func_70097_a(DamageSource.field_76370_b, 1f);
				--fire;
			}
		}
		if (field_70163_u < -64)
			func_70076_C();
		updateTracking();
	}

	/** Whether the block at the entity's feet or eyes holds the tagged fluid. */
	public boolean func_208600_a(net.minecraft.tags.ITag<net.minecraft.fluid.Fluid> tag) { // areEyesInFluid
		// Looks at the blocks at the feet and the eyes and ignores fluid height; the game checks
		// only the eye block and needs the fluid surface to be above eye level.
		for (double dy : new double[] { 0.01, func_70047_e() }) {
			BlockPos p = new BlockPos(field_70165_t, field_70163_u + dy, field_70161_v);
			if (field_70170_p.func_204610_c(p).func_206884_a(tag))
				return true;
		}
		return false;
	}

	protected void func_70076_C() { // outOfWorld
		func_70106_y();
	}

	public void func_70106_y() { // remove
		field_70128_L = true;
		for (net.minecraft.entity.player.ServerPlayerEntity p : new ArrayList<>(trackedBy))
			func_184203_c(p);
		trackedBy.clear();
	}

	/** The server players that track this entity now (within the type's tracking range, in chunks). */
	private final java.util.Set<net.minecraft.entity.player.ServerPlayerEntity> trackedBy = new java.util.LinkedHashSet<>();

	/** What the server's entity tracker does each tick: players coming into range start tracking, those leaving stop. */
	protected void updateTracking() {
		// Player entities are never tracked here; the game's server tracker does track players for
		// one another.
		if (field_70170_p == null || field_70170_p.field_72995_K || this instanceof net.minecraft.entity.player.PlayerEntity)
			return;
		double range = (type == null ? 5 : type.getTrackingRange()) * 16.0;
		java.util.Set<net.minecraft.entity.player.ServerPlayerEntity> now = new java.util.LinkedHashSet<>();
		for (PlayerEntity p : field_70170_p.func_217369_A())
			if (p instanceof net.minecraft.entity.player.ServerPlayerEntity && !p.field_70128_L && Math.abs(p.field_70165_t - field_70165_t) <= range
					&& Math.abs(p.field_70161_v - field_70161_v) <= range)
				now.add((net.minecraft.entity.player.ServerPlayerEntity) p);
		for (net.minecraft.entity.player.ServerPlayerEntity p : new ArrayList<>(trackedBy))
			if (!now.contains(p)) {
				trackedBy.remove(p);
				func_184203_c(p);
			}
		for (net.minecraft.entity.player.ServerPlayerEntity p : now)
			if (trackedBy.add(p))
				func_184178_b(p);
	}

	public void func_184178_b(net.minecraft.entity.player.ServerPlayerEntity player) { // addTrackingPlayer
	}

	public void func_184203_c(net.minecraft.entity.player.ServerPlayerEntity player) { // removeTrackingPlayer
	}

	public boolean func_70089_S() { // isAlive
		return !field_70128_L;
	}

	// ---------- damage, fire, lightning ----------
	public boolean func_180431_b(DamageSource source) { // isInvulnerableTo
		return invulnerable && source != DamageSource.field_76380_i && !source.func_180136_u();
	}

	public boolean func_190530_aW() { // isInvulnerable
		return invulnerable;
	}

	public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom
		return false;
	}

	public boolean func_230279_az_() { // isImmuneToFire
		return type != null && type.func_220338_c();
	}

	public void func_70015_d(int seconds) { // setFire
		// Fire protection is not applied; the game shortens a living entity's burn time by its
		// armor's fire protection.
		int t = seconds * 20;
		if (fire < t)
			fire = t;
	}

	public boolean func_70027_ad() { // isBurning
		return fire > 0 && !func_230279_az_();
	}

	public void func_70066_B() { // extinguish
		fire = 0;
	}

	public void func_241841_a(ServerWorld world, LightningBoltEntity bolt) { // onStruckByLightning
		func_70077_a(bolt);
	}

	public void func_70077_a(LightningBoltEntity bolt) { // onStruckByLightning (older)
		fire++;
		if (fire == 0)
			func_70015_d(8);
		func_70097_a(DamageSource.field_180137_b, 5f);
	}

	public boolean func_70090_H() { // isInWater
		return field_70171_ac;
	}

	public boolean func_180799_ab() { // isInLava
		return field_70170_p != null && func_208600_a(net.minecraft.tags.FluidTags.field_206960_b);
	}

	public boolean func_96092_aw() { // isPushedByWater
		return true;
	}

	// ---------- flags ----------
	public void func_189654_d(boolean b) { // setNoGravity
		noGravity = b;
	}

	public boolean func_189652_ae() { // hasNoGravity
		return noGravity;
	}

	public void func_174810_b(boolean b) { // setSilent
		silent = b;
	}

	public boolean func_82150_aj() { // isInvisible
		return invisible;
	}

	public boolean func_225608_bj_() { // isSneaking
		return sneaking;
	}

	public boolean func_70093_af() { // isSneaking (older)
		return sneaking;
	}

	public boolean func_175149_v() { // isSpectator
		return false;
	}

	public boolean func_184222_aU() { // isNonBoss
		return true;
	}

	public boolean func_70067_L() { // canBeCollidedWith
		return false;
	}

	public boolean func_70104_M() { // canBePushed
		return false;
	}

	public void func_70108_f(Entity e) { // applyEntityCollision
		if (func_184223_x(e))
			return;
		// Pushes even when either entity has noClip set, which the game skips.
		double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d >= 0.01) {
			d = Math.sqrt(d);
			dx = dx / d * Math.min(1, 1 / d) * 0.05;
			dz = dz / d * Math.min(1, 1 / d) * 0.05;
			if (!func_184207_aI())
				func_70024_g(-dx, 0, -dz);
			if (!e.func_184207_aI())
				e.func_70024_g(dx, 0, dz);
		}
	}

	public void func_70074_a(LivingEntity killed) { // onKillEntity
	}

	public void func_70100_b_(PlayerEntity player) { // onCollideWithPlayer
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { // processInitialInteract
		return ActionResultType.PASS;
	}

	public boolean func_70075_an() { // canBeAttackedWithItem
		return true;
	}

	// ---------- names ----------
	public ITextComponent func_200200_C_() { // getName
		return customName != null ? customName : func_225513_by_();
	}

	protected ITextComponent func_225513_by_() { // getProfessionName / type name
		// Plain registry path, or the class name when there is no type; the game gives the type's
		// translated name.
		return new StringTextComponent(type == null || type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a());
	}

	public ITextComponent func_145748_c_() { // getDisplayName
		// The game's display name also adds team formatting and a hover event; here it is just the
		// name.
		return func_200200_C_();
	}

	public void func_200203_b(ITextComponent name) { // setCustomName
		customName = name;
	}

	// ---------- riding ----------
	public boolean func_184220_m(Entity e) { // startRiding
		return func_184205_a(e, false);
	}

	/**
	 * The force flag is ignored: there is none of the game's can-ride, room-for-passenger or
	 * mount-cycle checking.
	 */
	public boolean func_184205_a(Entity e, boolean force) { // startRiding
		if (e == this || e == ridingEntity)
			return false;
		if (ridingEntity != null)
			func_184210_p();
		ridingEntity = e;
		e.passengers.add(this);
		func_70107_b(e.field_70165_t, e.field_70163_u + e.func_70042_X() + func_70033_W(), e.field_70161_v);
		return true;
	}

	public void func_184210_p() { // stopRiding
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public List<Entity> func_184188_bt() { // getPassengers
		return passengers;
	}

	public boolean func_184207_aI() { // isBeingRidden
		return !passengers.isEmpty();
	}

	public boolean func_184223_x(Entity e) { // isRidingSameEntity
		// Looks one level deep only; the game compares the lowest mount of each entity, so longer
		// riding stacks count as well.
		return ridingEntity != null && ridingEntity == e.ridingEntity || e == ridingEntity || passengers.contains(e);
	}

	public double func_70042_X() { // getMountedYOffset
		return size.field_220316_b * 0.75;
	}

	public double func_70033_W() { // getYOffset
		return 0;
	}

	// ---------- sound, drops ----------
	public SoundCategory func_184176_by() { // getSoundCategory
		return SoundCategory.NEUTRAL;
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) { // playSound
		if (!silent && field_70170_p != null)
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch);
	}

	protected void func_180429_a(BlockPos pos, BlockState state) { // playStepSound
	}

	public ItemEntity func_199701_a_(ItemStack stack) { // entityDropItem
		return func_70099_a(stack, 0f);
	}

	public ItemEntity func_70099_a(ItemStack stack, float offsetY) { // entityDropItem
		if (stack.func_190926_b() || field_70170_p == null || field_70170_p.field_72995_K)
			return null;
		// Forge's drop capture is skipped, so the item always goes straight into the world.
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		item.func_174869_p();
		field_70170_p.func_217376_c(item);
		return item;
	}

	// ---------- network, saving ----------
	public IPacket<?> func_213297_N() { // createSpawnPacket
		// Abstract in the game, where each entity builds its own spawn packet; every entity here
		// sends an object spawn packet.
		return new SSpawnObjectPacket(this);
	}

	/**
	 * Abstract in the game, like writeAdditional; empty here, so nothing extra is read or written.
	 */
	protected void func_70037_a(CompoundNBT nbt) { // readAdditional
	}

	protected void func_213281_b(CompoundNBT nbt) { // writeAdditional
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + entityId + " at " + field_70165_t + "," + field_70163_u + "," + field_70161_v + "]";
	}
}
