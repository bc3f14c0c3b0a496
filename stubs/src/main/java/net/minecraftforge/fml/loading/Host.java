// Stand-in for the game and its mod loader at start: finds each mod through its META-INF/mods.toml,
// scans its classes for annotations, constructs its @Mod class on a fresh mod bus, registers its
// @Mod.EventBusSubscriber classes, fires one RegistryEvent.Register per registry (blocks, then
// items, then the rest) filling the @ObjectHolder fields after each, fires the setup events, and
// starts a server with its worlds. It boots once per process, as the game does.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import java.util.UUID;

import org.objectweb.asm.Type;

import com.mojang.authlib.GameProfile;

import io.github.classgraph.AnnotationEnumValue;
import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.AnnotationParameterValue;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.FieldInfo;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ModLoadingState;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.registries.RegistryManager;

public class Host {
	private static Host booted;
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Pattern TAG_FILE = Pattern.compile("data/([^/]+)/tags/(blocks|items)/(.+)\\.json");
	private static final Pattern TAG_VALUE = Pattern.compile("\"([^\"]+)\"");
	private final Map<String, String> tagFiles = new LinkedHashMap<>();
	private static final Pattern DIMENSION_FILE = Pattern.compile("data/([^/]+)/dimension/(.+)\\.json");
	private final Map<String, String> dimensionFiles = new LinkedHashMap<>();
	/** The constructed @Mod objects by mod id. */
	public final Map<String, Object> mods = new LinkedHashMap<>();
	/** The mod bus of each mod by mod id. */
	public final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
	private final List<Field> holders = new ArrayList<>();
	/** The server started after setup, with the overworld, the nether, the end and each dimension the mods' data names. */
	public MinecraftServer server;

	public static synchronized Host boot() {
		if (booted == null) {
			booted = new Host();
			booted.start();
		}
		return booted;
	}

	private void start() {
		ForgeRegistries.BLOCKS.getClass(); // creates the registries in their order: blocks, items, then the rest
		try {
			for (URL url : Collections.list(Host.class.getClassLoader().getResources("META-INF/mods.toml")))
				loadMod(url);
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		for (ForgeRegistry<?> registry : RegistryManager.ACTIVE.getRegistries())
			fireRegistry(registry);
		loadTags();
		postToMods(new EntityAttributeCreationEvent());
		postToMods(new ModelRegistryEvent());
		postToMods(new FMLCommonSetupEvent());
		// Only work queued by now runs; work queued during client setup or later stays queued in
		// this stub, while the mod loader drains the queue after each loading stage.
		DeferredWorkQueue.runQueued();
		postToMods(new FMLClientSetupEvent());
		RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
		for (Biome biome : ForgeRegistries.BIOMES)
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome));
		server = new MinecraftServer();
		for (RegistryKey<World> key : List.of(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
			new ServerWorld(server, new WorldInfo(key.func_240901_a_().func_110623_a(), 0L), key);
		for (Map.Entry<String, String> file : dimensionFiles.entrySet())
			newDimensionWorld(file.getKey(), file.getValue());
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
		for (ServerWorld world : server.func_212370_w())
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
	}

	/** The server's overworld. */
	public ServerWorld overworld() {
		return server.func_71218_a(World.field_234918_g_);
	}

	/** A player joins the overworld at its spawn point, as a client logging in: the game bus hears of it. */
	public ServerPlayerEntity newPlayer(String name) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
		overworld().func_217376_c(player);
		SimpleChannel.setLocalPlayer(player);
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(overworld(), player.func_146103_bH());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	private void loadMod(URL toml) throws IOException, ReflectiveOperationException {
		List<String> ids = new ArrayList<>();
		try (InputStream in = toml.openStream()) {
			Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				ids.add(m.group(1));
		}
		String root = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
		ModFileScanData scan = new ModFileScanData();
		String modClass = null;
		List<String> subscribers = new ArrayList<>();
		List<String> modBusSubscribers = new ArrayList<>();
		try (ScanResult result = new ClassGraph().enableClassInfo().enableFieldInfo().enableAnnotationInfo().ignoreClassVisibility()
				.ignoreFieldVisibility().filterClasspathElementsByURL(u -> u.toString().equals(root)).scan()) {
			for (ClassInfo ci : result.getAllClasses()) {
				Type clazz = Type.getObjectType(ci.getName().replace('.', '/'));
				for (AnnotationInfo ai : ci.getAnnotationInfo()) {
					Map<String, Object> values = values(ai);
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(ai.getName().replace('.', '/')), ElementType.TYPE, clazz,
							ci.getName(), values));
					if (ai.getName().equals(Mod.class.getName()) && ids.contains(values.get("value")))
						modClass = ci.getName();
					// Subscriber classes are sorted only by bus here, and the annotation's modid
					// and dist list are not checked; the mod loader registers a class only for its
					// own mod and only when the running dist is listed.
					if (ai.getName().equals(Mod.EventBusSubscriber.class.getName()))
						("MOD".equals(values.get("bus")) ? modBusSubscribers : subscribers).add(ci.getName());
				}
				for (FieldInfo fi : ci.getDeclaredFieldInfo())
					for (AnnotationInfo ai : fi.getAnnotationInfo()) {
						scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getObjectType(ai.getName().replace('.', '/')), ElementType.FIELD,
								clazz, fi.getName(), values(ai)));
						// Only field-level @ObjectHolder annotations are gathered in this stub;
						// the mod loader also reads a class-level @ObjectHolder and fills that
						// class's public static final fields by their names.
						if (ai.getName().equals(ObjectHolder.class.getName()))
							holders.add(Class.forName(ci.getName(), false, Host.class.getClassLoader()).getDeclaredField(fi.getName()));
					}
			}
			for (Resource r : result.getResourcesMatchingPattern(TAG_FILE))
				tagFiles.put(r.getPath(), r.getContentAsString());
			for (Resource r : result.getResourcesMatchingPattern(DIMENSION_FILE))
				dimensionFiles.put(r.getPath(), r.getContentAsString());
		}
		ModList.get().add(new ModFileInfo(new ModFile(root, scan), ids));
		if (modClass == null)
			throw new IllegalStateException("No @Mod class for " + ids + " in " + root);
		// A mods.toml naming several mods still gets one bus, one constructed @Mod class and one
		// set of subscribers, all under the first id; the mod loader gives each declared mod its
		// own @Mod class and bus.
		String modId = ids.get(0);
		ModLoadingState.setActiveModId(modId);
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin();
		modBuses.put(modId, context.getModEventBus());
		mods.put(modId, Class.forName(modClass).getConstructor().newInstance());
		for (String name : subscribers)
			MinecraftForge.EVENT_BUS.register(Class.forName(name));
		for (String name : modBusSubscribers)
			context.getModEventBus().register(Class.forName(name));
	}

	private static Map<String, Object> values(AnnotationInfo ai) {
		Map<String, Object> values = new LinkedHashMap<>();
		for (AnnotationParameterValue p : ai.getParameterValues()) {
			Object v = p.getValue();
			values.put(p.getName(), v instanceof AnnotationEnumValue ? ((AnnotationEnumValue) v).getValueName() : v);
		}
		return values;
	}

	/** Fills the block and item tags from the mods' data/<namespace>/tags/<blocks|items>/<path>.json files, as a data pack load does. */
	private void loadTags() {
		Blocks.field_150350_a.getClass(); // the game's own blocks are registered before tags load
		for (Map.Entry<String, String> file : tagFiles.entrySet()) {
			Matcher path = TAG_FILE.matcher(file.getKey());
			path.matches();
			ResourceLocation id = new ResourceLocation(path.group(1), path.group(3));
			Matcher values = TAG_VALUE.matcher(file.getValue().substring(file.getValue().indexOf('[')));
			while (values.find()) {
				ResourceLocation value = new ResourceLocation(values.group(1));
				// an entry nothing registered is left out, as the game leaves out an unknown tag value
				if (path.group(2).equals("blocks") && ForgeRegistries.BLOCKS.containsKey(value))
					BlockTags.func_199896_a().func_199915_b(id).add(ForgeRegistries.BLOCKS.getValue(value));
				else if (path.group(2).equals("items") && ForgeRegistries.ITEMS.containsKey(value))
					ItemTags.func_199903_a().func_199915_b(id).add(ForgeRegistries.ITEMS.getValue(value));
			}
		}
	}

	/**
	 * The world of a dimension a data pack names (data/<namespace>/dimension/<path>.json), as the game
	 * makes one for each on start; its biome source's biomes lie as a checkerboard of squares
	 * 2^(scale+4) blocks wide, as the game's checkerboard biome source lays them.
	 */
	private void newDimensionWorld(String path, String json) {
		Matcher m = DIMENSION_FILE.matcher(path);
		m.matches();
		RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(m.group(1), m.group(2)));
		ServerWorld world = new ServerWorld(server, new WorldInfo(m.group(2), 0L), key);
		// The biome source's type is never read, so any file with a biomes array gets this
		// checkerboard; the game picks the layout from the source's type.
		Matcher scale = Pattern.compile("\"scale\"\\s*:\\s*(\\d+)").matcher(json);
		int shift = (scale.find() ? Integer.parseInt(scale.group(1)) : 2) + 4;
		List<Biome> biomes = new ArrayList<>();
		int from = json.indexOf("\"biomes\"");
		Matcher values = TAG_VALUE.matcher(from < 0 ? "" : json.substring(json.indexOf('[', from), json.indexOf(']', from)));
		while (values.find())
			if (ForgeRegistries.BIOMES.containsKey(new ResourceLocation(values.group(1))))
				biomes.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation(values.group(1))));
		if (!biomes.isEmpty())
			world.defaultBiome = p -> biomes.get(Math.floorMod((p.func_177958_n() >> shift) + (p.func_177952_p() >> shift), biomes.size()));
	}

	/** Posts an event on every mod's bus. */
	public void postToMods(Event event) {
		modBuses.values().forEach(bus -> bus.post(event));
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void fireRegistry(ForgeRegistry<?> registry) {
		// The event's name is the element class's simple name in lower case, so the entity type
		// registry gives entitytype, while the game names that registry entity_type.
		postToMods(new RegistryEvent.Register(new ResourceLocation(registry.getRegistrySuperType().getSimpleName().toLowerCase()), registry));
		for (Field f : holders) {
			if (!registry.getRegistrySuperType().isAssignableFrom(f.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
			if (value != null)
				setStatic(f, value);
		}
	}

	/** The loader writes @ObjectHolder fields although they are static final, as the real one does. */
	static void setStatic(Field f, Object value) {
		try {
			Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			if (!Modifier.isStatic(f.getModifiers()))
				throw new IllegalStateException("@ObjectHolder on a non-static field " + f);
			unsafe.ensureClassInitialized(f.getDeclaringClass());
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
