/*
 * Registers a long sword with an inline tier: 489 uses, 9.2 tier damage, mining speed 2, harvest
 * level 1 and enchantability 40, repaired with the kulinium gem item. Forge injects the registered
 * item into the holder field after loading.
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
public class LongSwordKuliniumItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:long_sword_kulinium")
	public static final Item block = null;
	public LongSwordKuliniumItem(AncientRealms3ModElements instance) {
		super(instance, 773);
	}

	@Override
	public void initElements() {
		// The base 3 plus 9.2 gives 12.2 bonus attack damage. An attack speed of -2.6 leaves 1.4
		// swings a second from the base of 4.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 489;
			}
			public float func_200928_b() {
				return 2f;
			}
			public float func_200929_c() {
				return 9.2f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 40;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_kulinium"));
	}
}
