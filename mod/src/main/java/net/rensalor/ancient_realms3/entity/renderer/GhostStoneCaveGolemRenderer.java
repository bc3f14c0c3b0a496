/*
 * Registers the client renderer for the ghost stone cave golem and defines its model and glowing
 * overlay. When a ModelRegistryEvent arrives, registerModels binds the entity type to a
 * MobRenderer built on ModelStoneGolem with no shadow and the nothing.png base texture. It then
 * adds a GlowingLayer that draws the same model again with the ghost_cavegolem texture at a fixed
 * light value. Each frame func_225597_a_ sets the part angles from the entity's movement and age,
 * and func_225598_a_ then draws the parts at those angles.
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
import net.rensalor.ancient_realms3.entity.GhostStoneCaveGolemEntity;

@OnlyIn(Dist.CLIENT)
public class GhostStoneCaveGolemRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this lambda builds a new renderer, model and layer. The MobRenderer's
            // third argument, 0, is the shadow size, so no shadow is drawn.
            RenderingRegistry.registerEntityRenderingHandler(GhostStoneCaveGolemEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelStoneGolem(), 0) {
                        {
                            // This instance initializer runs as the anonymous renderer is built.
                            // It passes the renderer itself to the layer, so the layer reaches
                            // this renderer's own ModelStoneGolem instance.
                            this.func_177094_a(new GhostStoneCaveGolemRenderer.GlowingLayer<>(this));
                        }

                        // The base pass binds nothing.png, and the ghost_cavegolem texture is
                        // applied only by GlowingLayer.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/" + "nothing" + ".png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> rendererIn) {
            super(rendererIn);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                   T entitylivingbaseIn, float limbSwing, float limbSwingAmount,
                                   float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/" + "ghost_cavegolem" + ".png")));
            // The constant 15728640 replaces packedLightIn, so the overlay's brightness does not
            // follow the light level around the golem. The model's render ignores the four colour
            // values passed here.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * The legs sit at the corners, 10 units off centre on X and Z. bb_main holds the body boxes
     * and the cube_r children, while head and rotatey are separate roots.
     */
    public static class ModelStoneGolem extends EntityModel<Entity> {
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer head;
        private final ModelRenderer rotatey;
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;

        public ModelStoneGolem() {
            // Texture offsets below address a 96 by 96 pixel sheet.
            field_78090_t = 96;
            field_78089_u = 96;

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-10.0F, 4.0F, -10.0F);
            // All four legs share the same 4x20x4 box and texture area at (0,42). Only their
            // pivots differ, and the pivot is the point each leg swings from.
            leg1.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(10.0F, 4.0F, -10.0F);
            leg2.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(10.0F, 4.0F, 10.0F);
            leg3.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(-10.0F, 4.0F, 10.0F);
            leg4.func_78784_a(0, 42).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 20.0F, 4.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 4.0F, 0.0F);
            head.func_78784_a(56, 0).func_228303_a_(-4.0F, -36.0F, -4.0F, 8.0F, 18.0F, 8.0F, 0.0F, false);

            rotatey = new ModelRenderer(this);
            rotatey.func_78793_a(0.0F, 24.0F, 0.0F);
            // rotatey has its own pivot and is not a child of bb_main, so the Y spin set each
            // frame turns only this box.
            rotatey.func_78784_a(56, 26).func_228303_a_(-4.0F, -37.3F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(0, 22).func_228303_a_(-7.0F, -43.0F, -7.0F, 14.0F, 6.0F, 14.0F, 0.0F, false);
            bb_main.func_78784_a(0, 0).func_228303_a_(-7.0F, -57.0F, -7.0F, 14.0F, 7.0F, 14.0F, 0.0F, false);
            bb_main.func_78784_a(0, 46).func_228303_a_(-12.5F, -24.5F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
            bb_main.func_78784_a(0, 46).func_228303_a_(7.5F, -24.5F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(cube_r1);
            // cube_r1 to cube_r4 hold the same box, tilted -0.2182 rad on X. They are turned about
            // Y by 2.3562, 0.7854, -0.7854 and -2.3562 rad, which puts the four struts a quarter
            // turn apart around the body.
            setRotationAngle(cube_r1, -0.2182F, 2.3562F, 0.0F);
            cube_r1.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.2182F, 0.7854F, 0.0F);
            cube_r2.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.2182F, -0.7854F, 0.0F);
            cube_r3.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            bb_main.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.2182F, -2.3562F, 0.0F);
            cube_r4.func_78784_a(0, 47).func_228303_a_(-1.4044F, -35.9908F, -17.5509F, 3.0F, 16.0F, 3.0F, 0.0F, false);


            cube_r5 = new ModelRenderer(this);
            // The pivot at y -22 offsets this pair of bars: a box y of -2.4 lands at -24.4 in
            // bb_main space, beside bb_main's own bars at -24.5. The -1.5708 rad Y turn lays these
            // bars across the other pair, forming a cross.
            cube_r5.func_78793_a(0.0F, -22.0F, 0.0F);
            bb_main.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, -1.5708F, 0.0F);
            cube_r5.func_78784_a(0, 46).func_228303_a_(7.5F, -2.4F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
            cube_r5.func_78784_a(0, 46).func_228303_a_(-12.5F, -2.4F, -10.0F, 5.0F, 5.0F, 20.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root parts are drawn here, and the cube_r parts render through bb_main.
            // This overload takes no colour, so red, green, blue and alpha have no effect.
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rotatey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Diagonal legs move together: leg1 and leg3 get +cos(limbSwing)*limbSwingAmount, and
            // leg2 and leg4 get the negative. At limbSwing 0 and limbSwingAmount 0.5, leg1 and
            // leg3 tilt 0.5 rad and the other two -0.5 rad. With limbSwingAmount 0, all legs hang
            // straight.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            // The angle grows without bound at one radian per 20 ticks, so rotatey completes a
            // turn about every 126 ticks (2π × 20).
            this.rotatey.field_78796_g = ageInTicks / 20.0F;
        }
        
    }
}
