/*
 * Forge event handler, registered through @Mod.EventBusSubscriber, that sets the furnace burn time
 * of FlimeItemItem.block to 3600.
 */
package net.rensalor.ancient_realms3.fuel;

import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.rensalor.ancient_realms3.item.FlimeItemItem;

// CUSTOM FUEL SYSTEM FOR FLIME

@Mod.EventBusSubscriber
public class FlimeFuelFuel {
	
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		// This is an identity check on the stack's func_77973_b result, and every other stack's
		// burn time is left as it was.
		if (event.getItemStack().func_77973_b() == FlimeItemItem.block)
			event.setBurnTime(3600);
		
	}
	
}
