/*
 * Registers a client-side renderer for EvilCookieVillagerEntity built on the stock biped renderer
 * and model, with one fixed texture and an armour layer added after construction.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.EvilCookieVillagerEntity;

@OnlyIn(Dist.CLIENT)
public class EvilCookieVillagerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(EvilCookieVillagerEntity.entity,
					renderManager -> {
						BipedRenderer customRender = new BipedRenderer(renderManager,
								new BipedModel(0.0F), 0.5F) {
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation(
										"ancient_realms3:textures/candyvillagerevil.png");
							}
						};
						// BipedArmorLayer gets two biped models inflated by 0.5 and 1.0 over the
						// body's 0.0, so armour boxes sit outside the body. The casts are needed
						// because customRender is held as a raw BipedRenderer.
						customRender.func_177094_a(
								(LayerRenderer) new BipedArmorLayer((IEntityRenderer) customRender,
										new BipedModel(0.5F), new BipedModel(1.0F)));
						return (EntityRenderer) customRender;
					});
		}
	}
}
