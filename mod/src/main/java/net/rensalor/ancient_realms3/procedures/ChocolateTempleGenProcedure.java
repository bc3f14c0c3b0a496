/*
 * Builds one large structure out of nine saved templates placed next to each other on a fixed grid
 * around the given x and z. The method checks for its world, x and z entries, turns the numbers
 * into doubles, then, on a ServerWorld only, loads each template by its resource location and
 * places it at a fixed offset with no rotation and no mirroring. Heights are fixed rather than
 * taken from the input, so the caller only chooses the horizontal anchor. Templates that cannot be
 * found are skipped one by one, so a missing piece leaves a gap but does not stop the others.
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

public class ChocolateTempleGenProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent logs a warning and returns, while a key that is present but mapped
		// to null returns without a warning; in both cases nothing is placed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ChocolateTempleGen!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency x for procedure ChocolateTempleGen!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency z for procedure ChocolateTempleGen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened, and anything else is cast to Double, so a Float
		// or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Templates are only reachable through a ServerWorld, so on any other IWorld every block
		// below does nothing.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-1"));
			// BlockPos floors its double arguments, so x = -3.5 anchors the piece at block -4, not
			// -3.
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 37, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// The 37-high layer is a 2x2 grid with a 32-block spacing: pieces 1 to 4 sit at offsets
		// (0,0), (0,32), (32,0) and (32,32).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-2"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 37, z + 32),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-3"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 37, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-4"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 37, z + 32),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// This piece alone uses inner offsets and a height of 69, so it sits above the 37 layer,
		// 21 blocks in on x and 17 blocks in on z.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-5"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 21, 69, z + 17),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Pieces 6 to 9 repeat the same 32-block grid at height 17, below the 37 layer; where any
		// two pieces overlap, the one placed later writes over the earlier one.
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-6"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 17, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-7"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 17, z + 0),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-8"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 32, 17, z + 32),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
		// Last corner of the 17 layer, at (0,32); the other three lower pieces take (0,0), (32,0)
		// and (32,32).
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y()
					.func_200220_a(new ResourceLocation("ancient_realms3", "sugarenia_chocolatemonument-9"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(x + 0, 17, z + 32),
						new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false),
						((World) world).field_73012_v);
		}
	}
}
