/*
 * Registers a diamond hammer as a SwordItem on an anonymous tier whose ingredient is the vanilla
 * Items.field_151045_i. Each hit runs the base sword logic and then
 * HammerDiamondLivingEntityIsHitWithToolProcedure with the struck entity. The item is built lazily
 * through a supplier in elements.items, and Forge fills block from ancient_realms3:hammer_diamond.
 */
package net.rensalor.ancient_realms3.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.HammerDiamondLivingEntityIsHitWithToolProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class HammerDiamondItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:hammer_diamond")
	public static final Item block = null;
	public HammerDiamondItem(AncientRealms3ModElements instance) {
		super(instance, 728);
	}

	@Override
	public void initElements() {
		// This hammer shares 3 and -3.4f with the other hammers. Its tier values are 1561, 2f, 6f,
		// 1 and 23.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 23;
			}

			public Ingredient func_200924_f() {
				// Unlike the other hammers, the ingredient is a vanilla item, so it does not
				// depend on any mod field being filled.
				return Ingredient.func_193369_a(new ItemStack(Items.field_151045_i));
			}
		}, 3, -3.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Calling super first keeps the normal sword hit behavior, and retval is returned
				// as is.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The procedure gets a one-entry map, "entity" mapped to the hit target, so it
				// cannot see the attacker.
				HammerDiamondLivingEntityIsHitWithToolProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("hammer_diamond"));
	}
}
