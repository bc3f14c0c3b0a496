/*
 * Registers a long sword with the mod-element system. initElements queues a supplier producing a
 * SwordItem with an inline IItemTier, and Forge fills the @ObjectHolder field with the registered
 * item whose name matches.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class LongSwordRaziumItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge injects the item registered as ancient_realms3:long_sword_razium here, and the field
	 * is null until that happens.
	 */
	@ObjectHolder("ancient_realms3:long_sword_razium")
	public static final Item block = null;
	public LongSwordRaziumItem(AncientRealms3ModElements instance) {
		super(instance, 823);
	}

	@Override
	public void initElements() {
		// The lambda defers construction until the supplier is called, and each call returns a
		// fresh SwordItem and tier pair.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 6280;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 16.2f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 140;
			}

			public Ingredient func_200924_f() {
				// The ingredient is rebuilt on each call from a one-item stack of
				// RaziumIngotItem.block, which is read at that moment.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block, 1));
			}
		}, 3, -2.6f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
		}.setRegistryName("long_sword_razium"));
	}
}
