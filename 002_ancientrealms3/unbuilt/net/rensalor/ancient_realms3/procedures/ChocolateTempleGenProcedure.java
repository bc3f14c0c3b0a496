/*
 * Builds a large structure from nine saved templates placed around a horizontal anchor taken from
 * the dependency map. After checking that x, z and world are present, it looks up each piece by
 * its own resource name in the server's template manager and places it with Rotation.NONE and
 * Mirror.NONE at a fixed offset from the anchor. Heights are absolute: four pieces form a 2x2 grid
 * at y 38, four more form one at y 18, and one sits at y 70. The caller's height plays no part.
 * Each piece is handled on its own, so a template that cannot be found skips only that piece.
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
public class ChocolateTempleGenProcedure extends AncientRealms3ModElements.ModElement {
	public ChocolateTempleGenProcedure(AncientRealms3ModElements instance) {
		super(instance, 744);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key prints an error, but a key that is present with a null value returns
		// silently; in both cases nothing is placed.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure ChocolateTempleGen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure ChocolateTempleGen!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure ChocolateTempleGen!");
			return;
		}
		// x must arrive as an Integer or a Double; the Double cast is the fallback for every
		// non-Integer value.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		// Placement runs only when the world is not a client world, because the template manager
		// is reached through a cast to ServerWorld.
		if (!world.func_201672_e().field_72995_K) {
			// The piece is looked up by name, and a null result means it is skipped below.
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-1"));
			if (template != null) {
				// The int cast truncates toward zero, so an anchor x of -5.7 places at -5. For
				// anchor (100, 200) this first upper piece starts at (100, 38, 200).
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) 38, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-2"));
			if (template != null) {
				// The +32 offsets here and in the next two pieces lay the upper layer out as a 2x2
				// grid of cells 32 blocks apart; for anchor (100, 200) this one starts at (100,
				// 38, 232).
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) 38, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-3"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) 38, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-4"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) 38, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-5"));
			if (template != null) {
				// The fifth piece is off the 32-block grid at (+21, 70, +17), for example (121,
				// 70, 217) for anchor (100, 200).
				template.func_186253_b(world, new BlockPos((int) (x + 21), (int) 70, (int) (z + 17)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-6"));
			if (template != null) {
				// Pieces 6 to 9 repeat the 2x2 grid 20 blocks lower at y 18, visited in the order
				// (0,0), (32,0), (32,32), (0,32).
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) 18, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-7"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) 18, (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-8"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) 18, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-9"));
			if (template != null) {
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) 18, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
			}
		}
	}
}
