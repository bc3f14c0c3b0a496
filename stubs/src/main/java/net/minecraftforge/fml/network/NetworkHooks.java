// Stand-in for the mod loader's network hooks. openGui: the server builds the container and makes it
// the player's open container; the client side (in-process) builds its own container from the extra
// data and the screen registered for the type.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	/** getEntitySpawningPacket: the loader's spawn message for the entity, sent as a packet. */
	public static net.minecraft.network.IPacket<?> getEntitySpawningPacket(net.minecraft.entity.Entity entity) {
		return new FMLPlayMessages.SpawnEntity(entity);
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider) {
		openGui(player, provider, buf -> {
		});
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		openGui(player, provider, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		int id = windowId = windowId % 100 + 1;
		Container c = provider.createMenu(id, player.field_71071_by, player);
		if (c == null)
			return;
		PacketBuffer extra = new PacketBuffer();
		extraDataWriter.accept(extra);
		player.field_71070_bA = c;
		// the client opens its own copy with its own player's inventory
		net.minecraft.entity.player.PlayerEntity client = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
		net.minecraft.client.gui.ScreenManager.open(c.func_216957_a(), id, (client != null ? client : player).field_71071_by, provider.func_145748_c_(), extra);
	}
}
