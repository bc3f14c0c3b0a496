/*
 * Registers a long sword with the mod-element system. initElements queues a supplier that builds a
 * SwordItem around an inline IItemTier, and Forge later fills the @ObjectHolder field with the
 * instance registered under the same name.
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
public class LongSwordSugaraldItem extends AncientRealms3ModElements.ModElement {
	/**
	 * This field reads null until Forge injects the item registered as
	 * ancient_realms3:long_sword_sugarald.
	 */
	@ObjectHolder("ancient_realms3:long_sword_sugarald")
	public static final Item block = null;
	public LongSwordSugaraldItem(AncientRealms3ModElements instance) {
		super(instance, 756);
	}

	@Override
	public void initElements() {
		// Nothing is constructed until the supplier runs. The name given to setRegistryName has to
		// match the holder's path for the field above to be filled.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 588;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 6.2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// SugaraldGemItem.block is looked up on every call, not captured when the tier is
				// built.
				return Ingredient.func_193369_a(new ItemStack(SugaraldGemItem.block, 1));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_sugarald"));
	}
}
