/*
 * Client-side registration that draws the AgenovwandItem.arrow projectile as a flat sprite by
 * mapping that entity type to a SpriteRenderer when Forge's model registration event fires.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.AgenovwandItem;

@OnlyIn(Dist.CLIENT)
public class AgenovwandRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The item renderer is fetched from the Minecraft instance when the factory runs, not
            // when this handler is registered.
            RenderingRegistry.registerEntityRenderingHandler(AgenovwandItem.arrow, (renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af())));
        }
    }
}
