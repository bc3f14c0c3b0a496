/*
 * Hooks the entity type in BombKuliniumItem.arrow to a SpriteRenderer when the model registry
 * event fires, so the thrown bomb renders on the client as a flat item sprite facing the camera.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BombKuliniumItem;

@OnlyIn(Dist.CLIENT)
public class BombKuliniumRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombKuliniumItem.arrow, renderManager -> {
				// Looking up the item renderer inside the lambda means it is read when the factory
				// runs, not at registration.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
