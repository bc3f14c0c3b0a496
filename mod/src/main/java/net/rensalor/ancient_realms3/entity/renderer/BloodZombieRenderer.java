/*
 * Client registration of the blood zombie renderer, made during ModelRegistryEvent once the
 * handler is on the mod event bus.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.BloodZombieEntity;

/**
 * Client-only. Draws the blood zombie with the blood walker's model, in its own texture.
 */
@OnlyIn(Dist.CLIENT)
public class BloodZombieRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A new Modelblood_walker is made for each renderer, so the blood walker's renderer
			// does not share it. A shadow size of 0f means no shadow is drawn.
			RenderingRegistry.registerEntityRenderingHandler(BloodZombieEntity.entity, renderManager -> new MobRenderer(renderManager, new BloodWalkerRenderer.Modelblood_walker(), 0f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/blood_zombie.png");
				}
			});
		}
	}
}
