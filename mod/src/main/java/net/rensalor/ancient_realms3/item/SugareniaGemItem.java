package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientMaterialsItemGroup;
import net.rensalor.ancient_realms3.procedures.MakePortalsProcedure;

/**
 * Registers sugarenia_gem: the Sugarenia gem; used in the hand on a portal spot, it makes the
 * Sugarenia portal (MakePortalsProcedure).
 */
@AncientRealms3ModElements.ModElement.Tag
public class SugareniaGemItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:sugarenia_gem")
	public static final Item block = null;
	public SugareniaGemItem(AncientRealms3ModElements instance) {
		super(instance, 4014);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientMaterialsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("sugarenia_gem");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// Used on a block, the gem makes its portal there: the block becomes the core with two
			// portal blocks above it.
			ActionResultType retval = super.func_195939_a(context);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", context.func_195991_k());
			$_dependencies.put("x", context.func_195995_a().func_177958_n());
			$_dependencies.put("y", context.func_195995_a().func_177956_o());
			$_dependencies.put("z", context.func_195995_a().func_177952_p());
			$_dependencies.put("entity", context.func_195999_j());
			MakePortalsProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}
}
