/*
 * Registers a client renderer for the angry candy creeper when the model registry event fires. The
 * renderer reuses the vanilla creeper model with a 0.5 shadow size and one fixed texture.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AngryCandyCreeperEntity;

@OnlyIn(Dist.CLIENT)
public class AngryCandyCreeperRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {


            // The factory runs with the render manager. The raw EntityModel cast lets the generic
            // creeper model be passed to the unparameterized MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(AngryCandyCreeperEntity.entity,

                    renderManager -> new MobRenderer(renderManager, (EntityModel) new CreeperModel(), 0.5f) {

                        public ResourceLocation func_110775_a(Entity entity) {


                            // The entity argument is not read, so every entity of this type gets
                            // this texture.
                            return new ResourceLocation("ancient_realms3:textures/candycreeperangry3.png");

                        }

                    });
        }


    }
}
