package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.enchantment.FireWalkingEnchantment;

/**
 * Hot Abadon ground: a living entity walking on it without Fire Walking boots sometimes catches
 * fire for two seconds.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDirtEntityWalksOnTheBlockProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDirtEntityWalksOnTheBlockProcedure(AncientRealms3ModElements instance) {
		super(instance, 3900);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure AbadonDirtEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity && Math.random() < 0.1) {
			// Fire Walking boots protect the wearer, as they do on the fire walk vulnerable blocks.
			ItemStack boots = ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET);
			if (EnchantmentHelper.func_77506_a(FireWalkingEnchantment.enchantment, boots) <= 0)
				entity.func_70015_d(2);
		}
	}
}
