/*
 * Adds an item whose right-click hands off to a shared procedure. ItemCustom's func_77659_a lets
 * the superclass handle the click first. It then packs the world, the user's position, the user
 * and the resulting stack into a string-keyed map for AncientRecaller2Procedure. Every recaller
 * item uses the same procedure, so the itemstack entry is the only input here that tells them
 * apart.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientItemsItemGroup;
import net.rensalor.ancient_realms3.procedures.AncientRecaller2Procedure;

/**
 * Registers ancientrecaller_aerium, the ancient recaller for Aerium: right-clicked it runs
 * AncientRecaller2Procedure, which stores the spot when sneaking and moves the user between the
 * Overworld and Aerium.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientrecallerAeriumItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:ancientrecaller_aerium")
	public static final Item block = null;
	public AncientrecallerAeriumItem(AncientRealms3ModElements instance) {
		super(instance, 4057);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientItemsItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("ancientrecaller_aerium");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// The superclass result is taken first and returned unchanged, so nothing the
			// procedure does alters the ActionResult.
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			ItemStack itemstack = ar.func_188398_b();
			{
				// There is no side check here, so the procedure runs on whichever side calls this
				// method, once per call.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", entity.func_226277_ct_());
				$_dependencies.put("y", entity.func_226278_cu_());
				$_dependencies.put("z", entity.func_226281_cx_());
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				AncientRecaller2Procedure.executeProcedure($_dependencies);
			}
			return ar;
		}
	}
}
