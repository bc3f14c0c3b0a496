/*
 * Builds, at startup, one object that holds the mod's parts and its shared registration data. The
 * constructor first fills a static map of sound events, each keyed by its own resource location.
 * It then reads the mod file's annotation scan and builds one instance of each class tagged with
 * ModElement.Tag whose direct superclass is ModElement. It sorts those instances by sortid, runs
 * each one's initElements in that order, and finally registers a new AncientRealms3ModVariables,
 * built with this object, on the Forge event bus. The block, item, entity, enchantment and biome
 * lists start empty and are handed out as the same live list objects. registerSounds copies the
 * sound map into a registry event, and addNetworkMessage numbers message types in the order they
 * are added.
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

/**
 * Instance state and static state are mixed here: the sound map is static and shared by every
 * instance, while the element list, the five supplier lists and the message counter belong to each
 * instance.
 */
public class AncientRealms3ModElements {
	/**
	 * Holds the tagged elements the constructor found. By the end of the constructor they are in
	 * ascending sortid order and initElements has already run on each one.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	/**
	 * Starts empty, and nothing in this class adds to it. The field is public and final, so other
	 * code fills this same list object in place, and getBlocks returns that object rather than a
	 * copy.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	/**
	 * Follows the same rule as blocks: an empty, shared list of item suppliers that getItems
	 * returns unchanged. Each entry yields its item only when get is called on it, not when it is
	 * added.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	/**
	 * Uses the wildcard so that one list can hold suppliers of entity types for any entity class.
	 */
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Another empty, shared supplier list, exposed unchanged through getEnchantments.
	 */
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();
	/**
	 * Another empty, shared supplier list, exposed unchanged through getBiomes.
	 */
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	/**
	 * Static and mutable, so every instance shares it. Each constructor call puts the same keys
	 * again, and HashMap.put replaces the earlier SoundEvent for an existing key. A second
	 * construction therefore keeps the number of entries the same but swaps in new SoundEvent
	 * objects.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * The steps run in a fixed order. Sounds are filled before the scan, elements are sorted
	 * before any initElements runs, and the variables object is created and registered only after
	 * every element has been initialized, so it is built from the final element list.
	 */
	public AncientRealms3ModElements() {
		// Each entry uses the same namespace and path for the map key and for the SoundEvent's own
		// location. registerSounds later uses the key as the registry name, so the event's
		// location and its registry name end up identical.
		sounds.put(new ResourceLocation("ancient_realms3", "haunt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "haunt")));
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
		// Paths here mix hyphens and underscores, and both are legal characters in a resource
		// location path. Lookups must use the exact spelling, because a hyphen and an underscore
		// give two different locations and so two different keys.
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
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_clade_attack"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_clade_attack")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_serpent_event"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_serpent_event")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_distant_serpent_roar"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_distant_serpent_roar")));
		sounds.put(new ResourceLocation("ancient_realms3", "sugar_bull_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "sugar_bull_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "entdeath"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "entdeath")));
		sounds.put(new ResourceLocation("ancient_realms3", "battle_arena_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "battle_arena_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "battle_arena_wave"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "battle_arena_wave")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_apocalypse_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_apocalypse_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_cookierevenge_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_cookierevenge_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_dayofblood_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_dayofblood_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_dayofgold_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_dayofgold_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_nethertakeover_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_nethertakeover_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_rockharddefence_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_rockharddefence_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_soulsofthedead_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_soulsofthedead_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_windsofdeath_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_windsofdeath_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "event_winter_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "event_winter_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "cave_golem_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cave_golem_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cave_golem_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cave_golem_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cave_golem_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cave_golem_death")));
		// Numbered variants such as the ambient_1, _2 and _3 entries are separate keys. Each
		// becomes its own SoundEvent, and nothing here groups them by suffix or picks among them.
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_1"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_1")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_2"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_2")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mob_death_1"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mob_death_1")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mob_hurt_2"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mob_hurt_2")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mob_hurt_1"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mob_hurt_1")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mob_hurt_3"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mob_hurt_3")));
		sounds.put(new ResourceLocation("ancient_realms3", "mangled_roamer_primed"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mangled_roamer_primed")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_3"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mobs_ambient_3")));
		sounds.put(new ResourceLocation("ancient_realms3", "blood_mob_death_2"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "blood_mob_death_2")));
		sounds.put(new ResourceLocation("ancient_realms3", "battlehorn_close"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "battlehorn_close")));
		sounds.put(new ResourceLocation("ancient_realms3", "battlehorn_far"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "battlehorn_far")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_serpent_attack"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_serpent_attack")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_serpent_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_serpent_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_serpent_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_serpent_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "ancient_serpent_spawnattack"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ancient_serpent_spawnattack")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_mage_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_mage_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "candy_mage_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "candy_mage_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cloda_folk_mystic_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_angry"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_angry")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_larva_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "eggsackshred"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "eggsackshred")));
		sounds.put(new ResourceLocation("ancient_realms3", "purcrawler_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "purcrawler_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "purcrawler_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "purcrawler_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "purcrawler_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "purcrawler_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "purcrawler_step"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "purcrawler_step")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_skeleton_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_skeleton_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_skeleton_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_skeleton_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_skeleton_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_skeleton_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "cursed_ashen_skeleton_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "wildfire_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "wildfire_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "wildfire_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "wildfire_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "wildfire_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "wildfire_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_queen_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_queen_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_mini_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_mini_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_angry"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_angry")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_queen_angry"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_queen_angry")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_queen_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_queen_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_mini_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_mini_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_mini_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_mini_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "moctos_queen_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "moctos_queen_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_golem_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_golem_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_golem_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_golem_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_golem_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_golem_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadonar_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadonar_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadonar_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadonar_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadonar_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadonar_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_ghoul_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_ghoul_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_ghoul_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_ghoul_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_ghoul_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_ghoul_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "curo_zombie_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "curo_zombie_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "curo_zombie_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "curo_zombie_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "curo_zombie_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "curo_zombie_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "forsaken_zombie_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "forsaken_zombie_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "forsaken_zombie_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "forsaken_zombie_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "forsaken_zombie_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "forsaken_zombie_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_mantis_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_mantis_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_mantis_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_mantis_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_mantis_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_mantis_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "hyperblaze_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "hyperblaze_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "hyperblaze_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "hyperblaze_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "hyperblaze_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "hyperblaze_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadamander_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadamander_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadamander_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadamander_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadamander_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadamander_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "creator_of_realms_speach"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "creator_of_realms_speach")));
		sounds.put(new ResourceLocation("ancient_realms3", "hardmode_start"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "hardmode_start")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_ambience_cursed_forest"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_ambience_cursed_forest")));
		sounds.put(new ResourceLocation("ancient_realms3", "abadon_background_ambience"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "abadon_background_ambience")));
		sounds.put(new ResourceLocation("ancient_realms3", "aerium_ambience"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "aerium_ambience")));
		sounds.put(new ResourceLocation("ancient_realms3", "ashen_wasp_spit"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "ashen_wasp_spit")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_golem_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_golem_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_golem_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_golem_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_golem_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_golem_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_monstrocity_spawn"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_monstrocity_spawn")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_monstrocity_roar"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_monstrocity_roar")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_monstrocity_attack"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_monstrocity_attack")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_monstrocity_summon"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_monstrocity_summon")));
		sounds.put(new ResourceLocation("ancient_realms3", "skeleton_serpent_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "skeleton_serpent_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "skeleton_serpent_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "skeleton_serpent_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "skeleton_serpent_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "skeleton_serpent_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "skeleton_serpent_walk"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "skeleton_serpent_walk")));
		sounds.put(new ResourceLocation("ancient_realms3", "mantle_monstrocity_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "mantle_monstrocity_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_archer_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_archer_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_agro"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_agro")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_heavy_agro"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_heavy_agro")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_heavy_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_heavy_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_heavy_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_heavy_hurt")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_heavy_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_heavy_death")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_undead_ambient"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_undead_ambient")));
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_undead_hurt"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_undead_hurt")));
		// Last sound entry. The map is complete before the scan below starts, so any class loaded
		// or constructed during the scan can already read sounds from the static map.
		sounds.put(new ResourceLocation("ancient_realms3", "dragae_undead_death"),
				new SoundEvent(new ResourceLocation("ancient_realms3", "dragae_undead_death")));
		// A class that can't be loaded, lacks the constructor, or whose constructor throws is
		// skipped on its own: its trace is printed and the scan goes on with the next class. Any
		// other exception in this block, such as an unresolved mod file, ends the whole scan. The
		// trace is printed and construction carries on with whatever elements were added before
		// the failure. Those are still sorted, initialized and passed on.
		try {
			// Looks up the mod file that carries this mod id through ModList and takes its scan
			// result, which holds the annotation data gathered from the classes in that file.
			ModFileScanData modFileInfo = ModList.get().getModFileById("ancient_realms3").getFile().getScanResult();
			// The annotations come as a Set, which promises no iteration order. The order in which
			// elements are added therefore depends on the scan, and only the sort below makes the
			// final order predictable for distinct sortids.
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			// Walks every annotation in the file, not only the tags. Entries of any other
			// annotation type fall through the check below and are passed over.
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// Compares by class name, because the scan data records each annotation type as a
				// type descriptor rather than as a loaded Class object.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					try {
						// Class.forName loads and initializes the tagged class, so its static
						// initializers run here, inside this constructor, before any instance is
						// made.
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// Only a class whose direct superclass is ModElement gets through. A
						// tagged class that extends a subclass of ModElement, or that doesn't
						// extend ModElement at all, is skipped with no message. Instances are
						// created through the public constructor whose single parameter type is
						// this object's runtime class, and this object is passed as the argument.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
					} catch (Exception e) {
						// Nothing is added to elements for the failing class, so none of its hooks
						// run later, including initElements.
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorts with compareTo, so elements end up in ascending sortid. Collections.sort is
		// stable, so elements with equal sortids keep their scan order. For example, scan order
		// 5a, 1, 5b becomes 1, 5a, 5b.
		Collections.sort(elements);
		// Calls initElements once on each element, in sorted order. An element with a lower sortid
		// finishes its initElements before one with a higher sortid starts.
		elements.forEach(ModElement::initElements);
		// Builds the variables object with a reference to this object and registers it on the
		// Forge event bus as a listener. Registration happens once per construction, so each
		// constructor call adds another listener.
		MinecraftForge.EVENT_BUS.register(new AncientRealms3ModVariables(this));
	}

	/**
	 * Copies every entry of the static map into the registry carried by the event, using the map
	 * key as the SoundEvent's registry name. setRegistryName returns the same SoundEvent, so the
	 * chained result can be passed straight to register. The loop follows HashMap order, so
	 * registration order need not match the order of the puts above.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Holds the next number to hand out. It starts at 0 and rises by one on each addNetworkMessage
	 * call, so numbers follow call order.
	 */
	private int messageID = 0;

	/**
	 * Registers one message type, with its encoder, decoder and handler, on the mod's
	 * PACKET_HANDLER under the current counter value. For example, three calls in a row get 0, 1
	 * and 2. Calling them in a different order gives each type a different number.
	 */
	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		AncientRealms3Mod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// The increment comes after registration, so the first message gets 0, not 1, and the
		// counter always equals the number of messages registered through this object.
		messageID++;
	}

	/**
	 * Returns the live list, not a copy, so any change made through it changes the element list
	 * itself, including its sorted order.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	/**
	 * Returns the field itself. Anything the caller adds is visible to every other holder of this
	 * object.
	 */
	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	/**
	 * Returns the same live item list, with nothing copied or filtered.
	 */
	public List<Supplier<Item>> getItems() {
		return items;
	}

	/**
	 * Returns the live entity list. The wildcard in the element type lets callers add suppliers of
	 * entity types for any entity class.
	 */
	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Returns the live enchantment list, with nothing copied or filtered.
	 */
	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}

	/**
	 * Like the other getters, this one never returns null, because the field is final and set
	 * where it is declared.
	 */
	public List<Supplier<Biome>> getBiomes() {
		return biomes;
	}

	/**
	 * Base class for the parts the constructor finds. A subclass is picked up only when it carries
	 * Tag, extends this class directly and has a public constructor that takes the owning elements
	 * object. It sets its place in the initElements order through the sortid it passes to this
	 * constructor.
	 */
	public static class ModElement implements Comparable<ModElement> {
		/**
		 * Back-reference to the owning object. Through it a subclass reaches the shared supplier
		 * lists, the element list and addNetworkMessage.
		 */
		protected final AncientRealms3ModElements elements;
		/**
		 * Used only as a sort key: lower values sort first. Nothing checks it for uniqueness, and
		 * elements with equal values keep their scan order.
		 */
		protected final int sortid;

		/**
		 * Stores both values as given, with no checks. A null owner is accepted here and fails
		 * only when a subclass uses it.
		 */
		public ModElement(AncientRealms3ModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once from the owning constructor, after sorting. The default does nothing, so a
		 * subclass overrides only the hooks it needs.
		 */
		public void initElements() {
		}

		/**
		 * Empty default for the common setup step. This class never calls it or the two hooks
		 * below, so they run only when a caller passes the matching event to them.
		 */
		public void init(FMLCommonSetupEvent event) {
		}

		/**
		 * Empty default that receives the server-starting event. A subclass overrides it to act at
		 * that point, and leaving it alone has no effect.
		 */
		public void serverLoad(FMLServerStartingEvent event) {
		}

		/**
		 * OnlyIn(Dist.CLIENT) tells Forge to strip this method on a dedicated server. Code that
		 * runs on both sides must not call it there, and an override should touch client-only
		 * types only inside it.
		 */
		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		/**
		 * Returns a negative value when this sortid is lower, zero when the two are equal, and a
		 * positive value when it is higher. For example, sortids 3 and 7 give 3 - 7 = -4, so the
		 * element with 3 sorts first.
		 */
		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}

		/**
		 * Marker annotation with no members. RUNTIME retention keeps it in the class file and
		 * visible through reflection. The constructor recognizes tagged classes by this
		 * annotation's class name in the scan data.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
	}
}
