/*
 * Places one of five maze-room templates, chosen at random, with its origin at the given x, y, z.
 * Four chained tests each draw a fresh Math.random() value and take their room when it is below
 * 0.333; the fifth room is the fallback when every draw fails. Every branch repeats the same
 * steps: on the server side it fetches the named template and places it with no rotation or
 * mirroring, and does nothing if the template cannot be found.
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
public class JellyTowerRooms2Procedure extends AncientRealms3ModElements.ModElement {
	public JellyTowerRooms2Procedure(AncientRealms3ModElements instance) {
		super(instance, 732);
	}

	/**
	 * All four keys must map to non-null values. A missing key is reported on standard error,
	 * while a key holding null makes the method return without a message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure JellyTowerRooms2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure JellyTowerRooms2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure JellyTowerRooms2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure JellyTowerRooms2!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Because each test makes a new draw, the odds decrease down the chain. Room 1 gets 0.333,
		// room 2 gets 0.667 × 0.333 ≈ 0.222, room 3 ≈ 0.148, room 4 ≈ 0.099, and room 5 takes what
		// is left, ≈ 0.198.
		if ((Math.random() < (0.333))) {
			// Placement happens only where field_72995_K is false, because the template manager is
			// reached through a ServerWorld cast that holds only on the server.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_mazeroom1"));
				if (template != null) {
					// The origin corner is the coordinates cast to int, so 40.5, 70.0, 8.9 places
					// the room from 40, 70, 8. The placement settings are identical in every
					// branch.
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_mazeroom2"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_mazeroom3"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else if ((Math.random() < (0.333))) {
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_mazeroom4"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		} else {
			// This branch runs when none of the four draws fell below 0.333, roughly one call in
			// five.
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(new ResourceLocation("ancient_realms3:sugarenia_jellytower_mazeroom5"));
				if (template != null) {
					template.func_186253_b(world, new BlockPos((int) (x), (int) (y), (int) (z)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
				}
			}
		}
	}
}
