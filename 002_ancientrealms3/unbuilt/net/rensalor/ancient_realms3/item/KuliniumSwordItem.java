/*
 * Registers one sword through a supplier in elements.items, using an anonymous IItemTier that
 * returns fixed values and is repaired with a single KuliniumGemItem. Its tier differs from the
 * kulinium tools, returning 800 instead of 600, 14f instead of 16f, and 7.5f. The sword
 * constructor also gets 3 and -2.2f, and the item is listed in AncientRealmsSwordsItemGroup rather
 * than the tools group.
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
public class KuliniumSwordItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kuliniumsword")
	public static final Item block = null;

	public KuliniumSwordItem(AncientRealms3ModElements instance) {
		super(instance, 308);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 7.5f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block, (int) (1)));
			}
		}, 3, -2.2f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("kuliniumsword"));
	}
}
