// Stand-in for the game's player list: the players on the server (those in its worlds), their
// advancements, and messages broadcast to all of them.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class PlayerList {
	private final MinecraftServer server;
	private final Map<ServerPlayerEntity, PlayerAdvancements> advancements = new HashMap<>();
	/** Every message broadcast so far, in order (what the server log would show). */
	public final List<ITextComponent> broadcasts = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** getPlayers: every player in the server's worlds. */
	public List<ServerPlayerEntity> func_181057_v() {
		List<ServerPlayerEntity> players = new ArrayList<>();
		for (ServerWorld world : server.func_212370_w())
			players.addAll(world.func_217369_A());
		return players;
	}

	/** getPlayerAdvancements */
	public PlayerAdvancements func_192054_h(ServerPlayerEntity player) {
		return advancements.computeIfAbsent(player, p -> new PlayerAdvancements());
	}

	/** broadcastMessage: the message goes to every player's chat. */
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		broadcasts.add(message);
		for (ServerPlayerEntity player : func_181057_v())
			player.func_146105_b(message, type == ChatType.GAME_INFO);
	}
}
