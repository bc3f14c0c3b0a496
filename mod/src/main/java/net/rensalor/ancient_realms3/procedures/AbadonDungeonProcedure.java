/*
 * Builds a four-piece structure from the templates aerium_abadondungeon_1 to _4 in the
 * ancient_realms3 namespace, laid out as a 2 by 2 square with 32 blocks between anchors and every
 * anchor 20 blocks below the given y. The static executeProcedure reads x, y, z and world from the
 * caller's dependency map and returns early if any is missing. It then looks up and places each
 * template on its own, going round the square: (x, z), (x+32, z), (x+32, z+32), (x, z+32). A null
 * template is skipped and the others are still handled.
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
 * Holds no fields. The constructor only passes the element instance and a fixed number to the
 * superclass, and the static method does all the work.
 */
@AncientRealms3ModElements.ModElement.Tag
public class AbadonDungeonProcedure extends AncientRealms3ModElements.ModElement {
	public AbadonDungeonProcedure(AncientRealms3ModElements instance) {
		super(instance, 1368);
	}

	/**
	 * Each of the four checks returns when the value is null. It prints to standard error only
	 * when the key is absent, so a map holding "x" mapped to null returns with no output.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure AbadonDungeon!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure AbadonDungeon!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure AbadonDungeon!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure AbadonDungeon!");
			return;
		}
		// Coordinates must be boxed as Integer or Double. An Integer is unboxed and widened to
		// double, and any other boxed type throws ClassCastException on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The ServerWorld cast below is reached only when field_72995_K is false, and each of the
		// four blocks repeats this check.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_abadondungeon_1"));
			if (template != null) {
				// The (int) casts truncate toward zero after the offset is added. For example, y =
				// 70.9 gives anchor height 50, and x = -10.5 puts this piece at -10 but the next
				// one at 21.
				template.func_186253_b(world, new BlockPos((int) x, (int) (y - 20), (int) z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_abadondungeon_2"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y - 20), (int) z),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_abadondungeon_3"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) (y - 20), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_abadondungeon_4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) x, (int) (y - 20), (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
								.func_186222_a(false));
			}
		}
	}
}
