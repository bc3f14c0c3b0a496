/*
 * Builds an eighteen-piece structure from the templates aerium_prison_1 to aerium_prison_18 in the
 * ancient_realms3 namespace. The pieces form two stacked layers of a 3 by 3 grid, with 32 blocks
 * between neighbouring anchors and the lowest corner at the given x, y, z. executeProcedure first
 * checks the dependency map for x, y, z and world, returning early if any is missing. It then
 * looks up and places each template in numbered order, skipping a null template while the rest are
 * still handled. For piece n, the offsets are x = ((n-1) % 3) * 32, z = ((n-1) / 3 % 3) * 32 and y
 * = ((n-1) / 9) * 32.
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

/**
 * Holds no fields. The constructor hands the element instance and a fixed number to the
 * superclass, and the static method does all the work.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AeriumPrisonOnStructureInstanceGeneratedProcedure extends AncientRealms3ModElements.ModElement {
	public AeriumPrisonOnStructureInstanceGeneratedProcedure(AncientRealms3ModElements instance) {
		super(instance, 1246);
	}

	/**
	 * A null value for any key ends the call. The error line is printed only when the key is
	 * missing entirely, so a key present with a null value returns without output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AeriumPrisonOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AeriumPrisonOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AeriumPrisonOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AeriumPrisonOnStructureInstanceGenerated!");
			return;
		}
		// Each coordinate must be boxed as Integer or Double. An Integer is unboxed and widened to
		// double, and any other boxed type throws ClassCastException on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The ServerWorld cast is reached only when field_72995_K is false, and each of the
		// eighteen blocks repeats this check.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_1"));
			if (template != null) {
				// The inner (double) cast leaves the already-double sum unchanged, and the outer
				// (int) truncates toward zero, so x = 100.7 anchors this piece at 100.
				// Rotation.NONE and Mirror.NONE are passed for every piece.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 0)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_2"));
			if (template != null) {
				// Piece 2 keeps piece 1's y and z and moves 32 blocks along x. With x = 100.7, the
				// sum 132.7 truncates to 132.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 0)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_3"));
			if (template != null) {
				// Piece 3 closes the first row, since (3-1) % 3 = 2 gives an x offset of 64.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 0)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_4"));
			if (template != null) {
				// Piece 4 starts the second row: (4-1) / 3 = 1 gives a z offset of 32, while (4-1)
				// % 3 = 0 puts x back at the base.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 0)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_5"));
			if (template != null) {
				// Piece 5 has index 4, giving an x offset of 32 and a z offset of 32, the middle
				// of the lower layer.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 0)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_6"));
			if (template != null) {
				// Piece 6 has index 5, giving 5 % 3 = 2 for an x offset of 64 and 5 / 3 = 1 for a
				// z offset of 32.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 0)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_7"));
			if (template != null) {
				// Piece 7 begins the third row, since index 6 / 3 = 2 gives a z offset of 64.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 0)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_8"));
			if (template != null) {
				// Piece 8 has index 7, giving 7 % 3 = 1 for an x offset of 32 and 7 / 3 = 2 for a
				// z offset of 64.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 0)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_9"));
			if (template != null) {
				// Piece 9 is the far corner of the lower layer at x + 64, z + 64. It is the last
				// piece with a y offset of 0.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 0)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_10"));
			if (template != null) {
				// Piece 10 starts the upper layer: (10-1) / 9 = 1 gives a y offset of 32, and the
				// x, z pattern of pieces 1 to 9 restarts from the base corner.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 32)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_11"));
			if (template != null) {
				// Piece 11 sits 32 blocks above piece 2.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 32)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_12"));
			if (template != null) {
				// Piece 12 sits 32 blocks above piece 3.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 32)), (int) ((double) (z + 0))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_13"));
			if (template != null) {
				// Piece 13 sits above piece 4. Index 12 gives 12 % 3 = 0 and 12 / 3 % 3 = 1.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 32)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_14"));
			if (template != null) {
				// Piece 14 is the centre of the upper layer at offsets 32, 32, 32, directly above
				// piece 5.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 32)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_15"));
			if (template != null) {
				// Piece 15 sits 32 blocks above piece 6.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 32)), (int) ((double) (z + 32))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_16"));
			if (template != null) {
				// Piece 16 sits above piece 7. (16-1) / 3 = 5, and 5 % 3 = 2 gives a z offset of
				// 64.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 0)), (int) ((double) (y + 32)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_17"));
			if (template != null) {
				// Piece 17 sits 32 blocks above piece 8.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 32)), (int) ((double) (y + 32)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_prison_18"));
			if (template != null) {
				// Piece 18 is the top far corner at offsets 64, 32, 64 and is the last placement.
				// Anchors therefore span x to x+64, y to y+32 and z to z+64.
				template.func_186253_b(world, new BlockPos((int) ((double) (x + 64)), (int) ((double) (y + 32)), (int) ((double) (z + 64))),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
	}
}
