/*
 * Registers one sword item, placed in the swords tab, with tier values from an anonymous
 * IItemTier. The item is read back through the static field that Forge injects.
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
public class SugaraldSwordItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered as sugarald_sword.
	 */
	@ObjectHolder("ancient_realms3:sugarald_sword")
	public static final Item block = null;

	public SugaraldSwordItem(AncientRealms3ModElements instance) {
		super(instance, 755);
	}

	@Override
	public void initElements() {
		// The supplier builds the sword lazily with 3 and -2.4f, the same as the Sugar_Gem sword.
		// This tier returns 588, 5f, 4 and 40, where the Sugar_Gem tier returns 1741, 5.5f, 5 and
		// 18.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 588;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// SugaraldGemItem.block is read at call time, so this returns the injected item
				// rather than the null held before registration.
				return Ingredient.func_193369_a(new ItemStack(SugaraldGemItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("sugarald_sword"));
	}
}
