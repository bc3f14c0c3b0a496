/*
 * Declares the zantium pickaxe: initElements queues a supplier that builds a PickaxeItem over an
 * inline tier, places it in the tools tab and registers it as zantium_pickaxe.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class ZantiumPickaxeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this once ancient_realms3:zantium_pickaxe, the name set by setRegistryName
	 * below, is registered; it is null before that.
	 */
	@ObjectHolder("ancient_realms3:zantium_pickaxe")
	public static final Item block = null;

	public ZantiumPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 292);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) (new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 650;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 7;
			}

			public int func_200927_e() {
				return 42;
			}

			public Ingredient func_200924_f() {
				// Each call reads ZantiumGemItem.block afresh and wraps one stack of it in a new
				// Ingredient.
				return Ingredient.func_193369_a(new ItemStack(ZantiumGemItem.block, (int) (1)));
			}
		}, 1, -3.2f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}).setRegistryName("zantium_pickaxe"));
	}
}
