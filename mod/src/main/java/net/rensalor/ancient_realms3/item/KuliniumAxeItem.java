/*
 * Registers an axe item on an inline tier with the Kulinium gem as its ingredient; the tier
 * matches the Kulinium pickaxe, shovel and sword tiers except for its third value, 9.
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
public class KuliniumAxeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge with the registered kulinium_axe item; null before registration.
	 */
	@ObjectHolder("ancient_realms3:kulinium_axe")
	public static final Item block = null;

	public KuliniumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 686);
	}

	@Override
	public void initElements() {
		// The 1f and -3f beside the tier are the axe's attack damage and attack speed modifiers,
		// applied when the supplier builds the item.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 489;
			}

			public float func_200928_b() {
				return 5.5f;
			}

			public float func_200929_c() {
				return 9f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KuliniumGemItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("kulinium_axe"));
	}
}
