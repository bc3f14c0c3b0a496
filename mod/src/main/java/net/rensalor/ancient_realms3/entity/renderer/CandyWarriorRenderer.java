/*
 * Registers a client-side biped renderer for CandyWarriorEntity with one fixed texture and an
 * armor layer whose two BipedModel instances are built with sizes 0.5f and 1.0f.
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
import net.rensalor.ancient_realms3.entity.CandyWarriorEntity;

@OnlyIn(Dist.CLIENT)
public class CandyWarriorRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CandyWarriorEntity.entity, renderManager -> {
				// Kept in a local rather than returned at once because BipedArmorLayer takes this
				// same renderer as its first argument, and func_177094_a must attach the layer
				// before the renderer is handed back.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The entity argument is ignored, so every warrior shares this one
						// texture.
						return new ResourceLocation("ancient_realms3:textures/candywarrior.png");
					}
				};
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
				return customRender;
			});
		}
	}
}
