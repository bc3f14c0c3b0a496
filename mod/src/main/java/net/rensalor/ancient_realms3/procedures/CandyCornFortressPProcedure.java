/*
 * Builds a candy-corn castle around a given point by stamping saved structure templates into the
 * world, then calling CandyCornTowerPProcedure for the outer towers. executeProcedure reads x, y,
 * z and world from a dependency map and quits before placing anything if any of them is null. It
 * then places eight wall pieces, four path pieces and a four-section main tower one after another.
 * Each placement is guarded by the same world flag test and is skipped if its template cannot be
 * found. Last, it builds eight fresh dependency maps, one per tower site, and hands each to the
 * tower procedure, which makes its own random choice of variant.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;
import net.rensalor.ancient_realms3.AncientRealms3ModElements;

@AncientRealms3ModElements.ModElement.Tag
public class CandyCornFortressPProcedure extends AncientRealms3ModElements.ModElement {
	/**
	 * The constructor only forwards the shared instance and the number 713 to the ModElement base;
	 * the tower procedure passes 714 instead.
	 */
	public CandyCornFortressPProcedure(AncientRealms3ModElements instance) {
		super(instance, 713);
	}

	/**
	 * Expects the keys x, y, z and world; x and z are the anchor that every offset below is added
	 * to, and y is the base height for walls, paths and all tower sites.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs an error and returns, while a key present with a null value returns
		// without logging; either way nothing is placed, because all four checks run before the
		// first template.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				System.err.println("Failed to load dependency x for procedure CandyCornFortressP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				System.err.println("Failed to load dependency y for procedure CandyCornFortressP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				System.err.println("Failed to load dependency z for procedure CandyCornFortressP!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				System.err.println("Failed to load dependency world for procedure CandyCornFortressP!");
			return;
		}
		// Coordinates may arrive as Integer, which is unboxed and widened, or as anything else,
		// which is cast to Double, so a Long or Float value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Placement goes ahead only when field_72995_K is false; inside, the world is cast to
		// ServerWorld to reach the template lookup, and a null template is skipped without any
		// message.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1-z"));
			// Offsets are added to the double coordinates before (int) truncates toward zero: with
			// x = 100, y = 64, z = 200 this wall lands at (160, 64, 176), while x = -70.5 gives
			// (int)(-10.5) = -10 rather than -11.
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 60), (int) y, (int) (z - 24)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// Second copy of the same wall piece on the x + 60 line, at z + 24 instead of z - 24, so
		// the pair sits 48 blocks apart.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1-z"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 60), (int) y, (int) (z + 24)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// The wall1 pieces sit on the z - 36 and z + 60 lines, 96 apart, matching the x - 36 and x
		// + 60 spacing of the wall1-z pieces; both pairs are centred on x + 12 and z + 12, which
		// is where the path pieces run.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 24), (int) y, (int) (z - 36)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x - 24), (int) y, (int) (z - 36)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// The x - 36 side repeats the wall1-z piece with the same z - 24 and z + 24 split as the x
		// + 60 side.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1-z"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x - 36), (int) y, (int) (z - 24)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1-z"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x - 36), (int) y, (int) (z + 24)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// The far z side uses wall1 at x - 24 and x + 24 on the z + 60 line, matching the two at z
		// - 36.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x - 24), (int) y, (int) (z + 60)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_wall1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 24), (int) y, (int) (z + 60)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// Four path pieces run along the x + 12 and z + 12 lines: mpath_x at x - 24 and mpath_x1
		// at x + 32 share z + 12, while mpath_z at z - 24 and mpath_z1 at z + 32 share x + 12.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_mpath_x"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x - 24), (int) y, (int) (z + 12)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_mpath_x1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 32), (int) y, (int) (z + 12)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_mpath_z"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 12), (int) y, (int) (z - 24)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_mpath_z1"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 12), (int) y, (int) (z + 32)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		// The main tower is four templates stacked at the anchor, each 32 higher than the last (y,
		// y + 32, y + 64, y + 96); each section is placed whether or not the one below was found,
		// so a missing template leaves a gap but the sections above still appear.
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_maintower1-3"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 0), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_maintower2-3"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 32), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_maintower3-3"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 64), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		if (!world.func_201672_e().field_72995_K) {
			Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h().func_200220_a(new ResourceLocation("ancient_realms3", "builder_candycorncastle_maintower4-3"));
			if (template != null)
				template.func_186253_b(world, new BlockPos((int) (x + 0), (int) (y + 96), (int) (z + 0)),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false));
		}
		{
			// Towers run after all walls, paths and the main tower, so their blocks are placed
			// last wherever footprints overlap; each site gets its own new map, and values like x
			// + 56 are Double, which the tower procedure accepts through its cast branch.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x + 56);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z - 40);
			// The tower procedure repeats the null checks and the world flag test, and rolls its
			// own variant, so the eight towers can differ from each other.
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			// Sites use x offsets -40, 8 and 56 and z offsets -40, 8 and 56, each 48 apart,
			// covering a 3 by 3 grid; this one is the x + 56 column at z + 8.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x + 56);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z + 8);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x + 56);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z + 56);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			// x + 8 on the z - 40 row, the middle of that row; its counterpart on the z + 56 row
			// is placed last.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x + 8);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z - 40);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			// The x - 40 column repeats the x + 56 column's three z offsets, in the order z - 40,
			// z + 8, z + 56.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x - 40);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z - 40);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x - 40);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z + 8);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x - 40);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z + 56);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
		{
			// Last of the eight sites; the grid's centre (x + 8, z + 8) is the one point not given
			// a tower.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x + 8);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z + 56);
			CandyCornTowerPProcedure.executeProcedure($_dependencies);
		}
	}
}
