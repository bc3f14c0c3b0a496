/*
 * Registers a client-only renderer for CaramelGuardEntity that draws a four-part model twice: once
 * with its base texture and once more with a constant-light overlay texture. When
 * ModelRegistryEvent fires, registerModels hands RenderingRegistry a factory. Each renderer that
 * factory builds owns one ModelCCGuard and attaches a GlowingLayer, which gets that same model
 * back through the renderer. ModelCCGuard builds its boxes through the static addBoxHelper pair,
 * and on each pose update it swings the legs against each other and turns the head from yaw and
 * pitch given in degrees.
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
import net.rensalor.ancient_realms3.entity.CaramelGuardEntity;

@OnlyIn(Dist.CLIENT)
public class CaramelGuardRenderer {
        /**
         * registerModels is an instance method, so an instance of this handler, not the class,
         * must be registered on the event bus for the subscription to be called.
         */
        public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, so every renderManager it receives gets its own new model
            // and renderer, with 0.5f passed as the MobRenderer's third argument.
            RenderingRegistry.registerEntityRenderingHandler(CaramelGuardEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelCCGuard(), 0.5f) {

                        {
                            // The instance initializer runs while the anonymous renderer is being
                            // built. The layer is therefore attached before the renderer is first
                            // used, and it holds the renderer so it can fetch the model later.
                            this.func_177094_a(new CaramelGuardRenderer.GlowingLayer<>(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/caramel_guard.png");
                        }
                    }
            );
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Ignores the entity, the animation arguments and packedLightIn, and draws the whole
         * parent model once more on each call.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
                           int packedLightIn, T entitylivingbaseIn,
                           float limbSwing, float limbSwingAmount,
                           float partialTicks, float ageInTicks,
                           float netHeadYaw, float headPitch) {

            // func_215332_c returns the parent renderer's model, so the overlay reuses the pose
            // already set for the base pass and is drawn with white tint and full alpha.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/uard_overlay.png")));
            // 15728640 is full-bright light, so the overlay glows regardless of surroundings
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
    public static class ModelCCGuard extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer Head;

        public ModelCCGuard() {
            // Both 64 values are assigned before any ModelRenderer is built from this model,
            // because each part takes them from the model when it is constructed.
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Body holds two boxes: a 4x12x4 column and a wider 16x4x4 bar above it, spanning y
            // -27 to -23.
            addBoxHelper(Body, 48, 48, -2.0F, -23.0F, -2.0F, 4, 12, 4, 0.0F, false);
            addBoxHelper(Body, 0, 56, -8.0F, -27.0F, -2.0F, 16, 4, 4, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-6.0F, 1.0F, 0.0F);
            addBoxHelper(leg1, 0, 0, -2.0F, 0.0F, -2.0F, 4, 23, 4, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(6.0F, 1.0F, 0.0F);
            addBoxHelper(leg2, 48, 0, -2.0F, 0.0F, -2.0F, 4, 23, 4, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 9.0F, -2.0F);
            addBoxHelper(Head, 0, 27, -1.5F, -3.0F, -3.0F, 3, 8, 3, 0.0F, false);
        }

        /**
         * The colour and alpha arguments pass through unchanged to every part, so the layer's 1.0
         * values reach each box.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * Both legs use the same func_76134_b value scaled by limbSwingAmount, and leg2's is
         * negated. For example, a value of 0.5 with amount 0.8 gives leg1 0.4 and leg2 -0.4. An
         * amount of 0 keeps both legs at 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // legs swing in opposite directions; head angles converted from degrees to radians
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // 57.295776 is 180 divided by pi, so a netHeadYaw of 90 degrees becomes about 1.5708
            // radians.
            this.Head.field_78796_g = netHeadYaw/57.295776f;
            this.Head.field_78795_f = headPitch/57.295776f;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

        }


    }
    /**
     * Passes the renderer's current field_78809_i through, so the mirror flag it already has stays
     * in effect.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the renderer and stays set after this call returns, so later boxes
        // added through the nine-argument overload inherit it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
