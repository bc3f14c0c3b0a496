/*
 * Puts one edible item into the mod-element list and lets Forge's ObjectHolder fill the static
 * field once registration has run. Eating goes through func_77654_b, which lets Item do its normal
 * handling first and then passes the eater to RawAbadamanderFoodEatenProcedure in a string-keyed
 * map.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;
import net.rensalor.ancient_realms3.procedures.RawAbadamanderFoodEatenProcedure;

/**
 * Registers raw_abadamander: raw Abadamander meat; eaten it runs RawAbadamanderFoodEatenProcedure
 * like the other raw Abadamanders; restores 3 hunger.
 */
@AncientRealms3ModElements.ModElement.Tag
public class RawAbadamanderItem extends AncientRealms3ModElements.ModElement {
	/**
	 * Null until Forge registers the item; the path after ancient_realms3: must equal the name
	 * given to setRegistryName in ItemCustom, or the field stays null.
	 */
	@ObjectHolder("ancient_realms3:raw_abadamander")
	public static final Item block = null;
	public RawAbadamanderItem(AncientRealms3ModElements instance) {
		super(instance, 4066);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_abadamander");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// super runs before the procedure, and the stack it returns is kept and handed back
			// unchanged.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				// The procedure receives exactly one key, "entity", mapped to whoever finished
				// eating.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawAbadamanderFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
