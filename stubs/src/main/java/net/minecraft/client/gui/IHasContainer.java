// Stand-in for the game's marker of screens that show a container.
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
	/** getContainer */
	T func_212873_a_();
}
