/*
 * Builds a large pool structure from saved templates, choosing what to build from a number stored
 * on the block entity at a marker position. executeProcedure takes the world and x, y, z from the
 * dependency map, reads the double tag "Structure" from that position's block entity, and picks a
 * branch by its value. Values 1 to 9 each place one template at height 25, in a three-by-three
 * grid of 32-block steps from the marker on x and z. Value 10 stacks nine layers of templates 10
 * to 18 from height 57 upward, then overwrites the marker block. A template is placed only on a
 * ServerWorld and only when it loads.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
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
 * Keeps no state; all work happens in the static executeProcedure, so nothing carries over between
 * calls.
 */
public class AbadonMegaMantlePoolProcedure {
	/**
	 * Expects key world (an IWorld) and keys x, y, z as Integer or Double. The coordinates locate
	 * the marker block whose block entity holds the Structure number, and they are also the origin
	 * for every template offset below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four checks returns before any world access. A missing key logs a warning,
		// while a key that is present with a null value returns silently, because containsKey is
		// tested only after get has already given null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonMegaMantlePool!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonMegaMantlePool!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonMegaMantlePool!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonMegaMantlePool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened; any other value is cast straight to Double, so x = 7
		// and x = 7.0 give the same result.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Vertical offset for the value-10 layers; it stays 0 on every other branch.
		double extrahigh = 0;
		// Each branch builds its own anonymous helper and reads the tag again, so the block entity
		// is looked up once per comparison until one matches; a value of 10 costs ten lookups.
		// Building a BlockPos from doubles floors each coordinate, so 12.7 becomes block 12 and
		// -0.5 becomes -1.
		if (new Object() {
			// Returns the double stored under tag in the block entity's extra data at pos.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				// -1 stands for no block entity; since the branches test only 1 to 10, such a
				// position places nothing.
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 1) {
			{
				// On a world that is not a ServerWorld this block does nothing; the template
				// manager is reached only through ServerWorld.
				if (world instanceof ServerWorld) {
					// Templates are looked up by name in the ancient_realms3 namespace, one file
					// per grid cell or layer piece.
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_1"));
					// A template that fails to load gives null here, and the placement is skipped
					// without any log.
					if (template != null) {
						// Cell 1 sits at offset (0, 0). The y coordinate is the fixed height 25,
						// not the marker's y, so a marker at y = 70 still builds at 25. The
						// settings apply no rotation or mirroring, and the world's own random is
						// passed to the placement.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x, 25, z),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 2) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_2"));
					if (template != null) {
						// Cell 2 is one 32-block step along x: a marker at (100, 70, 200) places
						// this piece at (132, 25, 200).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 25, z + 0),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 3) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_3"));
					if (template != null) {
						// Cell 3 is two steps along x, at (x + 64, z).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 25, z + 0),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 4) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_4"));
					if (template != null) {
						// Cell 4 starts the second row along z, at (x, z + 32).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 25, z + 32),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 5) {
			// The center cell 5 has two variants. Math.random is uniform in [0, 1), so about 80%
			// of calls place the boss variant and the rest the plain one; a draw of 0.79 gives
			// boss and 0.8 gives plain. Both land at (x + 32, 25, z + 32).
			if (Math.random() < 0.8) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_5-boss"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 25, z + 32),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
			} else {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_5"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 25, z + 32),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 6) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_6"));
					if (template != null) {
						// Cell 6 ends the middle row, at (x + 64, z + 32).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 25, z + 32),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 7) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_7"));
					if (template != null) {
						// Cell 7 starts the third row, at (x, z + 64).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 25, z + 64),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 8) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_8"));
					if (template != null) {
						// Cell 8 is at (x + 32, z + 64).
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 25, z + 64),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 9) {
			{
				if (world instanceof ServerWorld) {
					Template template = ((ServerWorld) world).func_184163_y()
							.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_9"));
					if (template != null) {
						// Cell 9 is the far corner, at (x + 64, z + 64). Together, cells 1 to 9
						// cover a three-by-three grid that starts at the marker.
						template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 25, z + 64),
								new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else if (new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos(x, y, z), "Structure") == 10) {
			// Stack nine layers of the upper pool pieces, each 5 blocks above the last
			for (int index0 = 0; index0 < 9; index0++) {
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_10"));
						if (template != null) {
							// Layer heights run 57, 62, 67 and so on up to 97 on the ninth pass,
							// because extrahigh grows by 5 after each full layer. Piece 10 takes
							// the origin cell (x, z).
							template.func_237144_a_((ServerWorld) world, new BlockPos(x, 57 + extrahigh, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_12"));
						if (template != null) {
							// Pieces 12 to 18 fill the remaining cells in row order, starting with
							// 12 at (x + 64, z). Piece 11, for the cell between 10 and 12, is
							// placed last in each layer.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 57 + extrahigh, z + 0),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_13"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 57 + extrahigh, z + 32),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_14"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 57 + extrahigh, z + 32),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_15"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 57 + extrahigh, z + 32),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_16"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 57 + extrahigh, z + 64),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_17"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 57 + extrahigh, z + 64),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_18"));
						if (template != null) {
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 64, 57 + extrahigh, z + 64),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				{
					if (world instanceof ServerWorld) {
						Template template = ((ServerWorld) world).func_184163_y()
								.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_megadecoration_megapool_11"));
						if (template != null) {
							// Piece 11 fills the middle cell of the first row, (x + 32, z),
							// completing the layer before the height is raised.
							template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 57 + extrahigh, z + 0),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
						}
					}
				}
				// Raised only after all nine pieces are placed, so every piece in a pass shares
				// one height; after the loop it holds 45.
				extrahigh = extrahigh + 5;
			}
			// Only value 10 replaces the marker block, using the default state of
			// Blocks.field_150350_a with flag 3 (notify neighbours and clients). This runs even on
			// a world that is not a ServerWorld, where nothing was placed. Branches 1 to 9 leave
			// the marker and its Structure tag in place, so a later call at the same position
			// reads the same number again.
			world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
