/*
 * Builds a multi-part structure out of nineteen saved templates in the "ancient_realms3"
 * namespace, anchored at the x, y, z position passed in. executeProcedure reads x, y, z and the
 * world from its dependency map, stops quietly if any is missing, then places each template in
 * turn at a fixed offset. The offsets are multiples of 32 on a 3×3×3 grid. Template names follow
 * the grid index 1 + xi + 3·zi + 9·yi, where xi, yi and zi are the steps of 0, 32 or 64. No state
 * is kept between calls.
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
public class SkyvillageProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * Only forwards the shared elements instance and the constant 1112 to the base ModElement; all
	 * placement work is static and needs no instance.
	 */
	public SkyvillageProcedure(AncientRealms3ModElements instance) {
		super(instance, 1112);
	}

	/**
	 * Expects keys "x", "y", "z" (Integer or Double) and "world" (an IWorld). Returns without
	 * placing anything if any of them is absent or null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world, and the first failure returns. A key
		// that is absent prints an error to stderr. A key present with a null value returns with
		// no message.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure Skyvillage!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure Skyvillage!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure Skyvillage!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure Skyvillage!");
			return;
		}
		// An Integer is widened to double; any other value is cast straight to Double, so a Long
		// or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world is not null-checked after the cast, but the earlier "world" check already
		// guarantees a non-null value here.
		IWorld world = (IWorld) dependencies.get("world");
		// Each of the nineteen blocks repeats this test on field_72995_K of the world returned by
		// func_201672_e. A block places its template only when the test is false, and only then is
		// that world cast to ServerWorld.
		if (!world.func_201672_e().field_72995_K) {
			// The template is looked up by namespace "ancient_realms3" and path
			// "aerium_skyvillage_1" through the ServerWorld's func_217485_w().func_186340_h()
			// chain.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_1"));
			// A null result skips only this piece; the remaining templates are still looked up and
			// placed.
			if (template != null) {
				// Each offset is added in double arithmetic and then cast to int, which truncates
				// toward zero rather than flooring. For example, x = 10.7 gives 10 here and (int)
				// 42.7 = 42 for the +32 piece, while x = -40.5 gives -40 here and (int) -8.5 = -8
				// for the +32 piece. All pieces use Rotation.NONE and Mirror.NONE, so the grid
				// offsets apply exactly as written.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Bottom layer, y + 0: templates 1 to 9 fill the whole 3×3 grid, with x stepping fastest,
		// then z. Template 2 sits at x + 32, z + 0.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_2"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_3"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_5"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_6"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Template 7 starts the z + 64 row of the bottom layer (index 1 + 0 + 6 + 0 = 7).
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_7"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_9"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Second layer, y + 32: only five cells are placed. Templates 13, 14 and 15 form the z +
		// 32 row, and 17 and 18 the x + 32 and x + 64 cells of the z + 64 row. Indices 10–12 (z +
		// 0 row) and 16 (x + 0, z + 64) are not placed.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_13"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_14"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_15"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Template 17 is index 1 + 1 + 6 + 9, the x + 32, z + 64 cell of the second layer.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_17"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_18"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Top layer, y + 64: the same five-cell shape as the second layer, shifted up by 32.
		// Templates 22, 23 and 24 form the z + 32 row, and 26 and 27 the z + 64 row. Indices 19–21
		// and 25 are not placed.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_22"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_23"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_24"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Template 26 is index 1 + 1 + 6 + 18, at x + 32, y + 64, z + 64.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_26"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		// Template 27 is the last piece placed, at the far corner (x + 64, y + 64, z + 64), index
		// 1 + 2 + 6 + 18.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_skyvillage_27"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
