/*
 * Builds the client-only model for LiteCrillerEntity and registers a MobRenderer that draws it
 * with the litecriller texture. When registerModels handles a ModelRegistryEvent, it gives
 * RenderingRegistry a factory, and each renderer that factory builds gets a new ModelLiteCriller.
 * The constructor lays out a head, six legs and a body as trees of ModelRenderer nodes.
 * func_225597_a_ writes head angles and leg swing into the root nodes, and func_225598_a_ draws
 * those roots.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.LiteCrillerEntity;

@OnlyIn(Dist.CLIENT)
public class LiteCrillerRenderer {

    /**
     * registerModels is an instance method, so it runs only once a handler object, not the class,
     * is registered on an event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            // The lambda is a factory that takes the render manager and returns a MobRenderer with
            // 0.5 as its shadow size. Each renderer it builds owns its own model, so the model's
            // angle fields are not shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(LiteCrillerEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new LiteCrillerRenderer.ModelLiteCriller(), 0.5f) {
                        // Returns the same texture path whatever entity is passed in, and builds a
                        // new ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/litecriller.png");
                        }
                    });
        }
    }


    public static class ModelLiteCriller extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer leg1;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer leg3;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer leg4;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer leg5;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer leg6;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r13;

        public ModelLiteCriller() {
            field_78090_t = 32;
            field_78089_u = 32;

            // The head pivots at (0, 20, -4), in front of the body, and carries one 3x3x3 box; it
            // is the node that func_225597_a_ turns with the look angles.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 20.0F, -4.0F);
            head.func_78784_a(20, 26).func_228303_a_(-1.5F, -2.0F, -3.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);

            // The left legs sit at x = -2 and z = -4, -1 and 2. leg1 and leg2 each hold a 1x8x1
            // box tilted +0.3491 rad about z and a 1x4x1 box tilted -0.5672 rad.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 21.0F, -4.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.5F, -2.0F, 0.5F);
            leg1.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, 0.3491F);
            cube_r1.func_78784_a(4, 0).func_228303_a_(-3.0F, -1.0F, -0.4F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-0.5F, -2.0F, 0.5F);
            leg1.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.5672F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-2.0F, 21.0F, -1.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-0.5F, -2.0F, 0.5F);
            leg2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.3491F);
            cube_r3.func_78784_a(4, 0).func_228303_a_(-3.0F, -1.0F, -0.4F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-0.5F, -2.0F, 0.5F);
            leg2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -0.5672F);
            cube_r4.func_78784_a(0, 0).func_228303_a_(-1.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-2.0F, 21.0F, 2.0F);


            // leg3 adds a node, bone2, offset 3.5 along z and turned 0.5236 rad about y. Its cubes
            // sit at bone2's origin, so their box corners differ from those of cube_r1 and
            // cube_r2.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-0.5F, -2.0F, 3.5F);
            leg3.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.5236F, 0.0F);


            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 0.3491F);
            cube_r5.func_78784_a(4, 0).func_228303_a_(-1.5905F, -1.513F, -2.9981F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.5672F);
            cube_r6.func_78784_a(0, 0).func_228303_a_(-0.2349F, -1.1941F, -3.0981F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            // The right legs mirror the left ones across x = 0: positions and pivot offsets change
            // sign, z angles flip, and boxes move to the positive side. For example, cube_r7 spans
            // x [2,3] where cube_r1 spans [-3,-2].
            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(2.0F, 21.0F, -4.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.5F, -2.0F, 0.5F);
            leg4.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, -0.3491F);
            cube_r7.func_78784_a(4, 0).func_228303_a_(2.0F, -1.0F, -0.4F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.5F, -2.0F, 0.5F);
            leg4.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, 0.5672F);
            cube_r8.func_78784_a(0, 0).func_228303_a_(0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(2.0F, 21.0F, -1.0F);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.5F, -2.0F, 0.5F);
            leg5.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.0F, -0.3491F);
            cube_r9.func_78784_a(4, 0).func_228303_a_(2.0F, -1.0F, -0.4F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.5F, -2.0F, 0.5F);
            leg5.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, 0.0F, 0.5672F);
            cube_r10.func_78784_a(0, 0).func_228303_a_(0.5F, -2.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(2.0F, 21.0F, 2.0F);


            // bone mirrors bone2, with an x offset of 0.5 and a y angle of -0.5236. For a 1-wide
            // box the mirrored corner is -(x + 1): -1.5905 becomes 0.5905 and -0.2349 becomes
            // -0.7651.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.5F, -2.0F, 3.5F);
            leg6.func_78792_a(bone);
            setRotationAngle(bone, 0.0F, -0.5236F, 0.0F);


            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.0F, -0.3491F);
            cube_r11.func_78784_a(4, 0).func_228303_a_(0.5905F, -1.513F, -2.9981F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, 0.0F, 0.5672F);
            cube_r12.func_78784_a(0, 0).func_228303_a_(-0.7651F, -1.1941F, -3.0981F, 1.0F, 4.0F, 1.0F, 0.0F, false);

            // bb_main is the body, a 4x3x7 box anchored at y = 24; its child cube_r13 is raised 7
            // above that and tipped -0.5672 rad about x.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(1, 19).func_228303_a_(-2.0F, -5.0F, -4.0F, 4.0F, 3.0F, 7.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, -7.0F, -3.5F);
            bb_main.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -0.5672F, 0.0F, 0.0F);
            // The three 6x6x1 slabs step 2 in z and 1 in y (5.5/-6, 3.5/-5, 1.5/-4). The first and
            // third use texture offset 16,19 and the middle one uses 16,12.
            cube_r13.func_78784_a(16, 19).func_228303_a_(-3.0F, -6.0F, 5.5F, 6.0F, 6.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(16, 12).func_228303_a_(-3.0F, -5.0F, 3.5F, 6.0F, 6.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(16, 19).func_228303_a_(-3.0F, -4.0F, 1.5F, 6.0F, 6.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws the eight nodes that were never passed to func_78792_a: head, then legs, then
         * body. No cube_r, bone or bone2 node is listed, because each was attached to one of
         * these.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h; func_225597_a_
         * writes the same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Every leg uses one value, v = MathHelper.func_76134_b(limbSwing) × limbSwingAmount.
            // leg1, leg5 and leg3 take +v, while leg4, leg2 and leg6 take -v, so the two groups
            // are always equal and opposite. With limbSwingAmount 0, every leg is at 0, and the
            // 1.0f factors change nothing.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
        }
    }
}
