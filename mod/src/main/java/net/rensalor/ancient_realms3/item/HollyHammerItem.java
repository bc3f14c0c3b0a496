/*
 * Registers a single sword-type item under "holly_hammer". Its tier is an anonymous IItemTier of
 * fixed constants whose ingredient comes from Ingredient.field_193370_a rather than from a mod
 * item.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class HollyHammerItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:holly_hammer")
	public static final Item block = null;
	public HollyHammerItem(AncientRealms3ModElements instance) {
		super(instance, 1085);
	}

	@Override
	public void initElements() {
		// The tier values never change between calls, two of them being 0. The 3 and -3.8f after
		// the tier go to the SwordItem constructor as attack damage and attack speed modifiers.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 18f;
			}

			public float func_200929_c() {
				return 33f;
			}

			public int func_200925_d() {
				return 15;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.8f, new Item.Properties().func_200916_a(null)) {
		}.setRegistryName("holly_hammer"));
	}
}
