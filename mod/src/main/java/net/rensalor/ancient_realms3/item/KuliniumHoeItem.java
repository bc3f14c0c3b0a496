/*
 * Registers a hoe item on an inline tier with the Kulinium gem as its ingredient; its tier differs
 * from the other Kulinium tools in the second value (16 instead of 5.5) and the third value (-1).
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
	 * Filled by Forge with the registered kulinium_hoe item; null before registration.
	 */
	@ObjectHolder("ancient_realms3:kulinium_hoe")
	public static final Item block = null;

	public KuliniumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 688);
	}

	@Override
	public void initElements() {
		// HoeItem takes an int damage modifier (0 here) and a float speed modifier (-1f), and the
		// item is built only when this supplier is called.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 489;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block));
			}
		}, 0, -1f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kulinium_hoe"));
	}
}
