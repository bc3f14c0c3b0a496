/*
 * Builds a multi-room underground structure by stamping a fixed list of saved structure templates
 * around a given point. The single entry method reads a world and x, y, z from a dependency map,
 * and stops early if any of them is missing or null. It then places each piece in turn at a
 * hard-coded offset below that point. Pieces land on three heights: one piece at y-27, a full 5 by
 * 5 grid on a 12-block step at y-35, and a second grid without its centre plus outer rooms at
 * y-43. A single coin flip decides where one last piece goes, and no state is kept between calls.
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
 * Holds only the static procedure below and has no fields, so every call works purely from the map
 * it is given and the world inside it.
 */
public class SugarCrystalDungeonGenProcedure {
	/**
	 * The caller passes a map that must hold "world" as an IWorld and "x", "y", "z" as Integer or
	 * Double values. The method checks the four keys in that order, converts the coordinates to
	 * doubles, then runs a long sequence of independent placement blocks. Each block has its own
	 * ServerWorld check and template null check, so a missing template skips only its own piece
	 * and every later piece is still attempted. Nothing is returned; the only effect is what the
	 * placements write into the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Two cases end the call here. If the key is absent, a warning is logged; if the key is
		// present with a null value, the call returns silently with no log. The checks run world,
		// x, y, z in that order and each one returns, so at most one warning is logged per call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure SugarCrystalDungeonGen!");
			// Nothing has been placed yet, so an early return here leaves the world untouched.
			return;
		}
		// Same rule as for world: an absent key warns and an explicit null returns quietly.
		// Reaching this check means world was non-null.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure SugarCrystalDungeonGen!");
			return;
		}
		// Reaching here means world and x were both non-null.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency y for procedure SugarCrystalDungeonGen!");
			return;
		}
		// Last of the four checks; after it all four values are known to be non-null.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure SugarCrystalDungeonGen!");
			return;
		}
		// A non-null value that is not an IWorld makes this cast throw ClassCastException rather
		// than return quietly.
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed to int and widened to double. Any other non-null value is cast
		// straight to Double, so a Long, Float or String here throws ClassCastException. For
		// example, x = 100 as Integer becomes 100.0, and x = 100.5 as Double stays 100.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every placement block repeats this ServerWorld test, so on any other IWorld nothing at
		// all is placed, though the coin flip further down is still drawn. This first piece sits
		// 27 blocks below the given point, above the centre of the y-35 grid. With x=100, y=70,
		// z=-50 it goes to (100, 43, -50).
		if ((world instanceof ServerWorld)) {
			Template template;
			// Looks up the template by name in the ancient_realms3 namespace through the server
			// world's func_184163_y() and func_200220_a. The lookup is repeated in every block,
			// even for names already fetched earlier in the same call.
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_tube"));
			// A null result skips only this piece. The settings are the same in every block:
			// Rotation.NONE, Mirror.NONE, null for func_186218_a and false for func_186222_a, so
			// each piece keeps the orientation it was saved with. The world's field_73012_v is the
			// last argument. The BlockPos constructor floors its double coordinates, so x = 100.5
			// with a +0 offset lands on block 100.
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 0, y - 27, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The start room fills the centre cell (0, 0) of the y-35 grid, 8 blocks below the tube
		// piece. Every later grid offset is a multiple of 12 measured from this same x and z. With
		// the example point it sits at (100, 35, -50).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 0, y - 35, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// From here up to the y-43 start rooms, the code fills the y-35 grid around its centre.
		// The first eight blocks cover the inner ring at distance 12 with pieces 1 to 8, in the
		// order +x, -x, +z, -z, then the four diagonals. Piece 1 with the example point lands at
		// (112, 35, -50).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 35, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Piece 2 mirrors piece 1 across the centre on the x axis; with x=100 it lands at x=88.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 35, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Piece 3 goes at (0, +12). The "x - 0" offset is the same as "x + 0".
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 35, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 35, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The diagonals are not placed in circular order: 5 is (-12,-12), 6 is (-12,+12), 7 is
		// (+12,+12) and 8 is (+12,-12). Nothing checks coverage, so changing one offset can leave
		// a cell empty or fill it twice without any error.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 35, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 35, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 35, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 35, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The outer ring at distance 24 starts here with piece 9 at (+24, 0). It then walks round
		// through the +z edge, the -x edge and the -z edge, and ends at (+24, -12). The piece
		// number rises by one for each cell and wraps from 9 back to 1, so the 16 outer cells use
		// 9, 1 to 9, then 1 to 6.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 35, z - 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Piece 1 is reused here. With the example point it lands at (124, 35, -38).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 35, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 35, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 35, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Piece 4 sits at (0, +24), outside piece 3 on the same z line.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 0, y - 35, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 35, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 35, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 35, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 35, z - 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 35, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the corner (-24, -24); with the example point it lands at (76, 35, -74).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 35, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 35, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 35, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 35, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 35, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the last outer cell, (+24, -12). After this block, each of the 25 cells of the
		// y-35 grid has exactly one piece, with x and z offsets each in {-24, -12, 0, 12, 24}.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 35, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Four copies of the start room go 8 blocks lower at y-43, outside the grid at x = ±36 and
		// z = ±24. This first one lands at (136, 27, -74) with the example point.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 36, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 36, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 36, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_startroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 36, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The y-43 layer repeats the 24 ring cells of the y-35 layer with the same piece names,
		// offsets and order, changing only the height. Its centre cell (0, 0) gets no piece. The
		// two lists are kept in step by hand, so an offset changed in one layer is not mirrored in
		// the other.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 43, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 43, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 43, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 43, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Piece 5 at (-12, -12) lies 8 blocks directly under the y-35 copy of piece 5.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 43, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 43, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 43, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 43, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The y-43 outer ring starts here, with the same 9, 1 to 9, 1 to 6 name cycle as the layer
		// above.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z - 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 0, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z + 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_7"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z + 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_8"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z - 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_9"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the corner (-24, -24) at y-43; with the example point it lands at (76, 27, -74),
		// 8 blocks under the matching y-35 piece.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_1"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_2"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 12, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_3"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_4"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 12, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_5"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z - 24),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the last ring cell at y-43, (+24, -12). Together with the four start rooms
		// above, it completes everything on this level except the loot rooms.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_6"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z - 12),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Six loot rooms are placed at y-43 in two rows just beyond the grid, at z = -36 and z =
		// +36. This first row is placed at x offsets 0, +24 and -24 in that order. With the
		// example point this first room lands at (100, 27, -86).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 0, y - 43, z - 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z - 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the third room of the z = -36 row, at x offset -24; with the example point it
		// lands at (76, 27, -86).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z - 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The z = +36 row is placed at x offsets -24, 0 and +24 in that order. This first one
		// lands at (76, 27, -14) with the example point.
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 24, y - 43, z + 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 0, y - 43, z + 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This is the last loot room, at (+24, +36). With the example point it lands at (124, 27,
		// -14).
		if ((world instanceof ServerWorld)) {
			Template template;
			template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_lootroom"));
			if (template != null)
				template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 24, y - 43, z + 36),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Math.random() is used here instead of the world's field_73012_v, so this choice does not
		// follow the world's random source and can differ between calls at the same point. A value
		// below 0.5 takes the first branch, so each branch runs about half the time, and exactly
		// one down piece is placed per call.
		if ((Math.random() < 0.5)) {
			// The ServerWorld test sits inside the branch, so on any other world the random value
			// is still drawn but nothing is placed.
			if ((world instanceof ServerWorld)) {
				Template template;
				template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_down"));
				// The down piece sits at y-35 at (+36, -24), the same x and z as one of the y-43
				// start rooms but 8 blocks higher. With the example point it lands at (136, 35,
				// -74).
				if (template != null)
					template.func_237144_a_(((ServerWorld) world), new BlockPos(x + 36, y - 35, z - 24),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
		} else {
			// In the other branch, the down piece goes to (-36, +24) at y-35, above the start room
			// placed at (-36, y-43, +24). With the example point that is (64, 35, -26).
			if ((world instanceof ServerWorld)) {
				Template template;
				template = ((ServerWorld) world).func_184163_y()
						.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_crystaldungeon_down"));
				if (template != null)
					template.func_237144_a_(((ServerWorld) world), new BlockPos(x - 36, y - 35, z + 24),
							new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
							((World) world).field_73012_v);
			}
		}
	}
}
