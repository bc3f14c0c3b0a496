/*
 * Registers a hammer as a SwordItem on an anonymous tier whose ingredient is
 * Sugar_GemGemItem.block. Each hit on a living entity calls the shared
 * HammerDiamondLivingEntityIsHitWithToolProcedure after the normal hit handling. The same
 * procedure is also used by the diamond and flame hammers, so a change to it affects all three.
 * Construction is deferred through a supplier in elements.items.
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
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.HammerDiamondLivingEntityIsHitWithToolProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class HammerBlueSugarGemItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:hammer_blue_sugar_gem")
	public static final Item block = null;
	public HammerBlueSugarGemItem(AncientRealms3ModElements instance) {
		super(instance, 766);
	}

	@Override
	public void initElements() {
		// This hammer uses the same 3 and -3.4f SwordItem arguments as the other two hammers. They
		// differ only in these tier values (1741, 7.9f and 56 here) and in the ingredient.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 2f;
			}

			public float func_200929_c() {
				return 7.9f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				// Sugar_GemGemItem.block is read each time this method runs, after Forge has had a
				// chance to fill it.
				return Ingredient.func_193369_a(new ItemStack(Sugar_GemGemItem.block));
			}
		}, 3, -3.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base hit logic runs first, and its boolean is returned unchanged so the
				// hammer behaves like the sword apart from the extra procedure call.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The map carries only the struck entity under "entity"; sourceentity is not
				// passed to the procedure.
				HammerDiamondLivingEntityIsHitWithToolProcedure.executeProcedure(Stream
						.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("hammer_blue_sugar_gem"));
	}
}
