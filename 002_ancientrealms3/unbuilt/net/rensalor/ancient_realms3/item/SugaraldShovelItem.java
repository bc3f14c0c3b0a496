/*
 * Registers one shovel item as a lazily built supplier, with an inline IItemTier returning fixed
 * constants and repairing with one SugaraldGemItem stack. Forge injects the registered item into
 * the static holder field.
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
public class SugaraldShovelItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this null final with the item named sugaraldshovel, so the name must match the
	 * setRegistryName call below.
	 */
	@ObjectHolder("ancient_realms3:sugaraldshovel")
	public static final Item block = null;

	public SugaraldShovelItem(AncientRealms3ModElements instance) {
		super(instance, 277);
	}

	@Override
	public void initElements() {
		// Nothing is built until the supplier runs; 1f and -3f are the ShovelItem constructor's
		// attack damage and attack speed arguments.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 40;
			}

			public Ingredient func_200924_f() {
				// SugaraldGemItem.block is read on each call, so its holder must already be
				// filled.
				return Ingredient.func_193369_a(new ItemStack(SugaraldGemItem.block, (int) (1)));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("sugaraldshovel"));
	}
}
