// Stand-in for the game's server boss bar (later package): the same bar as the older package's.
package net.minecraft.world.server;

import net.minecraft.util.text.ITextComponent;

public class ServerBossInfo extends net.minecraft.world.ServerBossInfo {
	public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
		super(name, color, overlay);
	}
}
