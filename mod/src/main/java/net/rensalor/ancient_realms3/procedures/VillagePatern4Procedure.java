/*
 * Builds a fixed layout of thirty jigsaw blocks around a given point, five server ticks after the
 * procedure is called. The static entry point reads the world and x, y, z from a dependency map
 * and hands them to an anonymous one-shot listener on the Forge event bus. The listener counts
 * END-phase server ticks and calls run once the count reaches the wait. run places each block,
 * stores a "StructureSelect" string in its tile data, and then rotates it. Finally run unregisters
 * the listener, so the layout is written only once per call.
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
 * Holds no state of its own. Each call to executeProcedure creates its own listener, so
 * overlapping calls run independently and can overwrite each other's blocks where their layouts
 * overlap.
 */
public class VillagePatern4Procedure {
	/**
	 * Expects a map with the keys "world", "x", "y" and "z". It returns at once if any of them is
	 * null, and it returns before the delay is scheduled. On success it only schedules work and
	 * returns; nothing in the world changes until the fifth END-phase server tick after the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing and a key mapped to null both stop the procedure. Only the
		// missing-key case logs a warning, so a key that is present but null returns silently. The
		// checks run in order world, x, y, z, and the first failure ends the call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure VillagePatern4!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure VillagePatern4!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure VillagePatern4!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure VillagePatern4!");
			return;
		}
		// The cast is unchecked, so a value that is not an IWorld throws ClassCastException here,
		// before anything is scheduled.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened, so 12 becomes 12.0. Any other value is cast to
		// Double, so a Long or Float throws ClassCastException. x, y and z are effectively final
		// locals, which lets the anonymous class below capture them.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		// Anonymous listener that carries the world and a tick counter across server ticks. The
		// EVENT_BUS registration is its only reference, and that reference keeps it alive until
		// run unregisters it.
		new Object() {
			// Counts only END-phase server ticks seen since start registered the listener.
			private int ticks = 0;
			// Stored as a float and compared against the int counter, which is widened to float
			// for the comparison. With whole-number waits such as 5 the comparison is exact.
			private float waitTicks;
			// This field shadows the enclosing local of the same name. Inside run, both the bare
			// `world` and `this.world` therefore refer to this field.
			private IWorld world;

			// Must be called exactly once, on the freshly created object. The call at the end of
			// executeProcedure passes 5 as the wait.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				// Registering makes the @SubscribeEvent tick method receive server tick events.
				// The world field is assigned right after registration, and tick reads it only
				// through run, which waits at least one tick.
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			// Each server tick posts this event twice, once per phase. Counting only END keeps one
			// increment per tick.
			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				if (event.phase == TickEvent.Phase.END) {
					// With waitTicks 5, the counter reaches 1, 2, 3, 4 and then 5 on the fifth END
					// phase, so run executes then. After run unregisters, no further events
					// arrive. If run throws outside its try blocks, the unregister call at its end
					// is skipped, and run is attempted again on every later tick, because the
					// counter stays at or above the wait.
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// Places the jigsaw blocks of the village layout, tags each with the structure to spawn and turns it to face its direction.
			private void run() {
				// First block, at the origin itself, tagged "Center". Offsets are applied to the
				// double coordinates before new BlockPos floors them. Because every offset is a
				// whole number, floor(x + 15.0) equals floor(x) + 15. For example, x = 100.5 gives
				// block column 100 here and 85 for x - 15.0.
				this.world.func_180501_a(new BlockPos(x + (0.0), y, z + (0.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				// The tile-data write and the func_184138_a call below run only when func_201670_d
				// returns false. The block written on the line above is placed in either case.
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (0.0), y, z + (0.0));
					// The tile entity is read back from the position just written. If it is null,
					// the tag is skipped, but the state is still passed to func_184138_a.
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Center");
					// Here `world` is the listener's field, not the procedure's local.
					// func_184138_a is reached only when that object is a World, and it receives
					// the same state as both its old and new argument.
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				// Rotation step, repeated for every block. The state is read again and its block
				// is asked for a property named "facing". If that exists, it is set to the chosen
				// Direction. Otherwise the block's "axis" property is set to func_176740_k of the
				// same Direction. Any exception in this step is caught and ignored, so the block
				// keeps the state it was placed with.
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (0.0), y, z + (0.0)));
					// If "facing" exists but is not a DirectionProperty, this cast throws
					// ClassCastException. The empty catch then swallows it, and no fallback to
					// "axis" is tried.
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					// A null result means the block has no property named "facing". The else
					// branch then looks up "axis" and casts it to EnumProperty.
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (0.0)), y, (z + (0.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (0.0), y, z + (0.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// First leg of the path, from the origin along decreasing z in steps of 15, with
				// every block facing NORTH. With an origin of (100, 64, 200), this block lands at
				// (100, 64, 185).
				this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (0.0), y, z - (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (0.0), y, z - (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (0.0)), y, (z - (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Second Straight block on the first leg. With the origin at (100, 64, 200), it
				// lands at (100, 64, 170).
				this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (30.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (0.0), y, z - (30.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (0.0), y, z - (30.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (0.0)), y, (z - (30.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (30.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// End of the first leg, 45 blocks from the origin, tagged "Left" rather than
				// "Straight". It still faces NORTH like the rest of the leg, and the next leg
				// turns toward decreasing x.
				this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (0.0), y, z - (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (0.0), y, z - (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (0.0)), y, (z - (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (0.0), y, z - (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Second leg, along z - 45 toward decreasing x, with every block facing WEST. The
				// offsets run 15, 30 and 45, matching the spacing of the first leg.
				this.world.func_180501_a(new BlockPos(x - (15.0), y, z - (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (15.0), y, z - (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (15.0), y, z - (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (15.0)), y, (z - (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.WEST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (15.0), y, z - (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Middle block of the second leg, tagged "Straight" and facing WEST. With the
				// origin at (100, 64, 200), it lands at (70, 64, 155).
				this.world.func_180501_a(new BlockPos(x - (30.0), y, z - (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (30.0), y, z - (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (30.0), y, z - (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (30.0)), y, (z - (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.WEST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (30.0), y, z - (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Corner at (x - 45, z - 45), tagged "Left" and facing WEST. From here the third
				// leg runs along x - 45 toward increasing z.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z - (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z - (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z - (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.WEST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Third leg, along x - 45 from z - 30 up to z + 30, with every block facing SOUTH.
				// The leg is twice as long as the first two because it passes the origin's row and
				// reaches z + 45.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (30.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z - (30.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z - (30.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z - (30.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (30.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Third-leg block at (x - 45, z - 15), tagged "Straight" and facing SOUTH, 15
				// blocks after the previous one.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z - (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z - (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z - (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Third-leg block level with the origin's z. Subtracting 0.0 leaves z unchanged,
				// so with the origin at (100, 64, 200) it lands at (55, 64, 200).
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (0.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z - (0.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z - (0.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z - (0.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z - (0.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Third-leg block at (x - 45, z + 15). It sits on the same z row as the "Bighouse"
				// blocks placed near the end of run.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Last "Straight" block of the third leg, at (x - 45, z + 30), facing SOUTH.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (30.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z + (30.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z + (30.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z + (30.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (30.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Corner at (x - 45, z + 45), tagged "Left" and facing SOUTH. The fourth leg turns
				// toward increasing x along z + 45.
				this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (45.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (45.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (45.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (45.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fourth leg, along z + 45 from x - 30 to x + 30, with every block facing EAST.
				// With the origin at (100, 64, 200), this block lands at (70, 64, 245).
				this.world.func_180501_a(new BlockPos(x - (30.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (30.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (30.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (30.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (30.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fourth-leg block at (x - 15, z + 45), tagged "Straight" and facing EAST.
				this.world.func_180501_a(new BlockPos(x - (15.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (15.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (15.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (15.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (15.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fourth-leg block at the origin's x. Subtracting 0.0 leaves x unchanged, so the
				// block is directly in line with the origin, 45 blocks along z.
				this.world.func_180501_a(new BlockPos(x - (0.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (0.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (0.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (0.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (0.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fourth-leg block at (x + 15, z + 45), tagged "Straight" and facing EAST.
				this.world.func_180501_a(new BlockPos(x + (15.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (15.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (15.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (15.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (15.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Last "Straight" block of the fourth leg, at (x + 30, z + 45).
				this.world.func_180501_a(new BlockPos(x + (30.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (30.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (30.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (30.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (30.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Corner at (x + 45, z + 45), tagged "Left" and facing EAST. With the origin at
				// (100, 64, 200), it lands at (145, 64, 245). The fifth leg runs back toward
				// decreasing z.
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z + (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z + (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z + (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.EAST), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fifth leg, along x + 45 from z + 30 down to z - 30, with every block facing
				// NORTH, the same direction as the first leg.
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (30.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z + (30.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z + (30.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z + (30.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (30.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fifth-leg block at (x + 45, z + 15), tagged "Straight" and facing NORTH.
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fifth-leg block level with the origin's z, at (x + 45, z). Adding 0.0 leaves z
				// unchanged.
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (0.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z + (0.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z + (0.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z + (0.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z + (0.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fifth-leg block at (x + 45, z - 15), tagged "Straight" and facing NORTH.
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z - (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z - (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z - (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Last "Straight" block of the fifth leg, at (x + 45, z - 30).
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (30.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z - (30.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Straight");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z - (30.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z - (30.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (30.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Final corner at (x + 45, z - 45), tagged "Left" and facing NORTH. The path ends
				// here. No blocks are placed at x + 15 or x + 30 on the z - 45 row, so this corner
				// is 45 blocks from the first leg's end at (x, z - 45).
				this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (45.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (45.0), y, z - (45.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Left");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (45.0), y, z - (45.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (45.0)), y, (z - (45.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.NORTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (45.0), y, z - (45.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Separate row of five blocks along z + 15, from x - 30 to x + 30, all tagged
				// "Bighouse" and facing SOUTH. They lie inside the square traced by the legs. The
				// one at x - 30 is 15 blocks from the third-leg block at (x - 45, z + 15).
				this.world.func_180501_a(new BlockPos(x - (30.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (30.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (30.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (30.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (30.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Second "Bighouse" block, at (x - 15, z + 15).
				this.world.func_180501_a(new BlockPos(x - (15.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (15.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (15.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (15.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (15.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Middle "Bighouse" block, straight from the origin along z. Subtracting 0.0
				// leaves x unchanged, so with the origin at (100, 64, 200) it lands at (100, 64,
				// 215).
				this.world.func_180501_a(new BlockPos(x - (0.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x - (0.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x - (0.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x - (0.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x - (0.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Fourth "Bighouse" block, at (x + 15, z + 15), facing SOUTH like the rest of the
				// row.
				this.world.func_180501_a(new BlockPos(x + (15.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (15.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (15.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (15.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (15.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Last block written, at (x + 30, z + 15). That brings the total to thirty: one
				// centre block, twenty-four on the path and five in this row.
				this.world.func_180501_a(new BlockPos(x + (30.0), y, z + (15.0)), AncientJigsawBlockBlock.block.func_176223_P(), 3);
				if (!this.world.func_201670_d()) {
					BlockPos _bp = new BlockPos(x + (30.0), y, z + (15.0));
					TileEntity _tileEntity = this.world.func_175625_s(_bp);
					BlockState _bs = this.world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74778_a("StructureSelect", "Bighouse");
					if (world instanceof World)
						((World) world).func_184138_a(_bp, _bs, _bs, 3);
				}
				try {
					BlockState _bs = this.world.func_180495_p(new BlockPos(x + (30.0), y, z + (15.0)));
					DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_property != null)
						this.world.func_180501_a(new BlockPos((x + (30.0)), y, (z + (15.0))), (BlockState) _bs.func_206870_a((Property) _property, Direction.SOUTH), 3);
					else
						this.world.func_180501_a(new BlockPos(x + (30.0), y, z + (15.0)),
								(BlockState) _bs.func_206870_a((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
				} catch (Exception e) {
				}
				// Runs only if every placement above returned normally. Removing the listener
				// stops further tick calls, so the layout is not written again on later ticks.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 5);
	}
}
