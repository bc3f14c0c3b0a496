/*
 * Draws the arrow entity type held by CrossbowKunziteItem on the client. On ModelRegistryEvent,
 * ModelRegisterHandler binds that entity type to a CustomRender factory. CustomRender builds a
 * fresh ModelArrow on every draw and rotates the matrix stack from the entity's angles. The model
 * then writes its parts into a buffer chosen by the fixed arrow texture. ModelArrow is one root
 * part carrying three flat boxes, all laid out in its constructor.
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
import net.rensalor.ancient_realms3.item.CrossbowKunziteItem;

@OnlyIn(Dist.CLIENT)
public class CrossbowKunziteRenderer {
    /**
     * The handler is an instance method, so it fires only when an object of this class, not the
     * class itself, is registered on an event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CrossbowKunziteItem.arrow, (renderManager -> new CustomRender(renderManager)));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<CrossbowKunziteItem.ArrowCustomEntity> {

        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/normal_arrow.png");


        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(CrossbowKunziteItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The render type, and so the buffer, comes from func_110775_a, so changing the
            // texture there changes where the model's vertices go.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(func_110775_a(entityIn)));
            // Opens a matrix scope that the call just before super closes; both rotations must
            // stay inside it or they would carry into the base renderer.
            matrixStackIn.func_227860_a_();
            // The angle comes from partialTicks and two of the entity's angle fields, shifted by
            // -90 degrees, while the next line adds 90. If both values are 0, the turns are -90
            // and +90, applied in this order.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            EntityModel model = new ModelArrow();
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
            matrixStackIn.func_227865_b_();
            // Runs after the scope is closed, so the base renderer sees the stack without the
            // arrow's rotations.
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(CrossbowKunziteItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    /**
     * Only bb_main is drawn; the three cube parts reach the buffer solely because the constructor
     * attaches them to it.
     */
    public static class ModelArrow extends EntityModel<Entity> {
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;

        public ModelArrow() {
            this.field_78090_t = 32;
            this.field_78089_u = 16;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r1);
            // Angles are in radians: 1.5708 is about π/2 and 3.1416 about π, giving a quarter turn
            // about x and a half turn about y.
            setRotationAngle(cube_r1, 1.5708F, 3.1416F, 0.0F);
            cube_r1.func_78784_a(0, 5).func_228303_a_(-2.5F, -2.5F, -4.0F, 5.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 3.1416F, 3.1416F, 1.5708F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.5F, 0.0F, 16.0F, 5.0F, 0.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -1.5F, 0.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 1.5708F, 3.1416F, 1.5708F);
            // This is the same 16 by 5 flat strip as cube_r2; the two differ only in x angle, π/2
            // here against π there.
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

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Sets bb_main's y angle, the field setRotationAngle writes as y, to ageInTicks / 20.
            // At 40 ticks that is 2.0 radians, and the value keeps growing unwrapped.
            this.bb_main.field_78796_g = ageInTicks / 20.F;}
    }
}
