/*
 * Registers a client-only renderer for CaramelGuardianEntity, built the same way as the guard
 * renderer: a MobRenderer factory, a base texture, and a GlowingLayer that redraws the model with
 * an overlay texture at constant light. ModelCaramelGuardian is larger, using a 128 texture size
 * and several boxes per leg, and it sets boxes directly rather than through a helper. Its pose
 * update gives the legs equal and opposite swing angles and turns the head by yaw and pitch
 * converted to radians.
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
import net.rensalor.ancient_realms3.entity.CaramelGuardianEntity;

@OnlyIn(Dist.CLIENT)
public class CaramelGuardianRenderer {
    /**
     * registerModels is not static, so the handler takes effect only once an instance of it is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a fresh ModelCaramelGuardian, and passes 1f as the
            // third MobRenderer argument, twice the guard's 0.5f.
            RenderingRegistry.registerEntityRenderingHandler(CaramelGuardianEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelCaramelGuardian(), 1f) {

                        {
                            // The initializer runs during construction of the anonymous renderer,
                            // so the layer exists before the first frame and can reach this
                            // renderer's model.
                            this.func_177094_a(new CaramelGuardianRenderer.GlowingLayer<>(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/caramel_guardian.png");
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
         * The entity, packedLightIn and animation values are not used here, so the overlay looks
         * the same for every guardian.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
                           int packedLightIn, T entitylivingbaseIn,
                           float limbSwing, float limbSwingAmount,
                           float partialTicks, float ageInTicks,
                           float netHeadYaw, float headPitch) {

            // The layer draws the model it gets from func_215332_c, so the overlay follows
            // whatever angles the base pass already applied.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/arameluardian_overlay.png")));
            // 15728640 is full-bright light, so the overlay glows regardless of surroundings
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class ModelCaramelGuardian extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer Head;

        public ModelCaramelGuardian() {
            // Set before the parts below are constructed, because each ModelRenderer reads these
            // values from the model at construction.
            this.field_78090_t = 128;
            this.field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Each line chains func_78784_a, which takes the texture coordinates, with
            // func_228303_a_, which takes origin x, y, z, then size, inflation 0 and mirroring
            // off. This first box is a 32x8x8 bar spanning x -16 to 16.
            body.func_78784_a(0, 52).func_228303_a_(-16.0F, -54.0F, -4.0F, 32.0F, 8.0F, 8.0F, 0.0F, false);
            body.func_78784_a(0, 68).func_228303_a_(-4.0F, -46.0F, -4.0F, 8.0F, 20.0F, 8.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            // leg1's point sits at x 16, y -26, and leg2's at x -16, y -25. The boxes of each leg
            // are offset from that leg's point, so the boxes turn with it when field_78795_f
            // changes.
            leg1.func_78793_a(16.0F, -26.0F, 0.0F);
            // leg1 carries six boxes: a tall 8x50x8 column, a 12x12x12 block at its foot, and four
            // smaller boxes to the front and back. leg1 reuses texture offsets 80,70 and 96,70 for
            // more than one box.
            leg1.func_78784_a(96, 70).func_228303_a_(0.0F, -12.0F, -4.0F, 8.0F, 50.0F, 8.0F, 0.0F, false);
            leg1.func_78784_a(0, 24).func_228303_a_(-2.0F, 38.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, false);
            leg1.func_78784_a(80, 70).func_228303_a_(0.0F, -4.0F, 4.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);
            leg1.func_78784_a(80, 70).func_228303_a_(0.0F, -4.0F, -20.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);
            leg1.func_78784_a(96, 94).func_228303_a_(0.0F, 4.0F, -20.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            leg1.func_78784_a(96, 70).func_228303_a_(0.0F, 4.0F, 12.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-16.0F, -25.0F, 0.0F);
            // leg2 mirrors leg1 across x. Its boxes sit at negative x offsets, for example -8 to 0
            // for the column, against leg1's 0 to 8.
            leg2.func_78784_a(96, 0).func_228303_a_(-8.0F, -13.0F, -4.0F, 8.0F, 50.0F, 8.0F, 0.0F, false);
            leg2.func_78784_a(80, 24).func_228303_a_(-8.0F, -5.0F, 4.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);
            leg2.func_78784_a(80, 24).func_228303_a_(-8.0F, -5.0F, -20.0F, 8.0F, 8.0F, 16.0F, 0.0F, false);
            leg2.func_78784_a(0, 0).func_228303_a_(-10.0F, 37.0F, -6.0F, 12.0F, 12.0F, 12.0F, 0.0F, false);
            leg2.func_78784_a(72, 8).func_228303_a_(-8.0F, 3.0F, -20.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            leg2.func_78784_a(72, 16).func_228303_a_(-8.0F, 3.0F, 12.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -2.0F, 0.0F);
            Head.func_78784_a(0, 96).func_228303_a_(-8.0F, 0.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        }

        /**
         * The four-argument part call does not take red, green, blue or alpha, so the colour
         * values given here never reach the boxes.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Stores the three angles exactly as given on the part, with no unit conversion.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // legs swing in opposite directions; head angles converted from degrees to radians
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // Dividing by 57.295776 (180 over pi) turns degrees into radians, so a headPitch of 45
            // becomes about 0.785.
            this.Head.field_78796_g = netHeadYaw/57.295776f;
            this.Head.field_78795_f = headPitch/57.295776f;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;

        }
    }
}
