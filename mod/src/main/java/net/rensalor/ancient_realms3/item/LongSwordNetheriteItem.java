/*
 * Registers a long sword with the mod-element system. initElements queues a supplier that builds a
 * SwordItem with an inline IItemTier, and Forge later places the registered instance in the
 * @ObjectHolder field under the same name.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LongSwordNetheriteItem extends AncientRealms3ModElements.ModElement {
	/**
	 * This field is null until Forge injects the item registered as
	 * ancient_realms3:long_sword_netherite.
	 */
	@ObjectHolder("ancient_realms3:long_sword_netherite")
	public static final Item block = null;
	public LongSwordNetheriteItem(AncientRealms3ModElements instance) {
		super(instance, 733);
	}

	@Override
	public void initElements() {
		// The sword is not built here, only when the supplier runs. The name given to
		// setRegistryName must match the holder's path, or the field above never gets filled.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2031;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 5.2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 30;
			}

			public Ingredient func_200924_f() {
				// This tier takes its one-item ingredient from the vanilla Items.field_234759_km_
				// constant, not from one of this mod's items.
				return Ingredient.func_193369_a(new ItemStack(Items.field_234759_km_, 1));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("long_sword_netherite"));
	}
}
