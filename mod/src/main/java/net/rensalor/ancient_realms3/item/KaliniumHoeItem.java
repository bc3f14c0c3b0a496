/*
 * Registers one hoe whose tier is an anonymous IItemTier of fixed constants, with an ingredient
 * built from the kalinium ingot item. The result goes to the tools tab and is read back through
 * the holder field once registered.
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
public class KaliniumHoeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kalinium_hoe")
	public static final Item block = null;
	public KaliniumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 298);
	}

	@Override
	public void initElements() {
		// The tier values are constants; one of them is 0f, unlike the other kalinium tools. The
		// single -1f after the tier is HoeItem's attack speed modifier, since this constructor
		// takes no damage value.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// KaliniumIngotItem.block is read at call time, and one stack of it is wrapped.
				return Ingredient.func_193369_a(new ItemStack(KaliniumIngotItem.block, 1));
			}
		}, -1f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kalinium_hoe"));
	}
}
