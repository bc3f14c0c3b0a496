/*
 * Registers one hoe item built from an anonymous IItemTier that returns fixed constants.
 * initElements adds a supplier that constructs the item. Forge then injects the item registered as
 * "poloniumhoe" into the static field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class PoloniumHoeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the item registered under this exact name. Until that injection,
	 * and whenever the name does not match the registry name set below, the field reads null.
	 */
	@ObjectHolder("ancient_realms3:poloniumhoe")
	public static final Item block = null;

	public PoloniumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 272);
	}

	@Override
	public void initElements() {
		// The tier is created inside the lambda, so each call of the supplier builds a new HoeItem
		// with its own tier object. This tier's values (285, 0f, -2f, 0, 0) differ from the other
		// polonium tools, which share 8f, 2 and 21.
		elements.items.add(() -> (Item)new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 285;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				return -2f;
			}

			public int func_200925_d() {
				return 0;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, -4f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("poloniumhoe"));
	}
}
