/*
 * Builds a larger structure out of twenty-one named templates from the ancient_realms3 namespace.
 * It is anchored horizontally at x and z taken from a dependency map, while every height is a
 * fixed absolute value. executeProcedure checks that x, z and world are present and turns x and z
 * into doubles. For each piece it then re-checks field_72995_K, resolves the template by
 * ResourceLocation through the ServerWorld cast and, when the template is found, places it
 * unrotated and unmirrored. Each of three layers, at y 50, 82 and 114, holds seven pieces on a
 * three-by-three grid with 32-block spacing; no piece is anchored at the offsets (0, 32) or (64,
 * 32).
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
 * Carries the ModElement.Tag annotation and keeps no fields, so all the work is done by the static
 * executeProcedure.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CaramelDungeonGenProcedure extends AncientRealms3ModElements.ModElement {
	public CaramelDungeonGenProcedure(AncientRealms3ModElements instance) {
		super(instance, 723);
	}

	/**
	 * Reads only x, z and world. A y entry in the map is neither required nor used, so callers
	 * cannot move the structure up or down. The method places nothing when a required entry is
	 * missing or null, and any exception thrown while placing propagates and stops the pieces
	 * after it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An entry present with a null value returns without a message; only an absent key prints
		// to System.err. Checking stops at the first problem, so each call prints at most one
		// line.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CaramelDungeonGen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CaramelDungeonGen!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CaramelDungeonGen!");
			return;
		}
		// An Integer is widened to double, and any other value is cast to Double and unboxed, so
		// only Integer or Double inputs get through these casts.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The check and the ServerWorld cast are repeated for every piece. While field_72995_K is
		// true, none of the twenty-one blocks does anything, and the method returns having changed
		// nothing.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_1"));
			// A null template skips just this piece; the other pieces do not depend on it and are
			// placed as usual.
			if (template != null) {
				// The int casts truncate toward zero, so x = 250.9 and z = -12.5 give the anchor
				// (250, 50, -12). The height 50 is absolute and is not taken from the caller or
				// the terrain.
				template.func_186253_b(world, new BlockPos((int) (x + 0), 50, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_2"));
			if (template != null) {
				// Next cell of the front row, 32 blocks along x from the first.
				template.func_186253_b(world, new BlockPos((int) (x + 32), 50, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_3"));
			if (template != null) {
				// At x + 64 this completes the front row at z + 0, which spans three 32-block
				// cells.
				template.func_186253_b(world, new BlockPos((int) (x + 64), 50, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_4"));
			if (template != null) {
				// Centre cell of the grid. The cells beside it at (0, 32) and (64, 32) get no
				// piece in this layer or any other.
				template.func_186253_b(world, new BlockPos((int) (x + 32), 50, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_5"));
			if (template != null) {
				// The back row at z + 64 starts here and uses the same three x offsets as the
				// front row.
				template.func_186253_b(world, new BlockPos((int) (x + 0), 50, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_6"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), 50, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_7"));
			if (template != null) {
				// Far corner of the bottom layer, the seventh and last of its pieces.
				template.func_186253_b(world, new BlockPos((int) (x + 64), 50, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_8"));
			if (template != null) {
				// The second layer is 32 blocks above the first, at absolute y 82, and uses the
				// same seven offsets as the layer below.
				template.func_186253_b(world, new BlockPos((int) (x + 0), 82, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_9"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), 82, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_10"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), 82, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_11"));
			if (template != null) {
				// Centre cell of the second layer, matching the one below it.
				template.func_186253_b(world, new BlockPos((int) (x + 32), 82, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_12"));
			if (template != null) {
				// Back row of the second layer, again at z + 64.
				template.func_186253_b(world, new BlockPos((int) (x + 0), 82, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_13"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), 82, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_15"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), 82, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_16"));
			if (template != null) {
				// The third and top layer is at y 114, another 32 blocks up, and fills the same
				// seven cells.
				template.func_186253_b(world, new BlockPos((int) (x + 0), 114, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_17"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), 114, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_18"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), 114, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_19"));
			if (template != null) {
				// Centre cell of the top layer; with x = 250 and z = -12 its anchor is (282, 114,
				// 20).
				template.func_186253_b(world, new BlockPos((int) (x + 32), 114, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_20"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), 114, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_21"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), 114, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_carameldungeon_22"));
			if (template != null) {
				// Final piece, at the far corner (x + 64, z + 64); with x = 250 and z = -12 its
				// anchor is (314, 114, 52).
				template.func_186253_b(world, new BlockPos((int) (x + 64), 114, (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
	}
}
