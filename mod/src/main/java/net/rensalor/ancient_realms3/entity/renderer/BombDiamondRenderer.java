/*
 * Gives the projectile entity type in BombDiamondItem.arrow a SpriteRenderer when the model
 * registry event fires, so the thrown diamond bomb is drawn as a flat item sprite that faces the
 * camera.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BombDiamondItem;

@OnlyIn(Dist.CLIENT)
public class BombDiamondRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombDiamondItem.arrow, renderManager -> {
				// The item renderer comes from the running client and is read only when this
				// factory is invoked.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
