/*
 * Handles the necromancer's death: it finds every Dragae zombie villager in a box around the death
 * position, puffs smoke at each and deals it 1000 damage, then adds a larger smoke burst and a
 * death sound at the position. Only the world and coordinates are needed; the dying entity itself
 * is not read.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.entity.Entity;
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeZombieVillagerEntity;

/**
 * When the necromancer dies his raised dead fall with him: every Dragae zombie villager within 16
 * blocks is struck down, with a burst of soul smoke.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDragaeNecromancerEntityDiesProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDragaeNecromancerEntityDiesProcedure(AncientRealms3ModElements instance) {
		super(instance, 3903);
	}

	/**
	 * A missing or null dependency ends the call, with a warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonDragaeNecromancerEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonDragaeNecromancerEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonDragaeNecromancerEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonDragaeNecromancerEntityDies!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The box reaches 16 blocks horizontally and 8 vertically. The results are copied into a
		// new list first, so victims dying inside the loop cannot disturb the collection being
		// walked.
		for (Entity undead : new ArrayList<>(world.func_175647_a(AbadonDragaeZombieVillagerEntity.CustomEntity.class, new AxisAlignedBB(x - 16, y - 8, z - 16, x + 16, y + 8, z + 16), null))) {
			// Smoke for each undead is only spawned on the server; the damage below is applied
			// whatever the world type.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, undead.func_226277_ct_(), undead.func_226278_cu_() + 1, undead.func_226281_cx_(), 10, 0.3, 0.5, 0.3, 0.02);
			// A flat 1000 points, the same for every victim whatever its distance or remaining
			// health.
			undead.func_70097_a(DamageSource.field_76376_m, 1000);
		}
		// 40 particles at the death spot, four times the puff at each undead.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y + 1, z, 40, 1, 1, 1, 0.05);
		// The sound plays only when the world is not client-side, so it is sent once, from the
		// server.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ancient_realms3:dragae_undead_death")), SoundCategory.HOSTILE, 1.0F, 1.0F);
	}
}
