/*
 * Registers one pickaxe through a lazy supplier in elements.items, built on an anonymous IItemTier
 * of fixed values that is repaired with one KuliniumGemItem. Compared with the axe and the hoe,
 * func_200929_c returns 0f and func_200925_d returns 6 instead of 5. The extra constructor
 * arguments are the int 1 and -3f.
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
public class KuliniumPickaxeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Injected by Forge after kuliniumpickaxe is registered; null before that.
	 */
	@ObjectHolder("ancient_realms3:kuliniumpickaxe")
	public static final Item block = null;

	public KuliniumPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 288);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item) new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}

			public float func_200928_b() {
				return 16f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block, (int) (1)));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kuliniumpickaxe"));
	}
}
