// Stand-in for the game's player inventory container: the player's own slots and its 2x2 crafting grid.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;

public class PlayerContainer extends Container {
	private final Inventory craftMatrix = new Inventory(4);
	public final boolean field_75180_g; // isLocalWorld
	private final PlayerEntity player;

	public PlayerContainer(PlayerInventory inv, boolean localWorld, PlayerEntity player) {
		super(null, 0);
		this.field_75180_g = localWorld;
		this.player = player;
		for (int i = 0; i < 4; i++)
			func_75146_a(new Slot(craftMatrix, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
		for (int i = 0; i < 41; i++)
			func_75146_a(new Slot(inv, i, 0, 0));
	}

	public Inventory func_234641_j_() { // getCraftMatrix
		return craftMatrix;
	}

	@Override
	public boolean func_75145_c(PlayerEntity p) {
		return true;
	}
}
