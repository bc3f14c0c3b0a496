/*
 * Boots the Host and checks the mod's start-up end to end. The element list is compared with the
 * annotation scan, each registry's own entries with the element lists, and each ObjectHolder field
 * with its registry; the effects of common and client setup are checked last. ownEntries counts
 * only keys in the ancient_realms3 namespace, so entries from vanilla never affect the
 * comparisons.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.registries.RegistryManager;
import net.rensalor.ancient_realms3.AncientRealms3ModElements.ModElement;
import net.rensalor.ancient_realms3.block.AirBerryBushBlock;
import net.rensalor.ancient_realms3.entity.CandyWalkerEntity;

class StartTest {
	private static long ownEntries(IForgeRegistry<?> registry) {
		// Filters keys by their namespace from func_110624_b; a registry the mod never touches
		// gives 0.
		return registry.getKeys().stream().filter(k -> k.func_110624_b().equals("ancient_realms3")).count();
	}

	@Test
	void theHostFindsSortsInitialisesAndRegistersEveryElement() throws Exception {
		Host host = Host.boot();
		// The mod instance is looked up by id and cast, so elements is the container the mod built
		// during boot.
		AncientRealms3ModElements elements = ((AncientRealms3Mod) host.mods.get("ancient_realms3")).elements;
		// Copied into a list because the scan is walked twice: once to count Tag annotations and
		// once for holders.
		List<ModFileScanData.AnnotationData> scan = List.copyOf(ModList.get().getModFileById("ancient_realms3").getFile().getScanResult().getAnnotations());

		long tagged = scan.stream().filter(a -> a.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())).count();
		// Every class carrying ModElement.Tag must yield exactly one element, no more and no
		// fewer.
		assertEquals(tagged, elements.getElements().size());
		// Each neighbouring pair must have a non-decreasing sortid; together with the count this
		// proves the whole list is sorted, and equal sortids are allowed.
		for (int i = 1; i < elements.getElements().size(); i++)
			assertTrue(elements.getElements().get(i - 1).sortid <= elements.getElements().get(i).sortid);

		assertEquals(elements.getBlocks().size(), ownEntries(ForgeRegistries.BLOCKS));
		assertEquals(elements.getItems().size(), ownEntries(ForgeRegistries.ITEMS));
		assertEquals(elements.getEntities().size(), ownEntries(ForgeRegistries.ENTITIES));
		assertEquals(elements.getEnchantments().size(), ownEntries(ForgeRegistries.ENCHANTMENTS));
		// the container's biome list (002's biomes) reaches the registry beside the biomes that register themselves
		assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("ancient_realms3:marshmallow_plains")));
		// Sounds are compared against the container's static sounds collection rather than an
		// element list.
		assertEquals(AncientRealms3ModElements.sounds.size(), ownEntries(ForgeRegistries.SOUND_EVENTS));
		// Potions and particle types are only checked to be present, not counted.
		assertTrue(ownEntries(ForgeRegistries.POTIONS) > 0 && ownEntries(ForgeRegistries.PARTICLE_TYPES) > 0);

		// every holder holds what its registry has under its name (a name nothing registers stays null)
		int filled = 0;
		for (ModFileScanData.AnnotationData a : scan)
			if (a.getTargetType() == ElementType.FIELD && a.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				// Resolves the annotated field by class and member name; a missing class or field
				// throws and fails the test.
				Field f = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
				ResourceLocation name = new ResourceLocation(f.getAnnotation(ObjectHolder.class).value());
				// The first active registry whose super type accepts the field type supplies the
				// value. orElse(null) covers a field type that no registry accepts, so such a
				// holder must itself be null.
				Object registered = RegistryManager.ACTIVE.getRegistries().stream().filter(r -> r.getRegistrySuperType().isAssignableFrom(f.getType()))
						.findFirst().map(r -> r.getValue(name)).orElse(null);
				// Compares by identity, and the field's toString in the message names the holder
				// that differs.
				assertSame(registered, f.get(null), f.toString());
				filled += registered != null ? 1 : 0;
			}
		// Requiring more than 500 filled holders stops the loop from passing when both sides are
		// null everywhere.
		assertTrue(filled > 500, "holders filled: " + filled);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("ancient_realms3:air_berry_bush")), AirBerryBushBlock.block);

		// common setup reached the mob's init, client setup the plant's clientLoad
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(CandyWalkerEntity.entity));
		// The bush's default state must render in the layer given by func_228643_e_, which the
		// comment above attributes to the plant's clientLoad.
		assertTrue(RenderTypeLookup.canRenderInLayer(AirBerryBushBlock.block.func_176223_P(), RenderType.func_228643_e_()));
	}
}
