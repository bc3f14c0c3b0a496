// Stand-in for the game's player: inventory, abilities, food, experience, cooldowns and messages;
// picks up touching entities (onCollideWithPlayer), interacts with entities, and wears armour from its
// inventory, as the game does.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this); // inventory
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities(); // abilities
	public final PlayerContainer field_71069_bz; // container
	public Container field_71070_bA; // openContainer
	protected FoodStats field_71100_bB = new FoodStats(); // foodStats
	public int field_71068_ca; // experienceLevel
	public int field_71067_cb; // experienceTotal
	public float field_71106_cc; // experience
	private final GameProfile gameProfile;
	private final CooldownTracker cooldownTracker = new CooldownTracker();
	/** Messages shown to this player (chat and action bar), in order. */
	public final List<ITextComponent> messages = new ArrayList<>();

	public PlayerEntity(World world, BlockPos pos, float yaw, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		func_184221_a(profile.getId());
		field_71069_bz = new PlayerContainer(field_71071_by, !world.field_72995_K, this);
		field_71070_bA = field_71069_bz;
		func_174828_a(pos, yaw, 0f);
	}

	public PlayerEntity(World world, GameProfile profile) {
		this(world, BlockPos.field_177992_a, 0f, profile);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(Attributes.field_233823_f_).func_111128_a(1);
		func_110140_aT().func_111150_b(Attributes.field_233821_d_).func_111128_a(0.1);
		func_110140_aT().func_111150_b(Attributes.field_233825_h_);
		func_110140_aT().func_111150_b(Attributes.field_233828_k_);
	}

	public GameProfile func_146103_bH() { // getGameProfile
		return gameProfile;
	}

	@Override
	protected ITextComponent func_225513_by_() {
		return new StringTextComponent(gameProfile.getName());
	}

	public FoodStats func_71024_bL() { // getFoodStats
		return field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger) { // canEat
		return field_71075_bZ.field_75102_a || ignoreHunger || field_71100_bB.func_75121_c();
	}

	/** onFoodEaten: the food feeds the player, then its effects apply and the stack shrinks. */
	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		field_71100_bB.func_221410_a(food.func_77973_b(), food);
		return super.func_213357_a(world, food);
	}

	public CooldownTracker func_184811_cZ() { // getCooldownTracker
		return cooldownTracker;
	}

	public boolean func_184812_l_() { // isCreative
		return field_71075_bZ.field_75098_d;
	}

	/**
	 * Always false in this stub; in the game a player in spectator mode counts as a spectator.
	 */
	public boolean func_175149_v() { // isSpectator
		return false;
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.PLAYERS;
	}

	/** sendStatusMessage: shown in chat, or over the hotbar when actionBar is set. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		// The game's base player ignores the message and a server player sends it to the client;
		// this stub only records it, whether action bar or not.
		messages.add(message);
	}

	// ---------- equipment from the inventory ----------
	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		switch (slot) {
		case MAINHAND:
			return field_71071_by.func_70448_g();
		case OFFHAND:
			return field_71071_by.field_184439_c.get(0);
		default:
			return field_71071_by.field_70460_b.get(slot.func_188454_b());
		}
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		switch (slot) {
		case MAINHAND:
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
			break;
		case OFFHAND:
			field_71071_by.field_184439_c.set(0, stack);
			break;
		default:
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
		}
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) { // dropItem
		return func_146097_a(stack, false, traceItem);
	}

	public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) { // dropItem
		if (stack.func_190926_b())
			return null;
		ItemEntity e = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3, func_226281_cx_(), stack);
		e.func_174867_a(40);
		if (!dropAround)
			e.func_213317_d(func_70040_Z().func_186678_a(0.3));
		// The game's method only builds the entity and sets the thrower when asked; this stub
		// ignores traceItem and adds the entity to the world itself.
		field_70170_p.func_217376_c(e);
		return e;
	}

	// ---------- damage and interaction ----------
	@Override
	public boolean func_180431_b(DamageSource source) {
		return super.func_180431_b(source) || field_71075_bZ.field_75102_a && !source.func_76357_e();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// The game also scales difficulty-scaled damage by difficulty, to none on peaceful; this
		// stub does not.
		if (func_180431_b(source) || field_71075_bZ.field_75102_a && !source.func_76357_e())
			return false;
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70645_a(DamageSource cause) {
		super.func_70645_a(cause);
		// The game keeps the inventory when the keepInventory rule is on; this stub always drops
		// it.
		if (!field_70170_p.field_72995_K)
			field_71071_by.func_70436_m();
	}

	/** interactOn: the entity's interaction runs, then the held item's. */
	public ActionResultType func_190775_a(Entity target, Hand hand) {
		ActionResultType r = target.func_184230_a(this, hand);
		if (r.func_226246_a_())
			return r;
		ItemStack held = func_184586_b(hand);
		if (!held.func_190926_b() && target instanceof LivingEntity)
			return held.func_77973_b().func_111207_a(held, this, (LivingEntity) target, hand);
		return ActionResultType.PASS;
	}

	/** attackTargetEntityWithCurrentItem: hits with the attack damage attribute; the held item hears of the hit. */
	public void func_71059_n(Entity target) {
		if (!target.func_70075_an())
			return;
		// Unlike the game, no cooldown scaling, enchantment bonus, critical hit, sweep or
		// knockback applies here.
		float dmg = (float) func_233637_b_(Attributes.field_233823_f_);
		ItemStack held = func_184614_ca();
		if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target))
			return;
		if (target.func_70097_a(DamageSource.func_76365_a(this), dmg)) {
			func_130011_c(target);
			if (target instanceof LivingEntity && !held.func_190926_b())
				held.func_77961_a((LivingEntity) target, this);
			field_71100_bB.func_75113_a(0.1f);
		}
	}

	@Override
	public void func_70071_h_() {
		// the loader's player tick events wrap the tick, as its hooks do
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, this));
		super.func_70071_h_();
		cooldownTracker.func_185144_a();
		if (!field_70170_p.field_72995_K)
			field_71100_bB.func_75118_a(this);
		field_71071_by.func_70429_k();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, this));
	}

	/** livingTick: touching entities hear of the player (items are picked up, arrows collected, mobs collided). */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (func_110143_aJ() > 0 && !func_175149_v())
			for (Entity e : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1, 0.5, 1)))
				if (!e.field_70128_L)
					e.func_70100_b_(this);
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		field_71075_bZ.func_75091_a(nbt);
		// The game also saves inventory, selected slot, food and ender chest; this stub does not.
		nbt.func_74768_a("XpLevel", field_71068_ca);
		nbt.func_74768_a("XpTotal", field_71067_cb);
		nbt.func_74776_a("XpP", field_71106_cc);
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		field_71075_bZ.func_75095_b(nbt);
		field_71068_ca = nbt.func_74762_e("XpLevel");
		field_71067_cb = nbt.func_74762_e("XpTotal");
		field_71106_cc = nbt.func_74760_g("XpP");
	}
}
