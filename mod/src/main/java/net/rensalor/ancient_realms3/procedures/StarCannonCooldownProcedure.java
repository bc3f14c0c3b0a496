/*
 * After a player fires, sets a 40-tick cooldown on the cannon's item in that player's cooldown
 * tracker. Other entities get none.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The star cannon must cool down for 2 seconds (40 ticks) after each shot.
 */
@AncientRealms3ModElements.ModElement.Tag
public class StarCannonCooldownProcedure extends AncientRealms3ModElements.ModElement {
	public StarCannonCooldownProcedure(AncientRealms3ModElements instance) {
		super(instance, 3976);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure StarCannonCooldown!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure StarCannonCooldown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
	}
}
