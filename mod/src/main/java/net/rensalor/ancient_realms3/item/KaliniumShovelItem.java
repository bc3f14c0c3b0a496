/*
 * Registers a shovel item whose tier values and ingredient are defined inline, and whose use
 * action runs the regular shovel handling before passing the world, clicked position, player and
 * held stack to ChangeBlocksToPathBlocksProcedure. initElements only adds a supplier to the shared
 * element list, so the item itself is built when that supplier is called.
 */
package net.rensalor.ancient_realms3.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientToolsItemGroup;
import net.rensalor.ancient_realms3.procedures.ChangeBlocksToPathBlocksProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class KaliniumShovelItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:kalinium_shovel")
	public static final Item block = null;

	public KaliniumShovelItem(AncientRealms3ModElements instance) {
		super(instance, 696);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 800;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 18;
			}

			public Ingredient func_200924_f() {
				// KaliniumIngotItem.block is read each time this runs, so the ingredient refers to
				// a real item only after registration.
				return Ingredient.func_193369_a(new ItemStack(KaliniumIngotItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(AncientToolsItemGroup.tab)) {
			@Override
			public ActionResultType func_195939_a(ItemUseContext context) {
				// The superclass result is computed first and returned unchanged, so the procedure
				// below runs whatever that result is.
				ActionResultType retval = super.func_195939_a(context);
				World world = context.func_195991_k();
				BlockPos pos = context.func_195995_a();
				PlayerEntity entity = context.func_195999_j();
				context.func_196000_l();
				world.func_180495_p(pos);
				int x = pos.func_177958_n();
				int y = pos.func_177956_o();
				int z = pos.func_177952_p();
				ItemStack itemstack = context.func_195996_i();
				{
					// Values reach the procedure only through this map under fixed string keys,
					// with x, y and z autoboxed to Integer.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("world", world);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					ChangeBlocksToPathBlocksProcedure.executeProcedure($_dependencies);
				}
				return retval;
			}
		}.setRegistryName("kalinium_shovel"));
	}
}
