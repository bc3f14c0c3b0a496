/*
 * Registers a renderer for SkeletonSpiderEntity that reuses the vanilla SpiderModel. When
 * ModelRegistryEvent fires, registerModels gives RenderingRegistry a factory, and each renderer it
 * builds casts a shadow of size 0.5 and returns the same texture for any entity.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.SpiderModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.SkeletonSpiderEntity;

@OnlyIn(value = Dist.CLIENT)
public class SkeletonSpiderRenderer {

	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// This runs only if an instance of ModelRegisterHandler is registered on the event
			// bus, because the method is not static.
			RenderingRegistry.registerEntityRenderingHandler(SkeletonSpiderEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new SpiderModel(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/skeleton_spider.png");
					}
				};
			});
		}
	}
}
