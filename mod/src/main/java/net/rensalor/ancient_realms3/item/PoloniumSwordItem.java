/*
 * Registers a sword from an anonymous IItemTier of constants and places it in
 * AncientRealmsSwordsItemGroup rather than the tools group. Forge injects the registered item into
 * the static field by name.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class PoloniumSwordItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:poloniumsword")
	public static final Item block = null;

	public PoloniumSwordItem(AncientRealms3ModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		// The tier values are 260, 8f, 1f, 2 and 21; the sword shares 8f, 2 and 21 with the
		// polonium axe and pickaxe.
		elements.items.add(() -> (Item)new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 260;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 21;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("poloniumsword"));
	}
}
