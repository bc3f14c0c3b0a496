/*
 * Renders the diamond crossbow's projectile: a factory registered on the model-registry event
 * creates CustomRender, which turns the matrix stack to the projectile's interpolated yaw and
 * pitch, draws a ModelArrow with a shared texture, then restores the stack and calls the base
 * renderer. ModelArrow is built from zero-depth boxes hung under one root part, so drawing the
 * root draws the whole shape.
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
import net.rensalor.ancient_realms3.item.CrossBowDiamondItem;

@OnlyIn(Dist.CLIENT)
public class CrossBowDiamondRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CrossBowDiamondItem.arrow, renderManager -> {
                return new CustomRender(renderManager);
            });
        }

    }

    public static class ModelArrow extends EntityModel<Entity> {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        public ModelArrow() {
            field_78090_t = 32;
            field_78089_u = 16;

            bb_main = new ModelRenderer(this);
            // bb_main is the root; each cube below is added to it with func_78792_a at offset (0,
            // -1.5, 0).
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r1);
            // Angles are radians: 1.5708 is a quarter turn and 3.1416 a half turn.
            setRotationAngle(cube_r1, 1.5708F, 3.1416F, 0.0F);
            cube_r1.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, -4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 3.1416F, 3.1416F, 1.5708F);
            // cube_r2 and cube_r3 are the same flat 16 by 5 strip with the same UVs, differing
            // only by a quarter turn in X, so they form two planes at right angles.
            cube_r2.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 1.5708F, 3.1416F, 1.5708F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
        }




        //This is a method defined to animate the model.
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // One radian of yaw per 20 ticks: at ageInTicks 40 the root is turned 2 radians.
            this.bb_main.field_78796_g = ageInTicks / 20.0F;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn, reaching the cubes through it; the colour and alpha
            // arguments are not passed on.
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<CrossBowDiamondItem.ArrowCustomEntity> {
        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/normal_arrow.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(CrossBowDiamondItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The render type is built from func_110775_a, so the texture returned there is the
            // one this buffer draws with.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));

            // Pushed here and popped after the model draws, so the rotations apply only to this
            // arrow and not to the base call or later entities.
            matrixStackIn.func_227860_a_();
            // func_219799_g blends previous and current yaw by partialTicks: 10 and 20 at 0.5 give
            // 15, so the stack turns by -75 degrees.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90 + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));

            // A new model is built on every call, so its parts start from their constructor angles
            // each frame.
            EntityModel model = new ModelArrow();

            model.func_225598_a_(matrixStackIn, vertexBuilder, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);

            matrixStackIn.func_227865_b_();


            // The base call runs after the pop, so anything it draws uses the unrotated stack.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(CrossBowDiamondItem.ArrowCustomEntity entity) {
            return texture;
        }
    }
}
