/*
 * Builds one large structure by placing twenty-seven saved structure templates from the
 * ancient_realms3 namespace, one at a time, at fixed offsets from a position supplied by the
 * caller. The single static entry point reads x, y, z and world from a dependency map and stops
 * before placing anything if a required entry is null. It then runs the same lookup-and-place step
 * for each template name. Each template that is found is placed without rotation or mirroring. No
 * state is kept between calls; the constructor only hands its arguments to the mod element
 * superclass.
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
 * The procedure logic is static, so calling it needs no instance; the annotation and superclass
 * tie the class into the mod element system.
 */
@AncientRealms3ModElements.ModElement.Tag
public class FlyingCandyFortressProcedure extends AncientRealms3ModElements.ModElement {
	public FlyingCandyFortressProcedure(AncientRealms3ModElements instance) {
		// Passes the element registry and the fixed number 692 to the superclass; no fields are
		// set and nothing else is prepared here.
		super(instance, 692);
	}

	/**
	 * Expects x, y and z as Integer or Double values and world as an IWorld. It returns nothing
	 * and reports problems only on standard error, so the caller cannot tell whether any part of
	 * the structure was placed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end the call, but only the missing case
		// prints a message. A key present with a null value fails silently. Checks run in the
		// order x, y, z, world, so at most one message is printed per call.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure FlyingCandyFortress!");
			// Returning before any placement means a missing dependency never leaves a partly
			// built structure.
			return;
		}
		if (dependencies.get("y") == null) {
			// Same rule as for x: the message is printed only when the key is absent, not when it
			// maps to null.
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure FlyingCandyFortress!");
			return;
		}
		if (dependencies.get("z") == null) {
			// Reached only when x and y were both present and non-null.
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure FlyingCandyFortress!");
			return;
		}
		if (dependencies.get("world") == null) {
			// The world is checked last, so a call that lacks both a coordinate and the world
			// reports only the coordinate.
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure FlyingCandyFortress!");
			return;
		}
		// An Integer is widened to double, so 10 becomes 10.0, and a Double such as 10.7 is kept
		// as is. Any other type, such as Long or Float, fails the Double cast and throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// Cast without a type check: a value that is not an IWorld throws ClassCastException here,
		// after the coordinates have already been read.
		IWorld world = (IWorld) dependencies.get("world");
		// The fortress is built from 27 templates on a 3x3x3 grid of 32-block cells, starting 64 blocks above the given position
		if (!world.func_201672_e().field_72995_K) {
			// The path is the shared prefix followed by the cell number from 1 to 27. The cast to
			// ServerWorld is only reached once the guard has passed.
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_1"));
			// A null template skips only this cell. The following blocks still run, so a missing
			// resource leaves a gap in the structure instead of stopping the build.
			if (template != null) {
				// Offsets are added before the (int) cast, which truncates toward zero instead of
				// flooring. For example, x = 5.7 gives 5 but x = -5.7 gives -5, one more than
				// floor would give. Values outside the int range saturate to the int limits. With
				// Rotation.NONE and Mirror.NONE, each piece keeps its saved orientation, so the
				// fixed offsets line up.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_2"));
			if (template != null) {
				// Cell n sits at x offset ((n-1) mod 3)*32, z offset (((n-1)/3) mod 3)*32 and y
				// offset 64 + ((n-1)/9)*32. For n = 2: 1 mod 3 = 1 gives x+32, 1/3 = 0 gives z+0,
				// and 1/9 = 0 gives y+64.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_3"));
			if (template != null) {
				// Cell 3 closes the first row along x: 2 mod 3 = 2 gives x+64.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_4"));
			if (template != null) {
				// Cell 4 starts the second z row: 3 mod 3 = 0 resets x to +0, and 3/3 = 1 gives
				// z+32.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_5"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_6"));
			if (template != null) {
				// Cell 6 ends the middle z row of the bottom layer: 5 mod 3 = 2 gives x+64, and
				// 5/3 = 1 gives z+32.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_7"));
			if (template != null) {
				// Cell 7 starts the third z row: 6/3 = 2 gives z+64.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_9"));
			if (template != null) {
				// Cell 9 is the last cell of the bottom layer, at the far x and z corner; 8/9 = 0
				// keeps y at +64.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_10"));
			if (template != null) {
				// Cell 10 opens the second layer: 9/9 = 1 gives y+96, while 9 mod 3 = 0 and (9/3)
				// mod 3 = 0 put it back at x+0 and z+0.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_11"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_12"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_13"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_14"));
			if (template != null) {
				// Worked example for cell 14: 13 mod 3 = 1 gives x+32, 13/3 = 4 and 4 mod 3 = 1
				// give z+32, and 13/9 = 1 gives y+96, the centre cell of the whole grid.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 96), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_15"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 96), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_16"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_17"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 96), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_18"));
			if (template != null) {
				// Cell 18 ends the second layer at x+64 and z+64; 17/9 = 1 still gives y+96.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 96), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_19"));
			if (template != null) {
				// Cell 19 opens the top layer: 18/9 = 2 gives y+128, and x and z reset to +0.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 128), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_20"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 128), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_21"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 128), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_22"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 128), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_23"));
			if (template != null) {
				// Cell 23: 22 mod 3 = 1 gives x+32, 22/3 = 7 and 7 mod 3 = 1 give z+32, and 22/9 =
				// 2 gives y+128.
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 128), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_24"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 128), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_25"));
			if (template != null) {
				// Cell 25 starts the last z row of the top layer: (24/3) mod 3 = 2 gives z+64.
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 128), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_26"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y + 128), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) (Object) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_flyingfortress_27"));
			if (template != null) {
				// Cell 27 is the far corner, at x+64, y+128 and z+64. It is placed last, so it is
				// written after every other cell.
				template.func_186253_b(world, new BlockPos((int) (x + 64), (int) (y + 128), (int) (z + 64)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
