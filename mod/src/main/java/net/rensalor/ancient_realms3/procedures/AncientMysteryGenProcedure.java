/*
 * Places four structure templates in a two-by-two grid the first time the overworld loads on the
 * server. It then records this in saved map variables so that later loads skip it. A Forge
 * world-load subscriber builds the dependency map and passes it to executeProcedure. That method
 * checks the side, the dimension and the saved flag before placing anything. The flag belongs to
 * AncientRealms3ModVariables.MapVariables and is set only after the placements run.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.HashMap;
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
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

public class AncientMysteryGenProcedure {
	// Runs the procedure whenever a world is loaded
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * This fires on every world load, client and server, in every dimension. The placement
		 * below runs on the first load of the overworld only, once per save.
		 */
		@SubscribeEvent
		public static void onWorldLoad(WorldEvent.Load event) {
			// getWorld may return a client world here; executeProcedure filters that out, so this
			// handler does no side check.
			IWorld world = event.getWorld();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null world ends the call, and the warning is logged only if the key is missing
		// altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure AncientMysteryGen!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Placed once per save, in the overworld: a later load, or another dimension, places nothing.
		if (!(world instanceof ServerWorld) || ((ServerWorld) world).func_234923_W_() != World.field_234918_g_
				|| AncientRealms3ModVariables.MapVariables.get(world).AncientMysteryGenerated)
			return;
		if (world instanceof ServerWorld) {
			// The grid is spaced 32 blocks apart at y 62: structure 1 at (0, 15000), 3 at (0,
			// 15032), 2 at (32, 15000) and 4 at (32, 15032). A template that comes back null is
			// skipped without a warning, and the others are still placed.
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_1"));
			// No rotation or mirroring is applied, so each template's origin lands exactly on the
			// given position and the 32-block offsets stay aligned. The world's own random source
			// is passed to the placement.
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(0, 62, 15000), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_3"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(0, 62, 15032), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_2"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(32, 62, 15000), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		}
		if (world instanceof ServerWorld) {
			Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("ancient_realms3", "ancient_mysterious_structure_4"));
			if (template != null)
				template.func_237144_a_((ServerWorld) world, new BlockPos(32, 62, 15032), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
		}
		{
			// The flag is set even if some templates were null, so the placement is not retried on
			// a later load. The change is then passed to syncData with the world.
			AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
			mapVars.AncientMysteryGenerated = true;
			mapVars.syncData(world);
		}
	}
}
