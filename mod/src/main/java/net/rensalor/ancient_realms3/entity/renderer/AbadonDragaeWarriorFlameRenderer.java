/*
 * Client-side renderer registration for AbadonDragaeWarriorFlameEntity.entity, run during
 * ModelRegistryEvent. It requires an instance of the handler to be on the mod event bus.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeWarriorFlameEntity;

/**
 * Client-only. Draws the flame dragae warrior with the dragae body model the dragae villager uses, in its own texture.
 */
@OnlyIn(Dist.CLIENT)
public class AbadonDragaeWarriorFlameRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// A new renderer with a new Modeldragae_normal is produced on each factory call. The
			// 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(AbadonDragaeWarriorFlameEntity.entity, renderManager -> new MobRenderer(renderManager, new AbadonDragaeVillagerRenderer.Modeldragae_normal(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/dragae_warrior_flame.png");
				}
			});
		}
	}
}
