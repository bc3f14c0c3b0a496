/*
 * Registers a client-side renderer for DarkMageEntity that draws the library's biped model with a
 * fixed texture and adds a biped armor layer, so worn armor is drawn over the humanoid body.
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
import net.rensalor.ancient_realms3.entity.DarkMageEntity;

@OnlyIn(Dist.CLIENT)
public class DarkMageRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DarkMageEntity.entity, renderManager -> {
				// The body model takes 0; the armor layer below gets two further biped models
				// built with 0.5f and 1.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.4f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/ark_age.png");
					}
				};
				// The armor layer needs the renderer instance, so it is attached only after
				// construction and before the renderer is returned.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}

}
