/*
 * Registers a single SwordItem built on an inline tier, through an anonymous subclass that appends
 * fixed tooltip lines. Its func_77663_a override passes the holding entity and the stack to
 * ApplyDMGModifiersProcedure whenever selected is true. Construction is deferred through the
 * supplier added to elements.items, and @ObjectHolder fills block afterwards.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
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
import net.rensalor.ancient_realms3.procedures.ApplyDMGModifiersProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MimicItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:mimic")
	public static final Item block = null;
	public MimicItem(AncientRealms3ModElements instance) {
		super(instance, 1755);
	}

	@Override
	public void initElements() {
		// The tier is created inside the lambda, so every invocation of the supplier builds a new
		// tier along with a new sword.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 0;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2f, new Item.Properties().func_200916_a(null)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Super runs first, so any lines it adds come before the three fixed lines below.
				super.func_77624_a(itemstack, world, list, flag);
				// The inner quotes are escaped so that "Manager" appears quoted inside the tooltip
				// text.
				list.add(new StringTextComponent("And the many shells cried out one word\"Manager\"."));
				list.add(new StringTextComponent("Damage type:"));
				// The text is a fixed literal; nothing in the stack or world changes it.
				list.add(new StringTextComponent("\u00a74Red - 12"));
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
				super.func_77663_a(itemstack, world, entity, slot, selected);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The procedure runs only when selected is true; otherwise the call does nothing
				// beyond super.
				if (selected) {
					{
						// A new map on each call carries entity and itemstack under exactly those
						// keys.
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("itemstack", itemstack);
						ApplyDMGModifiersProcedure.executeProcedure($_dependencies);
					}
				}
			}
		}.setRegistryName("mimic"));
	}
}
