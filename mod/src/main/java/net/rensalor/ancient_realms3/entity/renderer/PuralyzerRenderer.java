/*
 * Builds and registers how the Puralyzer mob looks on the client: an eight-legged body with a
 * head, drawn by a stock mob renderer. When the model-registry event fires, the handler registers
 * a factory that pairs a new ModelPuraliser with a fixed texture. The model constructor lays out
 * every box and fixed angle once. Each frame the mob renderer first calls the animation method,
 * which overwrites only the head's yaw and pitch and each leg's x rotation. It then calls render,
 * which draws the body, the eight legs with their child segments, and the head. Angles are in
 * radians and positions are in model pixel units.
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
import net.rensalor.ancient_realms3.entity.PuralyzerEntity;

/**
 * Outer class only groups the handler and the model and holds no state; the client-only marker
 * keeps it out of dedicated servers.
 */
@OnlyIn(Dist.CLIENT)
public class PuralyzerRenderer {
    /**
     * Holds no state; its event method is an instance method, so Forge calls it only if an
     * instance of this class is registered on the event bus.
     */
    public static class ModelRegisterHandler {
        /**
         * Records a renderer factory keyed by the entity type read from PuralyzerEntity.entity at
         * the moment the event runs.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The rendering system calls the factory when it builds renderers, not at
            // registration, and each call makes a new MobRenderer with its own ModelPuraliser.
            RenderingRegistry.registerEntityRenderingHandler(PuralyzerEntity.entity, renderManager -> {
                // 0.5f is the radius, in blocks, of the round shadow drawn under the mob.
                return new MobRenderer(renderManager, new net.rensalor.ancient_realms3.entity.renderer.PuralyzerRenderer.ModelPuraliser(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/puraliser.png");
                    }
                };
            });
        }
    }

    /**
     * The constructor builds the parts once; afterwards only their rotation fields change. Its
     * type argument is Entity, so the animation takes any entity without a cast.
     */
    public static class ModelPuraliser extends EntityModel<Entity> {
        private final ModelRenderer body;
        /**
         * Each LegN is the parent of the three cube_r fields after it; those children are drawn
         * only through their leg.
         */
        private final ModelRenderer Leg1;
        /**
         * Fields 1 to 3 belong to Leg1, 4 to 6 to Leg2, and so on to 22 to 24 for Leg8; all eight
         * sets share identical pivots, angles and boxes.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer Leg2;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer Leg3;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer Leg4;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer Leg5;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer Leg6;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer Leg7;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer Leg8;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        /**
         * Top-level part rather than a child of body, so it is drawn and rotated on its own.
         */
        private final ModelRenderer head;

        /**
         * Each part follows the same steps: create it bound to this model, set its pivot, attach
         * it to a parent where needed, set fixed angles, then pick a texture offset and add a box.
         * The offset must come before each box, because a box reads the current offset when it is
         * added.
         */
        public ModelPuraliser() {
            // Every offset plus box layout must fit in 64 by 64. For example, the 8x16x8 box at
            // (32, 40) needs 2*(8+8) = 32 pixels across and 8+16 = 24 down, so it ends exactly at
            // 64 and 64.
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            body = new ModelRenderer(this);
            // Pivot y 24 is ground level in model space, where y grows downward. The body boxes
            // span y -27 to -7 relative to it, so they sit between absolute y -3 and 17.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Bottom plate, 12 by 2 by 12 and centred on x and z; its top face at 24 - 9 = 15 is
            // the height of every leg pivot.
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -9.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(32, 40).func_228303_a_(-4.0F, -25.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            body.func_78784_a(24, 18).func_228303_a_(-5.0F, -26.0F, -5.0F, 10.0F, 18.0F, 10.0F, 0.0F, false);
            // Reuses texture offset (0, 0), so it shows the same pixels as the bottom plate; its
            // top face at 24 - 27 = -3 is where the head pivot sits.
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -27.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            // Sits on the bottom plate's top face (y 15) at z -5; the other legs keep this y and
            // step around the body in 5-unit offsets on x and z.
            Leg1.func_78793_a(0.0F, 15.0F, -5.0F);
            // A 1x8x1 rod 12 units along -z from the pivot, spanning absolute y 16 to 24, so its
            // foot reaches ground level.
            Leg1.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            // As a child, the segment inherits Leg1's pivot, yaw and animated x rotation, so its
            // own pivot is measured from the leg pivot.
            Leg1.func_78792_a(cube_r1);
            // A fixed tilt of about -140 degrees (-2.4435 * 180 / π) around x. Rotation is applied
            // at render time, so setting it before the box is added changes nothing.
            setRotationAngle(cube_r1, -2.4435F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg1.func_78792_a(cube_r2);
            // -1.789 radians is about -102.5 degrees.
            setRotationAngle(cube_r2, -1.789F, 0.0F, 0.0F);
            cube_r2.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            // x 0 and z -11.5 put this pivot on the rod's centre line, since the rod spans x -0.5
            // to 0.5 and z -12 to -11.
            cube_r3.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg1.func_78792_a(cube_r3);
            // -0.6109 radians is about -35 degrees.
            setRotationAngle(cube_r3, -0.6109F, 0.0F, 0.0F);
            cube_r3.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            // Legs 2 to 8 repeat Leg1's rod and segments exactly and differ only in pivot and
            // fixed yaw, so a change to leg shape must be made in all eight copies.
            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(5.0F, 15.0F, -5.0F);
            // -0.7854 is -45 degrees. Going round the body, each yaw steps by 45 degrees (Leg3
            // -90, Leg4 -135, Leg5 180, Leg6 135, Leg7 90, Leg8 45). That turns each rod's 12-unit
            // offset to point away from the body, along its pivot's offset from the centre.
            setRotationAngle(Leg2, 0.0F, -0.7854F, 0.0F);
            Leg2.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -2.4435F, 0.0F, 0.0F);
            cube_r4.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -1.789F, 0.0F, 0.0F);
            cube_r5.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.6109F, 0.0F, 0.0F);
            cube_r6.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(5.0F, 15.0F, 0.0F);
            setRotationAngle(Leg3, 0.0F, -1.5708F, 0.0F);
            Leg3.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -2.4435F, 0.0F, 0.0F);
            cube_r7.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg3.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -1.789F, 0.0F, 0.0F);
            cube_r8.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.6109F, 0.0F, 0.0F);
            cube_r9.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(5.0F, 15.0F, 5.0F);
            setRotationAngle(Leg4, 0.0F, -2.3562F, 0.0F);
            Leg4.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg4.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -2.4435F, 0.0F, 0.0F);
            cube_r10.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg4.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -1.789F, 0.0F, 0.0F);
            cube_r11.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg4.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.6109F, 0.0F, 0.0F);
            cube_r12.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg5 = new ModelRenderer(this);
            Leg5.func_78793_a(0.0F, 15.0F, 5.0F);
            // 3.1416 is 180 degrees, so this rod's offset points toward +z, the same side as its
            // pivot at z 5.
            setRotationAngle(Leg5, 0.0F, 3.1416F, 0.0F);
            Leg5.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg5.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -2.4435F, 0.0F, 0.0F);
            cube_r13.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg5.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -1.789F, 0.0F, 0.0F);
            cube_r14.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg5.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -0.6109F, 0.0F, 0.0F);
            cube_r15.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg6 = new ModelRenderer(this);
            Leg6.func_78793_a(-5.0F, 15.0F, 5.0F);
            setRotationAngle(Leg6, 0.0F, 2.3562F, 0.0F);
            Leg6.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg6.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, -2.4435F, 0.0F, 0.0F);
            cube_r16.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg6.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, -1.789F, 0.0F, 0.0F);
            cube_r17.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg6.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, -0.6109F, 0.0F, 0.0F);
            cube_r18.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg7 = new ModelRenderer(this);
            Leg7.func_78793_a(-5.0F, 15.0F, 0.0F);
            setRotationAngle(Leg7, 0.0F, 1.5708F, 0.0F);
            Leg7.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg7.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, -2.4435F, 0.0F, 0.0F);
            cube_r19.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg7.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, -1.789F, 0.0F, 0.0F);
            cube_r20.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg7.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, -0.6109F, 0.0F, 0.0F);
            cube_r21.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            Leg8 = new ModelRenderer(this);
            Leg8.func_78793_a(-5.0F, 15.0F, -5.0F);
            setRotationAngle(Leg8, 0.0F, 0.7854F, 0.0F);
            Leg8.func_78784_a(24, 55).func_228303_a_(-0.5F, 1.0F, -12.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-0.1F, -3.6995F, -4.3309F);
            Leg8.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, -2.4435F, 0.0F, 0.0F);
            cube_r22.func_78784_a(0, 58).func_228303_a_(-0.9F, -6.0F, -2.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(0.0F, -1.8528F, -9.8617F);
            Leg8.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, -1.789F, 0.0F, 0.0F);
            cube_r23.func_78784_a(8, 54).func_228303_a_(-1.1F, -9.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(0.0F, -3.0F, -11.5F);
            Leg8.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, -0.6109F, 0.0F, 0.0F);
            cube_r24.func_78784_a(16, 54).func_228303_a_(-1.0F, -4.0F, 1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // y -3 matches the top face of the body's upper plate, and the cube spans -8 to 0 from
            // it, so the head rests on the body and turns about its base.
            head.func_78793_a(0.0F, -3.0F, 0.0F);
            head.func_78784_a(0, 38).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack poseStack, IVertexBuilder vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg1.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg2.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg3.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg4.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg5.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg6.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg7.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            Leg8.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
            head.func_228308_a_(poseStack, vertexConsumer, packedLight, packedOverlay);
        }

        /**
         * Writes the x, y and z rotations in radians. The constructor uses it for fixed angles,
         * while the animation writes the same x and y fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        // Head follows the look angles (degrees to radians); legs swing in alternating pairs.
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // For example, netHeadYaw 90 gives 90 / 57.2958 = 1.5708, and headPitch -30 gives
            // -0.5236. Nothing clamps them, so the head takes whatever range is passed.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Each leg's x rotation is cos(limbSwing) * limbSwingAmount, with its sign taken from
            // the last factor; the 1.0F factors change nothing. Legs 1, 3, 5 and 7 get +, and legs
            // 2, 4, 6 and 8 get -, so neighbours move in opposite directions. Example: limbSwing 0
            // and limbSwingAmount 0.4 give +0.4 rad (about 23 degrees) for odd legs and -0.4 for
            // even ones; with limbSwingAmount 0 every leg returns to 0. The constructor gives legs
            // only a yaw, so overwriting x loses no fixed angle. The x tilt is applied inside the
            // leg's turned frame, so each leg tilts along its own direction.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * -1.0F;
            this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * 1.0F;
            this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * -1.0F;
            this.Leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * 1.0F;
            // Leg1 is set after Leg5 rather than in numeric order; each line writes only its own
            // leg, so the order has no effect.
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * 1.0F;
            this.Leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * -1.0F;
            this.Leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * 1.0F;
            this.Leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount * -1.0F;
        }
    }
}
