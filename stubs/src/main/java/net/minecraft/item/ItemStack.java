// Stand-in for the game's item stack: keeps item, count, damage and NBT tag, and forwards use to the item.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	/**
	 * capNBT is ignored here; Forge's hands it to the stack's capabilities.
	 */
	public ItemStack(IItemProvider item, int count, CompoundNBT capNBT) {
		this(item, count);
	}

	/** getItem */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getCount */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** grow */
	public void func_190917_f(int n) {
		func_190920_e(count + n);
	}

	/** shrink */
	public void func_190918_g(int n) {
		func_190917_f(-n);
	}

	/** split: takes up to n items off into a new stack */
	public ItemStack func_77979_a(int n) {
		int k = Math.min(n, count);
		ItemStack out = func_77946_l();
		out.func_190920_e(k);
		func_190918_g(k);
		return out;
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	/** isStackable */
	public boolean func_77985_e() {
		return func_77976_d() > 1 && (!func_77984_f() || func_77952_i() == 0);
	}

	/** isDamageable */
	public boolean func_77984_f() {
		return !func_190926_b() && item.func_77612_l() > 0 && (tag == null || !tag.func_74767_n("Unbreakable"));
	}

	/** getDamage */
	public int func_77952_i() {
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	/** setDamage */
	public void func_196085_b(int damage) {
		func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	/** getMaxDamage */
	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	/** attemptDamageItem: true when the stack broke */
	public boolean func_96631_a(int amount, Random rand, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		if (amount > 0) {
			int unbreaking = EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185307_s, this);
			int kept = 0;
			// The game's lets Unbreaking spare armour on only 40% of rolls before this test; this
			// stub rolls the same for every item.
			for (int i = 0; unbreaking > 0 && i < amount; i++)
				if (rand.nextInt(unbreaking + 1) > 0)
					kept++;
			amount -= kept;
			if (amount <= 0)
				return false;
		}
		// The game's fires the durability-changed advancement trigger for the player here; this
		// stub ignores the player.
		int d = func_77952_i() + amount;
		func_196085_b(d);
		return d >= func_77958_k();
	}

	/** damageItem: damages the stack; when it breaks, calls onBroken and empties the stack */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (!entity.field_70170_p.field_72995_K && (!(entity instanceof PlayerEntity) || !((PlayerEntity) entity).field_71075_bZ.field_75098_d)
				&& func_77984_f()) {
			// The game's first lets the item adjust the amount through Forge's damageItem, and
			// counts a broken-item stat for players; neither happens here.
			if (func_96631_a(amount, entity.func_70681_au(), entity instanceof ServerPlayerEntity ? (ServerPlayerEntity) entity : null)) {
				onBroken.accept(entity);
				func_190918_g(1);
				func_196085_b(0);
			}
		}
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	/** getOrCreateChildTag */
	public CompoundNBT func_190925_c(String key) {
		if (!func_196082_o().func_74764_b(key))
			tag.func_218657_a(key, new CompoundNBT());
		return tag.func_74775_l(key);
	}

	/** copy */
	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.func_74737_b();
		return s;
	}

	/** write */
	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		ResourceLocation id = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", id == null ? "minecraft:air" : id.toString());
		// Written as an int; the game's writes Count as a byte.
		nbt.func_74768_a("Count", count);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	/** read */
	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		ItemStack s = new ItemStack(item, nbt.func_74762_e("Count"));
		if (nbt.func_74764_b("tag"))
			s.tag = nbt.func_74775_l("tag").func_74737_b();
		return s;
	}

	/** getChildTag */
	public CompoundNBT func_179543_a(String key) {
		return tag != null && tag.func_74764_b(key) ? tag.func_74775_l(key) : null;
	}

	/** addEnchantment: kept as "Enchantments" {id: level} */
	public void func_77966_a(Enchantment ench, int level) {
		// The game's appends {id, lvl} compounds to an Enchantments list instead.
		func_190925_c("Enchantments").func_74768_a(String.valueOf(ench.getRegistryName()), level);
	}

	/** isEnchanted */
	public boolean func_77948_v() {
		CompoundNBT e = func_179543_a("Enchantments");
		return e != null && !e.func_150296_c().isEmpty();
	}

	/** isItemEqual */
	public boolean func_77969_a(ItemStack other) {
		return !other.func_190926_b() && func_77973_b() == other.func_77973_b();
	}

	/** areItemStackTagsEqual */
	public static boolean func_77970_a(ItemStack a, ItemStack b) {
		// The game's also gives false when exactly one stack is empty, and compares capabilities
		// too.
		return java.util.Objects.equals(a.tag, b.tag);
	}

	/** areItemsEqual */
	public static boolean func_179545_c(ItemStack a, ItemStack b) {
		return a == b || !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
	}

	// use, forwarded to the item as the game does
	/** useItemRightClick */
	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return func_77973_b().func_77659_a(world, player, hand);
	}

	/** onItemUse */
	public ActionResultType func_196084_a(ItemUseContext context) {
		return func_77973_b().func_195939_a(context);
	}

	/** onItemUseFinish */
	public ItemStack func_77950_b(World world, LivingEntity entity) {
		return func_77973_b().func_77654_b(this, world, entity);
	}

	/** onPlayerStoppedUsing */
	public void func_77974_b(World world, LivingEntity entity, int timeLeft) {
		func_77973_b().func_77615_a(this, world, entity, timeLeft);
	}

	/** getUseDuration */
	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	/** hitEntity: the tool's override runs when its holder attacks */
	public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
		func_77973_b().func_77644_a(this, target, attacker);
	}

	/** inventoryTick */
	public void func_77945_a(World world, net.minecraft.entity.Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			func_77973_b().func_77663_a(this, world, entity, slot, selected);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
