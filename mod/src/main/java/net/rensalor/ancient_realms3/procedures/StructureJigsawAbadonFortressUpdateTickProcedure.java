/*
 * Builds a large structure near a given point, one stored template per call, and uses a counter
 * kept in the tile data at (x, 1, z) to decide which template comes next. executeProcedure first
 * checks the x, y, z and world entries, then reads the counter and walks an if-else chain of 50
 * exact comparisons. The matching branch loads one named template and, on a ServerWorld, places it
 * at a fixed offset from (x, y, z). Each call then removes item entities within 100 blocks. Where
 * world.func_201670_d() is false, it then adds 1 to the counter and signals a block update. The
 * caller has to invoke it again and again with the same coordinates so the pieces go down in
 * counter order.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

/**
 * Builds the fortress one piece per call. A "Structure" counter is kept in the tile data of the
 * block at (x, 1, z). Each call places the piece matching the counter's current value and then
 * adds 1 to it. Counter values 0 to 49 select the 50 pieces "abadon_maincastle_mainhall_1" to
 * "_50", so a full build takes 50 calls.
 */
@AncientRealms3ModElements.ModElement.Tag
public class StructureJigsawAbadonFortressUpdateTickProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * All build progress lives in the tile data at (x, 1, z), not in this object, because the
	 * class declares no fields of its own.
	 */
	public StructureJigsawAbadonFortressUpdateTickProcedure(AncientRealms3ModElements instance) {
		// The shared elements instance and the fixed number go straight to the superclass. The
		// static procedure below never reads this object, so creating an instance does not affect
		// building.
		super(instance, 2182);
	}

	/**
	 * Expects "x", "y", "z" and "world" in the map. Placement offsets are added to (x, y, z), but
	 * the counter is always read and written at height 1, not at y. If the block at (x, 1, z) has
	 * no tile entity, no piece is placed and the counter is never created, so every call does
	 * nothing except clear item entities.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The keys are checked in the order x, y, z, world, and the first one that fails ends the
		// call. A key that is absent logs a warning. A key that is present but maps to null
		// returns silently, with no log.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure StructureJigsawAbadonFortressUpdateTick!");
			// Returning here skips everything after it: no piece is placed, no items are cleared
			// and the counter is not advanced. The same holds for the y, z and world checks below.
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure StructureJigsawAbadonFortressUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure StructureJigsawAbadonFortressUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			// Because world is checked last, a map that lacks both z and world logs only the z
			// warning before returning.
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure StructureJigsawAbadonFortressUpdateTick!");
			return;
		}
		// Each coordinate must be an Integer or a Double. Any other boxed type fails the cast to
		// double with a ClassCastException. Integer input is widened with no loss.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// The counter is always read at height 1, so y never takes part in it. y is used for the
		// piece offsets, the centre of the item-clearing box and the block replaced by the last
		// branch.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// The counter position uses (int) z, which truncates toward zero. For example, z = -3.7
		// reads and writes the counter at z = -3, not -4.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The world entry must be an IWorld, or this cast throws before anything is placed.
		IWorld world = (IWorld) dependencies.get("world");
		// The chain tests exact double values 0.0 through 49.0 in order. The first match wins and
		// the later tests are not evaluated, so at most one piece is placed per call. A counter
		// such as 2.5 or 50.0 matches no test.
		if ((new Object() {
			// Reads the named double from the tile data at pos. It returns -1 when there is no
			// tile entity there. Because -1 matches no branch below, a missing tile entity means
			// no piece is placed. This same helper is repeated inline for every test in the chain.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				// world and pos come in as parameters rather than being captured. Every call site
				// in this method passes new BlockPos((int) x, 1, (int) z).
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 0.0) {
			// Templates are only looked up and placed on a ServerWorld. On any other IWorld the
			// branch is entered but does nothing. The item clearing below still runs, and the
			// counter update runs or not depending on its own side test.
			if (world instanceof ServerWorld) {
				// The template name number is always the counter plus 1. For example, counter 0
				// loads "_1" and counter 49 loads "_50". Renumbering the files means shifting
				// every branch.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_1"));
				// If a template cannot be found, that piece is skipped. The counter still advances
				// at the end of the call, so the missing piece is never retried.
				if (template != null) {
					// All pieces use Rotation.NONE and Mirror.NONE, and every offset in this chain
					// assumes that. Changing the rotation or mirror moves each piece's blocks
					// relative to its offset, so all 50 offsets would have to be recomputed. The
					// (int) cast truncates toward zero after the offset is added. With integer x
					// that equals (int) x + 32. For x = -0.5 it gives 31, not 32.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			// Each else-if builds a fresh helper and reads the tile data again. A counter of 1
			// therefore costs two reads: the 0.0 test fails first, then this one matches.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 1.0) {
			// On a non-server world with counter 1, nothing is placed here. The counter can still
			// advance if func_201670_d() is false, and in that case the next call moves on to
			// piece _3 and _2 is not placed.
			if (world instanceof ServerWorld) {
				// Only the path suffix differs from branch to branch, and the namespace
				// ancient_realms3 is shared by all 50 lookups. Moving the templates to another
				// namespace means editing each of these lines.
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_2"));
				if (template != null) {
					// Counter 1 places _2 at (x + 32, y, z + 32). With origin (100, 70, 200) that
					// is (132, 70, 232), one 32-block step along z from _1 at (132, 70, 200).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			// By this point the helper has already run once for the 0.0 test. A counter of 2
			// matches on the third read.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 2.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_3"));
				if (template != null) {
					// Counter 2 places _3 at (x + 32, y, z + 64). For origin (100, 70, 200) this
					// gives (132, 70, 264), which continues the same x column another 32 blocks in
					// z.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 3.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_4"));
				if (template != null) {
					// Counter 3 places _4 at (x, y, z + 64), for example (100, 70, 264). This is
					// the first ground-level piece placed at the origin's own x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 4.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_5"));
				if (template != null) {
					// Counter 4 places _5 at (x, y, z + 32). For origin (100, 70, 200) that is
					// (100, 70, 232), next to _2 at the same z.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 5.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_6"));
				if (template != null) {
					// Counter 5 places _6 with all offsets zero, so it lands at (x, y, z) itself,
					// for example (100, 70, 200). Pieces _1 to _6 fill a grid two steps wide in x
					// and three deep in z, 32 blocks per step, at height y.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 6.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_7"));
				if (template != null) {
					// Counter 6 starts the layer one step up: _7 goes to (x + 32, y + 32, z). For
					// origin (100, 70, 200) that is (132, 102, 200), directly above _1.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 7.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_8"));
				if (template != null) {
					// Counter 7 places _8 at (x + 32, y + 32, z + 32), for example (132, 102,
					// 232), directly above _2.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 8.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_9"));
				if (template != null) {
					// Counter 8 places _9 at (x + 32, y + 32, z + 64), for example (132, 102,
					// 264), directly above _3.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 9.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_10"));
				if (template != null) {
					// Counter 9 places _10 at (x, y + 32, z + 64), for example (100, 102, 264),
					// directly above _4.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 10.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_11"));
				if (template != null) {
					// Counter 10 places _11 at (x, y + 32, z + 32), for example (100, 102, 232),
					// directly above _5.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 11.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_12"));
				if (template != null) {
					// Counter 11 places _12 at (x, y + 32, z), for example (100, 102, 200).
					// Together with _7 to _11, this repeats the six ground positions one 32-block
					// step higher, in the same order.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 12.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_13"));
				if (template != null) {
					// Counter 12 places _13 at (x + 32, y, z + 96). For origin (100, 70, 200) that
					// is (132, 70, 296), a fourth z step beyond the ground grid.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 0), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 13.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_14"));
				if (template != null) {
					// Counter 13 places _14 at (x, y, z + 96), for example (100, 70, 296), next to
					// _13 in x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 14.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_15"));
				if (template != null) {
					// Counter 14 places _15 at (x + 32, y + 32, z + 96), for example (132, 102,
					// 296), directly above _13.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 32), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 15.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_16"));
				if (template != null) {
					// Counter 15 places _16 at (x, y + 32, z + 96), for example (100, 102, 296),
					// directly above _14.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 16.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_17"));
				if (template != null) {
					// Counter 16 places _17 at (x + 32, y + 64, z + 96), for example (132, 134,
					// 296). It is the first piece at the y + 64 level.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y + 64), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 17.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_18"));
				if (template != null) {
					// Counter 17 places _18 at (x, y + 64, z + 96), for example (100, 134, 296),
					// which tops the z + 96 column at the origin's x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			// A counter of 18 reaches this test only after 18 failed comparisons, each with its
			// own tile-data read.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 18.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_19"));
				if (template != null) {
					// Counter 18 places _19 at (x + 13, y + 64, z + 32), for example (113, 134,
					// 232). An offset of 13 is not a multiple of 32, so this piece sits off the
					// 32-block x grid used so far.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 13), (int) (y + 64), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 19.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_20"));
				if (template != null) {
					// Counter 19 places _20 at (x + 45, y + 64, z + 32), for example (145, 134,
					// 232). Since 45 - 13 = 32, _19 and _20 are exactly one step apart in x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 45), (int) (y + 64), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 20.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_21"));
				if (template != null) {
					// Counter 20 places _21 at (x + 13, y + 96, z + 32), for example (113, 166,
					// 232), directly 32 blocks above _19.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 13), (int) (y + 96), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 21.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_22"));
				if (template != null) {
					// Counter 21 places _22 at (x + 45, y + 96, z + 32), for example (145, 166,
					// 232), directly above _20.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 45), (int) (y + 96), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 22.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_23"));
				if (template != null) {
					// Counter 22 places _23 at (x + 64, y, z), for example (164, 70, 200). This is
					// the third x step, beyond the two used by the ground grid.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 23.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_24"));
				if (template != null) {
					// Counter 23 places _24 at (x + 64, y + 32, z), for example (164, 102, 200),
					// directly above _23.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 24.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_25"));
				if (template != null) {
					// Counter 24 places _25 at (x + 64, y + 64, z), for example (164, 134, 200).
					// With _23 and _24 it forms a stack at y, y + 32 and y + 64.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 25.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_26"));
				if (template != null) {
					// Counter 25 places _26 at (x + 64, y, z + 96), for example (164, 70, 296), at
					// the same z as _13 and _14.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 0), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 26.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_27"));
				if (template != null) {
					// Counter 26 places _27 at (x + 64, y + 32, z + 96), for example (164, 102,
					// 296).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 32), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 27.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_28"));
				if (template != null) {
					// Counter 27 places _28 at (x + 64, y + 64, z + 96), for example (164, 134,
					// 296), which completes the second three-high stack at x + 64.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 64), (int) (y + 64), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 28.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_29"));
				if (template != null) {
					// Counter 28 places _29 at (x - 32, y, z + 96), for example (68, 70, 296).
					// When a negative sum is fractional, the cast truncates toward zero: for x =
					// 10.7 the sum is -21.3 and the position uses -21, while (int) x - 32 would
					// give -22.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 0), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 29.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_30"));
				if (template != null) {
					// Counter 29 places _30 at (x - 32, y + 32, z + 96), for example (68, 102,
					// 296).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 32), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 30.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_31"));
				if (template != null) {
					// Counter 30 places _31 at (x - 32, y + 64, z + 96), for example (68, 134,
					// 296).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 64), (int) (z + 96)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 31.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_32"));
				if (template != null) {
					// Counter 31 places _32 at (x - 32, y, z), for example (68, 70, 200).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 0), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 32.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_33"));
				if (template != null) {
					// Counter 32 places _33 at (x - 32, y + 32, z), for example (68, 102, 200).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 33.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_34"));
				if (template != null) {
					// Counter 33 places _34 at (x - 32, y + 64, z), for example (68, 134, 200).
					// Pieces _29 to _34 use the same y and z offsets as _23 to _28, on the other
					// side of the origin in x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 32), (int) (y + 64), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 34.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_35"));
				if (template != null) {
					// Counter 34 places _35 at (x + 77, y, z + 32), for example (177, 70, 232).
					// Like 13 and 45, 77 lies off the 32-block grid.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 77), (int) (y + 0), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 35.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_36"));
				if (template != null) {
					// Counter 35 places _36 at (x + 77, y, z + 64), for example (177, 70, 264),
					// one z step past _35.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 77), (int) (y + 0), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 36.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_37"));
				if (template != null) {
					// Counter 36 places _37 at (x - 19, y, z + 32), for example (81, 70, 232).
					// Since 77 - (-19) = 96, _37 and _35 are three 32-block steps apart in x.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 19), (int) (y + 0), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 37.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_38"));
				if (template != null) {
					// Counter 37 places _38 at (x - 19, y, z + 64), for example (81, 70, 264),
					// level with _36.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x - 19), (int) (y + 0), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 38.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_39"));
				if (template != null) {
					// Counter 38 places _39 at (x, y - 52, z), for example (100, 18, 200). A y
					// below 52 gives a negative y here, so y = 40 yields -12.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 52), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 39.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_40"));
				if (template != null) {
					// Counter 39 places _40 at (x + 32, y - 52, z), for example (132, 18, 200).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 52), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 40.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_41"));
				if (template != null) {
					// Counter 40 places _41 at (x + 32, y - 52, z + 32), for example (132, 18,
					// 232).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 52), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 41.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_42"));
				if (template != null) {
					// Counter 41 places _42 at (x, y - 52, z + 32), for example (100, 18, 232).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 52), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 42.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_43"));
				if (template != null) {
					// Counter 42 places _43 at (x, y - 32, z), for example (100, 38, 200). Since
					// -32 minus -52 is 20, this level starts 20 blocks above _39's level rather
					// than a full 32.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 43.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_44"));
				if (template != null) {
					// Counter 43 places _44 at (x + 32, y - 32, z), for example (132, 38, 200), 20
					// blocks above _40.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 32), (int) (z + 0)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 44.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_45"));
				if (template != null) {
					// Counter 44 places _45 at (x + 32, y - 32, z + 32), for example (132, 38,
					// 232), 20 blocks above _41.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 32), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 45.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_46"));
				if (template != null) {
					// Counter 45 places _46 at (x, y - 32, z + 32), for example (100, 38, 232), 20
					// blocks above _42.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 32), (int) (z + 32)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 46.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_47"));
				if (template != null) {
					// Counter 46 places _47 at (x + 32, y - 52, z + 64), for example (132, 18,
					// 264), which extends the y - 52 level one more z step.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 52), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 47.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_48"));
				if (template != null) {
					// Counter 47 places _48 at (x, y - 52, z + 64), for example (100, 18, 264).
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 52), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 48.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_49"));
				if (template != null) {
					// Counter 48 places _49 at (x + 32, y - 32, z + 64), for example (132, 38,
					// 264), 20 blocks above _47.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 32), (int) (y - 32), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
			}
		} else if ((new Object() {
			// A counter of 49 passes 49 failed tests before matching here, so the chain makes 50
			// tile-data reads and the counter write below makes one more.
			public double getValue(IWorld world, BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) == 49.0) {
			if (world instanceof ServerWorld) {
				Template template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "abadon_maincastle_mainhall_50"));
				if (template != null) {
					// Counter 49 places _50 at (x, y - 32, z + 64), for example (100, 38, 264). If
					// the counter still exists after this call, it reads 50, which no test
					// matches, so later calls place nothing and the counter keeps rising by 1 per
					// call.
					template.func_237144_a_((ServerWorld) world,
							new BlockPos((int) (x + 0), (int) (y - 32), (int) (z + 64)),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE)
									.func_186218_a((BlockPos) null).func_186222_a(false),
							((World) world).field_73012_v);
				}
				// Only the last piece's branch does this. It runs whether or not the "_50"
				// template was found, because it sits outside that null check. It replaces the
				// block at (x, y, z) with flag 3. If y is 1, this is also the block whose tile
				// entity holds the counter, so the counter update below may then find no tile
				// entity.
				world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
			}
		}
		{
			// Gathers entities in a 200-block cube centred on (x, y, z), that is 100 blocks each
			// way. The sorting by squared distance does not change which entities are removed
			// below.
			List<Entity> _entfound = world.func_175647_a(Entity.class,
					new AxisAlignedBB(x - (200 / 2d), y - (200 / 2d), z - (200 / 2d), x + (200 / 2d), y + (200 / 2d), z + (200 / 2d)), null)
					.stream().sorted(new Object() {
						// The comparator's key is func_70092_e of each entity, measured from the
						// captured _x, _y, _z, which are this method's x, y and z.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							// Comparator.comparing boxes each key as a Double. On this ordered
							// stream the sort is stable, so entities at equal distance keep their
							// original relative order.
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			// Collectors.toList produces a separate list. Removing entities inside the loop
			// therefore does not change the list being iterated.
			for (Entity entityiterator : _entfound) {
				// Only item entities are removed, and only when the entity's own world passes the
				// same side test that guards the counter update. Mobs, players and all other
				// entity types in the cube are left alone. This runs on every call, including
				// calls where no branch matched.
				if ((entityiterator instanceof ItemEntity) && !entityiterator.field_70170_p.func_201670_d())
					entityiterator.func_70106_y();
			}
		}
		// The counter is advanced only when world.func_201670_d() is false. This comes after
		// placement, so the value tested in the chain above is the one from before this call.
		if (!world.func_201670_d()) {
			// Always height 1, matching the reads in the chain. Moving the counter block means
			// changing every one of the 50 tests as well as this write.
			BlockPos _bp = new BlockPos((int) x, 1, (int) z);
			// Here the tile entity is only tested for null. The value written comes from a second
			// lookup of the same position inside the helper below.
			TileEntity _tileEntity = world.func_175625_s(_bp);
			// The block state is captured before the counter write and is later passed as both
			// states to the update call. The write changes tile data only, so the captured state
			// still matches the block.
			BlockState _bs = world.func_180495_p(_bp);
			// With no tile entity at (x, 1, z) there is nowhere to store the counter, so it stays
			// unset and the next call again places nothing.
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("Structure", (new Object() {
					// Reads the counter afresh, and the stored value becomes that read plus 1, so
					// 7.0 becomes 8.0. Both this read and the null test above use (x, 1, z).
					public double getValue(IWorld world, BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(world, new BlockPos((int) x, 1, (int) z), "Structure")) + 1);
			// The same state is passed as both old and new, so the block itself does not change.
			// The call only signals an update at _bp with flag 3 after the tile data was written.
			if (world instanceof World)
				((World) world).func_184138_a(_bp, _bs, _bs, 3);
		}
	}
}
