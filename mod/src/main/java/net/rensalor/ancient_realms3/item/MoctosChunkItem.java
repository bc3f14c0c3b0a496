/*
 * Registers one food item whose finishing step runs MoctosChunkFoodEatenProcedure for the
 * consuming entity. ItemCustom fixes its properties in the constructor and is built lazily by the
 * supplier in initElements. @ObjectHolder then fills block with the registered instance.
 */
package net.rensalor.ancient_realms3.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.itemgroup.AncientFoodItemGroup;
import net.rensalor.ancient_realms3.procedures.MoctosChunkFoodEatenProcedure;

@AncientRealms3ModElements.ModElement.Tag
public class MoctosChunkItem extends AncientRealms3ModElements.ModElement {
	@ObjectHolder("ancient_realms3:moctos_chunk")
	public static final Item block = null;
	public MoctosChunkItem(AncientRealms3ModElements instance) {
		super(instance, 3785);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Same builder chain as the melted chocolate, but the Food is built from 8 and 0.3f.
			super(new Item.Properties().func_200916_a(AncientFoodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(8).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("moctos_chunk");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Fixed at 32 for every stack, regardless of its contents.
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 0f;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// Super runs first and its returned stack is kept, so the procedure acts after the
			// base handling and cannot change what this method returns.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// Only the entity is passed to the procedure, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MoctosChunkFoodEatenProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
