/*
 * Registers a hoe whose stats come from an anonymous tool tier. The item is built lazily by a
 * supplier that initElements adds, and it is placed in the tools creative tab.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class KunziteHoeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kunzite_hoe")
	public static final Item block = null;
	public KunziteHoeItem(AncientRealms3ModElements instance) {
		super(instance, 705);
	}

	@Override
	public void initElements() {
		// Tier: 400 uses, dig speed 12, harvest level 10, enchantability 15, repaired with kunzite
		// crystal.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 400;
			}

			public float func_200928_b() {
				return 12f;
			}

			// Tier attack bonus, added to the constructor's 0 to give 1, so a hit deals 2 with the
			// player's base 1; the -1.0 speed modifier leaves 3 attacks per second from the base
			// 4.
			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KunziteCrystalItem.block, 1));
			}
		}, 0, -1.0F, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("kunzite_hoe"));
	}
}
