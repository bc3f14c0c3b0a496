/*
 * Registers one hoe through a supplier in elements.items, pairing it with an anonymous IItemTier
 * that returns fixed numbers and is repaired with one KuliniumGemItem. The tier matches the axe's
 * except that func_200929_c returns -1f. The HoeItem constructor takes a single float (-1f) where
 * the axe's takes two.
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
public class KuliniumHoeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as kuliniumhoe.
	 */
	@ObjectHolder("ancient_realms3:kuliniumhoe")
	public static final Item block = null;

	public KuliniumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return -1f;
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
		}, -1f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kuliniumhoe"));
	}
}
