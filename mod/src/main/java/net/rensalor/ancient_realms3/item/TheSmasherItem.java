/*
 * Registers one sword item as a lazily built supplier, with an inline IItemTier returning fixed
 * constants and repairing with one Sugar_GemGemItem stack. Forge injects the registered item into
 * the static holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class TheSmasherItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this null final with the item named thesmasher, so the name must match the
	 * setRegistryName call below.
	 */
	@ObjectHolder("ancient_realms3:thesmasher")
	public static final Item block = null;

	public TheSmasherItem(AncientRealms3ModElements instance) {
		super(instance, 302);
	}

	@Override
	public void initElements() {
		// Nothing is built until the supplier runs; 3 and -3.9f are the SwordItem constructor's
		// attack damage and attack speed arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 500;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 19f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				// Sugar_GemGemItem.block is read on each call, so its holder must already be
				// filled.
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block, 1));
			}
		}, 3, -3.9f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("thesmasher"));
	}
}
