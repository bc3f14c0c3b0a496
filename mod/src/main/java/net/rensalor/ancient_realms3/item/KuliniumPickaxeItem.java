/*
 * Registers a pickaxe item on an inline tier with the Kulinium gem as its ingredient; every tier
 * value equals the Kulinium shovel's.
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
	 * Filled by Forge with the registered kulinium_pickaxe item; null before registration.
	 */
	@ObjectHolder("ancient_realms3:kulinium_pickaxe")
	public static final Item block = null;

	public KuliniumPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 685);
	}

	@Override
	public void initElements() {
		// PickaxeItem takes an int damage modifier (1) and a float speed modifier (-3f), the same
		// figures the Kulinium shovel passes as floats.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 489;
			}

			public float func_200928_b() {
				return 5.5f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				// KuliniumGemItem.block is read at call time, so this ingredient resolves to a
				// real item only after registration.
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kulinium_pickaxe"));
	}
}
