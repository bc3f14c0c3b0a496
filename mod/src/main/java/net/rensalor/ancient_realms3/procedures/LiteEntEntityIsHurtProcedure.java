/*
 * Handles one hurt event for an entity. On a server world, about one call in five places a new
 * LiteEntSaplingEntity within two blocks of the hurt entity and plays a sound there. A cooldown
 * lives in the hurt entity's own persistent data under "lastsapling", which holds the tick count
 * at the last spawn. Successive calls share state through that entity, not through this class.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;
import net.rensalor.ancient_realms3.entity.LiteEntSaplingEntity;

/**
 * A hurt ent (lite ent, ghost oak ent) sometimes drops a sapling that takes root beside it as a
 * small lite ent sapling, at most one every 100 ticks.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LiteEntEntityIsHurtProcedure extends AncientRealms3ModElements.ModElement {
	public LiteEntEntityIsHurtProcedure(AncientRealms3ModElements instance) {
		// The number is passed unchanged to the element base class.
		super(instance, 3953);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure LiteEntEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = entity.field_70170_p;
		// Math.random() lies in [0, 1), so only values below 0.2 pass, which is one call in five
		// on average.
		if (!(world instanceof ServerWorld) || Math.random() >= 0.2)
			return;
		// Example: with "lastsapling" at 500 and a tick count of 550, the gap is 50, below 100, so
		// the call returns. At 600 the gap is 100 and a sapling may spawn. A stored value of 0 or
		// less turns the check off. So does a tick count below the stored value.
		if (entity.field_70173_aa - entity.getPersistentData().func_74769_h("lastsapling") < 100 && entity.field_70173_aa >= entity.getPersistentData().func_74769_h("lastsapling") && entity.getPersistentData().func_74769_h("lastsapling") > 0)
			return;
		// Math.max(1, ...) keeps a spawn at tick 0 from storing 0, which would leave the cooldown
		// off for the next call.
		entity.getPersistentData().func_74780_a("lastsapling", Math.max(1, entity.field_70173_aa));
		Entity entityToSpawn = new LiteEntSaplingEntity.CustomEntity(LiteEntSaplingEntity.entity, world);
		// Each horizontal offset is -2 + [0, 4), giving [-2, 2) around the hurt entity. The height
		// is kept, and the yaw is drawn from [0, 360).
		entityToSpawn.func_70012_b(entity.func_226277_ct_() - 2 + Math.random() * 4, entity.func_226278_cu_(), entity.func_226281_cx_() - 2 + Math.random() * 4, world.func_201674_k().nextFloat() * 360F, 0);
		// Initialisation happens before the entity is added to the world, using the difficulty at
		// its block and no group data or NBT.
		if (entityToSpawn instanceof MobEntity)
			((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
		world.func_217376_c(entityToSpawn);
		// The sound is looked up by registry name at the hurt entity's block. It plays at volume
		// and pitch 1.
		world.func_184133_a(null, entity.func_233580_cy_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:entidle")), SoundCategory.HOSTILE, 1.0F, 1.0F);
	}
}
