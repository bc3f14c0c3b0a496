/*
 * Gives BombPoloniumItem.arrow's entity type a SpriteRenderer when the model registry event fires,
 * which renders the polonium bomb projectile on the client as a flat item sprite facing the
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
import net.rensalor.ancient_realms3.item.BombPoloniumItem;

@OnlyIn(Dist.CLIENT)
public class BombPoloniumRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombPoloniumItem.arrow, renderManager -> {
				// Reading the client's item renderer inside this lambda defers the lookup until
				// the factory is called, not at registration.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
