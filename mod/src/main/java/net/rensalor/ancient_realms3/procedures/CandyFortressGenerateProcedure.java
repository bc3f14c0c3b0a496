/*
 * Builds a structure out of twelve named templates from the ancient_realms3 namespace, anchored at
 * a position taken from a dependency map. executeProcedure first checks that x, y, z and world are
 * present and turns the coordinates into doubles. For each piece it then re-checks field_72995_K
 * on the world, resolves the template by ResourceLocation through the ServerWorld cast and, if the
 * template is found, places it with no rotation or mirroring. The pieces sit on a two-by-two grid
 * spaced 32 blocks apart in x and z, in three layers 32 blocks apart, starting five blocks below
 * y.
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
 * Carries the ModElement.Tag annotation and holds no state of its own, so the static
 * executeProcedure can be called without an instance.
 */
@AncientRealms3ModElements.ModElement.Tag
public class CandyFortressGenerateProcedure extends AncientRealms3ModElements.ModElement {
	public CandyFortressGenerateProcedure(AncientRealms3ModElements instance) {
		super(instance, 684);
	}

	/**
	 * Expects x, y and z as Integer or Double and world as an IWorld, and places nothing if any of
	 * them is missing or null. No exception is caught, so a failure while placing one piece stops
	 * the pieces after it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key prints the
		// message. The checks stop at the first problem, so each call prints at most one message.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CandyFortressGenerate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CandyFortressGenerate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CandyFortressGenerate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CandyFortressGenerate!");
			return;
		}
		// An Integer is widened to double, and anything else is cast to Double and unboxed, so
		// only those two boxed types get through; a Long or Float raises ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each piece repeats this check and the ServerWorld cast, so placement happens only while
		// field_72995_K is false. When it is true, all twelve blocks are skipped and the call does
		// nothing.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_1-8"));
			// A template that cannot be resolved gives null here, and only that piece is skipped;
			// the others are still placed.
			if (template != null) {
				// The int casts truncate toward zero rather than flooring, so x = -3.7, y = 70, z
				// = 10.2 gives the anchor (-3, 65, 10). The y - 5 offset drops the lowest layer
				// five blocks below the given y.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y - 5), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_2-8"));
			if (template != null) {
				// Same layer, moved 32 blocks along x; with x = 100 the anchor x is 132.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y - 5), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_3-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y - 5), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_4-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y - 5), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_5-8"));
			if (template != null) {
				// The second layer starts 32 blocks above the first (y + 27 against y - 5) and
				// repeats the same four grid corners.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 27), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_6-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 27), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_7-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 27), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_8-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 27), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_9-8"));
			if (template != null) {
				// Third layer, another 32 blocks up at y + 59; for y = 70 these anchors sit at
				// height 129.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 59), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_10-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 59), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_12-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 59), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_sugarcastle_11-8"));
			if (template != null) {
				// This last piece completes the top layer's four offsets (0,0), (32,0), (32,32)
				// and (0,32) relative to x and z.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 59), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
	}
}
