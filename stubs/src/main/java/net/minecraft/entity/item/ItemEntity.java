// Stand-in for the game's dropped item: falls, waits out its pickup delay, goes into the inventory of
// a touching player, and despawns after five minutes.
package net.minecraft.entity.item;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.field_190927_a;
	private int age;
	private int pickupDelay;
	private int health = 5;
	private UUID owner, thrower;
	public int lifespan = 6000;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		field_70177_z = field_70146_Z.nextFloat() * 360f;
		func_213293_j(field_70146_Z.nextDouble() * 0.2 - 0.1, 0.2, field_70146_Z.nextDouble() * 0.2 - 0.1);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		this(world, x, y, z);
		func_92058_a(stack);
	}

	public ItemStack func_92059_d() { // getItem
		return stack;
	}

	public void func_92058_a(ItemStack s) { // setItem
		stack = s;
	}

	public void func_174867_a(int ticks) { // setPickupDelay
		pickupDelay = ticks;
	}

	public void func_174869_p() { // setDefaultPickupDelay
		pickupDelay = 10;
	}

	@Override
	public void func_70071_h_() {
		if (stack.func_190926_b()) {
			func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			--pickupDelay;
		Vector3d m = func_213322_ci();
		if (!func_189652_ae())
			m = m.func_72441_c(0, -0.04, 0);
		func_213317_d(m);
		func_213315_a(MoverType.SELF, m);
		// The game takes ground friction from the block below and bounces the item; this stub uses
		// a fixed 0.6 and no bounce.
		float f = field_70122_E ? 0.6f * 0.98f : 0.98f;
		func_213317_d(func_213322_ci().func_216372_d(f, 0.98, f));
		if (age != -32768)
			++age;
		if (!field_70170_p.field_72995_K && age >= lifespan)
			func_70106_y();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source) || field_70170_p.field_72995_K)
			return false;
		health = (int) (health - amount);
		if (health <= 0)
			func_70106_y();
		return false;
	}

	/** onCollideWithPlayer: the stack goes into the player's inventory once the delay has run out. */
	@Override
	public void func_70100_b_(PlayerEntity player) {
		// The game lets any player take an owned item in its last 200 ticks of life; this stub
		// never does.
		if (field_70170_p.field_72995_K || pickupDelay > 0 || owner != null && !owner.equals(player.func_110124_au()))
			return;
		player.field_71071_by.func_70441_a(stack);
		if (stack.func_190926_b())
			func_70106_y();
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
		// Unlike the game, this stub does not save health, owner, thrower or lifespan.
		nbt.func_74768_a("Age", age);
		nbt.func_74768_a("PickupDelay", pickupDelay);
		nbt.func_218657_a("Item", stack.func_77955_b(new CompoundNBT()));
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		age = nbt.func_74762_e("Age");
		pickupDelay = nbt.func_74762_e("PickupDelay");
		stack = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
	}
}
