/*
 * Builds the client-side look of CaramelBurnerEntity. The registration handler gives the entity a
 * MobRenderer with a ModelCaramelBurner, a fixed base texture and a GlowingLayer. That layer draws
 * the same model a second time with an overlay texture at constant full light. The model has two
 * legs, a head and a main body part. Its animation hook turns the head by the entity's yaw and
 * pitch and swings the legs in opposite phase as it walks.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.CaramelBurnerEntity;

@OnlyIn(Dist.CLIENT)
public class CaramelBurnerRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CaramelBurnerEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelCaramelBurner(), 0.5f) {
                {
                    // Runs in the anonymous subclass's initializer block, so each renderer built
                    // by the factory gets its own GlowingLayer bound to it.
                    this.func_177094_a(new GlowingLayer<>(this));
                }
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The base texture does not depend on the entity; the glowing part comes only
                    // from the layer.
                    return new ResourceLocation("ancient_realms3:textures/caramel_burner.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T,M> {


        public GlowingLayer(IEntityRenderer<T,M> entityRendererIn) {
            super(entityRendererIn);
        }

        /**
         * Ignores packedLightIn and all the animation arguments, and draws the model in whatever
         * pose its fields hold when it runs, with white, fully opaque color.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // A new ResourceLocation and buffer lookup are made on every call; this buffer uses
            // the overlay texture, not the base one.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/caramel_burner_overlay.png")));
            // full-bright light so the overlay glows regardless of surroundings
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class ModelCaramelBurner extends EntityModel<Entity> {
        /**
         * Both legs use the same 4x28x4 box and texture offset 0,21. Leg1's box spans x -4 to 0
         * from its pivot at x -4, and leg2's spans 0 to 4 from x 4, so leg1 covers x -8 to -4 and
         * leg2 covers x 4 to 8.
         */
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer head;
        private final ModelRenderer bb_main;

        public ModelCaramelBurner() {
            field_78090_t = 64;
            field_78089_u = 64;

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-4.0F, -2.0F, 0.0F);
            leg1.func_78784_a(0, 21).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, -2.0F, 0.0F);
            leg2.func_78784_a(0, 21).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 28.0F, 4.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // Head pivot at (0, 3, -2); its 5-unit cube runs from z -5 to 0 relative to the pivot,
            // so it turns about its z 0 face.
            head.func_78793_a(0.0F, 3.0F, -2.0F);
            head.func_78784_a(0, 0).func_228303_a_(-2.5F, -2.5F, -5.0F, 5.0F, 5.0F, 5.0F, 0.0F, false);

            // Three body boxes share the pivot at y 24. A bar runs from y -28 to -24, a column
            // from -24 to -17 and an 8-unit cube from -17 to -9, so each box meets the next.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(16, 6).func_228303_a_(-4.0F, -28.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);
            bb_main.func_78784_a(32, 6).func_228303_a_(-4.0F, -17.0F, -5.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            bb_main.func_78784_a(0, 10).func_228303_a_(-2.0F, -24.0F, -2.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);
        }

        /**
         * Passes only light and overlay to each part; red, green, blue and alpha are not
         * forwarded, so the white color the glowing layer supplies changes nothing here.
         */
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            leg1.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
            leg2.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
            head.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
            bb_main.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        }

        /**
         * Copies x, y and z into the same three fields that the animation code below writes.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // netHeadYaw and headPitch are divided by 180/π to turn degrees into radians: a yaw of
            // 90 becomes about 1.5708.
            this.head.field_78796_g = netHeadYaw / (float)(180 / Math.PI);
            this.head.field_78795_f = headPitch / (float)(180 / Math.PI);
            // Both legs take the same MathHelper result of limbSwing scaled by limbSwingAmount,
            // with leg1's negated. If that result is 0.5 and limbSwingAmount is 0.8, leg1 gets
            // -0.4 and leg2 gets 0.4, so the legs always move opposite each other. A
            // limbSwingAmount of 0 leaves both at 0.
            this.leg1.field_78795_f = (MathHelper.func_76134_b(1.0F * limbSwing) * -1.0F * limbSwingAmount);
            this.leg2.field_78795_f = (MathHelper.func_76134_b(1.0F * limbSwing) * 1.0F * limbSwingAmount);
        }
    }
}
