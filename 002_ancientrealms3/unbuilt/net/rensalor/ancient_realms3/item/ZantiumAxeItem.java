/*
 * Registers one axe item as a lazily built supplier, with an inline IItemTier returning fixed
 * constants and repairing with one ZantiumGemItem stack. Forge injects the registered item into
 * the static holder field.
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
public class ZantiumAxeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this null final with the item named zantium_axe, so the name must match the
	 * setRegistryName call below.
	 */
	@ObjectHolder("ancient_realms3:zantium_axe")
	public static final Item block = null;

	public ZantiumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 295);
	}

	@Override
	public void initElements() {
		// Nothing is built until the supplier runs; 1f and -3.4f are the AxeItem constructor's
		// attack damage and attack speed arguments.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 45;
			}

			public Ingredient func_200924_f() {
				// ZantiumGemItem.block is read on each call, so its holder must already be filled.
				return Ingredient.func_193369_a(new ItemStack(ZantiumGemItem.block, (int) (1)));
			}
		}, 1f, -3.4f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("zantium_axe"));
	}
}
