/*
 * Attaches a SpriteRenderer to the entity type in BombIronItem.arrow when the model registry event
 * fires, which renders the iron bomb projectile as a flat item sprite that turns to face the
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
import net.rensalor.ancient_realms3.item.BombIronItem;

@OnlyIn(Dist.CLIENT)
public class BombIronRenderer {
	static public class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BombIronItem.arrow, renderManager -> {
				// The lookup of the client's item renderer happens inside the factory, when the
				// renderer is built, not at registration.
				return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
