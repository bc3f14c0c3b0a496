/*
 * Registers a pickaxe from an anonymous IItemTier of constants through a supplier added in
 * initElements. Forge injects the registered item into the static field by its name.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class PoloniumPickaxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:poloniumpickaxe")
	public static final Item block = null;

	public PoloniumPickaxeItem(AncientRealms3ModElements instance) {
		super(instance, 271);
	}

	@Override
	public void initElements() {
		// The tier values 280, 8f, 0f, 2 and 21 differ from the axe's only in the first and third
		// numbers.
		elements.items.add(() -> (Item)new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 280;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 21;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("poloniumpickaxe"));
	}
}
