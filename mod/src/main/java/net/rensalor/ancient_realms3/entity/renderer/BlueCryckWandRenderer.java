/*
 * Binds the projectile entity type in BlueCryckWandItem.arrow to a SpriteRenderer when the model
 * registry event fires, so the projectile is drawn as a flat item sprite facing the camera.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BlueCryckWandItem;

@OnlyIn(Dist.CLIENT)
public class BlueCryckWandRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BlueCryckWandItem.arrow, renderManager -> {
				// The item renderer is fetched inside the factory, so the lookup happens only when
				// the factory is invoked, not at registration.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
