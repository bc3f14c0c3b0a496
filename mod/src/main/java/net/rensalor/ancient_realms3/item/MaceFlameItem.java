/*
 * Registers a flame mace as a SwordItem whose func_77644_a triggers a shared procedure.
 * initElements queues a supplier that creates the item with an inline IItemTier and an anonymous
 * subclass, and Forge injects the registered instance into the @ObjectHolder field. On every
 * func_77644_a call, the superclass result is computed, then the struck entity goes to
 * MaceDiamondLivingEntityIsHitWithToolProcedure in a string-keyed map, and the earlier result is
 * returned.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.MaceDiamondLivingEntityIsHitWithToolProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MaceFlameItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Forge fills this field with the item registered as ancient_realms3:mace_flame, and it reads
	 * null before that.
	 */
	@ObjectHolder("ancient_realms3:mace_flame")
	public static final Item block = null;
	public MaceFlameItem(AncientRealms3ModElements instance) {
		super(instance, 810);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 600;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 12f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 55;
			}

			public Ingredient func_200924_f() {
				// FlameIngotItem.block is read on each call, so the ingredient reflects that
				// field's value at call time.
				return Ingredient.func_193369_a(new ItemStack(FlameIngotItem.block, 1));
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
			// This mace calls the same procedure class as the diamond mace, so both react to a hit
			// in the same way.
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Default handling runs first, and its result is held so it can be returned after
				// the procedure.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The map is rebuilt per hit and holds one entry: the struck entity under the key
				// "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MaceDiamondLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				// The procedure's result is not used; only the superclass value is returned.
				return retval;
			}
		}.setRegistryName("mace_flame"));
	}
}
