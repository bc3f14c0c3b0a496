/*
 * Turns the elements container into live game content at the right moments of Forge's loading
 * sequence. The constructor builds the container first, so every element exists before any
 * listener can fire. Registry events on the mod bus call each stored supplier, so objects are
 * created only when Forge asks for them. Setup and server-start events reach the elements in the
 * container's list order, which is sortid order.
 */
package net.rensalor.ancient_realms3;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The mod's start: builds the elements container, hands the container's lists to the registries
 * and passes the setup events on to every element.
 */
@Mod("ancient_realms3")
public class AncientRealms3Mod {
	public static final Logger LOGGER = LogManager.getLogger(AncientRealms3Mod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against the same string, so a peer is accepted only when it
	 * reports exactly this version.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("ancient_realms3", "ancient_realms3"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public AncientRealms3ModElements elements;

	public AncientRealms3Mod() {
		// This must come first, because the registry handlers below read the lists this call
		// fills. Element constructors run inside it.
		elements = new AncientRealms3ModElements();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// This subscribes the instance methods marked with SubscribeEvent, which are the registry
		// handlers below.
		modBus.register(this);
		modBus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, this::init);
		modBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientLoad);
		// The server-start event is fired on the Forge bus, not the mod bus, so it needs this
		// separate listener.
		MinecraftForge.EVENT_BUS.register(new AncientRealms3ModFMLBusEvents(this));
	}

	private void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	public void clientLoad(FMLClientSetupEvent event) {
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each get call builds a new block here. An element that adds its supplier after this
		// event has fired is never registered.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
		event.getRegistry().registerAll(elements.getEnchantments().stream().map(Supplier::get).toArray(Enchantment[]::new));
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		event.getRegistry().registerAll(elements.getBiomes().stream().map(Supplier::get).toArray(Biome[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Sounds come from the container's static map rather than a supplier list, so they are
		// handled by the container.
		elements.registerSounds(event);
	}

	private static class AncientRealms3ModFMLBusEvents {
		private final AncientRealms3Mod parent;

		AncientRealms3ModFMLBusEvents(AncientRealms3Mod parent) {
			this.parent = parent;
		}

		@SubscribeEvent
		public void serverLoad(FMLServerStartingEvent event) {
			parent.elements.getElements().forEach(element -> element.serverLoad(event));
		}
	}
}
