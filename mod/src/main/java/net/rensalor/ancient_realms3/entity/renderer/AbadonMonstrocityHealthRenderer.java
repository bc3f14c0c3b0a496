/*
 * Registers a client-side renderer for AbadonMonstrocityHealthEntity.entity that reuses the stock
 * CowModel geometry with a 0.5 shadow size. Its texture path is
 * ancient_realms3:textures/nothing.png. registerModels runs only if a ModelRegisterHandler
 * instance is subscribed for ModelRegistryEvent, and the lambda builds a new MobRenderer and
 * CowModel each time RenderingRegistry invokes it.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CowModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AbadonMonstrocityHealthEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonMonstrocityHealthRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(AbadonMonstrocityHealthEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new CowModel(), 0.5f) {
                    // The entity argument is ignored, so every instance resolves to the same path.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/nothing.png");
                    }
                };
            });
        }
    }
}
