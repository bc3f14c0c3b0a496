/*
 * Runs when an Ancient Clade dies, and only in a ServerWorld. At the block holding x, y, z it
 * spawns a lightning bolt marked as effect only. It then places a dead-clade entity at the exact
 * coordinates with a random facing. Last, it plays the mod's ancient_clade_death sound in the
 * hostile category at volume 2 and pitch 1.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.CladeDeadEntity;

/**
 * The Ancient Clade's fall: lightning strikes where it died, a dead clade is left behind and its
 * death sound rings out.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AncientCladeEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public AncientCladeEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3912);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientCladeEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AncientCladeEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AncientCladeEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AncientCladeEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened and anything else is cast to Double, so other number
		// types throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		if (world instanceof ServerWorld) {
			LightningBoltEntity _ent = EntityType.field_200728_aG.func_200721_a((World) world);
			// func_237492_c_ takes the block's bottom centre, so the bolt hits the middle of the
			// block rather than the exact death point. For example, x = 10.7 and z = -3.2 become
			// 10.5 and -3.5.
			_ent.func_233576_c_(Vector3d.func_237492_c_(new BlockPos(x, y, z)));
			// An effect-only bolt is shown and heard but sets no fire and deals no damage.
			_ent.func_233623_a_(true);
			world.func_217376_c(_ent);
			// This is a fresh CustomEntity built from the entity type held in
			// CladeDeadEntity.entity.
			Entity entityToSpawn = new CladeDeadEntity.CustomEntity(CladeDeadEntity.entity, (World) world);
			// Yaw is a random float from 0 up to 360 and pitch is 0, so each body faces its own
			// way.
			entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
			world.func_217376_c(entityToSpawn);
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:ancient_clade_death")), SoundCategory.HOSTILE, 2.0F, 1.0F);
		}
	}
}
