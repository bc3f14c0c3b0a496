/*
 * Registers a zantium axe: initElements queues a supplier that builds an AxeItem from an inline
 * tier, and Forge later fills the block field with the result.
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
	 * Null until Forge injects the item registered as zantium_axe, so this name must match the one
	 * given to setRegistryName below.
	 */
	@ObjectHolder("ancient_realms3:zantium_axe")
	public static final Item block = null;
	public ZantiumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 692);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 11f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ZantiumGemItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("zantium_axe"));
	}
}
