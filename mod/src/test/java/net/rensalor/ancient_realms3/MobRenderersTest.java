/*
 * Checks that every entity type in the ancient_realms3 namespace has a render factory after client
 * setup. The factory is looked up first by type and then by the entity's class chain. The renderer
 * it builds must match the one the dispatcher picks. Living renderers must carry a model with
 * boxes. Each renderer is then run once, and the test checks that it drew model boxes or one item
 * sprite. Totals of at least 240 types and 190 modelled ones guard against mass registration loss.
 */
package net.rensalor.ancient_realms3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.Host;
import net.minecraftforge.registries.ForgeRegistries;

class MobRenderersTest {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Test
	void everyEntityTypeOfTheModHasItsRendererAndModelAfterClientSetup() {
		Host host = Host.boot();
		ServerWorld world = host.overworld();
		// The one client-wide dispatcher that both the factory's renderers and the lookup below
		// use.
		EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
		int types = 0, withModel = 0;
		for (EntityType<?> type : ForgeRegistries.ENTITIES) {
			// Skips types from other namespaces, so only the mod's own types count toward the
			// totals.
			if (!type.getRegistryName().func_110624_b().equals("ancient_realms3"))
				continue;
			types++;
			String name = type.getRegistryName().toString();
			Entity entity = type.func_200721_a(world);
			// registered by type (or, in the older form, by entity class), and the dispatcher holds what the factory builds
			IRenderFactory factory = RenderingRegistry.entityRenderers().get(type);
			// Walks from the entity's class up through its superclasses until a factory turns up.
			// c becomes null after Object, which ends the walk if nothing matches.
			for (Class<?> c = entity.getClass(); factory == null && c != null; c = c.getSuperclass())
				factory = RenderingRegistry.entityRenderersByClass().get(c);
			assertNotNull(factory, name);
			EntityRenderer renderer = factory.createRenderFor(manager);
			// Compares classes rather than instances, since the factory builds a fresh renderer
			// each time.
			assertSame(renderer.getClass(), manager.func_78713_a(entity).getClass(), name);

			// a mob's renderer carries its model, built with parts that hold boxes
			if (renderer instanceof LivingRenderer) {
				EntityModel<?> model = ((LivingRenderer) renderer).func_215332_c();
				// At least one model part must hold a non-empty box list. A model with only empty
				// parts fails.
				assertTrue(model != null && model.field_78092_r.stream().anyMatch(p -> !p.field_78804_l.isEmpty()), name);
				withModel++;
			}
			// rendering it draws model boxes (later or older generation), or its item's sprite; a model renderer uses the mod's texture
			IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
			// Records both counters before rendering, so only calls made by this render are
			// counted.
			int gl = GlStateManager.CALLS.size(), items = Minecraft.func_71410_x().func_175599_af().rendered.size();
			renderer.func_225623_a_(entity, 0f, 1f, new MatrixStack(), buffer, 15728880);
			long glBoxes = GlStateManager.CALLS.subList(gl, GlStateManager.CALLS.size()).stream().filter(c -> c.startsWith("draw")).count();
			// A sprite renderer must add exactly one entry to the item renderer's list. Other
			// renderers must draw through the buffer or the GL call list and bind a texture from
			// the mod's namespace.
			if (renderer instanceof SpriteRenderer)
				assertEquals(items + 1, Minecraft.func_71410_x().func_175599_af().rendered.size(), name);
			else {
				assertTrue(buffer.drawn.size() + glBoxes > 0, name);
				assertEquals("ancient_realms3", renderer.textureOf(entity).func_110624_b(), name);
			}
		}
		// The message reports both counts so a shortfall shows how many types were seen.
		assertTrue(types >= 240 && withModel >= 190, types + " types, " + withModel + " with a model");
	}
}
