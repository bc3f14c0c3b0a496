/*
 * Registers a factory for MaskedCandyMonsterEntity.entity that builds a biped renderer. The
 * renderer draws a plain BipedModel with one fixed texture and an extra armor layer, and the work
 * happens only when a ModelRegistryEvent reaches registerModels.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MaskedCandyMonsterEntity;

@OnlyIn(Dist.CLIENT)
public class MaskedCandyMonsterRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda receives a renderManager and builds a new renderer on each call, so
            // renderers share no state.
            RenderingRegistry.registerEntityRenderingHandler(
                    MaskedCandyMonsterEntity.entity,
                    renderManager -> {
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {

                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("ancient_realms3:textures/maked_candy_man.png");
                            }

                        };
                        // The armor layer takes the renderer it belongs to, so it can only be
                        // added once customRender exists. Its two models are built with 0.5f and
                        // 1.0f, where the body model uses 0.0f.
                        customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
                        return customRender;
                    }
            );
        }
    }

}
