/*
 * Registers an axe built on a razium tool tier defined inline. The tier sets the durability,
 * mining speed, damage bonus, harvest level, enchantability and repair ingredient, and AxeItem
 * combines it with its own damage and speed offsets. Forge then injects the registered axe into
 * the holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class RaziumAxeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge assigns the registered axe here after registration; it is null until then.
	 */
	@ObjectHolder("ancient_realms3:razium_axe")
	public static final Item block = null;
	public RaziumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 680);
	}

	@Override
	public void initElements() {
		// The speed offset of -3 on vanilla's base 4 leaves an attack speed of 1.0.
		elements.items.add(() -> (Item) new AxeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				// Each axe lasts 3203 uses.
				return 3203;
			}

			@Override
			public float func_200928_b() {
				return 18f;
			}

			@Override
			public float func_200929_c() {
				// Tier damage 16 is added to the axe's own 1, so the axe carries a 17-point attack
				// damage bonus.
				return 16f;
			}

			@Override
			public int func_200925_d() {
				// Harvest level 11 is compared as an integer against the level each block
				// requires.
				return 11;
			}

			@Override
			public int func_200927_e() {
				return 35;
			}

			@Override
			public Ingredient func_200924_f() {
				// Razium ingots repair the axe in an anvil.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("razium_axe"));
	}
}
