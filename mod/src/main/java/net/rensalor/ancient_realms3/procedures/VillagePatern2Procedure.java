/*
 * Places a fixed pattern of AncientJigsawBlockBlock blocks around a point, a few server ticks
 * after being asked to. executeProcedure reads the world and x, y, z from a dependency map. It
 * then builds a one-shot listener that registers itself on the Forge event bus and counts server
 * ticks. After the fifth end-of-tick phase it runs the placement once and unregisters. Each of the
 * 21 placements puts the block on a 15-block grid at height y spanning x-45..x+45 and z-45..z+45,
 * writes a StructureSelect string into its tile data, then sets its facing or axis.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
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
 * Holds no state of its own; all work happens in the static entry point and the listener object it
 * creates.
 */
public class VillagePatern2Procedure {
	/**
	 * Expects keys "world", "x", "y" and "z" in the map. Returns at the first unusable one, so
	 * nothing is scheduled or placed unless all four are present and non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null stops the procedure without a warning; only a key that is absent
		// altogether is logged. The same rule applies to x, y and z below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure VillagePatern2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure VillagePatern2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure VillagePatern2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure VillagePatern2!");
			return;
		}
		// The cast requires the value to be an IWorld; any other object throws a
		// ClassCastException here, before any listener is registered.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates arrive boxed as Integer or Double. An Integer is widened, so 100 becomes
		// 100.0, and anything else is cast straight to double, so a Long or Float in the map fails
		// the cast. These values are captured by the listener below and used unchanged when it
		// runs.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		{
			// Anonymous listener kept alive only by its registration on the event bus. Nothing
			// else holds a reference once start returns, so unregistering at the end of run lets
			// it go.
			new Object() {
				// Counts END phases seen since registration; never reset, because the listener is
				// used for a single run.
				private int ticks = 0;
				// Set from the int passed to start and compared against the int tick count. With
				// the value 5 used below, run fires on the fifth END phase, when ticks reaches 5.
				private float waitTicks;
				// Shadows the enclosing method's local world, so run works on this field, which
				// start assigns, rather than on the captured local.
				private IWorld world;

				// waitTicks is stored before registering so the first tick compares against the
				// right threshold. The world field is filled right after registration and is read
				// only by run.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// From here the bus calls tick on every server tick until run unregisters this
					// object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// The bus delivers this event twice per server tick, once per phase. Counting only
				// END gives one increment per tick, so 5 means five ticks rather than two and a
				// half.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// Because run unregisters at its end, this branch is reached at most once
						// in normal flow. The >= comparison also covers any tick where the count
						// already passed the threshold.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Handles 21 grid points in a fixed order, each through the same three steps:
				// place the block, tag its tile data when func_201670_d() is false, then try to
				// orient it. The points sit on a vertical spine at x, on rows at z+15, z+30 and
				// z+45, and at z-15 to z-45 behind the origin. Points mirrored across x face the
				// opposite east/west way.
				private void run() {
					// Origin of the pattern, (x, y, z), tagged Center and turned north. For an
					// origin of (100, 64, 200) every later offset is added to these numbers.
					world.func_180501_a(new BlockPos(x + 0, y, z + 0),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					// Tagging is skipped entirely when func_201670_d() is true, so on that side
					// the block is placed and oriented but carries no StructureSelect value.
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 0, y, z + 0);
						// Read back only after the placement above, so the tile entity found here
						// is the one belonging to the block just placed.
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						// If the placed block has no tile entity at this position, the tag is
						// silently not written and the step moves on to the update call.
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Center"));
						// The update call exists only on World, so a plain IWorld gets no update.
						// The state just read is passed as both old and new, which reports the
						// position without asking for a different state.
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					// Any exception in the orienting step is caught and dropped, so a block
					// without a usable property keeps its default orientation and the remaining
					// placements still run.
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 0));
						// Looks the property up by name on the block's own state definition. The
						// cast leaves null if no property of that name exists.
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						// A "facing" property takes the direction itself. Only when it is absent
						// does the code fall back to the "axis" property.
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 0, y, z + 0),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							// The fallback stores the axis of the chosen direction rather than the
							// direction. NORTH and SOUTH therefore both give the same value, and
							// so do EAST and WEST.
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 0, y, z + 0),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// First point behind the origin, at z-15, tagged Straight and facing north
					// like the Center.
					world.func_180501_a(new BlockPos(x - 0, y, z - 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 0, y, z - 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 0, y, z - 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 0, y, z - 15),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 0, y, z - 15),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Continues the same line at z-30, again Straight and facing north.
					world.func_180501_a(new BlockPos(x - 0, y, z - 30),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 0, y, z - 30);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 0, y, z - 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 0, y, z - 30),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 0, y, z - 30),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// End of the line behind the origin, at z-45, tagged Bighouse. It faces south,
					// back toward the Center, unlike the north-facing pieces before it.
					world.func_180501_a(new BlockPos(x - 0, y, z - 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 0, y, z - 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 0, y, z - 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 0, y, z - 45),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 0, y, z - 45),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Spine in front of the origin starts at z+15, tagged Straight and facing
					// south, away from the Center.
					world.func_180501_a(new BlockPos(x + 0, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 0, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 0, y, z + 15),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 0, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Spine continues at z+30, Straight and facing south.
					world.func_180501_a(new BlockPos(x + 0, y, z + 30),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 0, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 0, y, z + 30),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 0, y, z + 30),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Spine ends at z+45 with a Split facing south. This point is the middle of
					// the z+45 row that the next placements fill out to both sides.
					world.func_180501_a(new BlockPos(x + 0, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 0, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 0, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 0, y, z + 45),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 0, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Right of the z+45 Split, at x+15, a Straight facing east, away from the
					// spine.
					world.func_180501_a(new BlockPos(x + 15, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 15, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 15, y, z + 45),
									(_bs.func_206870_a(_property, Direction.EAST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 15, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.EAST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Mirror of the previous point at x-15 on the z+45 row, also Straight but
					// facing west, away from the spine.
					world.func_180501_a(new BlockPos(x - 15, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 15, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 15, y, z + 45),
									(_bs.func_206870_a(_property, Direction.WEST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 15, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.WEST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Split at (x+30, z+45) facing south. Together with the next one it caps the
					// x+30 and x-30 columns on the far row.
					world.func_180501_a(new BlockPos(x + 30, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 30, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 30, y, z + 45),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 30, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Mirror Split at (x-30, z+45), also facing south; splits on this row all face
					// south regardless of side.
					world.func_180501_a(new BlockPos(x - 30, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 30, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 30, y, z + 45),
									(_bs.func_206870_a(_property, Direction.SOUTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 30, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.SOUTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Column at x-30 between the two outer rows, at z+30: a Straight facing north,
					// toward the z+15 row.
					world.func_180501_a(new BlockPos(x - 30, y, z + 30),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 30, y, z + 30);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 30, y, z + 30),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 30, y, z + 30),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					world.func_180501_a(new BlockPos(x + 30, y, z + 30),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 30, y, z + 30);
						// Same column piece on the right side at (x+30, z+30), Straight and facing
						// north; unlike east/west pieces, north-facing mirrors keep the same
						// direction.
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 30));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 30, y, z + 30),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 30, y, z + 30),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Split at (x+30, z+15) facing north. It joins the x+30 column to the z+15
					// row, with x+15 and x+45 on either side of it.
					world.func_180501_a(new BlockPos(x + 30, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 30, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 30, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 30, y, z + 15),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 30, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Mirror Split at (x-30, z+15), also facing north.
					world.func_180501_a(new BlockPos(x - 30, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 30, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Split"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 30, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 30, y, z + 15),
									(_bs.func_206870_a(_property, Direction.NORTH)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 30, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.NORTH.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Straight at (x-15, z+15), between the spine and the x-30 Split, facing east
					// toward the spine.
					world.func_180501_a(new BlockPos(x - 15, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 15, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 15, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 15, y, z + 15),
									(_bs.func_206870_a(_property, Direction.EAST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 15, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.EAST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Mirror Straight at (x+15, z+15) facing west, toward the spine, so the two
					// pieces on this row face each other.
					world.func_180501_a(new BlockPos(x + 15, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 15, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Straight"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 15, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 15, y, z + 15),
									(_bs.func_206870_a(_property, Direction.WEST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 15, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.WEST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Outer end of the z+15 row on the left, tagged Bighouse and facing east
					// toward the centre. With origin (100, 64, 200) it lands at (55, 64, 215).
					world.func_180501_a(new BlockPos(x - 45, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 45, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 45, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 45, y, z + 15),
									(_bs.func_206870_a(_property, Direction.EAST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 45, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.EAST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Left corner of the z+45 row at (x-45, z+45), another Bighouse facing east,
					// inward.
					world.func_180501_a(new BlockPos(x - 45, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x - 45, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x - 45, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x - 45, y, z + 45),
									(_bs.func_206870_a(_property, Direction.EAST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x - 45, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.EAST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Right end of the z+15 row at (x+45, z+15), a Bighouse facing west, inward,
					// mirroring the one at x-45.
					world.func_180501_a(new BlockPos(x + 45, y, z + 15),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 45, y, z + 15);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z + 15));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 45, y, z + 15),
									(_bs.func_206870_a(_property, Direction.WEST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 45, y, z + 15),
									(_bs.func_206870_a(_property_enum, Direction.WEST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Last placement, the right corner (x+45, z+45), a Bighouse facing west,
					// inward.
					world.func_180501_a(new BlockPos(x + 45, y, z + 45),
							AncientJigsawBlockBlock.block.func_176223_P(), 3);
					if (!world.func_201670_d()) {
						BlockPos pos = new BlockPos(x + 45, y, z + 45);
						TileEntity _tileEntity = world.func_175625_s(pos);
						BlockState _bs = world.func_180495_p(pos);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("StructureSelect", ("Bighouse"));
						if (world instanceof World)
							((World) world).func_184138_a(pos, _bs, _bs, 3);
					}
					try {
						BlockState _bs = world.func_180495_p(new BlockPos(x + 45, y, z + 45));
						DirectionProperty _property = (DirectionProperty) _bs.func_177230_c().func_176194_O()
								.func_185920_a(("facing"));
						if (_property != null) {
							world.func_180501_a(new BlockPos(x + 45, y, z + 45),
									(_bs.func_206870_a(_property, Direction.WEST)), 3);
						} else {
							EnumProperty _property_enum = (EnumProperty) _bs.func_177230_c().func_176194_O()
									.func_185920_a(("axis"));
							world.func_180501_a(new BlockPos(x + 45, y, z + 45),
									(_bs.func_206870_a(_property_enum, Direction.WEST.func_176740_k())), 3);
						}
					} catch (Exception e) {
					}
					// Unregistering after the last placement stops further tick calls, so the
					// pattern is placed once. If anything above throws outside the orientation try
					// blocks, this line is not reached and the listener stays registered.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 5);
		}
	}
}
