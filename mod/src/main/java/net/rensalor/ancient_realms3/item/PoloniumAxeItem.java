/*
 * Registers an axe built from an anonymous IItemTier of constants. Its func_195939_a override
 * first runs the base axe behaviour. It then passes the used stack, the block coordinates and the
 * world to StrippLogsProcedure. The value returned to the caller is always the super call's
 * result, whatever the procedure does.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;
import net.rensalor.ancient_realms3.procedures.StrippLogsProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class PoloniumAxeItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:poloniumaxe")
	public static final Item block = null;

	public PoloniumAxeItem(AncientRealms3ModElements instance) {
		super(instance, 273);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (Item)new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 272;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 4f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// Because super acts first, the procedure sees the block as the base axe behaviour
				// left it. retval is captured before the procedure and returned unchanged.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				context.func_195999_j();
				context.func_196000_l();
				// The coordinates come from the clicked BlockPos, not from the player's position.
				int i = pos.func_177958_n();
				int j = pos.func_177956_o();
				int k = pos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("itemstack", itemstack);
				// The ints are autoboxed, so the procedure reads Integer objects under the keys
				// "x", "y" and "z".
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				StrippLogsProcedure.executeProcedure(dependencies);
				return retval;
			}
		}.setRegistryName("poloniumaxe"));
	}
}
