/*
 * Registers one axe whose tier is an anonymous IItemTier returning fixed constants, with an
 * ingredient built from the kalinium ingot item. The result lands in the tools tab and is read
 * back through the holder field after registration.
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
public class KaliniumAxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kalinium_axe")
	public static final Item block = null;
	public KaliniumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 297);
	}

	@Override
	public void initElements() {
		// Every tier method returns a constant, so the values do not vary per call or per stack.
		// The 1f and -3.5f after the tier are passed to AxeItem as attack damage and attack speed
		// modifiers.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 20f;
			}

			public float func_200929_c() {
				return 11f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// The ingot holder field is read when this method is called, not when the tier is
				// created.
				return Ingredient.func_193369_a(new ItemStack(KaliniumIngotItem.block, 1));
			}
		}, 1f, -3.5f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kalinium_axe"));
	}
}
