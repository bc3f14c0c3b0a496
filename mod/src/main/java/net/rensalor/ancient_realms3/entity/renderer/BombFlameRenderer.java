/*
 * When the model registry event fires, binds BombFlameItem.arrow's entity type to a
 * SpriteRenderer, which draws the flame bomb projectile as a camera-facing item sprite instead of
 * a model.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BombFlameItem;

@OnlyIn(Dist.CLIENT)
public class BombFlameRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombFlameItem.arrow, renderManager -> {
				// Fetching the item renderer inside the lambda delays the lookup until the factory
				// is called, not at registration.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
