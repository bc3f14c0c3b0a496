/*
 * Client-only registration of the renderer for ClodaArmored2Entity. When registerModels receives a
 * ModelRegistryEvent, it registers a factory that builds a BipedRenderer on an uninflated
 * BipedModel with a 0.6 shadow size and the fixed zantium texture. The factory then attaches an
 * armour layer to that renderer. It matches the other Cloda armored renderers except for the
 * entity and the texture.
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
import net.rensalor.ancient_realms3.entity.ClodaArmored2Entity;

@OnlyIn(Dist.CLIENT)
public class ClodaArmored2Renderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(
                    ClodaArmored2Entity.entity, (renderManager) -> {
                                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0.0F), 0.6F) {
                                    // Ignores its entity argument, so every ClodaArmored2Entity
                                    // shares one texture path.
                                    public ResourceLocation func_110775_a(Entity entity) {
                                        return new ResourceLocation("ancient_realms3:textures/cloda-armored-zantium.png");
                                    }
                                };
                                // This has to run after customRender exists, because the armour
                                // layer takes that renderer in its constructor. Its two BipedModel
                                // instances are inflated by 0.5 and 1.0, so the armour is drawn
                                // around the 0.0 body model.
                                customRender.func_177094_a(
                                        new BipedArmorLayer(customRender,
                                                new BipedModel(0.5F),
                                                new BipedModel(1.0F))
                                );
                                return customRender;
                            }
            );
        }
    }
}
