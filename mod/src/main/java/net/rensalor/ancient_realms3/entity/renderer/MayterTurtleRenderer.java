/*
 * Registers a mob renderer for MayterTurtleEntity that draws ModelMantleTurtle with a base
 * texture, then draws the same model again through GlowingLayer with a second texture at a fixed
 * light value. ModelMantleTurtle builds its part tree once in its constructor: bone with one
 * tilted child, a Head, and six arm pivots that each hold one tilted child box. Its render method
 * draws the eight top-level parts, and its animation method turns the head and swings the arm
 * pivots. The static addBoxHelper overloads add each box, first storing the mirror flag on the
 * part.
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
import net.rensalor.ancient_realms3.entity.MayterTurtleEntity;

@OnlyIn(Dist.CLIENT)
public class MayterTurtleRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call builds an anonymous MobRenderer around a fresh ModelMantleTurtle. The
            // third constructor argument is 0.3f here, against 0.5f in the other two renderers.
            RenderingRegistry.registerEntityRenderingHandler(
                    MayterTurtleEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelMantleTurtle(), 0.3f) {

                        {
                            // This instance initializer runs after the MobRenderer constructor, so
                            // this renderer already exists when it is passed into GlowingLayer's
                            // constructor.
                            this.func_177094_a(new GlowingLayer(this));
                        }

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // This is the base texture; the second pass in GlowingLayer uses a
                            // separate file with a _glow suffix.
                            return new ResourceLocation("ancient_realms3:textures/geyser_turtle.png");
                        }

                    }
            );
        }
    }

    // Renders the glow texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // A new ResourceLocation and buffer are looked up on every call, and the render type
            // comes from func_228652_i_ applied to the glow texture.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/geyser_turtle_glow.png")));
            // The whole model is drawn again with the same matrixStackIn, so the second pass lines
            // up with the first. The constant 0xF00000 is passed where packedLightIn would go, and
            // colour factors of 1.0f leave the texture untinted. The limb and angle arguments are
            // not read, so the pose is whatever the model already holds.
            func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }

    }


    /**
     * A raw EntityModel subclass. The constructor builds the part tree once, and the two overrides
     * below draw it and set angles on Head and the arm pivots.
     */
    public static class ModelMantleTurtle extends EntityModel {
        /**
         * bone carries the body boxes and cube_r1; the animation method never changes it.
         */
        private final ModelRenderer bone;
        /**
         * Each of cube_r1 to cube_r7 is passed to one parent part and is left out of the render
         * list, so it is reached only through that parent.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer Head;
        /**
         * Arm1 to Arm6 hold no boxes themselves. They are pivots whose y slot the animation method
         * overwrites, while each fixed tilt stays on its child.
         */
        private final ModelRenderer Arm1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer Arm2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer Arm3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer Arm4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer Arm5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer Arm6;
        private final ModelRenderer cube_r7;

        public ModelMantleTurtle() {
            // These two values are set first, before any ModelRenderer is built from this model.
            field_78090_t = 128;
            field_78089_u = 64;

            bone = new ModelRenderer(this);
            // Box coordinates below are offsets from this point. For example, the first box starts
            // at x -9.5 with dx 9, so it spans -9.5 to -0.5, which becomes -4.5 to 4.5 after the
            // 5.0 offset and is centred on x 0.
            bone.func_78793_a(5.0F, 24.0F, -11.0F);
            addBoxHelper(bone, 69, 41, -9.5F, -3.0F, 0.0F, 9, 3, 20, 0.0F, false);
            // The next twenty boxes form five stacks that narrow as y grows more negative. The
            // first stack, for example, is 8, 7, 5 and then 3 wide, rising from y -13 to -34.
            addBoxHelper(bone, 96, 4, -5.0F, -13.0F, 0.0F, 8, 4, 8, 0.0F, false);
            addBoxHelper(bone, 100, 5, -4.75F, -18.0F, 0.75F, 7, 5, 7, 0.0F, false);
            addBoxHelper(bone, 107, 23, -4.0F, -23.0F, 2.5F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone, 71, 46, -3.5F, -34.0F, 4.25F, 3, 11, 3, 0.0F, false);
            addBoxHelper(bone, 96, 5, -12.0F, -11.0F, 5.0F, 8, 2, 8, 0.0F, false);
            addBoxHelper(bone, 97, 8, -11.25F, -13.0F, 5.5F, 6, 2, 6, 0.0F, false);
            addBoxHelper(bone, 105, 3, -11.0F, -19.0F, 6.25F, 5, 6, 5, 0.0F, false);
            addBoxHelper(bone, 108, 21, -10.25F, -25.0F, 6.5F, 4, 6, 4, 0.0F, false);
            addBoxHelper(bone, 71, 51, -9.5F, -31.0F, 7.25F, 2, 6, 2, 0.0F, false);
            addBoxHelper(bone, 104, 0, -2.0F, -10.0F, 13.0F, 6, 1, 6, 0.0F, false);
            addBoxHelper(bone, 97, 8, -1.0F, -12.0F, 14.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(bone, 107, 22, -0.75F, -15.0F, 14.25F, 3, 3, 3, 0.0F, false);
            addBoxHelper(bone, 78, 49, 0.0F, -22.0F, 15.0F, 2, 8, 2, 0.0F, false);
            addBoxHelper(bone, 104, 0, -14.0F, -10.0F, 15.0F, 6, 1, 6, 0.0F, false);
            addBoxHelper(bone, 108, 23, -12.25F, -14.0F, 15.5F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone, 74, 47, -11.25F, -20.0F, 16.5F, 2, 6, 2, 0.0F, false);
            addBoxHelper(bone, 102, 0, -8.0F, -13.0F, 11.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(bone, 107, 3, -7.25F, -17.0F, 11.25F, 5, 4, 5, 0.0F, false);
            addBoxHelper(bone, 105, 22, -7.0F, -23.0F, 11.75F, 4, 6, 4, 0.0F, false);
            addBoxHelper(bone, 63, 47, -6.25F, -29.0F, 12.25F, 3, 6, 3, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(4.5F, -3.0F, 20.0F);
            // cube_r1 hangs from bone, so its point (4.5, -3, 20) is measured from bone's point.
            bone.func_78792_a(cube_r1);
            // Only cube_r1's x angle is non-zero; its 19 by 20 by 6 box is laid out flat and takes
            // its final orientation from this angle.
            setRotationAngle(cube_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 7, 37, -19.0F, -20.0F, 0.0F, 19, 20, 6, 0.0F, false);

            // Head is a top-level part at (0, 20, -11), level with the front of bone in z; its
            // single box runs from z -6 to 0 from that point.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 20.0F, -11.0F);
            addBoxHelper(Head, 3, 0, -3.0F, -2.0F, -6.0F, 6, 5, 6, 0.0F, false);

            // Arms 1 to 3 sit at x -5 with z -4, 3 and 10; Arms 4 to 6 sit at x 5 with z -4, 2 and
            // 10.
            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-5.0F, 22.0F, -4.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 1.0F, -5.0F);
            Arm1.func_78792_a(cube_r2);
            // The child tilts mirror between the two sides. The z angle is -0.0873F on the left
            // and 0.0873F on the right, the y tilts of the middle and rear children flip sign, and
            // x stays the same on both sides.
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.0873F);
            // The left boxes start at x -16, -14 and -12 and end at 0, so the lengths are 16, 14
            // and 12 from front to back.
            addBoxHelper(cube_r2, 59, 0, -16.0F, -1.0F, 0.0F, 16, 1, 5, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(-5.0F, 22.0F, 3.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.0F, 1.0F, -6.0F);
            Arm2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.2182F, -0.0873F);
            addBoxHelper(cube_r3, 59, 12, -14.0F, -1.0F, 0.0F, 14, 1, 5, 0.0F, false);

            Arm3 = new ModelRenderer(this);
            Arm3.func_78793_a(-5.0F, 22.0F, 10.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-1.0F, 1.0F, -5.0F);
            Arm3.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0436F, 0.3054F, -0.0873F);
            addBoxHelper(cube_r4, 59, 30, -12.0F, -1.0F, 0.0F, 12, 1, 5, 0.0F, false);

            Arm4 = new ModelRenderer(this);
            Arm4.func_78793_a(5.0F, 22.0F, -4.0F);


            cube_r5 = new ModelRenderer(this);
            // The right children sit 16, 16.5 and 14.25 out, and their boxes start at negative x,
            // so each box runs back toward its pivot. For example, cube_r5 spans -16 to 0 from x
            // 16, which is 0 to 16 from Arm4.
            cube_r5.func_78793_a(16.0F, 2.0F, -5.0F);
            Arm4.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.0873F);
            addBoxHelper(cube_r5, 59, 6, -16.0F, -1.0F, 0.0F, 16, 1, 5, 0.0F, false);

            Arm5 = new ModelRenderer(this);
            Arm5.func_78793_a(5.0F, 22.0F, 2.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(16.5F, 2.0F, -5.75F);
            Arm5.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, -0.2182F, 0.0873F);
            // Unlike the other arm boxes, those of Arms 5 and 6 start at z 4 rather than 0.
            addBoxHelper(cube_r6, 59, 18, -15.0F, -1.0F, 4.0F, 14, 1, 5, 0.0F, false);

            Arm6 = new ModelRenderer(this);
            Arm6.func_78793_a(5.0F, 22.0F, 10.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(14.25F, 2.0F, -5.0F);
            Arm6.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.0436F, -0.3054F, 0.0873F);
            addBoxHelper(cube_r7, 59, 24, -13.0F, -1.0F, 4.0F, 12, 1, 5, 0.0F, false);
        }

        /**
         * The eight top-level parts are drawn in a fixed order with the same arguments, and each
         * child is reached only through its parent.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm5.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm6.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. This file calls
         * it only from the constructor, so its values form the rest pose of the children.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets the angles from scratch on each call and keeps no state between calls; entity and
         * ageInTicks are not read.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π converts degrees to radians, so a netHeadYaw of 90 gives about
            // 1.5708. The result goes into the slot that setRotationAngle fills from y.
            this.Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180f / (float) Math.PI);
            // Only the y slot of each ArmN pivot changes, so each child's fixed tilt rides on top.
            // Every term scales with limbSwingAmount, so at 0 all six pivots are set to 0, and the
            // three pivots at x 5 always share one value.
            this.Arm6.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Arm5.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Arm4.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Arms 1 to 3 add π inside the same call, which keeps the two sides π apart in phase;
            // all six use the same 0.6662F factor.
            this.Arm3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.Arm2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.Arm1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }



    /**
     * Model Helpers
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // The nine-argument form reuses whatever mirror flag the part already holds, so a flag
        // left by an earlier ten-argument call carries over.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the part, not on each box, and is written before func_217178_a so
        // that call sees it; every box in this file passes false.
        renderer.field_78809_i = mirror;
        // texU and texV come first in this helper's parameters but are forwarded last, after
        // delta.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }


}
