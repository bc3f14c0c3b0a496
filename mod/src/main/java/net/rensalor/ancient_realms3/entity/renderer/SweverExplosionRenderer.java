/*
 * Registers a client-side renderer for SweverExplosionEntity that draws a standard biped model
 * with one fixed texture. It also attaches a biped armor layer, so armor on the entity is drawn
 * around the body.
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
import net.rensalor.ancient_realms3.entity.SweverExplosionEntity;

@OnlyIn(Dist.CLIENT)
public class SweverExplosionRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SweverExplosionEntity.entity, renderManager -> {
				// The shadow radius here is 3, which is much larger than the 0.8 and 0.9 used by
				// the mob renderers in this package.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 3) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/nothing.png");
					}
				};
				// The armor layer is given two biped models inflated by 0.5 and 1, so its two
				// armor shells sit outside the uninflated base model.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
				return customRender;
			});
		}
	}
}
