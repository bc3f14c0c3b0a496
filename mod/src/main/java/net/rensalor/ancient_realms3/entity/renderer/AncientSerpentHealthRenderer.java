/*
 * Registers the client renderer for AncientSerpentHealthEntity: a BipedRenderer built on a
 * BipedModel(0f) that returns one fixed texture path for every entity. It also adds a
 * BipedArmorLayer that gets two further biped models, built with 0.5f and 1f.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AncientSerpentHealthEntity;

@OnlyIn(Dist.CLIENT)
public class AncientSerpentHealthRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory builds new models, so renderers share no model state.
            RenderingRegistry.registerEntityRenderingHandler(AncientSerpentHealthEntity.entity, renderManager -> {
                EntityRenderer customRender;
                BipedRenderer ren = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/nothing.png");
                    }
                };
                // The armor layer is added after construction, so the renderer returned below
                // always carries it.
                ren.func_177094_a(new BipedArmorLayer(ren, new BipedModel(0.5f), new BipedModel(1f)));
                customRender = ren;
                return customRender;
            });
        }

    }
}
