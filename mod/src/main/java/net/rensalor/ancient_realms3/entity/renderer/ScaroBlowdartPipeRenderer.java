/*
 * Draws a custom arrow entity on the client as a small three-plane model that is turned to match
 * the entity's heading. ModelRegisterHandler, on ModelRegistryEvent, registers a factory that
 * builds a CustomRender for the ScaroBlowdartPipeItem.arrow entity type. Each frame CustomRender
 * rotates the matrix stack by the entity's interpolated yaw and pitch, then draws a ModelArrow
 * with the fixed blowdart texture. ModelArrow hangs its three planes off one root part, so drawing
 * the root draws all of them.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.ScaroBlowdartPipeItem;

@OnlyIn(Dist.CLIENT)
public class ScaroBlowdartPipeRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, so the renderer manager gets its own CustomRender whenever
            // it builds renderers.
            RenderingRegistry.registerEntityRenderingHandler(ScaroBlowdartPipeItem.arrow, (renderManager) -> {
                return new CustomRender(renderManager);
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<ScaroBlowdartPipeItem.ArrowCustomEntity> {
        /**
         * The same texture is used for every arrow, since the texture lookup below ignores the
         * entity.
         */
        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/blowdart_arrow.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(ScaroBlowdartPipeItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The vertex buffer comes from a render type keyed on this renderer's texture, so the
            // model's UVs map onto the blowdart image.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            // The push is matched by the pop after drawing, so these rotations apply only to this
            // arrow and not to the base renderer's output.
            matrixStackIn.func_227860_a_();
            // Yaw is blended between last tick and this tick by partialTicks for smooth motion;
            // e.g. previous 10, current 20, partialTicks 0.5 gives 15, minus 90 is -75 degrees
            // about Y.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            // Pitch is blended the same way and offset by 90 degrees about Z so the model's long
            // axis follows the flight direction.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            EntityModel model = new ScaroBlowdartPipeRenderer.ModelArrow();
            // ModelArrow's draw method ignores the colour and alpha arguments, so the trailing
            // 0.0625 does not change the output.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
            matrixStackIn.func_227865_b_();
            // Runs after the pop, so the base renderer works in the entity's unrotated frame.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(ScaroBlowdartPipeItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    public static class ModelArrow extends EntityModel<Entity> {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        public ModelArrow() {
            // Texture size is 32 by 16 pixels; the box UV offsets below must fit inside it.
            this.field_78090_t = 32;
            this.field_78089_u = 16;

            this.bb_main = new ModelRenderer(this);
            this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            this.cube_r1 = new ModelRenderer(this);
            this.cube_r1.func_78793_a(0.0F, -1.5F, 0.0F);
            this.bb_main.func_78792_a(this.cube_r1);
            // Angles are radians: 1.5708 is about a quarter turn and 3.1416 about a half turn.
            this.setRotationAngle(this.cube_r1, 1.5708F, 3.1416F, 0.0F);
            // Depth 0 makes this a flat 5 by 5 square, taken from texture offset (0, 5).
            this.cube_r1.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, -4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

            this.cube_r2 = new ModelRenderer(this);
            this.cube_r2.func_78793_a(0.0F, -1.5F, 0.0F);
            this.bb_main.func_78792_a(this.cube_r2);
            this.setRotationAngle(this.cube_r2, 3.1416F, 3.1416F, 1.5708F);
            // A flat 16 by 5 strip for the shaft; cube_r3 reuses the same UVs with a quarter turn
            // about X, giving two crossed planes.
            this.cube_r2.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);

            this.cube_r3 = new ModelRenderer(this);
            this.cube_r3.func_78793_a(0.0F, -1.5F, 0.0F);
            this.bb_main.func_78792_a(this.cube_r3);
            this.setRotationAngle(this.cube_r3, 1.5708F, 3.1416F, 1.5708F);
            this.cube_r3.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn; cube_r1 to cube_r3 are drawn through it as children.
            this.bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // At 20 ticks per second this spins the root one radian about Y per second; at
            // ageInTicks 40 it is turned 2 radians.
            this.bb_main.field_78796_g = ageInTicks / 20.0F;
        }
    }
}
