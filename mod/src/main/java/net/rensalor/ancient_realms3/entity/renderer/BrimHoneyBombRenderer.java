/*
 * Client-side registration that makes the entity type in BrimHoneyBombItem.arrow draw through a
 * SpriteRenderer, a flat item picture turned to face the camera, installed when the model registry
 * event fires.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BrimHoneyBombItem;

@OnlyIn(Dist.CLIENT)
public class BrimHoneyBombRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Non-static, so an instance of this handler must be put on the event bus for it to run.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BrimHoneyBombItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
