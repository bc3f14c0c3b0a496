/*
 * Reads the world, coordinates and hit entity from the dependency map and stops early if any is
 * missing, then rolls for a blink before the shield. A blink that finds a usable spot moves the
 * entity and returns at once. The shield roll is therefore reached only when the blink roll fails
 * or the chosen spot is rejected. A rejected spot is not retried within the same call.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * The candy wizard's defence when hit: one time in four it blinks to a random free spot up to 6
 * blocks away, and otherwise may raise a short magic shield (resistance).
 */
@AncientRealms3ModElements.ModElement.Tag
public class CookieWizardAttackProcedure extends AncientRealms3ModElements.ModElement {
	public CookieWizardAttackProcedure(AncientRealms3ModElements instance) {
		super(instance, 3935);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also ends the call, silently; the warning is
		// logged only when the key is missing altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure CookieWizardAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure CookieWizardAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure CookieWizardAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure CookieWizardAttack!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency entity for procedure CookieWizardAttack!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates must arrive as Integer or Double: an Integer is widened, and any other value
		// goes through the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (Math.random() < 0.25) {
			// Each offset is the centre minus 6 plus up to 12, so from x = 100 the new x lies
			// between 94 and just under 106; y is not changed.
			double nx = x - 6 + Math.random() * 12, nz = z - 6 + Math.random() * 12;
			// The spot is taken only when func_175623_d holds at the target and one block above
			// it, and fails one block below.
			if (world.func_175623_d(new BlockPos(nx, y, nz)) && world.func_175623_d(new BlockPos(nx, y + 1, nz)) && !world.func_175623_d(new BlockPos(nx, y - 1, nz))) {
				// The 20 particles are spawned before the move, so they mark the old position, and
				// only on a ServerWorld.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y + 1, z, 20, 0.4, 0.8, 0.4, 0.02);
				entity.func_70634_a(nx, y, nz);
				return;
			}
		}
		// A rejected blink also falls through to here: a 0.2 roll grants 60 ticks of
		// Effects.field_76429_m at amplifier 2, for LivingEntity hits only.
		if (Math.random() < 0.2 && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 60, 2));
	}
}
