/*
 * Registers a client-side SpriteRenderer for the entity type held in
 * AbadonRangedHellWaspAmmoItem.arrow once ModelRegistryEvent reaches a subscribed
 * ModelRegisterHandler instance.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.AbadonRangedHellWaspAmmoItem;

@OnlyIn(Dist.CLIENT)
public class AbadonRangedHellWaspAmmoRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Minecraft.func_71410_x().func_175599_af() is evaluated inside the factory, so it is
            // looked up when RenderingRegistry builds the renderer, not when this handler runs.
            RenderingRegistry.registerEntityRenderingHandler(AbadonRangedHellWaspAmmoItem.arrow,
                    renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
        }
    }
}
