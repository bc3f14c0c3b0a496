// Stand-in for the game's container type: a registry entry holding the factory that builds its container.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IFactory<T> factory;

	public ContainerType(IFactory<T> factory) {
		this.factory = factory;
	}

	/** Forge: create with the extra data the server sent */
	public T create(int windowId, PlayerInventory inv, net.minecraft.network.PacketBuffer extraData) {
		return factory instanceof net.minecraftforge.fml.network.IContainerFactory
				? ((net.minecraftforge.fml.network.IContainerFactory<T>) factory).create(windowId, inv, extraData)
				: factory.create(windowId, inv);
	}

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inv);
	}
}
