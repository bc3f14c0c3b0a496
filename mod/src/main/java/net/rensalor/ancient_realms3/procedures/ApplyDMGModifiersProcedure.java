package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * While the Mimic is the selected item its coloured damage (Red 12, as its tooltip says) is
 * written on the holder, so hits against coloured shields use it; other colours are cleared.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ApplyDMGModifiersProcedure extends AncientRealms3ModElements.ModElement {
	public ApplyDMGModifiersProcedure(AncientRealms3ModElements instance) {
		super(instance, 3917);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ApplyDMGModifiers!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure ApplyDMGModifiers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		entity.getPersistentData().func_74780_a("RedDMG", 12);
		entity.getPersistentData().func_74780_a("PinkDMG", 0);
		entity.getPersistentData().func_74780_a("PurpleDMG", 0);
		entity.getPersistentData().func_74780_a("BlueDMG", 0);
		itemstack.func_196082_o().func_74780_a("RedDMG", 12);
	}
}
