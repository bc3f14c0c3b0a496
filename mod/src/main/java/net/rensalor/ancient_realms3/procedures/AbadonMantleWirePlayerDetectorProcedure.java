/*
 * Drives two kinds of switch block at one position from the blocks beside it and from nearby
 * players. A player-close switch is On only while a player is inside a 12-block box around the
 * position and the block it faces carries the mantle_powered tag, and it turns Off when either
 * condition fails. A wire switch uses the same tag test without the player check, and clicks like
 * a lever when it flips. Each change swaps the block for its partner block and then writes the old
 * facing onto it, and the four stages run in order, each reading the block as the earlier stages
 * left it.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Comparator;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AbadonPlayerCloseSwitchBlock;
import net.rensalor.ancient_realms3.block.AbadonPlayerCloseSwitchOnBlock;
import net.rensalor.ancient_realms3.block.AbadonWireSwitchOffBlock;
import net.rensalor.ancient_realms3.block.AbadonWireSwitchOnBlock;

/**
 * No state is kept between calls, and everything is read from the world passed in the map. A block
 * whose surroundings already match its On or Off form passes through every stage unchanged, so
 * calling this again without any change in the world does nothing.
 */
public class AbadonMantleWirePlayerDetectorProcedure {
	/**
	 * Expects the key "world" holding an IWorld, and the keys "x", "y" and "z" holding Integer or
	 * Double values. If any of the four is null, it returns before touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// The warning is written only when the key is absent. A key that is present but mapped
			// to null still stops the procedure, but it leaves no log line.
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonMantleWirePlayerDetector!");
			return;
		}
		// The dependencies are checked in the order world, x, y, z, so each call reports at most
		// the first one that is missing.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonMantleWirePlayerDetector!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonMantleWirePlayerDetector!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonMantleWirePlayerDetector!");
			return;
		}
		// The cast is not guarded, so a value of another type under "world" throws a
		// ClassCastException here rather than being reported like a missing key.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and anything else is cast to Double, so a
		// Long or Float value throws here. Each new BlockPos below floors these doubles, so x =
		// -0.5 addresses block -1, not block 0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// First stage, which turns an On player switch Off when no player is near. The box spans
		// from x-6 to x+6 on each axis, measured from the raw coordinates rather than the block
		// centre. For a block at (10, 64, 10) it runs from (4, 58, 4) to (16, 70, 16), which
		// reaches 6.5 blocks below the centre on each axis and 5.5 above it.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonPlayerCloseSwitchOnBlock.block
				&& (world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 6.0, y - 6.0, z - 6.0, x + 6.0, y + 6.0, z + 6.0), null).stream().sorted(new Object() {
					// The players are sorted by squared distance to (x, y, z) and the first one is
					// taken. Only whether that result is null is used, so the ordering never
					// changes the outcome. An empty list gives null through orElse, which is the
					// case that enters this branch.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).findFirst().orElse(null)) == null) {
			// Each of the four direction tests builds its own copy of the same helper and reads
			// the block afresh. After one test fires, it writes the same facing back, so the later
			// tests, which compare against other directions, no longer match as long as that write
			// succeeds. A switch facing UP or DOWN matches none of the four and stays On.
			if (new Object() {
				// Reads the facing property first and falls back to the axis property when the
				// block has no facing. The result is used only to choose which horizontal
				// neighbour and which swap apply.
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						// The cast requires the facing property to be a DirectionProperty. A
						// property of another type throws here and ends in the NORTH fallback
						// below.
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						// With only an axis, the positive end of that axis is returned: axis X
						// gives EAST, Y gives UP and Z gives SOUTH. So an X-axis block is always
						// treated as facing east, never west.
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						// Any exception thrown while reading the state makes the block count as
						// facing NORTH. The NORTH tests therefore also act on blocks whose
						// direction could not be read.
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// Placing the partner block's default state with flag 3 updates neighbours and
				// sends the change to clients, but it drops the old facing. The try block that
				// follows reads the new state and writes the facing back. Without it, every
				// swapped switch would take whatever facing its default state has.
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				// If the new block has no facing property, the direction's axis is written
				// instead, so WEST is stored as axis X. Any exception is swallowed, and the block
				// then keeps its default orientation.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// EAST case with the same swap. It can only fire when the WEST test above did not,
			// because a WEST swap leaves the block facing WEST.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// NORTH case. Besides real north-facing switches, this also catches blocks whose
			// direction read threw an exception, because of the NORTH fallback in the helper.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// SOUTH case, the last of the four. This is also where an axis-only block on the Z
			// axis lands, because the helper maps axis Z to SOUTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
		} else if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonPlayerCloseSwitchOnBlock.block) {
			// Reached only when a player was found, so the On switch now depends only on the
			// neighbour it faces. For WEST that neighbour is x-1, and the other tests use x+1 for
			// EAST, z-1 for NORTH and z+1 for SOUTH, since north is negative z. The tag name has
			// no namespace, so it resolves to minecraft:mantle_powered. A neighbour without the
			// tag turns the switch Off, and one with the tag leaves it On.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c())))) {
				// Same swap to the Off player switch as in the no-player branch, keeping the WEST
				// facing.
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// EAST case. It looks at x+1, the block on the side the switch faces.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c())))) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// NORTH case. It looks at z-1. Writing x - 0 leaves x unchanged, so the neighbour
			// shares the switch's column.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())))) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// SOUTH case. It looks at z+1 and swaps only when that block lacks the tag.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c())))) {
				world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
		}
		// Second stage, which turns an Off player switch On. It also sees a block turned Off by
		// the first stage in this same call, but it cannot flip that block straight back. The
		// first stage turns a switch Off only with no player or with an untagged facing neighbour,
		// and this stage needs both a player and a tagged facing neighbour. For example, an
		// EAST-facing switch at (10, 64, 10), with a player in range and a tagged block at (11,
		// 64, 10), becomes On facing EAST.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonPlayerCloseSwitchBlock.block) {
			// The nearest-player search is run again rather than reused from the first stage. Here
			// a non-null result is required.
			if ((world.func_175647_a(PlayerEntity.class, new AxisAlignedBB(x - 6.0, y - 6.0, z - 6.0, x + 6.0, y + 6.0, z + 6.0), null).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparing((Entity _entcnd) -> {
						return _entcnd.func_70092_e(_x, _y, _z);
					});
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null)) != null) {
				// Both the nearby player and the tag on the facing neighbour are needed. A tagged
				// block on any other side leaves the switch Off.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState blockstate = world.func_180495_p(pos);
							DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return blockstate.func_177229_b(property);
							return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
									Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.WEST
						&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))) {
					// Swaps to the On player switch and then restores the WEST facing, which is
					// the reverse of the first stage's swap.
					world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchOnBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
				// EAST case. The switch turns On only if x+1 is tagged.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState blockstate = world.func_180495_p(pos);
							DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return blockstate.func_177229_b(property);
							return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
									Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.EAST
						&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchOnBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
				// NORTH case, which reads z-1. It is also taken by blocks whose direction read
				// failed and fell back to NORTH.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState blockstate = world.func_180495_p(pos);
							DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return blockstate.func_177229_b(property);
							return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
									Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH
						&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z - 1))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchOnBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
				// SOUTH case, which reads z+1. It is the last chance for the Off switch to turn On
				// in this call.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState blockstate = world.func_180495_p(pos);
							DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
							if (property != null)
								return blockstate.func_177229_b(property);
							return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
									Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
							return Direction.NORTH;
						}
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH
						&& (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z + 1))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonPlayerCloseSwitchOnBlock.block.func_176223_P(), 3);
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
				}
			}
		}
		// Third stage, for the On wire switch. There is no player check here, only the facing
		// neighbour. If that neighbour lacks the tag, the switch becomes the Off wire block with
		// the same facing and a click plays. Because the fourth stage needs that same neighbour to
		// be tagged, a switch turned Off here stays Off for the rest of the call.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonWireSwitchOnBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c())))) {
				// The swap happens before the sound, so the click plays only when the block has
				// actually been replaced.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOffBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// In a World that is not client side, the sound is played with no excluded player,
				// so nearby players hear it. Otherwise it is played locally at the raw coordinates
				// without a distance delay. Both branches use the lever click sound in the NEUTRAL
				// category at volume 1 and pitch 1.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
			// EAST case, which reads x+1, with the same swap and click as the WEST case.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c())))) {
				// Swaps to the Off wire switch and then restores the EAST facing.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOffBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Same server-or-local click as in the WEST case.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
			// NORTH case, which reads z-1. As in the other stages, blocks whose direction read
			// failed are handled here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z - 1))).func_177230_c())))) {
				// Swaps to the Off wire switch facing NORTH.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOffBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Click after the NORTH swap.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
			// SOUTH case, which reads z+1. A wire switch facing UP or DOWN matches none of the
			// four tests, so it stays On and stays silent.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH && !((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z + 1))).func_177230_c())))) {
				// Swaps to the Off wire switch facing SOUTH.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOffBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Click after the SOUTH swap.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
		}
		// Fourth stage, for the Off wire switch. The outer test lets the block in when any of its
		// four horizontal neighbours carries the tag. Each inner test, however, needs the
		// neighbour on the facing side. So a switch facing WEST whose only tagged neighbour is at
		// x+1 passes this test but stays Off.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonWireSwitchOffBlock.block
				&& (((BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c())
						|| (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						|| (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())))))) {
			// WEST case. The switch turns On when x-1 is tagged.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST && (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))) {
				// Swaps to the On wire switch and restores the WEST facing. No sound plays here,
				// because the click for this stage comes once, after all four tests.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOnBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.WEST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// EAST case, which reads x+1. It cannot fire after the WEST swap, because that swap
			// leaves the block facing WEST and makes it the On block.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST && (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))) {
				// Swaps to the On wire switch facing EAST.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOnBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.EAST), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// NORTH case, which reads z-1.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH && (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z - 1))).func_177230_c()))) {
				// Swaps to the On wire switch facing NORTH.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOnBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.NORTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// SOUTH case, which reads z+1.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState blockstate = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) blockstate.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return blockstate.func_177229_b(property);
						return Direction.func_211699_a(blockstate.func_177229_b((EnumProperty<Direction.Axis>) blockstate.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH && (BlockTags.func_199896_a().func_241834_b(new ResourceLocation("mantle_powered"))
					.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z + 1))).func_177230_c()))) {
				// Swaps to the On wire switch facing SOUTH.
				world.func_180501_a(new BlockPos(x, y, z), AbadonWireSwitchOnBlock.block.func_176223_P(), 3);
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
					DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (property != null)
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a(property, Direction.SOUTH), 3);
					else
						world.func_180501_a(new BlockPos(x, y, z), _bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
			}
			// This click plays only when a branch above switched the block On. While the block
			// stays Off it is silent, including after the On wire switch was turned Off above.
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == AbadonWireSwitchOnBlock.block) {
				// Uses the same split between server and local sound as the third stage.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lever.click")), SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
				}
			}
		}
	}
}
