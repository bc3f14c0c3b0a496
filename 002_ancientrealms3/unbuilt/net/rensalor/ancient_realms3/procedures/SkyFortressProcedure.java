/*
 * Places a large structure built from twenty-seven saved templates, named aerium_litefortress_1 to
 * aerium_litefortress_27 in the ancient_realms3 namespace, into a world at a given origin. The
 * static method executeProcedure reads its inputs from a string-keyed map. It returns early if any
 * of x, y, z or world is absent or null, then turns the coordinates into doubles. Each template is
 * then looked up and placed in its own guarded block, with the origin moved by 0, 32 or 64 on each
 * axis, so one missing template leaves a gap without stopping the rest. Nothing is stored between
 * calls, and apart from that method the class has only a constructor that calls the ModElement
 * base.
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
public class SkyFortressProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Passes the element instance and the fixed number 1177 to the ModElement base constructor;
	 * the class declares no fields of its own.
	 */
	public SkyFortressProcedure(AncientRealms3ModElements instance) {
		super(instance, 1177);
	}

	/**
	 * Callers supply a map whose x, y and z keys hold Integer or Double values and whose world key
	 * holds an IWorld. Nothing is returned, so the only results are blocks changed in that world
	 * or a line on standard error. All twenty-seven blocks run one after another before the method
	 * returns.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints a message naming it and aborts. A key that is present with a null
		// value aborts silently, because containsKey tells the two cases apart. The checks run in
		// the order x, y, z, world, so only the first missing key is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SkyFortress!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SkyFortress!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SkyFortress!");
			return;
		}
		// Only the presence of world is checked here. Its type is checked only by the cast below,
		// so a value that is not an IWorld throws ClassCastException instead of printing a
		// message.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SkyFortress!");
			return;
		}
		// Integer values are widened to double, and any other value goes through a Double cast, so
		// a Long or Float here throws ClassCastException. Every offset below is added to these
		// doubles before the sum is cut to int.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
// This one IWorld is passed to every placement call below, while the template lookups reach the
// server side through func_201672_e on it.
IWorld world = (IWorld) dependencies.get("world");
		// The fortress is built from a 3x3x3 grid of structure pieces, each 32 blocks apart
		if (!world.func_201672_e().field_72995_K) {
			// Each block repeats the same field_72995_K test, and the ServerWorld cast sits inside
			// that test, so when the test fails no template is fetched or placed for that piece.
			// The lookup uses a ResourceLocation made of the ancient_realms3 namespace and the
			// piece name.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_1"));
			// A null template skips only this piece. The blocks after it still run, so a missing
			// template leaves a hole in the grid instead of ending placement.
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		// Pieces are numbered so that x steps fastest, then z, then y. For piece n the offsets are
		// 32 times (n-1)%3 on x, 32 times ((n-1)/3)%3 on z and 32 times (n-1)/9 on y. Piece 2
		// gives 1, 0, 0, hence x + 32 here.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_2"));
			if (template != null) {
				// Offsets are added before the int cast, which cuts toward zero. With x = -10.7
				// this corner is (int)(21.3) = 21, while piece 1 got (int)(-10.7) = -10. So for
				// negative fractional input the gap between neighbours is 31 blocks, and for x =
				// 10.7 it is 42 - 10 = 32.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_3"));
			if (template != null) {
				// The placement settings are the same for every piece: Rotation.NONE and
				// Mirror.NONE place each template as saved, func_186218_a gets null and
				// func_186222_a gets false. Changing them for one piece does not move its corner,
				// which comes only from the offsets.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_4"));
			if (template != null) {
				// Piece 4 starts the second row along z. Index 3 gives (3%3, (3/3)%3, 3/9) = (0,
				// 1, 0), so the corner goes back to x + 0 with z + 32.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_5"));
			if (template != null) {
				// Piece 5 is the middle of the bottom layer. Index 4 gives 4%3 = 1 and (4/3)%3 =
				// 1, so it sits 32 along both x and z.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_6"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_7"));
			if (template != null) {
				// Piece 7 opens the third row of the bottom layer. Index 6 gives (6/3)%3 = 2,
				// hence z + 64 with x back at 0.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_9"));
			if (template != null) {
				// Piece 9 closes the bottom layer at its far corner, x + 64 and z + 64. All nine
				// bottom pieces share y + 0 because their indices 0 to 8 divided by 9 give 0.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_10"));
			if (template != null) {
				// Piece 10 starts the second layer. Index 9 gives 9/9 = 1, so y rises by 32 while
				// x and z go back to 0 and the same nine-step pattern repeats.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_11"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_12"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_13"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_14"));
			if (template != null) {
				// Piece 14 is the centre of the whole grid. Index 13 gives 13%3 = 1, (13/3)%3 = 1
				// and 13/9 = 1, hence 32 on every axis.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_15"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_16"));
			if (template != null) {
				// Piece 16 repeats the bottom-layer pattern of piece 7 one layer up. Index 15
				// gives (0, 2, 1), so the offsets are x + 0, y + 32 and z + 64.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_17"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_18"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_19"));
			if (template != null) {
				// Piece 19 starts the top layer. Index 18 gives 18/9 = 2, so y + 64 with x and z
				// back at 0.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_20"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_21"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_22"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_23"));
			if (template != null) {
				// Piece 23 is the centre of the top layer. Index 22 gives 22%3 = 1, (22/3)%3 = 7%3
				// = 1 and 22/9 = 2.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_24"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_25"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_26"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_27"));
			if (template != null) {
				// Piece 27 is the far top corner at x + 64, y + 64, z + 64. The piece corners
				// therefore span 64 blocks on each axis from the origin, and the area that gets
				// built reaches further by the size of this last template.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
