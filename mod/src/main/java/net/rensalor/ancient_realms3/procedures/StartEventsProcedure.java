/*
 * Sets up the mod's event state when a world loads and its ModEventCheck flag is still false. It
 * writes a set of starting values into AncientRealms3ModVariables.MapVariables and resets the time
 * of day. Once the flag is true, later loads change nothing.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

public class StartEventsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently; only an absent key logs the warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure StartEvents!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// ModEventCheck is set true inside this branch, so the starting values are written only
		// while that stored flag is false.
		if (!(AncientRealms3ModVariables.MapVariables.get(world).ModEventCheck)) {
			{
				// Each field is set in its own block, which fetches MapVariables again and calls
				// syncData, so eight syncs run in a row.
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.EventType = 5;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.DaysBeforeEvent = 7;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.daycounter = 0;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.EventNightTimer = 79000;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.IsEventActive = false;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.HasCalculatedEvent = true;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.IsDay = true;
				mapVars.syncData(world);
			}
			{
				AncientRealms3ModVariables.MapVariables mapVars = AncientRealms3ModVariables.MapVariables.get(world);
				mapVars.ModEventCheck = true;
				mapVars.syncData(world);
			}
			// On a ServerWorld the time of day is set to 0; other worlds keep their current time.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_241114_a_(0);
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onWorldLoad(WorldEvent.Load event) {
			// Packs the loaded world and the event into the map the procedure expects, under the
			// keys "world" and "event".
			executeProcedure(Stream
					.of(new AbstractMap.SimpleEntry<>("world", event.getWorld()), new AbstractMap.SimpleEntry<>("event", event))
					.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
