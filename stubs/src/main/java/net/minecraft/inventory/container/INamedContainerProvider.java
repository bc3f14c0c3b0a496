// Stand-in for the game's named container provider (what NetworkHooks.openGui opens).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	/** getDisplayName */
	ITextComponent func_145748_c_();

	/** createMenu */
	Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player);
}
