/*
 * Registers one sword item as a lazily built supplier, with an inline IItemTier whose methods
 * return fixed constants and whose repair ingredient is a single Sugar_GemGemItem stack. Forge
 * then injects the registered item into the static holder field.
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
public class Sugar_GemSwordItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this null final field with the item registered as sugar_gemsword, so the name
	 * here must match the setRegistryName call below.
	 */
	@ObjectHolder("ancient_realms3:sugar_gemsword")
	public static final Item block = null;

	public Sugar_GemSwordItem(AncientRealms3ModElements instance) {
		super(instance, 303);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item until the supplier is invoked; 3 and -3f are the
		// SwordItem constructor's attack damage and attack speed arguments.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				// Sugar_GemGemItem.block is read on each call, so its own holder must already have
				// been filled by then.
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block, (int) (1)));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("sugar_gemsword"));
	}
}
