// Stand-in for the mod loader's model registration event, posted on the mod bus before entity
// renderers are built; renderer factories are registered from its handlers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
