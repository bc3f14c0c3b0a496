/*
 * Places one of five fight-room templates, chosen at random, with its origin at the given x, y, z.
 * The chain of random tests picks the first room whose own Math.random() draw falls below 0.333,
 * and falls back to the fifth room when all four draws fail. Each branch does the same work: on
 * the server side it loads the template by name and places it unrotated and unmirrored, skipping
 * silently when the template does not exist.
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
public class JellyTowerRooms1Procedure extends AncientRealms3ModElements.ModElement {
	public JellyTowerRooms1Procedure(AncientRealms3ModElements instance) {
		super(instance, 731);
	}

	/**
	 * x, y, z and world must be present and non-null. A missing key prints an error; a null value
	 * returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure JellyTowerRooms1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure JellyTowerRooms1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure JellyTowerRooms1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure JellyTowerRooms1!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Each test draws a new number, so the chances are uneven. Room 1 gets 0.333, room 2 gets
		// 0.667 × 0.333 ≈ 0.222, room 3 ≈ 0.148, room 4 ≈ 0.099, and room 5 the remaining ≈ 0.198.
		if ((Math.random() < (0.333))) {
			// Only the server has the template manager, so placement is skipped when field_72995_K
			// is true. The cast to ServerWorld relies on that check.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_fightroom1"));
				if (template != null) {
					// The template's origin corner goes exactly at the truncated coordinates, so
					// 12.7, 64.0, 5.2 becomes 12, 64, 5. The same placement settings are used in
					// every branch.
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_fightroom2"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_fightroom3"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_fightroom4"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else {
			// Reached when all four draws are 0.333 or higher, which happens about 19.8% of the
			// time.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_fightroom5"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
	}
}
