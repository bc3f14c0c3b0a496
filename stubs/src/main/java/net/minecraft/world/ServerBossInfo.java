// Stand-in for the game's server boss bar (older package): the players it is shown to, and whether it
// is visible.
package net.minecraft.world;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ServerBossInfo extends BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
	private boolean visible = true;

	public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
		super(java.util.UUID.randomUUID(), name, color, overlay);
	}

	public void func_186760_a(ServerPlayerEntity player) { // addPlayer
		players.add(player);
	}

	public void func_186761_b(ServerPlayerEntity player) { // removePlayer
		players.remove(player);
	}

	public Collection<ServerPlayerEntity> func_186757_c() { // getPlayers
		return Collections.unmodifiableSet(players);
	}

	/** The players that see the bar now: tracked and the bar visible. */
	public Collection<ServerPlayerEntity> shownTo() {
		return visible ? func_186757_c() : Collections.emptySet();
	}
}
