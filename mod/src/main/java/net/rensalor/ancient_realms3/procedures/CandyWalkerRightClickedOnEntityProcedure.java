/*
 * Given a world, a position, the clicked entity and the clicker, on the server this drops one
 * candy corn 1 block above the position, plays a sound and shows particles. It then stores the
 * entity's current field_70173_aa value under "candygiven" in the entity's persistent data. That
 * stored value is the only state between calls. Each later call compares it with the entity's
 * current field_70173_aa to enforce a 600-tick wait.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.item.CandyCornItem;

/**
 * Clicking a candy walker shakes a candy corn loose from it, with its happy sound; it then needs
 * 600 ticks before it gives another.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CandyWalkerRightClickedOnEntityProcedure extends AncientRealms3ModElements.ModElement {
	public CandyWalkerRightClickedOnEntityProcedure(AncientRealms3ModElements instance) {
		super(instance, 3922);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency sourceentity for procedure CandyWalkerRightClickedOnEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A client world returns here, and the casts to World below rely on having passed this
		// check.
		if (world.func_201670_d())
			return;
		// The wait applies only when a value above 0 is stored, fewer than 600 ticks have passed,
		// and the counter has not dropped below the stored value. For example, with 1000 stored, a
		// counter of 1400 (400 elapsed) returns, while 1600 gives a candy. If the counter reads
		// lower than the stored value, say 200, the last test fails and a candy is given at once
		// rather than never.
		if (entity.getPersistentData().func_74769_h("candygiven") > 0 && entity.field_70173_aa - entity.getPersistentData().func_74769_h("candygiven") < 600 && entity.field_70173_aa >= entity.getPersistentData().func_74769_h("candygiven"))
			return;
		// At least 1 is stored, because 0 would read as never given and the wait would be skipped
		// on the next click.
		entity.getPersistentData().func_74780_a("candygiven", Math.max(1, entity.field_70173_aa));
		ItemEntity entityToSpawn = new ItemEntity((World) world, x, y + 1, z, new ItemStack(CandyCornItem.block));
		entityToSpawn.func_174867_a(10);
		world.func_217376_c(entityToSpawn);
		((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:candy_walker_ambient")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
		// Particles are sent only through a ServerWorld; the drop and the sound above happen
		// either way.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, y + 1.5, z, 5, 0.4, 0.3, 0.4, 0);
	}
}
