/*
 * Builds a layered set of rooms below a given point. It fetches named structure templates from the
 * ancient_realms3 namespace and hands each one, with a BlockPos offset from the input coordinates,
 * to func_186253_b. executeProcedure reads x, y, z and world from a dependency map and returns
 * early if any of them is null. It then runs a fixed sequence of fetch-and-place blocks: a shaft
 * 27 blocks down, a 5 by 5 layer of cells at y − 35, and a second layer at y − 43 with extra start
 * rooms and loot rooms around it, ending with one randomly placed down template. Every x and z
 * offset is a multiple of 12, no state is kept between calls, and each block re-checks
 * field_72995_K and re-fetches its template, so a missing template leaves only its own cell empty.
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
 * Marked with the ModElement.Tag annotation. The class has no fields, and beyond construction its
 * only behaviour is the static executeProcedure, so a caller needs no instance to run the build.
 */
@AncientRealms3ModElements.ModElement.Tag
public class SugarCrystalDungeonGenProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Passes the shared AncientRealms3ModElements instance and the fixed number 699 to the
	 * ModElement superclass. Nothing else is set up here, and executeProcedure reads nothing that
	 * this constructor stores.
	 */
	public SugarCrystalDungeonGenProcedure(AncientRealms3ModElements instance) {
		super(instance, 699);
	}

	/**
	 * Expects x, y and z as Integer or Double values and world as an IWorld. The map itself must
	 * not be null, because get is called on it first. All placements are relative to the truncated
	 * integer form of (x, y, z), and every template origin lies 27, 35 or 43 blocks below the
	 * given y. Nothing is returned; the only feedback is the error text printed for an absent key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the run before anything is placed. The message is printed only when
		// the key is absent from the map; a key that is present with a null value returns
		// silently. Because the checks run in the order x, y, z, world, at most one message is
		// printed per call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure SugarCrystalDungeonGen!");
			// Returning here means no template of the structure is placed at all; the build never
			// runs partially because of a missing coordinate.
			return;
		}
		// Reached only when x is non-null, so a missing y still reports just its own name.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure SugarCrystalDungeonGen!");
			return;
		}
		// z is the last coordinate check; after it passes, all three numbers are known to be
		// non-null.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure SugarCrystalDungeonGen!");
			return;
		}
		// world is checked last. If it is missing, the coordinate checks have already passed and
		// still nothing is placed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure SugarCrystalDungeonGen!");
			return;
		}
		// An Integer is unboxed and widened to double. Any other value is cast straight to Double,
		// so a Long, Float or String here throws ClassCastException. For example, an Integer 100
		// becomes 100.0 and a Double 100.7 stays 100.7.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The cast throws ClassCastException if the world entry is not an IWorld. This same object
		// is passed to every placement, while func_201672_e is called on it again inside each
		// block.
		IWorld world = (IWorld) dependencies.get("world");
		// Entrance shaft
		if (!world.func_201672_e().field_72995_K) {
			// Every block repeats one pattern. It takes the world from func_201672_e, casts it to
			// ServerWorld, walks func_217485_w and func_186340_h, and fetches a template by
			// ResourceLocation through func_200220_a. The ServerWorld cast throws
			// ClassCastException if func_201672_e returns any other kind of world while
			// field_72995_K is false.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_tube"));
			// A null template skips only this placement. Later blocks still run, so a missing
			// resource leaves a gap rather than stopping the build.
			if (template != null) {
				// The shaft origin is 27 blocks below y in the same column: x = 100, y = 80, z =
				// 200 puts it at (100, 53, 200). (int) truncates toward zero, so x = 100.7 gives
				// column 100, and x = −5.7 gives −5 rather than −6. Every placement uses
				// Rotation.NONE and Mirror.NONE, so each template keeps the orientation it was
				// saved in.
				template.func_186253_b(world,
						new BlockPos((int) ((x + 0.0)), (int) (y - 27.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Upper floor: start room surrounded by a 5x5 grid of rooms
		if (!world.func_201672_e().field_72995_K) {
			// The start room origin sits 8 blocks under the shaft origin (y − 35 against y − 27)
			// in the same column, which makes it the centre cell of the upper floor.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null) {
				// With y = 80 the upper-floor origins are at height 45. Every other upper-floor
				// block below uses this same height and varies only x and z.
				template.func_186253_b(world,
						new BlockPos((int) ((x + 0.0)), (int) (y - 35.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The next 24 blocks fill the cells around the centre in a fixed order: first the four
		// direct neighbours at distance 12, then the four diagonals, then the outer ring at
		// distance 24. Template names run _1 to _9 and then restart at _1, so one name appears at
		// several cells.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				// With x = 100 and z = 200 this origin is (112, y − 35, 200), one cell along +x
				// from the centre.
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 35.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The mirror of the previous cell across the centre: x − 12, which gives column 88 for x =
		// 100.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 35.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Neighbour on the +z side. The (x − 0.0) form yields the same column as the centre, so
		// with z = 200 this origin is (100, y − 35, 212).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 35.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Neighbour on the −z side, at z = 188 for z = 200; this closes the four direct neighbours
		// with names _1 to _4.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 35.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The diagonals start here with _5 at (−12, −12). Together with _6, _7 and _8 they cover
		// the four corners of the inner 3 by 3 block.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 35.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Diagonal (−12, +12); with x = 100 and z = 200 the origin is (88, y − 35, 212).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 35.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Diagonal (+12, +12), at (112, y − 35, 212) for the same inputs.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 35.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Diagonal (+12, −12); after this block the inner 3 by 3 block is complete.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 35.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The outer ring begins with _9 at (+24, 0). The following 15 blocks walk the ring one
		// 12-block step at a time: (24, 12), (24, 24), (12, 24), (0, 24) and onward, ending at
		// (24, −12).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 35.0), (int) ((z - 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Names restart at _1 here and again after the next _9. On this floor _1 to _6 therefore
		// appear three times each and _7 to _9 twice each.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 35.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (24, 24) is a corner of the 5 by 5 grid; with x = 100 and z = 200 its origin is (124, y
		// − 35, 224).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 35.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The step back along x on the +24 z edge, at (12, 24), giving (112, y − 35, 224).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 35.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) ((x + 0.0)), (int) (y - 35.0), (int) ((z + 24.0))),
						new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 35.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−24, 24) is the corner opposite (24, 24) along x; x − 24 gives column 76 for x = 100.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 35.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Going down the −24 x edge: (−24, 12), then (−24, 0) and (−24, −12) in the next two
		// blocks.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 35.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 35.0), (int) ((z - 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// _9 appears for the second time on this floor, at (−24, −12).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 35.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The third naming cycle starts here. (−24, −24) is the corner diagonal to (24, 24); for x
		// = 100 and z = 200 its origin is (76, y − 35, 176).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 35.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 35.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Middle of the −24 z edge, at (0, −24), giving (100, y − 35, 176).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 35.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Moving along +x on the −24 z edge: (12, −24), then (24, −24) in the next block.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 35.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 35.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The last upper cell, (24, −12), sits beside the first outer cell at (24, 0). After this
		// block all 25 upper cells have had a placement attempted.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 35.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Lower floor: start rooms at the four outer corners
		if (!world.func_201672_e().field_72995_K) {
			// Four copies of the start room go one cell beyond the grid's ±24 x edge, at x ± 36
			// and z ± 24, and 8 blocks below the upper floor (y − 43). Two of them, (36, −24) and
			// (−36, 24), share x and z with the two possible positions of the down template at the
			// end.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null) {
				// With x = 100, y = 80 and z = 200 this origin is (136, 37, 176).
				template.func_186253_b(world,
						new BlockPos((int) ((x + 36.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null) {
				// Same +36 column with z + 24, giving (136, 37, 224) for the same inputs.
				template.func_186253_b(world,
						new BlockPos((int) ((x + 36.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−36, −24) and the next block's (−36, 24) mirror the two +36 rooms across x; with x =
		// 100 their column is 64.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 36.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 36.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Lower floor grid of rooms
		if (!world.func_201672_e().field_72995_K) {
			// The lower grid repeats the upper floor's 24 ring offsets and its _1 to _9 name
			// sequence, only at y − 43. On this layer no template is placed at the centre cell (0,
			// 0).
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				// With y = 80 every lower-floor origin is at height 37, eight blocks below the
				// upper floor's 45.
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 43.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Like the upper floor, the four direct neighbours come first; this one is (−12, 0) with
		// _2.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 43.0), (int) ((z + 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Neighbour (0, +12) with _3, directly below the upper _3 at the same offset.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 43.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Neighbour (0, −12) with _4; the diagonals follow in the same order as above.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 43.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Diagonal (−12, −12) with _5, at (88, 37, 188) for x = 100, y = 80, z = 200.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 43.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 43.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Diagonal (+12, +12) with _7, at (112, 37, 212) for the same inputs.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 43.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 43.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The outer ring of the lower floor starts here with _9 at (24, 0), matching the upper
		// floor block by block.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z - 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Corner (24, 24) with _2, at (124, 37, 224) for x = 100, y = 80, z = 200.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) ((x + 0.0)), (int) (y - 43.0), (int) ((z + 24.0))),
						new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−12, 24) with _5, one step from the (−24, 24) corner that follows.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z + 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The −24 x edge is walked downward in z: (−24, 12), (−24, 0), (−24, −12).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z + 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−24, 0) with _8, at column 76 and row 200 for x = 100 and z = 200.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z - 0.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−24, −24) with _1, directly below the upper floor's _1 at the same offset.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Moving along +x on the −24 z edge: (−12, −24) with _2, then (0, −24) and (12, −24).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 12.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (12, −24) with _4, at (112, 37, 176) for the usual inputs.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 12.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Corner (24, −24) with _5, at (124, 37, 176).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z - 24.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The final lower ring cell, (24, −12), sits directly below the upper floor's _6 at the
		// same offset.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z - 12.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Loot rooms along the north and south edges of the lower floor
		if (!world.func_201672_e().field_72995_K) {
			// Six loot rooms sit one cell past the grid's ±24 z edge, at z ± 36, three on each
			// side at x = −24, 0 and 24. The first three use z − 36.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				// With x = 100 and z = 200 this origin is (100, y − 43, 164).
				template.func_186253_b(world,
						new BlockPos((int) ((x + 0.0)), (int) (y - 43.0), (int) ((z - 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (24, −36), giving (124, y − 43, 164) for the same inputs.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z - 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (−24, −36), giving (76, y − 43, 164); this completes the z − 36 side.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z - 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// From here the z + 36 side is filled, with x running −24, 0, 24; with z = 200 these sit
		// at z = 236.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 24.0)), (int) (y - 43.0), (int) ((z + 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// (0, 36), giving (100, y − 43, 236) for x = 100 and z = 200.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x - 0.0)), (int) (y - 43.0), (int) ((z + 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The last loot room is at (24, 36). These six, with the 24 grid cells and 4 start rooms,
		// make 34 placements on the y − 43 layer.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(
					new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null) {
				template.func_186253_b(world,
						new BlockPos((int) ((x + 24.0)), (int) (y - 43.0), (int) ((z + 36.0))), new PlacementSettings()
								.func_186220_a(
										Rotation.NONE)
								.func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// The way down is placed at one of two opposite corners
		if ((Math.random() < 0.5)) {
			// Math.random() below 0.5 picks this branch, so each corner is chosen about half the
			// time and one down template is attempted per call. This copy sits at (36, y − 35,
			// −24), on the upper layer directly above the lower start room at (36, y − 43, −24).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(
								new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_down"));
				if (template != null) {
					// With x = 100, y = 80 and z = 200 the origin is (136, 45, 176), eight blocks
					// above that start room's (136, 37, 176).
					template.func_186253_b(world,
							new BlockPos((int) ((x + 36.0)), (int) (y - 35.0), (int) ((z - 24.0))),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
		} else {
			// Otherwise the down template goes at the diagonally opposite offset (−36, 24), above
			// the lower start room at (−36, y − 43, 24).
			if (!world.func_201672_e().field_72995_K) {
				Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
						.func_200220_a(
								new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_down"));
				if (template != null) {
					// With x = 100, y = 80 and z = 200 the origin is (64, 45, 224). The random
					// value is drawn before field_72995_K is checked, so it is consumed even when
					// nothing gets placed.
					template.func_186253_b(world,
							new BlockPos((int) ((x - 36.0)), (int) (y - 35.0), (int) ((z + 24.0))),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a(null).func_186222_a(false));
				}
			}
		}
	}
}
