/*
 * Registers a sword-type item on its own tier, with two overrides on top. One adds a tooltip line,
 * and the func_77644_a hook passes the world, the struck entity and the stack to
 * SerpentRibMaceIsHitWithToolProcedure. The tooltip describes the effect, but the logic itself is
 * in that procedure.
 */
package net.rensalor.ancient_realms3.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientRealmsSwordsItemGroup;
import net.rensalor.ancient_realms3.procedures.SerpentRibMaceIsHitWithToolProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class SerpentRibMaceItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:serpent_rib_mace")
	public static final Item block = null;

	public SerpentRibMaceItem(AncientRealms3ModElements instance) {
		super(instance, 803);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 467;
			}

			public float func_200928_b() {
				return 17f;
			}

			public float func_200929_c() {
				return 6.5f;
			}

			public int func_200925_d() {
				return 9;
			}

			public int func_200927_e() {
				return 50;
			}

			public Ingredient func_200924_f() {
				// Unlike the Razium tier, no item stack is built here; the shared Ingredient
				// constant field_193370_a is returned instead.
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(AncientRealmsSwordsItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Keeps the base tooltip lines and appends one line with the section-sign 7 colour
				// code.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a77Deals heavy damage to Undead mobs"));
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is computed first and returned unchanged, so the procedure
				// cannot alter it. The map carries the world, the struck entity and the stack, but
				// not sourceentity.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				SerpentRibMaceIsHitWithToolProcedure
						.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("entity", entity),
										new AbstractMap.SimpleEntry<>("itemstack", itemstack))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("serpent_rib_mace"));
	}
}
