/*
 * Keeps one block of a mantle-power network in step with its neighbours. The block at x, y, z is
 * read, and if it is one of the wire, vertical wire, collector, splitter, door generator or
 * discharger blocks, it is swapped between its on and off forms. The swap depends on which nearby
 * blocks are in the mantle_powered tag. A single static entry point checks the dependency map,
 * then runs fixed sections in order, each re-reading the block, so a swap made by one section is
 * seen by the sections after it. Directional blocks choose which neighbours to watch from their
 * facing, and the door generator also builds or clears a 3x3x3 door above itself.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AbadonMantleCollectorBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleCollectorOffBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleDischargerBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleDischargerDischargingBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleDischargerOffBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleSplitterBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleSplitterOffBlock;
import net.rensalor.ancient_realms3.block.AbadonMantleWireBlockBlock;
import net.rensalor.ancient_realms3.block.AbadonVerticleWireBlock;
import net.rensalor.ancient_realms3.block.AbadonVerticleWireOffBlock;
import net.rensalor.ancient_realms3.block.AbadonVerticleWireUpBlock;
import net.rensalor.ancient_realms3.block.AbadonVerticleWireUpOffBlock;
import net.rensalor.ancient_realms3.block.BadonMantleWireOffBlock;
import net.rensalor.ancient_realms3.block.MantleDoorBlockBlock;
import net.rensalor.ancient_realms3.block.MantleDoorGeneratorBlock;
import net.rensalor.ancient_realms3.block.MantleDoorGeneratorOffBlock;
import net.rensalor.ancient_realms3.particle.AshClusterParticleParticle;

/**
 * Holds only the static entry point and keeps no state between calls, so every decision is made
 * from the world as it stands when the procedure runs.
 */
public class AbadonMantleWireBlockUpdateTickProcedure {
	/**
	 * Takes the keys world, x, y and z from the map; world must be an IWorld and each coordinate
	 * an Integer or a Double, otherwise the casts below throw ClassCastException. Sections run top
	 * to bottom and each re-reads the block at the position, so a wire turned off in the first
	 * section meets the off-wire checks in the second during the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call before anything is read, but
		// only a missing key logs a warning; a map holding world mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AbadonMantleWireBlockUpdateTick!");
			return;
		}
		// Keys are checked in the order world, x, y, z and the first failure returns, so with both
		// x and z absent only the x warning is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure AbadonMantleWireBlockUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure AbadonMantleWireBlockUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure AbadonMantleWireBlockUpdateTick!");
			return;
		}
		// A value of any other type stored under world fails here with ClassCastException, after
		// all four presence checks have already passed.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double, anything else is cast to Double; x = 12 as an Integer
		// becomes 12.0, while x = 12.7 as a Double stays 12.7 and is handed unchanged to each
		// BlockPos constructor below.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		// y is the row the vertical wires compare against: the plain vertical wire reads y + 1 and
		// the up variant reads y - 1.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		// z is the axis NORTH and SOUTH move along in the neighbour offsets, so NORTH-facing wires
		// look at z - 1 and SOUTH-facing ones at z + 1.
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		boolean found = false;
		// sx, sy and sz are the offsets the door-clearing loop near the end steps through; each
		// loop level resets its own offset before use, so the starting value of 0 here has no
		// effect on which positions are cleared.
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// First section: a powered wire becomes BadonMantleWireOffBlock when the block directly in
		// front of its facing is not in the mantle_powered tag. The block type is tested once
		// here, so all four facing branches below are still evaluated after one of them swaps the
		// block; because the facing is written back, the remaining branches see the original
		// direction and do not match.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleWireBlockBlock.block) {
			// Each branch builds a fresh anonymous helper, so the facing is read from the world at
			// the moment of the test and not cached; a swap made by an earlier branch is therefore
			// visible to the later ones.
			if (new Object() {
				// Returns the block's facing property when it has one, otherwise the positive
				// direction of its axis property, and NORTH when any step throws.
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						// The lookup is by the property name facing; when it yields null, control
						// falls through to the axis lookup, and a facing property that is not a
						// DirectionProperty throws on the cast and ends in the NORTH fallback.
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						// Axis-only blocks map to the positive end of their axis, so the X axis
						// reports EAST, Z reports SOUTH and Y reports UP; a WEST or NORTH result
						// can therefore only come from a facing property or from the NORTH
						// fallback.
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						// Any exception reports NORTH, so a block whose direction cannot be read
						// is handled by the NORTH branches below, which then try to write NORTH
						// back onto it.
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// WEST points toward negative x, so the wire watches the block at x - 1; with the
				// wire at (10, 64, 5) the tested block is (9, 64, 5).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					// The state placed comes from func_176223_P on the off wire and takes no
					// direction from the old block, which is why the block that follows writes the
					// facing back.
					world.func_180501_a(new BlockPos(x, y, z), BadonMantleWireOffBlock.block.func_176223_P(), 3);
					{
						// Reads the newly placed off wire back and sets its facing to WEST, or,
						// for a block without facing, sets its axis to WEST's axis, X. Any
						// exception is swallowed, leaving the placed state as it was.
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							// The property is looked up on the new block, not the old one, because
							// the value must fit the off wire's own state definition.
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								// Fallback for blocks that store an axis instead of a facing: the
								// axis of WEST is X. The third argument 3 is the same value passed
								// to every placement in this procedure.
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Evaluated after the WEST branch; if that branch swapped the block, the WEST facing
			// it wrote back keeps this EAST test false.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// EAST points toward positive x, so a wire at (10, 64, 5) watches (11, 64, 5); the
				// z + 0 term keeps the offset form shared by the other branches and changes
				// nothing.
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 1, y, z + 0))).func_177230_c())) {
					// Same swap as the WEST branch, with EAST written back below so the off wire
					// keeps pointing at the block it watches.
					world.func_180501_a(new BlockPos(x, y, z), BadonMantleWireOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// NORTH is also what the direction helper returns on any exception, so a wire whose
			// facing cannot be read is handled here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// NORTH points toward negative z: the wire at (10, 64, 5) watches (10, 64, 4).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), BadonMantleWireOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing tested for the powered wire; a result of UP or DOWN matches none of the
			// four branches, so this section leaves such a block untouched.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// SOUTH points toward positive z: the wire at (10, 64, 5) watches (10, 64, 6).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), BadonMantleWireOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Second section, the reverse of the first: an off wire whose front block is in the
		// mantle_powered tag becomes AbadonMantleWireBlockBlock again. A wire switched off by the
		// first section in this call is re-read here, but its front block was just found untagged,
		// so it stays off until a later call finds power.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BadonMantleWireOffBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// Uses the same front block as the matching first-section branch, x - 1 for WEST,
				// so on and off wires facing the same way react to the same neighbour; for a WEST
				// wire at (10, 64, 5), a tagged block at (9, 64, 5) turns it on.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					// As in the first section, the placed state carries no direction, so WEST is
					// written back in the block that follows.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleWireBlockBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// The direction is re-read here; after a WEST switch-on, the WEST written back keeps
			// this branch from firing.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// For EAST the front is x + 1: a tagged block at (11, 64, 5) turns an off wire at
				// (10, 64, 5) on.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 1, y, z + 0))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleWireBlockBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Off wires whose direction lookup throws are also handled by this NORTH branch.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// For NORTH the front is z - 1: a tagged block at (10, 64, 4) turns an off wire at
				// (10, 64, 5) on.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleWireBlockBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the off wire; an off wire reporting UP or DOWN is never switched on
			// by this section.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// For SOUTH the front is z + 1: (10, 64, 6) for a wire at (10, 64, 5).
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleWireBlockBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Third section: a powered collector stays on only while all three of its watched
		// neighbours are in the mantle_powered tag. The conditions below OR together negated
		// tests, so a single untagged neighbour switches it to AbadonMantleCollectorOffBlock.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleCollectorBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// For WEST the watched blocks are the two sides, z + 1 and z - 1, and the front, x
				// - 1; the x - 0 terms change nothing. At (10, 64, 5) these are (10, 64, 6), (10,
				// 64, 4) and (9, 64, 5); with the first two tagged and (9, 64, 5) untagged, the
				// condition is true and the collector turns off.
				if (((!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c())))) {
					// The off collector is placed without any direction, so WEST is written back
					// in the block that follows.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Evaluated after the WEST branch on a fresh read; a collector swapped there keeps
			// WEST and does not match here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// EAST uses the same two sides, z + 1 and z - 1, with the front moved to x + 1; at
				// (10, 64, 5) these are (10, 64, 6), (10, 64, 4) and (11, 64, 5).
				if (((!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c())))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Collectors whose direction lookup throws also land in this branch, because the
			// helper reports NORTH on any exception.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// For the NORTH facing, the two side blocks read here are x - 1 and x + 1, in the
				// same row as the collector. The front block is z -
				// 1.
				if (((!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z - 1))).func_177230_c())))) {
					// Switching off follows the same place-then-restore-facing sequence as the
					// WEST branch, writing NORTH back.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the powered collector; one reporting UP or DOWN is left on whatever
			// its neighbours are.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// SOUTH mirrors NORTH: the sides are x - 1 and x + 1 and the front is z + 1; at
				// (10, 64, 5) these are (9, 64, 5), (11, 64, 5) and (10, 64, 6).
				if (((!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						|| (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 0, y, z + 1))).func_177230_c())))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Fourth section, run after the third in the same call: an off collector turns on when any
		// one of four blocks is tagged, namely the three used by the switch-off test plus the
		// block above. Switch-off needs only one untagged block and switch-on only one tagged
		// block, so a collector switched off above can be switched back on here in the same call;
		// a WEST collector at (10, 64, 5) with (10, 64, 6) tagged and (10, 64, 4) untagged ends
		// the call on.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleCollectorOffBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// For WEST the four tested blocks are z + 1, z - 1, x - 1 and y + 1. At (10, 64,
				// 5), a tagged block at (10, 65, 5) above the collector is enough on its own to
				// switch it on, even though the switch-off test never looks upward.
				if (((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0))).func_177230_c()))) {
					// The powered collector is placed without a direction, and WEST is written
					// back below, as in the other swaps.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Re-reads the facing; a collector switched on by the WEST branch still reports WEST
			// and is skipped.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// EAST checks z + 1, z - 1, x + 1 and the block above; a tag on any one of them is
				// enough.
				if (((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Also taken by off collectors whose direction lookup throws, since the helper then
			// reports NORTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// NORTH checks x - 1, x + 1 (the z - 0 there is the same z), z - 1 and the block
				// above; at (10, 64, 5) these are (9, 64, 5), (11, 64, 5), (10, 64, 4) and (10,
				// 65, 5).
				if (((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the off collector; one reporting UP or DOWN is never switched on
			// here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// SOUTH checks x - 1, x + 1, z + 1 and y + 1; at (10, 64, 5) these are (9, 64, 5),
				// (11, 64, 5), (10, 64, 6) and (10, 65, 5).
				if (((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
						.func_230235_a_((world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y + 1, z + 0))).func_177230_c()))) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleCollectorBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Fifth section: a powered splitter watches one block, the one behind its facing rather
		// than in front of it, and switches to AbadonMantleSplitterOffBlock when that block is not
		// tagged.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleSplitterBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// For WEST the watched block is x + 1, the opposite of the wire's x - 1; a
				// splitter at (10, 64, 5) facing WEST reads (11, 64, 5).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 1, y, z + 0))).func_177230_c())) {
					// WEST is written back after the placement, so the off splitter still faces
					// away from (11, 64, 5) and the off-splitter section reads the same block.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Evaluated on a fresh read; a splitter just swapped by the WEST branch still reports
			// WEST and is skipped.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// For EAST the watched block is x - 1, behind the splitter: (9, 64, 5) for a
				// splitter at (10, 64, 5).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Splitters whose direction lookup throws are treated as facing NORTH here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// For NORTH the watched block is z + 1: (10, 64, 6) for a splitter at (10, 64, 5).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the powered splitter; UP or DOWN leaves it on regardless of
			// neighbours.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// For SOUTH the watched block is z - 1: (10, 64, 4) for a splitter at (10, 64, 5).
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterOffBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Sixth section, the reverse of the fifth: an off splitter turns on when the same block
		// behind it is tagged. A splitter switched off above in this call had that block untagged,
		// so it stays off until a later call.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleSplitterOffBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// WEST reads x + 1 again, matching the switch-off test, so this one neighbour
				// alone decides both directions of the switch.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 1, y, z + 0))).func_177230_c())) {
					// Placed without a direction, then WEST restored, so the powered splitter
					// keeps watching (11, 64, 5) for a position of (10, 64, 5).
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Fresh read; a splitter switched on by the WEST branch reports WEST and does not
			// match here.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// EAST reads x - 1; a tagged block at (9, 64, 5) turns the splitter at (10, 64, 5)
				// back on.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Off splitters whose direction lookup throws are handled by this branch as NORTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// NORTH reads z + 1, the same block its switch-off test uses.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the off splitter; one reporting UP or DOWN never switches on.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// SOUTH reads z - 1, mirroring the NORTH branch with the sign of the z offset
				// flipped.
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 0, y, z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleSplitterBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
		// Vertical wires have no facing check: the plain one follows the block above (y + 1) and
		// is placed with no direction written back. At (10, 64, 5), the block at (10, 65, 5)
		// decides.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonVerticleWireBlock.block)
				&& (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x,
						y + 1, z + 0))).func_177230_c()))) {
			world.func_180501_a(new BlockPos(x, y, z), AbadonVerticleWireOffBlock.block.func_176223_P(), 3);
		}
		// The reverse switch runs right after, on a fresh read; a wire just switched off had an
		// untagged block above, so it does not switch back in the same call.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonVerticleWireOffBlock.block)
				&& ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x,
						y + 1, z + 0))).func_177230_c()))) {
			world.func_180501_a(new BlockPos(x, y, z), AbadonVerticleWireBlock.block.func_176223_P(), 3);
		}
		// The up variant watches the block below (y - 1) instead, so at (10, 64, 5) it reads (10,
		// 63, 5).
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonVerticleWireUpBlock.block)
				&& (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x,
						y - 1, z + 0))).func_177230_c()))) {
			world.func_180501_a(new BlockPos(x, y, z), AbadonVerticleWireUpOffBlock.block.func_176223_P(), 3);
		}
		// Reverse of the previous test for the up variant, again reading y - 1, with the same
		// no-flip-back property within one call.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonVerticleWireUpOffBlock.block)
				&& ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(x,
						y - 1, z + 0))).func_177230_c()))) {
			world.func_180501_a(new BlockPos(x, y, z), AbadonVerticleWireUpBlock.block.func_176223_P(), 3);
		}
		// An off door generator turns on when any of its four horizontal neighbours is tagged; its
		// facing is never read, so orientation plays no part.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == MantleDoorGeneratorOffBlock.block)
				&& (((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(
						new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(
								new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(
								new BlockPos(x + 0, y, z + 1))).func_177230_c()))
						|| ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(
								new BlockPos(x + 0, y, z - 1))).func_177230_c())))) {
			// The generator is swapped first and the door blocks are written after it. The
			// on-generator section below needs all four neighbours untagged, so it cannot fire in
			// the same call after this one has.
			world.func_180501_a(new BlockPos(x, y, z), MantleDoorGeneratorBlock.block.func_176223_P(), 3);
			// Fills the 27 positions x - 1 to x + 1, y + 1 to y + 3 and z - 1 to z + 1 with door
			// blocks, whatever was there before; at (10, 64, 5) this covers every block from (9,
			// 65, 4) to (11, 67, 6).
			world.func_180501_a(new BlockPos(x + 1, y + 1, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 1, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 1, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 1, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 1, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 1, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 1, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 1, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 1, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			// The second and third layers repeat the first layer's nine x and z offsets at y + 2
			// and y + 3.
			world.func_180501_a(new BlockPos(x + 1, y + 2, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 2, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 2, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 2, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 2, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 2, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 2, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 2, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 2, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 3, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 3, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 3, z + 0), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 3, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 3, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 3, z + 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 1, y + 3, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x + 0, y + 3, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x - 1, y + 3, z - 1), MantleDoorBlockBlock.block.func_176223_P(), 3);
			// The ash particle burst is sent only when the world is a ServerWorld; on any other
			// IWorld the door is still placed but no particles appear. The particles are centred
			// on the raw x, y and z of the generator.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(AshClusterParticleParticle.particle, x, y, z, 200, 1.8, 1.8, 1.8, 0.1);
		}
		// An on generator turns off only when all four horizontal neighbours are untagged. This is
		// the exact negation of the switch-on test, so for any set of neighbours only one of the
		// two generator sections can fire.
		if (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == MantleDoorGeneratorBlock.block)
				&& ((!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(
						(world.func_180495_p(new BlockPos(x + 1, y, z + 0))).func_177230_c()))
						&& (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(
								(world.func_180495_p(new BlockPos(x - 1, y, z + 0))).func_177230_c()))
						&& (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(
								(world.func_180495_p(new BlockPos(x + 0, y, z + 1))).func_177230_c()))
						&& (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_(
								(world.func_180495_p(new BlockPos(x + 0, y, z - 1))).func_177230_c())))) {
			// The generator is swapped before the door is cleared; the clearing loop reads the
			// world directly and does not depend on the generator block.
			world.func_180501_a(new BlockPos(x, y, z), MantleDoorGeneratorOffBlock.block.func_176223_P(), 3);
			{
				// clear the 3x3x3 door placed above the generator
				sx = -1.0;
				// sx runs through -1, 0 and 1, giving three columns in x centred on the generator.
				for (int index0 = 0; index0 < 3; index0++) {
					// sy restarts at -2 for each x column and runs through -2, -1 and 0, which the
					// y + 3 + sy term maps to rows y + 1, y + 2 and y + 3; at (10, 64, 5) the
					// first row checked is y = 65.
					sy = -2.0;
					for (int index1 = 0; index1 < 3; index1++) {
						// sz restarts at -1 for each row and runs through -1, 0 and 1, so the
						// nested loops visit the same 27 positions the placement filled.
						sz = -1.0;
						for (int index2 = 0; index2 < 3; index2++) {
							// Only positions still holding MantleDoorBlockBlock are cleared, so a
							// block that has replaced a door piece since placement is kept. The
							// placement above, by contrast, overwrote every position
							// unconditionally.
							if ((world.func_180495_p(new BlockPos(x + sx, y + 3 + sy, z + sz))).func_177230_c() == MantleDoorBlockBlock.block)
								world.func_175655_b(new BlockPos(x + sx, y + 3 + sy, z + sz), false);
							// Offsets are doubles stepped by 1, while the int loop counters decide
							// when each loop ends.
							sz = (double) ((sz) + 1);
						}
						sy = (double) ((sy) + 1);
					}
					sx = (double) ((sx) + 1);
				}
			}
		}
		// Discharger section: a powered discharger becomes AbadonMantleDischargerDischargingBlock
		// only when none of its four horizontal neighbours is tagged. The discharging block has no
		// section in this procedure, so nothing here switches it back.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleDischargerBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// The nested ifs act as an AND: x - 1, x + 1, z + 1 and z - 1 must all be
				// untagged. The same four blocks are tested whatever the facing, so the four
				// branches differ only in the facing written back.
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
							.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c())) {
						if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c())) {
							if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
									.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())) {
								// The discharging block is placed without a direction, so WEST is
								// restored right after.
								world.func_180501_a(new BlockPos(x, y, z),
										AbadonMantleDischargerDischargingBlock.block.func_176223_P(), 3);
								{
									try {
										BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
										DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_property != null) {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
										} else {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
															(Direction.WEST).func_176740_k()),
													3);
										}
									} catch (Exception e) {
									}
								}
							}
						}
					}
				}
			}
			// Fresh read; a discharger swapped by the WEST branch is now a discharging block still
			// facing WEST, so this branch does not match.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// With (9, 64, 5), (11, 64, 5), (10, 64, 6) and (10, 64, 4) all untagged, a
				// discharger at (10, 64, 5) facing EAST switches to discharging.
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
							.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c())) {
						if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c())) {
							if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
									.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())) {
								world.func_180501_a(new BlockPos(x, y, z),
										AbadonMantleDischargerDischargingBlock.block.func_176223_P(), 3);
								{
									try {
										BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
										DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_property != null) {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
										} else {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
															(Direction.EAST).func_176740_k()),
													3);
										}
									} catch (Exception e) {
									}
								}
							}
						}
					}
				}
			}
			// Dischargers whose direction lookup throws are also handled here, as NORTH.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// Same four untagged-neighbour tests as the other branches; only the NORTH written
				// back differs.
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
							.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c())) {
						if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c())) {
							if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
									.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())) {
								world.func_180501_a(new BlockPos(x, y, z),
										AbadonMantleDischargerDischargingBlock.block.func_176223_P(), 3);
								{
									try {
										BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
										DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_property != null) {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
										} else {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
															(Direction.NORTH).func_176740_k()),
													3);
										}
									} catch (Exception e) {
									}
								}
							}
						}
					}
				}
			}
			// SOUTH branch: as in the other three, a single tagged neighbour on any side leaves
			// the discharger as it is.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
							.func_230235_a_((world.func_180495_p(new BlockPos(x + 1, y, z - 0))).func_177230_c())) {
						if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
								.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z + 1))).func_177230_c())) {
							if (!(BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered"))
									.func_230235_a_((world.func_180495_p(new BlockPos(x - 0, y, z - 1))).func_177230_c())) {
								world.func_180501_a(new BlockPos(x, y, z),
										AbadonMantleDischargerDischargingBlock.block.func_176223_P(), 3);
								{
									try {
										BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
										DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
										if (_property != null) {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
										} else {
											world.func_180501_a(new BlockPos(x, y, z),
													(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
															(Direction.SOUTH).func_176740_k()),
													3);
										}
									} catch (Exception e) {
									}
								}
							}
						}
					}
				}
			}
		}
		// Off-discharger section: it turns into AbadonMantleDischargerBlock when the single block
		// behind its facing is tagged, using the same offsets as the splitter. A discharger
		// switched to discharging above is not an off discharger and is not affected here.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == AbadonMantleDischargerOffBlock.block) {
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
				// WEST reads x + 1: (11, 64, 5) for a discharger at (10, 64, 5).
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x + 1, y, z - 0))).func_177230_c())) {
					// The powered discharger is placed and then WEST is written back. On a later
					// call it meets the section above, which needs all four neighbours untagged,
					// so while (11, 64, 5) stays tagged it remains powered.
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleDischargerBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.WEST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Fresh read; a discharger switched on by the WEST branch reports WEST and is skipped.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
				// EAST reads x - 1: (9, 64, 5) for a discharger at (10, 64, 5).
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 1, y, z + 0))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleDischargerBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.EAST).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Off dischargers whose direction lookup throws are treated as NORTH by this branch.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.NORTH) {
				// NORTH reads z + 1, and the y + 0 term changes nothing, so at (10, 64, 5) the
				// block read is (10, 64, 6).
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 0, y + 0, z + 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleDischargerBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.NORTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
			// Last facing for the off discharger; one reporting UP or DOWN is never switched on.
			if (new Object() {
				public Direction getDirection(BlockPos pos) {
					try {
						BlockState _bs = world.func_180495_p(pos);
						DirectionProperty property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (property != null)
							return (Direction) _bs.func_177229_b(property);
						return Direction.func_211699_a((Direction.Axis) _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis")),
								Direction.AxisDirection.POSITIVE);
					} catch (Exception e) {
						return Direction.NORTH;
					}
				}
			}.getDirection(new BlockPos(x, y, z)) == Direction.SOUTH) {
				// SOUTH reads z - 1: (10, 64, 4) for a discharger at (10, 64, 5).
				if ((BlockTags.func_199896_a()).func_241834_b(new ResourceLocation("mantle_powered")).func_230235_a_((world.func_180495_p(new BlockPos(
						x - 0, y, z - 1))).func_177230_c())) {
					world.func_180501_a(new BlockPos(x, y, z), AbadonMantleDischargerBlock.block.func_176223_P(), 3);
					{
						try {
							BlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_property != null) {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
							} else {
								world.func_180501_a(new BlockPos(x, y, z),
										(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"),
												(Direction.SOUTH).func_176740_k()),
										3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
