/*
 * Registers the sugar gem axe as an AxeItem over an anonymous IItemTier with fixed numbers, taking
 * sugar gems as its ingredient.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class Sugar_GemAxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sugar_gem_axe")
	public static final Item block = null;
	public Sugar_GemAxeItem(AncientRealms3ModElements instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		// The tier values are constant; 1f and -3f are passed to AxeItem as extra arguments after
		// the tier, and the item goes into the tools tab.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// The ingredient is one Sugar_GemGemItem stack, the same gem the armor material
				// uses.
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("sugar_gem_axe"));
	}
}
