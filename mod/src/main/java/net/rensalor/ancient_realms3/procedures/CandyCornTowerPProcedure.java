/*
 * Places one candy-corn tower at a given point, choosing at random between a single-template tower
 * and two two-part towers. executeProcedure reads x, y, z and world from the dependency map and
 * returns early on any null entry. It then draws Math.random() up to twice to pick a branch. The
 * two-part branches stack a second template 32 blocks above the first, and
 * CandyCornFortressPProcedure calls this once per outer tower site with Double coordinates.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class CandyCornTowerPProcedure extends AncientRealms3ModElements.ModElement {
	public CandyCornTowerPProcedure(AncientRealms3ModElements instance) {
		super(instance, 714);
	}

	/**
	 * Each call draws its own random numbers, so repeated calls at the same point may place
	 * different variants.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged, while a key mapped to null returns quietly; nothing is placed
		// in either case.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CandyCornTowerP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CandyCornTowerP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CandyCornTowerP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CandyCornTowerP!");
			return;
		}
		// Integer values are widened; the fortress caller passes Double, which takes the cast
		// branch, and any other Number type would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Pick one of three tower variants at random
		if (Math.random() < 0.3333333) {
			// This branch uses a single template at (x, y, z); the (int) casts truncate toward
			// zero, so x = 8.0 maps to 8.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_tower-1"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		} else if (Math.random() < 0.3333333) {
			// Reached only when the first draw fails (about 2/3) and a fresh Math.random() draw
			// passes (about 1/3), so this variant comes up about 0.667 × 0.333 ≈ 22% of the time.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_tower-2_1-2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_tower-2_2-2"));
				// The upper half sits at y + 32, directly above the lower half on the same x and
				// z.
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) x, (int) (y + 32), (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		} else {
			// Fallback branch, reached when both draws fail, so it is picked about 0.667 × 0.667 ≈
			// 44% of the time, the most likely of the three.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_tower-3_1-2"));
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) x, (int) y, (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_tower-3_2-2"));
				// As in the other two-part variant, the second half is placed at y + 32 even if
				// the first template was not found.
				if (template != null)
					template.func_186253_b(world, new BlockPos((int) x, (int) (y + 32), (int) z),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
