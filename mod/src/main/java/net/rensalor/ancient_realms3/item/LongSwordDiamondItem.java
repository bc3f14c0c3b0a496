/*
 * Registers a long sword with an inline tier: 1561 uses, mining speed 2, harvest level 1 and
 * enchantability 23, repaired with a vanilla item from Items. Forge injects the registered item
 * into the holder field once registries load.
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
public class LongSwordDiamondItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:long_sword_diamond")
	public static final Item block = null;
	public LongSwordDiamondItem(AncientRealms3ModElements instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		// The base damage of 3 plus the tier's 4.2 gives 7.2 bonus attack damage. An attack speed
		// of -2.6 makes 4 - 2.6 = 1.4 swings a second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}
			public float func_200928_b() {
				return 2f;
			}
			public float func_200929_c() {
				return 4.2f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 23;
			}
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_diamond"));
	}
}
