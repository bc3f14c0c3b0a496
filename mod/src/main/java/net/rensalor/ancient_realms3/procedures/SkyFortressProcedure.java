/*
 * Builds a large structure by stamping 27 saved structure templates into the world as a
 * three-by-three-by-three grid anchored at the given coordinates. The caller passes a dependency
 * map holding the world and x, y, z. The method checks these entries, converts the coordinates to
 * doubles, then runs 27 blocks of the same shape in sequence. Each block looks up one numbered
 * template, aerium_litefortress_1 through aerium_litefortress_27, and places it at the anchor plus
 * an offset of 0, 32 or 64 on each axis, with no rotation or mirroring. Pieces fill x first, then
 * z, then y, so the whole bottom layer is placed before the layers above it.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;

/**
 * Holds no state; its single static method is the whole procedure.
 */
public class SkyFortressProcedure {
	/**
	 * Expects the keys "world" (an IWorld) and "x", "y", "z" holding an Integer or a Double. If
	 * any of the four is missing, it returns without placing anything. The checks run in that
	 * order, so only the first missing key is reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure, but the warning is logged only when the key is absent
		// entirely, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SkyFortress!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure SkyFortress!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure SkyFortress!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure SkyFortress!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and any other value is cast straight to
		// Double, so a Long or Float here would throw ClassCastException. Example: x = 10
		// (Integer) becomes 10.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Template lookup and placement need the server world, so on any other IWorld all 27
		// blocks are skipped and nothing is built. Piece 1 goes at the anchor itself, offset (0,
		// 0, 0).
		if (world instanceof ServerWorld) {
			// The name is looked up under the ancient_realms3 namespace. A null result means no
			// such template is available; only that piece is left out, and later pieces are still
			// placed.
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_1"));
			if (template != null) {
				// BlockPos rounds the double coordinates down, so an anchor of x = 10.7 puts this
				// piece at 10 and piece 2 at 42. The placement settings are no rotation, no
				// mirroring, a null chunk and false for the last flag, and the world's own random
				// source is passed in for placement.
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 0, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 2 is shifted 32 along x, next to piece 1.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_2"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 0, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 3 at +64 on x finishes the first row. The piece origins are 32 apart, so a
		// template wider than 32 would overlap its neighbour and a narrower one would leave a gap.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_3"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 0, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 4 starts the second row: x goes back to 0 and z steps to 32. In general, piece n
		// (counting from 1) sits at x = ((n−1) mod 3)·32, z = (((n−1) div 3) mod 3)·32 and y =
		// ((n−1) div 9)·32. For n = 4 that gives (0, 0, 32).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_4"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 0, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 5 at (+32, 0, +32) is the centre of the bottom layer.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_5"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 0, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 6 at (+64, 0, +32) ends the middle row of the bottom layer.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_6"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 0, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Pieces 7 to 9 form the last row of the bottom layer at z + 64.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_7"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 0, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_8"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 0, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 9 at (+64, 0, +64) is the far corner of the bottom layer; after it, all nine
		// ground-level pieces have been placed.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_9"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 0, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 10 begins the second layer: y rises to 32, and x and z return to 0.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_10"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 32, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 11 at (+32, +32, 0).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_11"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 32, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_12"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 32, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 13 at (0, +32, +32). Traced with the formula: n−1 = 12, then 12 mod 3 = 0, 12 div
		// 3 = 4 and 4 mod 3 = 1, and 12 div 9 = 1.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_13"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 32, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 14 at (+32, +32, +32) is the exact centre of the grid.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_14"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 32, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_15"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 32, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 16 begins the back row of the middle layer at z + 64.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_16"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 32, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_17"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 32, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 18 at (+64, +32, +64) closes the middle layer.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_18"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 32, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 19 begins the top layer at y + 64.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_19"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 64, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_20"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 64, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 21 at (+64, +64, 0).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_21"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 64, z + 0), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_22"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 64, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 23 at (+32, +64, +32) is the centre of the top layer.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_23"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 64, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_24"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 64, z + 32), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 25 at (0, +64, +64).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_25"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, y + 64, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_26"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, y + 64, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
		// Piece 27 at (+64, +64, +64) is the corner farthest from the anchor. With an anchor of
		// (100, 70, 200), its origin is (164, 134, 264).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "aerium_litefortress_27"));
			if (template != null) {
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, y + 64, z + 64), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
			}
		}
	}
}
