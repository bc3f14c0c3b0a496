/*
 * Registers a long sword whose tier is defined inline: 1741 uses, mining speed 2, harvest level 1
 * and enchantability 56, repaired with the sugar gem item. The item is built lazily through the
 * supplier and named to match the holder key below.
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
public class LongSwordBlueSugarGemItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:long_sword_blue_sugar_gem")
	public static final Item block = null;
	public LongSwordBlueSugarGemItem(AncientRealms3ModElements instance) {
		super(instance, 764);
	}

	@Override
	public void initElements() {
		// The sword adds 3 to the tier's 6.7 for 9.7 bonus attack damage. An attack speed of -2.6
		// against the player's base of 4 leaves 1.4 swings a second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}
			public float func_200928_b() {
				return 2f;
			}
			public float func_200929_c() {
				return 6.7f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 56;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_blue_sugar_gem"));
	}
}
