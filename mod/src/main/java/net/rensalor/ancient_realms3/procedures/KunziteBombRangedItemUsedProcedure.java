/*
 * Given the user and the used item stack, a PlayerEntity user gets func_185145_a on its
 * func_184811_cZ with the stack's item and 20. Then entity.snowball.throw plays at the user's
 * block position at volume 1.0 and pitch 0.6. A non-player user still makes the sound. A null
 * entity or itemstack ends the call early.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * After a kunzite bomb is thrown, the thrower must wait a second (20 ticks) before the next, and a
 * throw sound plays.
 */
@AncientRealms3ModElements.ModElement.Tag
public class KunziteBombRangedItemUsedProcedure extends AncientRealms3ModElements.ModElement {
	public KunziteBombRangedItemUsedProcedure(AncientRealms3ModElements instance) {
		super(instance, 3950);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure KunziteBombRangedItemUsed!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency itemstack for procedure KunziteBombRangedItemUsed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
		// The sound plays only where func_201670_d is false; with null as the player argument, no
		// player is left out of hearing it.
		if (!entity.field_70170_p.func_201670_d())
			entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundCategory.PLAYERS, 1.0F, 0.6F);
	}
}
