/*
 * Runs on each golem tick and returns at once unless a player stands in a box 10 wide and 5 tall
 * around the given position, from 2 below to 3 above. When a player is there, it advances a
 * "slamcountdown" counter in the golem's persistent data. At 100 it resets the counter, damages
 * and lifts every player in the same box, spawns particles on a server world and plays a sound on
 * the server side. The counter is not reset when players leave, so it resumes from where it
 * stopped.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The oba golem slams the ground every 100 ticks while a player is within 5 blocks: players there
 * take 5 damage and are thrown up, among ash particles.
 */
@AncientRealms3ModElements.ModElement.Tag
public class ObaGolemOnEntityTickUpdateProcedure extends AncientRealms3ModElements.ModElement {
	public ObaGolemOnEntityTickUpdateProcedure(AncientRealms3ModElements instance) {
		super(instance, 3964);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ObaGolemOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ObaGolemOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure ObaGolemOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ObaGolemOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure ObaGolemOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The null predicate accepts every player in the box. The same box is queried again for
		// the hit, so a player must still be inside on the 100th counted tick to be struck.
		if (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 5, y - 2, z - 5, x + 5, y + 3, z + 5), null).isEmpty())
			return;
		entity.getPersistentData().func_74780_a("slamcountdown", entity.getPersistentData().func_74769_h("slamcountdown") + 1);
		if (entity.getPersistentData().func_74769_h("slamcountdown") < 100)
			return;
		entity.getPersistentData().func_74780_a("slamcountdown", 0);
		// The loop walks a new list built from the query result, not the result itself.
		for (Entity player : new ArrayList<>(world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 5, y - 2, z - 5, x + 5, y + 3, z + 5), null))) {
			player.func_70097_a(DamageSource.field_76377_j, 5);
			// The upward push of 0.7 is added to the player's current motion rather than replacing
			// it.
			player.func_213317_d(player.func_213322_ci().func_72441_c(0, 0.7, 0));
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y + 0.2, z, 50, 2.5, 0.2, 2.5, 0.05);
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:abadon_golem_hurt")), SoundCategory.HOSTILE, 1.0F, 0.6F);
	}
}
