/*
 * Measures the crawler's horizontal speed on each tick and plays a step sound at most once every
 * 10 ticks while that speed is above 0.02. A "stepcounter" in persistent data climbs on every tick
 * whether the crawler moves or not, and resets only when a sound is due. A crawler that starts
 * moving after standing still for 10 or more ticks therefore steps at once. The counter runs on
 * whichever side calls this, but the sound plays only on the server.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Pur crawler steps: while it moves, it makes its step sound every 10 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class PurCrawlerOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public PurCrawlerOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3966);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure PurCrawlerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure PurCrawlerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure PurCrawlerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure PurCrawlerOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure PurCrawlerOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// This is the sum of the absolute x and z velocity, not the true distance, and vertical
		// motion is ignored. Example: 0.015 and 0.01 give 0.025, which is above the 0.02
		// threshold.
		double speed = Math.abs(entity.func_213322_ci().field_72450_a) + Math.abs(entity.func_213322_ci().field_72449_c);
		entity.getPersistentData().func_74780_a("stepcounter", entity.getPersistentData().func_74769_h("stepcounter") + 1);
		// Both conditions must hold, so a crawler that is fast enough but has a count of 9 waits
		// one more tick.
		if (speed > 0.02 && entity.getPersistentData().func_74769_h("stepcounter") >= 10) {
			entity.getPersistentData().func_74780_a("stepcounter", 0);
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:purcrawler_step")), SoundCategory.HOSTILE, 0.6F, 1.0F);
		}
	}
}
