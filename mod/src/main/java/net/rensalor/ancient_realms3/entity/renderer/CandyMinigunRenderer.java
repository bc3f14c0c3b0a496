/*
 * Registers a client-side SpriteRenderer for the entity type held in CandyMinigunItem.arrow,
 * handing it a value fetched through Minecraft.func_71410_x().
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.CandyMinigunItem;

@OnlyIn(Dist.CLIENT)
public class CandyMinigunRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Minecraft.func_71410_x() is called inside the factory, so it runs each time a
			// renderer is built, not when this handler runs.
			RenderingRegistry.registerEntityRenderingHandler(CandyMinigunItem.arrow, renderManager -> {
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
