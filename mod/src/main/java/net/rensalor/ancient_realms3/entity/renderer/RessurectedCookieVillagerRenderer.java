/*
 * Registers the client renderer for the ressurected cookie villager: a standard two-legged
 * humanoid model with a fixed texture and a 0.5 shadow, plus an armour layer so that worn
 * equipment is drawn. The handler runs on the model registry event and gives Forge a factory that
 * builds this renderer.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.RessurectedCookieVillagerEntity;

@OnlyIn(Dist.CLIENT)
public class RessurectedCookieVillagerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RessurectedCookieVillagerEntity.entity, renderManager -> {
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/ressurected_cookie_villager.png");
					}
				};
				// The inner model is inflated by 0.5 for leggings and the outer by 1.0 for other
				// pieces, so armour sits just outside the 0.0 body; the layer has to be added
				// before the renderer is returned.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}
}
