/*
 * Registers, on ModelRegistryEvent, a factory that draws SugaraldwandItem.arrow with a
 * SpriteRenderer; the non-static handler needs an instance registered on the event bus.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.SugaraldwandItem;

@OnlyIn(value = Dist.CLIENT)
public class SugaraldwandRenderer {
    public static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SugaraldwandItem.arrow, renderManager -> {
				// func_71410_x() is evaluated each time the factory runs, not when the event
				// fires.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
