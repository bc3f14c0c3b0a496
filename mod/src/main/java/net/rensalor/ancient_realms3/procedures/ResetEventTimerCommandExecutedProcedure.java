/*
 * Advances the world's event type, broadcasts it, and resets the event timers to a fresh daytime
 * state. Each change is written to the shared map variables and synced right away, and on a server
 * world the clock is set back to time 0.
 */
package net.rensalor.ancient_realms3.procedures;

import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.rensalor.ancient_realms3.AncientRealms3Mod;
import net.rensalor.ancient_realms3.AncientRealms3ModVariables;

public class ResetEventTimerCommandExecutedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				AncientRealms3Mod.LOGGER.warn("Failed to load dependency world for procedure ResetEventTimerCommandExecuted!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Event type cycles through 1 to 9: a value of 9 or above wraps to 1, and anything lower
		// steps up by one, so 4 becomes 5.
		if (AncientRealms3ModVariables.MapVariables.get(world).EventType >= 9) {
			{
				double _setval = 1.0;
				AncientRealms3ModVariables.MapVariables.get(world).EventType = _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			{
				double _setval = (double) (AncientRealms3ModVariables.MapVariables.get(world).EventType + 1);
				AncientRealms3ModVariables.MapVariables.get(world).EventType = _setval;
				AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Broadcasts to every player as a system message; the value is a double, so it prints
		// after a leading space as, for example, 5.0.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent(
						" " + (AncientRealms3ModVariables.MapVariables.get(world).EventType)), ChatType.SYSTEM, Util.field_240973_b_);
		}
		// DaysBeforeEvent is broadcast before the reset below, so players see its old value rather
		// than 0.
		if (!world.func_201670_d()) {
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent(
						" " + (AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent)), ChatType.SYSTEM, Util.field_240973_b_);
		}
		{
			double _setval = 0.0;
			AncientRealms3ModVariables.MapVariables.get(world).DaysBeforeEvent = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0.0;
			AncientRealms3ModVariables.MapVariables.get(world).daycounter = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The event is marked inactive and already calculated, with the night timer at 79000
			// and day flagged, to match the day time of 0 set at the end.
			double _setval = 79000.0;
			AncientRealms3ModVariables.MapVariables.get(world).EventNightTimer = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = false;
			AncientRealms3ModVariables.MapVariables.get(world).IsEventActive = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = true;
			AncientRealms3ModVariables.MapVariables.get(world).HasCalculatedEvent = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = true;
			AncientRealms3ModVariables.MapVariables.get(world).IsDay = _setval;
			AncientRealms3ModVariables.MapVariables.get(world).syncData(world);
		}
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_241114_a_(0);
	}
}
