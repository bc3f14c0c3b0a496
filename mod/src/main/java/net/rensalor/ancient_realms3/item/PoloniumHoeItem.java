/*
 * Registers a single HoeItem built on an inline tier whose six methods all return constants. The
 * item is placed under AncientToolsItemGroup's tab and built lazily by the supplier. @ObjectHolder
 * fills block once the "polonium_hoe" registration exists.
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
	@ObjectHolder("ancient_realms3:polonium_hoe")
	public static final Item block = null;
	public PoloniumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 669);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				// 285 is the only nonzero int in this tier; both of the tier's other int methods
				// return 0.
				return 285;
			}

			public float func_200928_b() {
				return 0f;
			}

			public float func_200929_c() {
				// This tier returns a negative float here, -2f, where the sword tiers return
				// positive values.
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
		}, 0, -4f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("polonium_hoe"));
	}
}
