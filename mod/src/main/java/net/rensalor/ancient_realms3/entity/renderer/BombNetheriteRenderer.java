/*
 * Binds the projectile entity type in BombNetheriteItem.arrow to a SpriteRenderer during the model
 * registry event, so the netherite bomb in flight is drawn as a flat, camera-facing item sprite.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.BombNetheriteItem;

@OnlyIn(Dist.CLIENT)
public class BombNetheriteRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombNetheriteItem.arrow, renderManager -> {
				// The item renderer is obtained from the running client inside the factory, so the
				// lookup waits until the renderer is built.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
