/*
 * Builds a four-layer, two-by-two block of sixteen templates, aerium_azariantemple_1 to _16,
 * anchored at the x, y, z read from the dependency map. executeProcedure validates the four keys,
 * converts the coordinates, then loads and places each template in number order, one per guarded
 * block. The blocks share only the world and the anchor, and a template that loads as null is
 * skipped without stopping the rest.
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
public class AzarianTempleOnStructureInstanceGeneratedProcedure
		extends AncientRealms3ModElements.ModElement {
	public AzarianTempleOnStructureInstanceGeneratedProcedure(AncientRealms3ModElements instance) {
		super(instance, 1197);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world, and the first one absent is reported on
		// standard error; a key present with a null value returns silently and nothing is placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err
						.println("Failed to load dependency x for procedure AzarianTempleOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err
						.println("Failed to load dependency y for procedure AzarianTempleOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err
						.println("Failed to load dependency z for procedure AzarianTempleOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err
						.println("Failed to load dependency world for procedure AzarianTempleOnStructureInstanceGenerated!");
			return;
		}
		// An Integer is unboxed and widened to double, and any other object is cast as a Double,
		// so a Float or Long value throws ClassCastException before any placement.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each of the sixteen blocks repeats this guard, so the cast to ServerWorld is reached
		// only while field_72995_K is false; otherwise the method places nothing at all.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_1"));
			if (template != null) {
				// The template number n picks its cell: layer (n - 1) / 4 sets the y offset to 32
				// times the layer, and (n - 1) % 4 walks the corners (0, 0), (32, 0), (32, 32),
				// (0, 32) in x and z. For n = 11, 10 / 4 = 2 gives y + 64, and 10 % 4 = 2 gives x
				// + 32, z + 32.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_2"));
			if (template != null) {
				// The offset is added before the int cast, which truncates toward zero, so a
				// fractional anchor can shift a cell: x = -0.5 gives (int) 31.5 = 31 here, while
				// the x + 0 cells get 0.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_3"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		// Templates 5 to 8 repeat the same corner walk one layer up, at y + 32.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_5"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_6"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_7"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_8"));
			if (template != null) {
				// Template 8 is the (n - 1) % 4 = 3 corner, x + 0 and z + 32, and it finishes the
				// second layer.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		// Templates 9 to 12 form the third layer at y + 64, so with the anchor at y = 70 this
		// layer starts at 134.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_9"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_10"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_11"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_12"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_13"));
			if (template != null) {
				// Templates 13 to 16 form the top layer at y + 96: for an anchor at (0, 70, 0),
				// template 13 goes to (0, 166, 0) and template 15 to (32, 166, 32).
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_14"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_15"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 96), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
		// The last template closes the top layer at x + 0, z + 32. No flag or state is written
		// afterwards, so calling the procedure again with the same anchor loads and places every
		// template again.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_azariantemple_16"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
								.func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
