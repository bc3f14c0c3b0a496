// Stand-in for the mod loader's packet targets. The stand-in has one client in process, so a
// target names which players would receive it and the message reaches that client once.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>("dimension");
	private final String kind;

	private PacketDistributor(String kind) {
		this.kind = kind;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(kind, input.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(kind, null);
	}

	public static class PacketTarget {
		public final String kind;
		public final Object target;

		PacketTarget(String kind, Object target) {
			this.kind = kind;
			this.target = target;
		}
	}
}
