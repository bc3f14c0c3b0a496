// Stand-in for the mod loader's player events: login, logout and change of dimension.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		super(player);
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	public static class PlayerLoggedOutEvent extends PlayerEvent {
		public PlayerLoggedOutEvent(PlayerEntity player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		/**
		 * Nothing reads this flag here; the mod loader offers isEndConquered.
		 */
		private final boolean endConquered;

		public PlayerRespawnEvent(PlayerEntity player, boolean endConquered) {
			super(player);
			this.endConquered = endConquered;
		}

	}

	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		/**
		 * Only getTo reads these here; the mod loader also has getFrom.
		 */
		private final RegistryKey<World> fromDim, toDim;

		public PlayerChangedDimensionEvent(PlayerEntity player, RegistryKey<World> fromDim, RegistryKey<World> toDim) {
			super(player);
			this.fromDim = fromDim;
			this.toDim = toDim;
		}

		public RegistryKey<World> getTo() {
			return toDim;
		}
	}
}
