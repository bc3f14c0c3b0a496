/*
 * Registers a SwordItem built inline from an anonymous IItemTier, with no item class of its own;
 * the supplier in initElements creates it and names it soul_scyte in one chained expression.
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

/**
 * Registers soul_scyte, the scythe the Sugarenia dark mage gives; a sword whose tier is repaired
 * with soul crystals.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SoulScyteItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:soul_scyte")
	public static final Item block = null;
	public SoulScyteItem(AncientRealms3ModElements instance) {
		super(instance, 4100);
	}

	@Override
	public void initElements() {
		// 3 and -3f go to the SwordItem constructor next to the tier, and the trailing {} makes an
		// empty anonymous subclass.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1400;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 18;
			}

			// A new Ingredient is made on each call from SoulCrystalItem.block, so the holder is
			// read at call time and would still be null before item registration.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(SoulCrystalItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("soul_scyte"));
	}
}
