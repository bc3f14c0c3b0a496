/*
 * Registers the client renderer for the ground smash attack entity. It is a BipedRenderer with an
 * uninflated biped model, the nothing.png texture and a shadow size of 4, plus an armor layer.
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
import net.rensalor.ancient_realms3.entity.GroundSmashAttackMEntity;

@OnlyIn(Dist.CLIENT)
public class GroundSmashAttackMRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(GroundSmashAttackMEntity.entity,
                    renderManager -> {
                        BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 4) {
                            public ResourceLocation func_110775_a(Entity entity) {
                                return new ResourceLocation("ancient_realms3:textures/" + "nothing" + ".png");
                            }
                        };
                        // The armor models are inflated by 0.5 and 1.0, which places armor outside
                        // the uninflated body model.
                        customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5F), new BipedModel(1.0F)));
                        return customRender;
                    });
        }
    }
}
