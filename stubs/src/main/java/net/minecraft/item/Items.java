// Stand-in for the game's vanilla item constants that the mod names (registered under minecraft:).
package net.minecraft.item;

/**
 * Each constant here is a plain Item with no item group; in the game the arrow, book and bucket
 * are their own item classes, and the bucket stacks only to 16.
 */
public class Items {
	public static final Item field_190931_a = make("air", new Item.Properties());
	public static final Item field_151032_g = make("arrow", new Item.Properties());
	public static final Item field_151122_aG = make("book", new Item.Properties());
	public static final Item field_151045_i = make("diamond", new Item.Properties());
	public static final Item field_151042_j = make("iron_ingot", new Item.Properties());
	public static final Item field_151043_k = make("gold_ingot", new Item.Properties());
	public static final Item field_234759_km_ = make("netherite_ingot", new Item.Properties().func_234689_a_());
	public static final Item field_151103_aS = make("bone", new Item.Properties());
	public static final Item field_196128_bn = make("lapis_lazuli", new Item.Properties());
	public static final Item field_151137_ax = make("redstone", new Item.Properties());
	public static final Item field_151072_bj = make("blaze_rod", new Item.Properties());
	public static final Item field_151016_H = make("gunpowder", new Item.Properties());
	public static final Item field_151133_ar = make("bucket", new Item.Properties()); // BUCKET
	public static final Item field_190930_dJ = make("shulker_shell", new Item.Properties()); // SHULKER_SHELL

	private static Item make(String name, Item.Properties p) {
		return new Item(p).setRegistryName("minecraft", name);
	}

	/** every vanilla item above, for the host to register */
	public static Item[] all() {
		return new Item[]{field_190931_a, field_151032_g, field_151122_aG, field_151045_i, field_151042_j, field_151043_k,
				field_234759_km_, field_151103_aS, field_196128_bn, field_151137_ax, field_151072_bj, field_151016_H, field_190930_dJ, field_151133_ar};
	}
}
