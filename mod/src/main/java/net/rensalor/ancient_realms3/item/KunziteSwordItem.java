/*
 * Registers a sword built from an anonymous tool tier, added lazily through a supplier in
 * initElements and placed in the swords creative tab.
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
public class KunziteSwordItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kunzite_sword")
	public static final Item block = null;
	public KunziteSwordItem(AncientRealms3ModElements instance) {
		super(instance, 813);
	}

	@Override
	public void initElements() {
		// Tier: 400 uses, enchantability 15, repaired with kunzite crystal. Dig speed and harvest
		// level matter little on a sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 400;
			}

			public float func_200928_b() {
				return 12f;
			}

			// Tier attack bonus, added to the constructor's 3 to give 16, so a hit deals 17 with
			// the player's base 1; the -2.4 speed modifier leaves 1.6 attacks per second from the
			// base 4.
			public float func_200929_c() {
				return 13f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// The repair ingredient matches by item, so the stack count of 1 does not limit
				// repairs.
				return Ingredient.func_193369_a(new ItemStack(KunziteCrystalItem.block, 1));
			}
		}, 3, -2.4F, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("kunzite_sword"));
	}
}
