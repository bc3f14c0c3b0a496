/*
 * Registers how the wand's projectile entity is drawn on the client. Once the model registry event
 * fires, the handler gives Forge a factory that builds a sprite renderer, which shows the entity
 * as a flat item image facing the camera, drawn with the client's shared item renderer.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.RedCryckWandItem;

@OnlyIn(Dist.CLIENT)
public class RedCryckWandRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RedCryckWandItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
