/*
 * Keeps two sets of persistent variables as WorldSavedData and copies them between server and
 * clients by writing the same NBT they are saved with. On the server, get fetches the stored
 * instance, or creates and registers one. On a client, get returns a static clientSide copy that
 * the packet handler replaces wholesale with each incoming message. The login and dimension-change
 * handlers and syncData all send a WorldSavedDataSyncMessage whose type field tells the receiver
 * which class to decode into.
 */
package net.rensalor.ancient_realms3;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The mod's saved variables: MapVariables are one set for the whole save (kept with the overworld),
 * WorldVariables one set per dimension. Both are saved with the world and sent to clients whenever
 * a procedure syncs them and when a player logs in or changes dimension.
 */
public class AncientRealms3ModVariables {
	/**
	 * Registers the sync message's encoder, decoder and handler, so messages can be sent once this
	 * object has been built.
	 */
	public AncientRealms3ModVariables(AncientRealms3ModElements elements) {
		elements.addNetworkMessage(WorldSavedDataSyncMessage.class, WorldSavedDataSyncMessage::buffer, WorldSavedDataSyncMessage::new,
				WorldSavedDataSyncMessage::handler);
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The event fires on both sides, and only the server sends, so each login pushes both sets
		// once.
		if (!event.getPlayer().field_70170_p.field_72995_K) {
			sendTo(event, new WorldSavedDataSyncMessage(0, MapVariables.get(event.getPlayer().field_70170_p)));
			sendTo(event, new WorldSavedDataSyncMessage(1, WorldVariables.get(event.getPlayer().field_70170_p)));
		}
	}

	@SubscribeEvent
	public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only the per-dimension set is resent, because the map set is the same in every dimension
		// and the client already holds it from login.
		if (!event.getPlayer().field_70170_p.field_72995_K)
			sendTo(event, new WorldSavedDataSyncMessage(1, WorldVariables.get(event.getPlayer().field_70170_p)));
	}

	private static void sendTo(PlayerEvent event, WorldSavedDataSyncMessage message) {
		// The cast holds because both callers return early on the client side.
		AncientRealms3Mod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) event.getPlayer()), message);
	}

	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "ancient_realms3_worldvars";
		public double ariel_dim_hunter_population = 0;
		public boolean ariel_dim_explored = false;

		public WorldVariables() {
			super(DATA_NAME);
		}

		/**
		 * A missing key reads back as 0 or false.
		 */
		@Override
		public void func_76184_a(CompoundNBT nbt) {
			ariel_dim_hunter_population = nbt.func_74769_h("ariel_dim_hunter_population");
			ariel_dim_explored = nbt.func_74767_n("ariel_dim_explored");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("ariel_dim_hunter_population", ariel_dim_hunter_population);
			nbt.func_74757_a("ariel_dim_explored", ariel_dim_explored);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Flags the data for saving before sending, so disk and clients get the same values.
			this.func_76185_a();
			// Sends only to players in this world's dimension; a client world sends nothing and
			// only flags the data.
			if (world instanceof ServerWorld)
				AncientRealms3Mod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(((ServerWorld) world)::func_234923_W_),
						new WorldSavedDataSyncMessage(1, this));
		}

		/**
		 * Holds default values until the first message arrives, and is replaced rather than
		 * updated by each sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "ancient_realms3_mapvars";
		public double EventType = 0;
		public double DaysBeforeEvent = 0;
		public boolean IsEventActive = false;
		public double EventNightTimer = 0;
		public boolean IsDay = false;
		/** Nights until hard mode begins (EventTimeCalculator2 counts it down); no file gives the starting count, so a new save waits 10. */
		public double SpecialDayCountDown = 10;
		public boolean HasCalculatedEvent = false;
		public double daycounter = 0;
		public boolean Hardmode = false;
		public boolean ariel_activated = false;
		public ItemStack ariel_lastitem_a = ItemStack.field_190927_a;
		public ItemStack ariel_lastitem_b = ItemStack.field_190927_a;
		public double ariel_anger_level = 0;
		public boolean ModEventCheck = false;
		public boolean AncientMysteryGenerated = false;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			EventType = nbt.func_74769_h("EventType");
			DaysBeforeEvent = nbt.func_74769_h("DaysBeforeEvent");
			IsEventActive = nbt.func_74767_n("IsEventActive");
			EventNightTimer = nbt.func_74769_h("EventNightTimer");
			IsDay = nbt.func_74767_n("IsDay");
			// An existing save that lacks this key reads 0 here, not the field default of 10.
			SpecialDayCountDown = nbt.func_74769_h("SpecialDayCountDown");
			HasCalculatedEvent = nbt.func_74767_n("HasCalculatedEvent");
			daycounter = nbt.func_74769_h("daycounter");
			Hardmode = nbt.func_74767_n("Hardmode");
			ariel_activated = nbt.func_74767_n("ariel_activated");
			// Item stacks are stored as nested compounds and rebuilt from them.
			ariel_lastitem_a = ItemStack.func_199557_a(nbt.func_74775_l("ariel_lastitem_a"));
			ariel_lastitem_b = ItemStack.func_199557_a(nbt.func_74775_l("ariel_lastitem_b"));
			ariel_anger_level = nbt.func_74769_h("ariel_anger_level");
			ModEventCheck = nbt.func_74767_n("ModEventCheck");
			AncientMysteryGenerated = nbt.func_74767_n("AncientMysteryGenerated");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("EventType", EventType);
			nbt.func_74780_a("DaysBeforeEvent", DaysBeforeEvent);
			nbt.func_74757_a("IsEventActive", IsEventActive);
			nbt.func_74780_a("EventNightTimer", EventNightTimer);
			nbt.func_74757_a("IsDay", IsDay);
			nbt.func_74780_a("SpecialDayCountDown", SpecialDayCountDown);
			nbt.func_74757_a("HasCalculatedEvent", HasCalculatedEvent);
			nbt.func_74780_a("daycounter", daycounter);
			nbt.func_74757_a("Hardmode", Hardmode);
			nbt.func_74757_a("ariel_activated", ariel_activated);
			nbt.func_218657_a("ariel_lastitem_a", ariel_lastitem_a.func_77955_b(new CompoundNBT()));
			nbt.func_218657_a("ariel_lastitem_b", ariel_lastitem_b.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("ariel_anger_level", ariel_anger_level);
			nbt.func_74757_a("ModEventCheck", ModEventCheck);
			nbt.func_74757_a("AncientMysteryGenerated", AncientMysteryGenerated);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			// Goes to every connected player, since the set is shared across dimensions.
			if (world instanceof ServerWorld)
				AncientRealms3Mod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldSavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/** One set for the whole save, so a server world of any dimension reads the overworld's. */
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_241755_D_().func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	/** Carries a whole set of variables to a client: type 0 for the map set, 1 for a world set. */
	public static class WorldSavedDataSyncMessage {
		public int type;
		public WorldSavedData data;

		public WorldSavedDataSyncMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			// Type 0 decodes into MapVariables; any other value decodes into WorldVariables, so
			// the reader builds a fresh object and fills it with the same reader used for a disk
			// load.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			this.data.func_76184_a(buffer.func_150793_b());
		}

		public WorldSavedDataSyncMessage(int type, WorldSavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(WorldSavedDataSyncMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			// The payload is exactly the NBT written to disk, so adding a field to a save method
			// also adds it to the network format.
			buffer.func_150786_a(message.data.func_189551_b(new CompoundNBT()));
		}

		public static void handler(WorldSavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queued onto the main thread so the swap of clientSide does not race with code
			// reading it.
			context.enqueueWork(() -> {
				// Applied only when received on a client; a server receiving this message ignores
				// it.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The cast matches because the decoder picked the class from the same type
					// value.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
