// Stand-in for the game's client-side player: closing its screen goes back to its own inventory
// container and removes the open screen, as the game's displayGuiScreen(null) does.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}

	public void func_71053_j() { // closeScreen
		field_71070_bA = field_71069_bz;
		Screen screen = ScreenManager.current;
		if (screen != null) {
			ScreenManager.current = null;
			screen.func_231164_f_();
		}
		// the server hears of it (CCloseWindowPacket) and closes the same player's container
		if (field_70170_p.func_217371_b(func_110124_au()) instanceof net.minecraft.entity.player.ServerPlayerEntity server)
			server.func_71053_j();
	}
}
