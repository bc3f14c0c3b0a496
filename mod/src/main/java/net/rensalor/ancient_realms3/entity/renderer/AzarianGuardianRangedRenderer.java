/*
 * Client registration of how the entity type held in AzarianGuardianRangedItem.arrow is drawn. The
 * handler acts during ModelRegistryEvent, and only once an instance of it is on the mod event bus.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.AzarianGuardianRangedItem;

@OnlyIn(Dist.CLIENT)
public class AzarianGuardianRangedRenderer {
	/**
	 * Minecraft.func_71410_x().func_175599_af() is read each time the factory runs, not when the
	 * handler is created.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The shot is drawn as its item's flat sprite, like the wand projectiles.
			RenderingRegistry.registerEntityRenderingHandler(AzarianGuardianRangedItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
