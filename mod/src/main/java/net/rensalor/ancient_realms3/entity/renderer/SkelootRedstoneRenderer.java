/*
 * Registers the client renderer for the redstone skeloot. A handler on the mod event bus answers
 * the model registry event with a mob renderer factory for that entity type.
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
import net.rensalor.ancient_realms3.entity.SkelootRedstoneEntity;

/**
 * Client-only. Draws the redstone skeloot with the skeleton model of the sand temple skeleton, in its own
 * texture.
 */
@OnlyIn(Dist.CLIENT)
public class SkelootRedstoneRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer builds its own sand temple skeleton model and casts a 0.6 shadow, and
			// it returns one fixed texture for every redstone skeloot.
			RenderingRegistry.registerEntityRenderingHandler(SkelootRedstoneEntity.entity, renderManager -> new MobRenderer(renderManager, new SandTempleSkeletonRenderer.ModelDesertSkeleton(), 0.6f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/skeloot_redstone.png");
				}
			});
		}
	}
}
