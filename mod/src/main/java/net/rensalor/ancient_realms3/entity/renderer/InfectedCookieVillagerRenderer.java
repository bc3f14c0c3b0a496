/*
 * Registers a client-only biped renderer for InfectedCookieVillagerEntity.entity when
 * ModelRegistryEvent reaches registerModels. Each run of the factory builds one BipedRenderer with
 * a fixed texture and adds an armor layer to it.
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
import net.rensalor.ancient_realms3.entity.InfectedCookieVillagerEntity;

@OnlyIn(Dist.CLIENT)
public class InfectedCookieVillagerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(InfectedCookieVillagerEntity.entity, renderManager -> {
                //Create new biped renderer and instantiate a custom getEntityTexture method.
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0f), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/elly_cookie_villager.png");
                    }
                };
                //Add default armor renderer to our custom renderer.
                customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel<>(0.5F), new BipedModel<>(1.0F)));
                // The renderer is returned only after the layer is added. The layer is built from
                // customRender itself, so the renderer must exist first, which is why this factory
                // is a block lambda rather than a single expression.
                return customRender;
            });
        }
    }


}
