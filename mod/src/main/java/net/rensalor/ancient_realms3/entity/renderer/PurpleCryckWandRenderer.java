/*
 * Registers a renderer that draws the entity type held in PurpleCryckWandItem.arrow as a flat item
 * sprite, once the model-registry event reaches a registered instance of the handler.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.PurpleCryckWandItem;

@OnlyIn(Dist.CLIENT)
public class PurpleCryckWandRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(PurpleCryckWandItem.arrow, renderManager -> {
                // The item renderer is fetched from the client singleton each time the factory
                // runs, because SpriteRenderer draws the entity's item with it.
                return new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af());
            });
        }
    }
}
