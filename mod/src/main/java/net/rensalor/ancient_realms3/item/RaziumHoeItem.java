/*
 * Registers a hoe built on an inline razium tool tier. The tier sets the durability, mining speed,
 * harvest level, enchantability and repair ingredient, with no tier damage, and HoeItem adds its
 * own damage and speed offsets. Forge then injects the registered hoe into the holder field.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;

@AncientRealms3ModElements.ModElement.Tag
public class RaziumHoeItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Filled by Forge after registration under this id; it reads null before then.
	 */
	@ObjectHolder("ancient_realms3:razium_hoe")
	public static final Item block = null;
	public RaziumHoeItem(AncientRealms3ModElements instance) {
		super(instance, 683);
	}

	@Override
	public void initElements() {
		// A speed offset of -1 on vanilla's base 4 gives an attack speed of 3.0, the fastest swing
		// of these tools.
		elements.items.add(() -> (Item) new HoeItem(new IItemTier() {
			@Override
			public int func_200926_a() {
				// 3203 uses, the same as the other razium tools here.
				return 3203;
			}

			@Override
			public float func_200928_b() {
				return 18f;
			}

			@Override
			public float func_200929_c() {
				// The tier adds 0 damage, and with the hoe's own 0 the hoe gets no attack damage
				// bonus.
				return 0f;
			}

			@Override
			public int func_200925_d() {
				return 11;
			}

			@Override
			public int func_200927_e() {
				// Enchantability 47 is higher than the 35 used by the razium axe and pickaxe.
				return 47;
			}

			@Override
			public Ingredient func_200924_f() {
				// Repaired with razium ingots, looked up through that item's holder field when
				// called.
				return Ingredient.func_193369_a(new ItemStack(RaziumIngotItem.block));
			}
		}, 0, -1f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
		}.setRegistryName("razium_hoe"));
	}
}
