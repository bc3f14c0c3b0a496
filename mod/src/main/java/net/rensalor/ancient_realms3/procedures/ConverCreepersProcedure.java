/*
 * After the dependency checks, it swaps a CreeperEntity on a ServerWorld for a new candy creeper
 * at the same place and facing. It runs the newcomer's spawn setup as a conversion and marks the
 * change with particles. Any other entity, or a world that is not a ServerWorld, leaves everything
 * unchanged.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.CandyCreeperEntity;

/**
 * The candy minigun turns creepers sweet: a plain creeper hit by its bullet is replaced by a candy
 * creeper in the same place.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ConverCreepersProcedure extends AncientRealms3ModElements.ModElement {
	public ConverCreepersProcedure(AncientRealms3ModElements instance) {
		super(instance, 3930);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ConverCreepers!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ConverCreepers!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ConverCreepers!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ConverCreepers!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ConverCreepers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The ServerWorld test here is what makes the later casts to ServerWorld and World valid.
		// func_70089_S is the third condition.
		if (!(entity instanceof CreeperEntity) || !(world instanceof ServerWorld) || !entity.func_70089_S())
			return;
		Entity entityToSpawn = new CandyCreeperEntity.CustomEntity(CandyCreeperEntity.entity, (World) world);
		// Takes the position from the creeper itself, not from x/y/z. The creeper's field_70177_z
		// is the first angle and 0 is the second.
		entityToSpawn.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, 0);
		// Spawn setup uses the difficulty at the new entity's position, SpawnReason.CONVERSION,
		// and no prior data or NBT.
		if (entityToSpawn instanceof MobEntity)
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.CONVERSION, (ILivingEntityData) null, (CompoundNBT) null);
		// The old creeper is removed before the replacement is added, so after this call the two
		// never exist in the world together.
		entity.func_70106_y();
		// The 20 particles use the passed x/y/z, which may differ from the creeper's own position
		// used for the spawn.
		world.func_217376_c(entityToSpawn);
		((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 20, 0.5, 0.8, 0.5, 0.02);
	}
}
