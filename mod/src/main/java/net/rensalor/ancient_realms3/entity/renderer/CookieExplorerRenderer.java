/*
 * Registers, on the client's model-registry event, a factory that builds a biped renderer for the
 * explorer entity. The renderer draws a plain biped model with one fixed texture and adds an armor
 * layer so worn equipment is shown.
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
import net.rensalor.ancient_realms3.entity.CookieExplorerEntity;

@OnlyIn(Dist.CLIENT)
public class CookieExplorerRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is stored and called later with the render manager, so
            // CookieExplorerEntity.entity must already hold the entity type when this event fires.
            RenderingRegistry.registerEntityRenderingHandler(CookieExplorerEntity.entity, renderManager -> {
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/cookie_villager_explorer.png");
                    }
                };
                // The two armor models are inflated by 0.5 and 1.0 so armor draws just outside the
                // uninflated body model.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                return customRender;
            });
        }

    }
}
