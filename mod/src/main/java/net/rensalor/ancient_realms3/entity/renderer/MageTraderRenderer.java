/*
 * Registers the client renderer for MageTraderEntity. It is a standard biped renderer with a fixed
 * skin, an armor layer, and an extra layer that redraws the body with an overlay texture. The
 * factory adds the armor layer first and the GlowingLayer second. GlowingLayer borrows its parent
 * renderer's model, so it draws in whatever pose the main pass left the model in.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MageTraderEntity;

@OnlyIn(Dist.CLIENT)
public class MageTraderRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MageTraderEntity.entity, renderManager -> {
                // BipedModel(0) is the uninflated body. 0.5f is the shadow size, and the anonymous
                // subclass pins the texture.
                BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/magetrader.png");
                    }
                };
                // The armor models are inflated by 0.5 and 1 so the armor sits outside the skin.
                // The glowing layer is added after the armor, so it is drawn after it.
                customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
                customRender.func_177094_a(new GlowingLayer<>(customRender));
                // The cast is needed because BipedRenderer is used as a raw type here.
                return (EntityRenderer) customRender;
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // This draws the parent's model a second time with the overlay texture and a fixed
            // packed-light constant in place of packedLightIn, so the overlay's lighting does not
            // follow the entity's surroundings. The colour is white at full alpha, so the texture
            // appears untinted.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/magetrader_overlay.png")));
            (this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }
}
