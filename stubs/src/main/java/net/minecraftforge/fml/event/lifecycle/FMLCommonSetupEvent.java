// Stand-in for the mod loader's common setup event, fired on the mod bus after registries fill.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
