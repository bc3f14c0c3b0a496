/*
 * Schedules a one-time layout of 26 AncientJigsawBlockBlock blocks on a 15-block grid around a
 * given point, carried out a few server ticks later. executeProcedure reads world, x, y and z from
 * a dependency map and returns early if any of them is null. It then hands them to an anonymous
 * object that registers itself on the Forge event bus. That object's tick handler counts END-phase
 * server ticks. Once the count reaches the wait, run writes every block, stores a StructureSelect
 * string in each block's tile data, sets its facing, and then unregisters. All positions share the
 * input y; only the x and z offsets differ.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.block.AncientJigsawBlockBlock;

/**
 * Holds only the static entry point and keeps no state between calls; each call builds and
 * registers its own tick listener.
 */
public class VillagePatern3Procedure {

	/**
	 * Entry point, called with a map keyed by "world", "x", "y" and "z". The keys are checked in
	 * that order, and the first null value ends the call before anything is scheduled, so a
	 * partial map places nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// get returns null both for a missing key and for a key mapped to null, and containsKey
		// tells the two apart. A present but null value returns silently; only a key that is
		// absent altogether is logged as a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure VillagePatern3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure VillagePatern3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure VillagePatern3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure VillagePatern3!");
			return;
		}
		// The world value must be an IWorld; any other type fails this cast with
		// ClassCastException before anything is scheduled.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is widened to double; any other value is cast to Double and
		// unboxed, so a Long or Float here throws ClassCastException. Example: Integer 12 becomes
		// 12.0, while Double 12.5 stays 12.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// x, y and z are effectively final locals, which lets the anonymous class below read them
		// inside run after this method has returned.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		{
			// Places the village's jigsaw blocks once after a short server-tick delay, then unregisters itself
			new Object() {
				// Counts END-phase server ticks since registration, starting from 0; tick compares
				// it with waitTicks after every increment.
				private int ticks = 0;
				// Stored as a float although start receives an int, so the comparison in tick
				// promotes ticks to float and 5 is compared as 5.0.
				private float waitTicks;
				// Shadows the outer local of the same name, so run reads this field; start sets it
				// to the same IWorld that executeProcedure read.
				private IWorld world;

				// Stores the delay and the world and registers this object for Forge events.
				// executeProcedure calls it exactly once, with a wait of 5.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Server tick events arrive for both phases of each tick, but only END increments,
				// so each tick adds exactly one. Because the test is >= rather than ==, any count
				// at or past the wait triggers run. With waitTicks 5, ticks goes 1, 2, 3, 4, 5 and
				// run fires on the fifth END phase.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Writes the 26 jigsaw blocks in a fixed order, each with the same three steps.
				// First it writes the block's default state with flag 3. Next, when
				// func_201670_d() is false, it stores a StructureSelect string in the tile data
				// and passes an unchanged old and new state to func_184138_a. Finally it re-reads
				// the state and sets its facing, or failing that its axis, to a chosen direction.
				// Offsets are multiples of 15 on x and z.
				private void run() {
					// Origin (x, z): tagged Center and turned NORTH. Example: with input (100, 64,
					// 200) this is block (100, 64, 200).
					world.func_180501_a(new BlockPos(x + 0, y, z + 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					// The tile data and the follow-up call happen only when func_201670_d()
					// returns false; the block write above and the rotation below run in either
					// case.
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 0, y, z + 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						// The tile entity is read back after the write. If none exists at the
						// position the tag is skipped, but the func_184138_a call below still
						// runs.
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Center");
						// func_184138_a is declared on World, not IWorld, so it is skipped for
						// world values that are not World instances. The old and new state passed
						// are the same object read just above.
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					// The state is read again instead of reusing _bs from the block above, because
					// that variable is scoped inside the if and exists only when func_201670_d()
					// is false. The empty catch discards any exception, so a failed rotation at
					// one position never stops the remaining placements or the final unregister.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 0));
						// The property named "facing" is cast to DirectionProperty; if a property
						// of another type has that name, the cast throws and the catch leaves the
						// block unrotated.
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						// A null facing property falls through to the "axis" property, which is
						// set to the axis of the same direction (NORTH gives the z axis). Any
						// exception from that branch is discarded as well.
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 0, y, z + 0), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 0, y, z + 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x, z - 15): Straight, facing NORTH. With input (100, 64, 200) this is (100,
					// 64, 185).
					world.func_180501_a(new BlockPos(x + 0, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					// This uses the same func_201670_d() gate as the origin block; across all
					// these sections only the position, the tag string and the direction change.
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 0, y, z - 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z - 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 0, y, z - 15), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 0, y, z - 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x, z - 30): Right, facing NORTH; the last of the blocks on the origin's x
					// line north of it.
					world.func_180501_a(new BlockPos(x + 0, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 0, y, z - 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Right");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z - 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 0, y, z - 30), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 0, y, z - 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 15, z - 30): Bighouse, facing WEST, one grid step east of the Right
					// block above. Example: input (100, 64, 200) gives (115, 64, 170).
					world.func_180501_a(new BlockPos(x + 15, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 15, y, z - 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z - 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						// This is the only block near the northern line turned WEST rather than
						// NORTH. The fallback order is unchanged, and WEST gives the x axis when
						// only "axis" exists.
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 15, y, z - 30), (BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x + 15, y, z - 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x, z + 15): Straight, facing SOUTH. This southern line is like the northern
					// one but faces SOUTH and ends in Left instead of Right.
					world.func_180501_a(new BlockPos(x + 0, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 0, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 0, y, z + 15), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 0, y, z + 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x, z + 30): Left, facing SOUTH. Example: input (100, 64, 200) gives (100,
					// 64, 230).
					world.func_180501_a(new BlockPos(x + 0, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 0, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 0, y, z + 30), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 0, y, z + 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 15, z + 30): Straight, facing EAST; it starts a run of blocks turning
					// east from the Left block at the same z.
					world.func_180501_a(new BlockPos(x + 15, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 15, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 15, y, z + 30), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x + 15, y, z + 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 30, z + 30): Right, facing EAST.
					world.func_180501_a(new BlockPos(x + 30, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 30, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Right");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 30, y, z + 30), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x + 30, y, z + 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 30, z + 45): Bighouse, facing NORTH, one step south of the Right block
					// above. Example: input (100, 64, 200) gives (130, 64, 245).
					world.func_180501_a(new BlockPos(x + 30, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 30, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 30, y, z + 45), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 30, y, z + 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 15, z): Straight, facing EAST; it starts the eastern line along the
					// origin's z.
					world.func_180501_a(new BlockPos(x + 15, y, z + 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 15, y, z + 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z + 0));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 15, y, z + 0), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x + 15, y, z + 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 30, z): Straight, facing EAST.
					world.func_180501_a(new BlockPos(x + 30, y, z + 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 30, y, z + 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 0));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 30, y, z + 0), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x + 30, y, z + 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 45, z): Split, facing EAST. The next four blocks share its x + 45
					// column, one to the south and three to the north.
					world.func_180501_a(new BlockPos(x + 45, y, z + 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 45, y, z + 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Split");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z + 0));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 45, y, z + 0), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x + 45, y, z + 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 45, z + 15): Bighouse, facing NORTH.
					world.func_180501_a(new BlockPos(x + 45, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 45, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 45, y, z + 15), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 45, y, z + 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 45, z - 15): Straight, facing NORTH; with the next two blocks it forms
					// a line running north to z - 45.
					world.func_180501_a(new BlockPos(x + 45, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 45, y, z - 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z - 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 45, y, z - 15), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 45, y, z - 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 45, z - 30): Straight, facing NORTH.
					world.func_180501_a(new BlockPos(x + 45, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 45, y, z - 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z - 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 45, y, z - 30), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 45, y, z - 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x + 45, z - 45): Straight, facing NORTH, offset 45 on both axes. Example:
					// input (100, 64, 200) gives (145, 64, 155).
					world.func_180501_a(new BlockPos(x + 45, y, z - 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x + 45, y, z - 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z - 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x + 45, y, z - 45), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x + 45, y, z - 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 15, z): Straight, facing WEST. z - 0 is the same as z + 0 and gives the
					// origin's z.
					world.func_180501_a(new BlockPos(x - 15, y, z - 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 15, y, z - 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z - 0));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 15, y, z - 0), (BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x - 15, y, z - 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z): Split, facing WEST. The blocks placed next at x - 30 extend
					// both north and south of it.
					world.func_180501_a(new BlockPos(x - 30, y, z - 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z - 0);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Split");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z - 0));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z - 0), (BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z - 0), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z - 15): Straight, facing NORTH.
					world.func_180501_a(new BlockPos(x - 30, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z - 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z - 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z - 15), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z - 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z - 30): Straight, facing NORTH.
					world.func_180501_a(new BlockPos(x - 30, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z - 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z - 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z - 30), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z - 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z - 45): Left, facing NORTH; it ends the northern half of the x -
					// 30 column.
					world.func_180501_a(new BlockPos(x - 30, y, z - 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z - 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z - 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z - 45), (BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z - 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 45, z - 45): Bighouse, facing EAST, one step west of the Left block
					// above. Example: input (100, 64, 200) gives (55, 64, 155).
					world.func_180501_a(new BlockPos(x - 45, y, z - 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 45, y, z - 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 45, y, z - 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 45, y, z - 45), (BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos(x - 45, y, z - 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z + 15): Straight, facing SOUTH; it begins the southern half of the
					// x - 30 column.
					world.func_180501_a(new BlockPos(x - 30, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z + 15), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z + 15), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z + 30): Straight, facing SOUTH.
					world.func_180501_a(new BlockPos(x - 30, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z + 30), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z + 30), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 30, z + 45): Left, facing SOUTH.
					world.func_180501_a(new BlockPos(x - 30, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 30, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 30, y, z + 45), (BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x - 30, y, z + 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// (x - 15, z + 45): Bighouse, facing WEST, one step east of the Left block
					// above; it is the last placement before unregistering.
					world.func_180501_a(new BlockPos(x - 15, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos _bp = new BlockPos(x - 15, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						BlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
						if (world instanceof World)
							((World) world).func_184138_a(_bp, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x - 15, y, z + 45), (BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos(x - 15, y, z + 45), (BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// Unregistering is the final statement of run, so this object stops receiving
					// ticks only after all 26 placements. Until then, tick keeps calling run
					// whenever ticks is at least waitTicks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}
			.start(world, 5);
		}
	}
}
