/*
 * Draws the projectile spawned by CrossbowRaziumItem on the client. When ModelRegisterHandler
 * receives a ModelRegistryEvent, it binds that item's arrow entity type to a factory that makes
 * CustomRender. On each render call, CustomRender turns the matrix stack by the entity's blended
 * facing and draws a freshly built ModelArrow with the shared arrow texture. It then restores the
 * stack and lets the base EntityRenderer do its own work.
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
import net.rensalor.ancient_realms3.item.CrossbowRaziumItem;

@OnlyIn(Dist.CLIENT)
public class CrossbowRaziumRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The registry is given a factory rather than a renderer, and each call of it yields a
            // new CustomRender bound to the manager it receives.
            RenderingRegistry.registerEntityRenderingHandler(CrossbowRaziumItem.arrow,
                    (renderManager) -> {
                        return new CustomRender(renderManager);
                    });
        }


    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<CrossbowRaziumItem.ArrowCustomEntity> {
        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/normal_arrow.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(CrossbowRaziumItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The buffer's render type is built from func_110775_a, so changing the texture
            // returned there changes what this buffer draws with.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));

            // This stack entry is closed right after the model draws, so the two turns below reach
            // only the arrow and not the base renderer call at the end.
            matrixStackIn.func_227860_a_();

            // Each angle is a value blended by partialTicks from a pair of entity fields, then
            // offset: with a blended value of 0, this turn is -90 degrees and the next is 90.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));

            EntityModel model = new ModelArrow();

            // Only the stack, buffer, light and overlay reach the root part, so the 1.0 colours
            // and the 0.0625 passed here are not used.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 0.0625F);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(CrossbowRaziumItem.ArrowCustomEntity entity) {
            return this.texture;
        }
    }

    // Arrow model: a head plane and two crossed shaft planes
    public static class ModelArrow extends EntityModel<Entity> {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        public ModelArrow() {
            field_78090_t = 32;
            field_78089_u = 16;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r1);
            // Angles are radians, 1.5708 and 3.1416 being about a quarter and a half turn; this
            // zero-depth 5 by 5 box takes its texture from row 5.
            setRotationAngle(cube_r1, 1.5708F, 3.1416F, 0.0F);
            cube_r1.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, -4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r2);
            // Both shaft parts share a 16 by 5 zero-depth box and texture corner; their angles
            // differ only about X, by a quarter turn.
            setRotationAngle(cube_r2, 3.1416F, 3.1416F, 1.5708F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 1.5708F, 3.1416F, 1.5708F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets the root's Y angle to ageInTicks over 20, so at 40 ticks it is 2.0 radians.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.bb_main.field_78796_g = ageInTicks / 20.0F;
        }
    }


}
