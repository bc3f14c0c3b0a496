/*
 * Lays out 26 jigsaw blocks around a given position, a short delay after it is called. Each block
 * gets a StructureSelect string in its tile data and is then paired with a Direction through its
 * facing or axis property. executeProcedure checks the world, x, y and z entries of the dependency
 * map. It then builds an anonymous listener and calls start, which stores the delay and registers
 * the listener on the Forge event bus. The listener counts the END phase of each server tick and,
 * once the count reaches the delay, calls run. run handles the blocks one after another and
 * unregisters the listener as its last step.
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
 * Holds only a static entry point and no instance state, so each call builds and registers its own
 * separate listener object.
 */
public class VillagePatern1Procedure {
	/**
	 * Expects a map with the keys world, x, y and z, with the coordinates as Integer or Double. It
	 * returns at once if any of them is missing or null, and then nothing is scheduled. Otherwise
	 * it also returns before any block exists, because all world changes happen later inside the
	 * tick listener.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null also stops the procedure, but silently: the
		// warning is logged only when the key is absent from the map. The checks run in the order
		// world, x, y, z, so only the first missing entry is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure VillagePatern1!");
			// Returning here means no listener is created, so no ticks are counted and no block is
			// placed.
			return;
		}
		// The same present-versus-absent rule as for world applies to each coordinate key.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure VillagePatern1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure VillagePatern1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure VillagePatern1!");
			return;
		}
		// The cast assumes the entry is an IWorld. The listener does not capture this local; it
		// gets the value through start instead.
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double. Any other value is cast straight to double, so it
		// must then be a Double. For example, 100 as an Integer becomes 100.0, and 100.7 as a
		// Double stays 100.7.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		// y is never offset later, so all 26 blocks sit at this height.
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		// x, y and z are effectively final locals, which lets the anonymous class below capture
		// them and add its offsets in run.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Places the village jigsaw blocks after a short delay of server ticks
		new Object() {
			// Counts the END phases seen since registration. It is compared with waitTicks on each
			// one and is never reset.
			private int ticks = 0;
			// Held as a float even though start takes an int. The int counter is compared with it
			// directly, so a value of 5 lets run fire on the fifth counted tick.
			private float waitTicks;
			// Shadows the enclosing world local. run reads this field, which only start fills.
			private IWorld world;

			// Must be called once to arm the listener. Without the register call, tick is never
			// invoked and no block is placed.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			// The bus calls this once for each phase of every server tick. Only END is counted, so
			// each tick adds exactly one to the counter.
			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// Example with waitTicks 5: END phases one to four only raise ticks, and the
					// fifth reaches 5 >= 5 and calls run. Because the check is >=, every later
					// tick would also call run if the listener were still registered, which is why
					// run removes it at the end.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// Handles the blocks in a fixed order, three steps each. First it places
			// AncientJigsawBlockBlock.block's func_176223_P state at an offset from the captured
			// x, y, z. Second it writes the StructureSelect tag, and third it sets the
			// orientation. Offsets are added to the double coordinates before BlockPos floors
			// them. For example, origin x = 100.7 with offset +15 gives column 115.
			private void run() {
				// Block 1, offset (0, 0), is the origin itself; it is tagged Center and later set
				// to NORTH. Every world write in this method passes the flag 3.
				world.func_180501_a(new BlockPos(x + 0, y, z + 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				// The tagging step runs only when func_201670_d returns false. Otherwise the block
				// is still placed and oriented but gets no StructureSelect entry.
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z + 0);
					// The tile entity is read back from the position just written. When there is
					// none, the tag is skipped, but the func_184138_a call below still runs.
					TileEntity _tileEntity = world.func_175625_s(_bp);
					// The state is read after placement, so func_184138_a gets the state actually
					// at the position, passed as both its old and its new argument.
					BlockState _bs = world.func_180495_p(_bp);
					// The value stored under StructureSelect is the only thing that differs
					// between blocks in this step.
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Center"));
					// func_184138_a needs a World, not just an IWorld. For any other IWorld
					// implementation the call is skipped and only the tile data is changed.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Orientation step. The state is read again, and the property named facing is
				// looked up through func_177230_c and func_176194_O. If it is found, it is set to
				// NORTH; if not, the axis property is given NORTH's func_176740_k value instead.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 0));
					// The cast to DirectionProperty throws if the block has a facing property of
					// some other type. The empty catch then absorbs the exception and the block
					// keeps its placed state.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z + 0),
								(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
					} else {
						// Reached only when no facing property was found. If the block has no axis
						// property either, any exception raised here is absorbed by the empty
						// catch. The block is then left as first placed and processing continues
						// with the next block.
						world.func_180501_a(new BlockPos(x + 0, y, z + 0),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 2, offset (0, -15), is tagged Straight and set to NORTH. With origin (100,
				// 64, 200) it lands at (100, 64, 185).
				world.func_180501_a(new BlockPos(x + 0, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Uses the same try pattern as block 1. Only the position differs here, and the
				// direction is still NORTH.
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 0, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 3, offset (0, -30), is tagged Right and set to NORTH. It is the farthest
				// of the three blocks at x offset 0 on the negative-z side.
				world.func_180501_a(new BlockPos(x + 0, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z - 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Right"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z - 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z - 30),
								(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 0, y, z - 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 4, offset (15, -30), is tagged Straight and set to EAST. With origin (100,
				// 64, 200) it lands at (115, 64, 170).
				world.func_180501_a(new BlockPos(x + 15, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 15, y, z - 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z - 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 15, y, z - 30),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 15, y, z - 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 5, offset (30, -30), is tagged Split and set to EAST. With origin (100,
				// 64, 200) it lands at (130, 64, 170).
				world.func_180501_a(new BlockPos(x + 30, y, z - 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z - 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z - 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z - 30),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z - 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 6, offset (30, -15), is tagged Left and set to SOUTH, unlike its EAST
				// neighbours at (30, -30) and (45, -15).
				world.func_180501_a(new BlockPos(x + 30, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Left"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 7, offset (45, -15), is tagged Straight and set to EAST. With origin x =
				// 100 it lands in column 145.
				world.func_180501_a(new BlockPos(x + 45, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 45, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 45, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 45, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 8, offset (15, 0), is tagged Straight and set to EAST. Writing z - 0 gives
				// the same row as the origin.
				world.func_180501_a(new BlockPos(x + 15, y, z - 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 15, y, z - 0);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z - 0));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 15, y, z - 0),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 15, y, z - 0),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 9, offset (30, 0), is tagged Right and set to EAST.
				world.func_180501_a(new BlockPos(x + 30, y, z - 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z - 0);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Right"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z - 0));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z - 0),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z - 0),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 10, offset (30, 15), is tagged Straight and set to SOUTH.
				world.func_180501_a(new BlockPos(x + 30, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z + 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z + 15),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z + 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 11, offset (30, 30), is tagged Left and set to SOUTH.
				world.func_180501_a(new BlockPos(x + 30, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Left"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 12, offset (0, 15), is tagged Straight and set to SOUTH. It is the first
				// of three blocks at x offset 0 on the positive-z side, reaching 45 with blocks 13
				// and 14.
				world.func_180501_a(new BlockPos(x + 0, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z + 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z + 15),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 0, y, z + 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 13, offset (0, 30), is tagged Straight and set to SOUTH.
				world.func_180501_a(new BlockPos(x + 0, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 0, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 14, offset (0, 45), is tagged Left and set to SOUTH. With origin (100, 64,
				// 200) it lands at (100, 64, 245).
				world.func_180501_a(new BlockPos(x + 0, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 0, y, z + 45);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Left"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 45));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 0, y, z + 45),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 0, y, z + 45),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 15, offset (15, 45), is tagged Straight and set to EAST.
				world.func_180501_a(new BlockPos(x + 15, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 15, y, z + 45);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z + 45));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 15, y, z + 45),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 15, y, z + 45),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 16, offset (-15, 0), is tagged Split and set to WEST. It is the first
				// block with a negative x offset; all earlier ones use 0 or more.
				world.func_180501_a(new BlockPos(x - 15, y, z - 0), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 15, y, z - 0);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z - 0));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 15, y, z - 0),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 15, y, z - 0),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 17, offset (-15, -15), is tagged Left and set to NORTH.
				world.func_180501_a(new BlockPos(x - 15, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 15, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Left"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 15, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.NORTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 15, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 18, offset (-30, -15), is tagged Straight and set to WEST.
				world.func_180501_a(new BlockPos(x - 30, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 30, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 30, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 30, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 19, offset (-45, -15), is tagged Straight and set to WEST. With origin x =
				// 100.7 the sum is 55.7, which BlockPos floors to column 55.
				world.func_180501_a(new BlockPos(x - 45, y, z - 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 45, y, z - 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 45, y, z - 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 45, y, z - 15),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 45, y, z - 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 20, offset (-15, 15), is tagged Straight and set to SOUTH.
				world.func_180501_a(new BlockPos(x - 15, y, z + 15), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 15, y, z + 15);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z + 15));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 15, y, z + 15),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 15, y, z + 15),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 21, offset (-15, 30), is tagged Right and set to SOUTH.
				world.func_180501_a(new BlockPos(x - 15, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 15, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Right"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 15, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 15, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 22, offset (-30, 30), is tagged Straight and set to WEST.
				world.func_180501_a(new BlockPos(x - 30, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 30, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 30, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 30, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 23, offset (-45, 30), is tagged Bighouse and set to EAST. It is the first
				// of the last four blocks, which all carry that tag.
				world.func_180501_a(new BlockPos(x - 45, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - 45, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x - 45, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x - 45, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.EAST), 3);
					} else {
						world.func_180501_a(new BlockPos(x - 45, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 24, offset (30, 45), is tagged Bighouse and set to WEST.
				world.func_180501_a(new BlockPos(x + 30, y, z + 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z + 45);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 45));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z + 45),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z + 45),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 25, offset (45, 30), is tagged Bighouse and set to WEST.
				world.func_180501_a(new BlockPos(x + 45, y, z + 30), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 45, y, z + 30);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z + 30));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 45, y, z + 30),
								(BlockState) _bs.func_206870_a(_property, Direction.WEST), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 45, y, z + 30),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// Block 26, offset (30, -45), is tagged Bighouse and set to SOUTH. It is the last
				// placement before the listener removes itself.
				world.func_180501_a(new BlockPos(x + 30, y, z - 45), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + 30, y, z - 45);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					BlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z - 45));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null) {
						world.func_180501_a(new BlockPos(x + 30, y, z - 45),
								(BlockState) _bs.func_206870_a(_property, Direction.SOUTH), 3);
					} else {
						world.func_180501_a(new BlockPos(x + 30, y, z - 45),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					}
				} catch (Exception e) {
				}
				// This is the final statement of run, so it is reached only after all 26 blocks
				// have been handled. Until then the listener stays on the bus. Once it is removed,
				// no further tick calls arrive, and the ticks >= waitTicks check cannot trigger
				// run again.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 5);
	}
}
