/*
 * Given a world and the cannon's x, y, z, picks the PlayerEntity closest to the block centre from
 * a box reaching 16 each way; with no player it returns. Otherwise it draws 17 evenly spaced
 * particles from the centre to a point 1 above the target. It then calls func_70097_a on the
 * target with DamageSource.field_76376_m and 6 and plays entity.guardian.attack where
 * func_201670_d is false.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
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
 * The laser cannon fires at the nearest player within 16 blocks on each of its update ticks: a
 * beam of particles runs from the cannon to the player, who takes 6 magic damage.
 */
@AncientRealms3ModElements.ModElement.Tag
public class LaserCannonUpdateTickProcedure extends AncientRealms3ModElements.ModElement {
	public LaserCannonUpdateTickProcedure(AncientRealms3ModElements instance) {
		super(instance, 3952);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure LaserCannonUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure LaserCannonUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure LaserCannonUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure LaserCannonUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The box is measured from the raw coordinates, while the ranking by func_70092_e uses the
		// block centre (x + 0.5, y + 0.5, z + 0.5); min keeps the player with the smallest value.
		Entity target = (Entity) world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 16, y - 16, z - 16, x + 16, y + 16, z + 16), null).stream()
				.min(Comparator.comparingDouble((Entity _p) -> _p.func_70092_e(x + 0.5, y + 0.5, z + 0.5))).orElse(null);
		// An empty search gives orElse(null), so that tick has no beam, damage or sound.
		if (target == null)
			return;
		// The beam's far end is the target's position raised by 1 on y.
		double tx = target.func_226277_ct_(), ty = target.func_226278_cu_() + 1, tz = target.func_226281_cx_();
		if (world instanceof ServerWorld) {
			// i runs from 0 to 16 inclusive, giving 17 points: f = 0 is the cannon centre and f =
			// 1 the target point. For a cannon at (0, 64, 0) and a target point of (8.5, 66.5,
			// 0.5), i = 8 puts a particle at (4.5, 65.5, 0.5).
			for (int i = 0; i <= 16; i++) {
				double f = i / 16.0;
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x + 0.5 + (tx - x - 0.5) * f, y + 0.5 + (ty - y - 0.5) * f, z + 0.5 + (tz - z - 0.5) * f, 1, 0, 0, 0, 0);
			}
		}
		// The damage sits outside the ServerWorld test, so it runs on any world the cannon updates
		// in, while the beam only shows on a ServerWorld.
		target.func_70097_a(DamageSource.field_76376_m, 6);
		// The sound comes from the floored cannon position at volume 1.0 and pitch 1.5.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.attack")), SoundCategory.BLOCKS, 1.0F, 1.5F);
	}
}
