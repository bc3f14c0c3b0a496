/*
 * Registers a shovel built on a custom tier whose numbers are fixed here and whose ingredient
 * comes from the Razium ingot item. The element adds a supplier to the shared items list so the
 * item is built later, and Forge then fills the static holder with the registered instance.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class RaziumShovelItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:razium_shovel")
	public static final Item block = null;

	public RaziumShovelItem(AncientRealms3ModElements instance) {
		super(instance, 682);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 3203;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 11;
			}

			public int func_200927_e() {
				return 35;
			}

			public Ingredient func_200924_f() {
				// RaziumIngotItem.block is read each time the tier is queried, not when this class
				// loads, so the result depends on that holder having been filled by then.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("razium_shovel"));
	}
}
