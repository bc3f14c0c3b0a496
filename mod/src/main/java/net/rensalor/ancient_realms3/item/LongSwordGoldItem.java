/*
 * Registers a long sword with a weak inline tier: 32 uses, 1.2 tier damage, mining speed 2,
 * harvest level 1 and high enchantability 54, repaired with a vanilla item from Items. The holder
 * field stays null until Forge injects the item.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LongSwordGoldItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:long_sword_gold")
	public static final Item block = null;
	public LongSwordGoldItem(AncientRealms3ModElements instance) {
		super(instance, 712);
	}

	@Override
	public void initElements() {
		// 3 plus 1.2 gives 4.2 bonus attack damage. Attack speed -2.6 leaves 1.4 swings a second,
		// the same speed as the other long swords.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 32;
			}
			public float func_200928_b() {
				return 2f;
			}
			public float func_200929_c() {
				return 1.2f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 54;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151043_k));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_gold"));
	}
}
