/*
 * Collects and starts up the mod's content. The constructor first fills a shared map of sound
 * events keyed by resource location. It then reads the mod file's scan data for classes tagged
 * with ModElement.Tag, builds each direct ModElement subclass with this holder, sorts them by
 * sortid and calls initElements on each in that order. The block, item, biome, entity and
 * enchantment supplier lists are handed out through getters for other code to fill, and
 * addNetworkMessage gives network messages indices in call order. registerSounds later takes the
 * collected sounds into a registry event.
 */
package net.rensalor.ancient_realms3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class AncientRealms3ModElements {
	/**
	 * Filled only by the constructor scan, then sorted in place by sortid; getElements returns
	 * this same list, so later changes made through it show up here too.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	
	// Collections of mod elements
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Like the blocks list, these lists start empty and nothing in this class adds to them; the
	 * getters below hand out the lists themselves, so entries come from other code. Holding
	 * Suppliers lets each object be created only when its supplier is called.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Static, so every instance shares it. Each construction puts the same keys again, and a map
	 * key keeps only its last value, so a second instance would replace the SoundEvent objects
	 * created by the first.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	/**
	 * Next index handed to the channel by addNetworkMessage; kept per instance, starts at 0 and
	 * only grows.
	 */
	private int messageID = 0;
	
	/**
	 * Order matters here: sounds go in first, then elements are found, built, sorted and
	 * initialized, and the variables handler is registered only after every initElements has run.
	 * A failed scan is printed and does not stop the constructor, so the holder may end up with
	 * fewer elements or none.
	 */
	public AncientRealms3ModElements() {
		// Sound events, registered later by registerSounds
		sounds.put(new ResourceLocation("ancient_realms3", "haunt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "haunt")));
		// Each entry builds its key and the SoundEvent's own location from the same namespace and
		// path, so the registry name set in registerSounds matches the event's location.
		sounds.put(new ResourceLocation("ancient_realms3", "dark_lands"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dark_lands")));
		sounds.put(new ResourceLocation("ancient_realms3", "foggy_sky"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "foggy_sky")));
		sounds.put(new ResourceLocation("ancient_realms3", "quest"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "quest")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_walker_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_walker_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_happy"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_happy")));
		sounds.put(new ResourceLocation("ancient_realms3", "shroomcatcher_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "shroomcatcher_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_golem_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_golem_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_mage_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_mage_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "sugar_bull_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "sugar_bull_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "entdeath"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "entdeath")));
		sounds.put(new ResourceLocation("ancient_realms3", "shroomcatcher_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "shroomcatcher_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "queen_creeper_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "queen_creeper_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "queen_creeper_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "queen_creeper_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "queen_creeper_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "queen_creeper_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_undead"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_undead")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_death2"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_death2")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_walker_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_walker_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_outraged"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_outraged")));
		sounds.put(new ResourceLocation("ancient_realms3", "shroomcatcher_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "shroomcatcher_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_king_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_king_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_king_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_king_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "entidle"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "entidle")));
		sounds.put(new ResourceLocation("ancient_realms3", "nightshrromzombie_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "nightshrromzombie_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_golem_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_golem_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_mage_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_mage_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_undead_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_undead_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "nightshrromzombie_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "nightshrromzombie_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_angry"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_angry")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "sugar_bull_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "sugar_bull_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "caramel_blob_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "caramel_blob_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_outraged_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_outraged_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "sugar_bull_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "sugar_bull_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "caramel_blob_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "caramel_blob_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_golem_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_golem_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_king_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_king_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_mage_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_mage_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_walker_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_walker_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "nightshrromzombie_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "nightshrromzombie_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_laugh"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cookie_folk_ancient_laugh")));
		sounds.put(new ResourceLocation("ancient_realms3", "quclod_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "quclod_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_sad_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_sad_ambient")));
		// This path uses a hyphen, which ResourceLocation accepts in paths alongside lowercase
		// letters, digits, underscore, dot and slash.
		sounds.put(new ResourceLocation("ancient_realms3", "cyclod-death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cyclod-death")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_angry_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_angry_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cyclod-hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cyclod-hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "surawel_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "surawel_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "tancula_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "tancula_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "mother_surawel_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mother_surawel_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "quclod_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "quclod_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "tancula_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "tancula_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "quclod_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "quclod_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "clod_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clod_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "whirlwind_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "whirlwind_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_dead_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_dead_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "whirlwind_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "whirlwind_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_dead_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_dead_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cyclod-ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cyclod-ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "surawel_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "surawel_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "tancula_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "tancula_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "mother_surawel_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mother_surawel_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "clod_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clod_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_dead_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_dead_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "surawel_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "surawel_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "whirlwind_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "whirlwind_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "clod_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clod_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "mother_surawel_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mother_surawel_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_mystical_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_mystical_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_mystical_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_mystical_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "clade_mystical-death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "clade_mystical-death")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_runner_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_runner_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_runner_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_runner_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_runner_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_runner_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_angry"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_angry")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_dead_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_dead_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_dead_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_dead_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_dead_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_dead_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_happy"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_happy")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_guardian_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_guardian_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_guardian_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_guardian_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_guardian_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_guardian_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_protector_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_protector_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_protector_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_protector_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "azarian_protector_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "azarian_protector_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "lite_scrill_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "lite_scrill_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "lite_scrill_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "lite_scrill_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "lite_scrill_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "lite_scrill_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_clade_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_clade_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_clade_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_clade_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_clade_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_clade_death")));
		// A later put with an equal key would replace an earlier one, so every path in this list
		// must be distinct for each sound to reach registerSounds.
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_clade_attack"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_clade_attack")));
		
		// Identify and initialize all mod elements annotated with @Tag
		try {
			// Uses the annotation data that the loader recorded when it scanned this mod's file,
			// so tagged classes are found without loading them; only classes that pass the checks
			// below get loaded.
			ModFileScanData modFileInfo = ModList.get().getModFileById("ancient_realms3").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			// Set iteration order is not defined, so elements are built in no fixed order; the
			// sort after the loop is what puts them in order.
			for(ModFileScanData.AnnotationData annotationData : annotations) {
				// Compares class names because the scan data holds names, not Class objects.
				if(annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					try {
						// Class.forName with one argument also runs the class's static
						// initializers; a class that can't be found or fails to initialize ends up
						// in the catch below.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only direct subclasses pass this check. A tagged class that extends
						// another ModElement subclass has a different superclass and is skipped
						// without any message.
						if(clazz.getSuperclass() == ModElement.class) {
							// The element class needs a public constructor taking exactly this holder
							// type, because getConstructor looks up only public constructors with that
							// exact parameter list. If the loading, the lookup or the construction throws,
							// the trace is printed and the scan goes on with the next tagged class.
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
						}
					} catch(Exception e) {
						// This catch is per class: one bad element is reported and skipped, and
						// the remaining tagged classes are still built.
						e.printStackTrace();
					}
				}
			}
		} catch(Exception e) {
			// This catch covers failures of the scan itself; elements added before the failure
			// stay in the list and are still sorted and initialized.
			e.printStackTrace();
		}
		// Sorts ascending through compareTo, e.g. sortids 5, 2, 9 come out as 2, 5, 9.
		// Collections.sort is stable, so elements with equal sortids keep their scan order, and
		// that order is itself not fixed.
		Collections.sort(elements);
		// Runs after sorting so the initElements calls follow sortid order. An exception thrown
		// here is not caught and ends the constructor before the handler below is registered.
		elements.forEach(ModElement::initElements);
		// Registered last, once every element has run initElements; the new handler gets this
		// holder.
		MinecraftForge.EVENT_BUS.register(new AncientRealms3ModVariables(this));
	}
	
	/**
	 * Names each SoundEvent by its map key and registers it, so a constructor must have filled the
	 * static map first. HashMap iteration order is not defined, so sounds register in no fixed
	 * order. Forge's setRegistryName throws if a name is already set, so this can run only once
	 * for a given set of SoundEvent objects.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		for(Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}
	/**
	 * Registers one message type on the channel under the next index: the first call uses 0, the
	 * second 1, and so on. The index comes only from call order, so both sides must register the
	 * same messages in the same order or their indices will not match.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		AncientRealms3Mod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Incremented only after registerMessage returns, so if that call throws, the index is not
		// used up and the next call gets it.
		messageID++;
	}
	
	/**
	 * Returns the live list, not a copy, so callers see the sorted elements and any change they
	 * make affects this holder.
	 */
	public List<ModElement> getElements() {
		return elements;
	}
	/**
	 * Like the getters after it, hands out the field itself; suppliers added through it are seen
	 * by every other user of this holder.
	 */
	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}
	public List<Supplier<Item>> getItems() {
		return items;
	}
	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}
	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}
	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}
	
	/*
	 * The actual ModElement class. Mod element classes MUST extend this!!!
	 */
	public static class ModElement implements Comparable<ModElement> {
		
		/**
		 * Back reference to the holder that built this element, which gives subclasses access to
		 * the supplier lists and to addNetworkMessage.
		 */
		protected final AncientRealms3ModElements elements;
		/**
		 * Sort key read only by compareTo; a lower value means initElements runs earlier in the
		 * holder's constructor.
		 */
		protected final int sortid;
		
		/**
		 * The scan builds subclasses through a constructor that takes only the holder, so each
		 * subclass chooses its own sortid when it calls this one.
		 */
		public ModElement(AncientRealms3ModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}
		/**
		 * Called once per element by the holder's constructor, in sortid order; the default does
		 * nothing.
		 */
		public void initElements() {}
		/**
		 * Empty hooks for common setup, server start and client setup; nothing in this class calls
		 * them, and subclasses override the ones they need.
		 */
		public void init(FMLCommonSetupEvent event) {}
		public void serverLoad(FMLServerStartingEvent event) {}
		/**
		 * OnlyIn(CLIENT) keeps this method only in the client distribution, so any call to it has
		 * to stay on client-only code paths.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {}
		@Override
		public int compareTo(ModElement other) {
			// Negative when this sortid is lower, so lower ids sort first; e.g. 2 against 5 gives
			// -3, and equal ids give 0.
			return this.sortid - other.sortid;
		}
		
		/*
		 * Add this annotation to all mod elements from which you want to be
		 * automatically initialized
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public static @interface Tag {}
	}
}
