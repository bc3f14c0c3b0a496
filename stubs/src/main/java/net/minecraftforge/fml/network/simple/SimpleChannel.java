// Stand-in for the mod loader's simple channel. Client and server share this process, so sending a
// message encodes it into a buffer, decodes it again and hands it to its handler with a context
// for the receiving side, as the network would.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private static ServerPlayerEntity localPlayer;
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> byType = new HashMap<>();
	private final Map<Integer, Registration<?>> byIndex = new HashMap<>();
	/** Every message delivered, in order, for the host to read. */
	public final List<Object> delivered = new ArrayList<>();

	private static final class Registration<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

		Registration(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
		}
	}

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/** The player of the client in this process: the sender of messages to the server. */
	public static void setLocalPlayer(ServerPlayerEntity player) {
		localPlayer = player;
	}

	public ResourceLocation getName() {
		return name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Duplicate message index " + index + " on channel " + name);
		Registration<M> r = new Registration<>(encoder, decoder, messageConsumer);
		byType.put(messageType, r);
		byIndex.put(index, r);
	}

	public <M> void sendToServer(M message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, localPlayer));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		if (target.kind.equals("dimension") && localPlayer != null && localPlayer.field_70170_p.func_234923_W_() != target.target)
			return;
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Registration<M> r = (Registration<M>) byType.get(message.getClass());
		if (r == null)
			throw new IllegalArgumentException("Unregistered message type " + message.getClass().getName() + " on channel " + name);
		PacketBuffer buffer = new PacketBuffer();
		r.encoder.accept(message, buffer);
		M decoded = r.decoder.apply(buffer);
		delivered.add(decoded);
		r.consumer.accept(decoded, () -> context);
	}
}
