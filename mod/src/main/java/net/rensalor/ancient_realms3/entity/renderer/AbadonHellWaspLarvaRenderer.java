/*
 * Registers a client-side renderer for AbadonHellWaspLarvaEntity.entity and defines the box model
 * it draws. When ModelRegistryEvent reaches ModelRegisterHandler, RenderingRegistry receives a
 * factory, and each call of that factory builds a MobRenderer around a fresh Modelhellwasplarva
 * with a fixed texture. The model's constructor builds a head, a body and six legs once; each leg
 * is a bone holding three angled cubes. After that, func_225597_a_ rewrites the head and leg angle
 * fields each time it is called, and func_225598_a_ draws the eight root parts. No other fields
 * change after construction.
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
import net.rensalor.ancient_realms3.entity.AbadonHellWaspLarvaEntity;

/**
 * Marked client-only, so nothing in here may be referenced from code that also runs on a dedicated
 * server.
 */
@OnlyIn(Dist.CLIENT)
public class AbadonHellWaspLarvaRenderer {

    public static class ModelRegisterHandler {
        /**
         * This is an instance method, so it runs only if an instance of this handler is registered
         * with the event bus. Registering the class itself would not reach it.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that RenderingRegistry invokes with the render manager. A
            // new renderer and a new model are made on each invocation, not when this method runs.
            RenderingRegistry.registerEntityRenderingHandler(AbadonHellWaspLarvaEntity.entity, renderManager -> {
                // 0.4f is the shadow size handed to MobRenderer. The raw MobRenderer type leaves
                // the entity and model types unchecked.
                return new MobRenderer(renderManager, new Modelhellwasplarva(), 0.4f) {
                    // Ignores the entity passed and builds a new ResourceLocation on every call,
                    // so every larva shares one texture path.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/hellwasp_larva.png");
                    }
                };
            });
        }
    }

    public static class Modelhellwasplarva extends EntityModel<Entity> {
        /**
         * head, body and leg1 to leg6 are the roots drawn in func_225598_a_. Each bone and cube_r
         * field is reached only as a child attached to one of them in the constructor.
         */
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer body;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer leg1;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer leg2;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer leg3;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer leg4;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer leg5;
        private final ModelRenderer bone6;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer leg6;
        private final ModelRenderer bone7;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;

        public Modelhellwasplarva() {
            // The first integer of every func_78784_a pair below stays under 64 and the second
            // under 32, matching the two values set here.
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 18.0F, -5.0F);
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -1.0F, -0.5F);
            head.func_78792_a(cube_r1);
            // -0.2182 radians is about -12.5 degrees. Because cube_r1 is attached under head, the
            // head angles written in func_225597_a_ carry it along.
            setRotationAngle(cube_r1, -0.2182F, 0.0F, 0.0F);
            cube_r1.func_78784_a(52, 10).func_228303_a_(1.0F, -1.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(52, 10).func_228303_a_(-2.0F, -1.0F, -2.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r1.func_78784_a(29, 2).func_228303_a_(-1.0F, 1.5F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(28, 6).func_228303_a_(-1.5F, -1.5F, -1.5F, 3.0F, 3.0F, 3.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(28, 0).func_228303_a_(-3.0F, -6.0F, -5.0F, 6.0F, 2.0F, 12.0F, 0.0F, false);
            body.func_78784_a(54, 0).func_228303_a_(-1.5F, -6.0F, 7.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(48, 14).func_228303_a_(-2.5F, -5.0F, 7.0F, 5.0F, 1.0F, 3.0F, 0.0F, false);
            body.func_78784_a(9, 20).func_228303_a_(-2.0F, -7.0F, -4.0F, 4.0F, 1.0F, 10.0F, 0.0F, false);
            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.0F, -7.5F, -3.0F);
            body.func_78792_a(cube_r2);
            // cube_r2 and cube_r3 form a mirrored pair: pivots at x -1 and x 1, z-angles of
            // -0.1309 and 0.1309 radians (7.5 degrees each way). Their boxes span x -4..0 and
            // 0..4, so each leans away from the centre line.
            setRotationAngle(cube_r2, 0.0873F, 0.0F, -0.1309F);
            cube_r2.func_78784_a(34, 20).func_228303_a_(-4.0F, 0.0F, 0.0F, 4.0F, 1.0F, 11.0F, 0.0F, false);
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(1.0F, -7.5F, -3.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0873F, 0.0F, 0.1309F);
            cube_r3.func_78784_a(26, 20).func_228303_a_(0.0F, 0.0F, 0.0F, 4.0F, 1.0F, 11.0F, 0.0F, false);

            // The legs pair up across the body: leg1/leg5 at z -4, leg2/leg4 at z 0 and leg3/leg6
            // at z 3, with leg1 to leg3 pivoted at x -1 and leg4 to leg6 at x 1. Each x 1 leg
            // repeats its partner's angles with the signs of the bone's y and z rotations and of
            // each cube's z rotation flipped.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-1.0F, 19.5F, -4.0F);
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            leg1.func_78792_a(bone2);
            // -0.5672 radians is about -32.5 degrees. The resting turn is put on bone2 rather than
            // leg1, so func_225597_a_ can overwrite leg1's own angle on every call without losing
            // this offset.
            setRotationAngle(bone2, 0.0F, -0.5672F, 0.0F);
            // All three cubes pivot at bone2's origin and differ only in z-rotation: 0.0873, -0.48
            // and -0.8727 radians, about 5, -27.5 and -50 degrees. Each box therefore leans at its
            // own angle from the same point.
            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 0.0873F);
            cube_r4.func_78784_a(4, 0).func_228303_a_(-6.0F, -2.0F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, -0.48F);
            cube_r5.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, -0.8727F);
            cube_r6.func_78784_a(20, 0).func_228303_a_(-3.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 19.5F, 0.0F);
            bone3 = new ModelRenderer(this);
            // bone3 is shifted one unit back in z and never given an angle, so leg2 rests without
            // a bone turn. Its three cubes repeat cube_r4 to cube_r6 value for value.
            bone3.func_78793_a(0.0F, 0.0F, -1.0F);
            leg2.func_78792_a(bone3);
            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 0.0873F);
            cube_r7.func_78784_a(4, 0).func_228303_a_(-6.0F, -2.0F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, -0.48F);
            cube_r8.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.0F, -0.8727F);
            cube_r9.func_78784_a(20, 0).func_228303_a_(-3.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-1.0F, 19.5F, 3.0F);
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, -1.0F);
            leg3.func_78792_a(bone4);
            // bone4 is tilted on two axes, 0.2618 radians (15 degrees) and 0.4363 radians (25
            // degrees), so the rear leg angles backward as well as sideways.
            setRotationAngle(bone4, 0.2618F, 0.4363F, 0.0F);
            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, 0.0F, 0.0873F);
            cube_r10.func_78784_a(4, 0).func_228303_a_(-6.0F, -2.0F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.0F, -0.48F);
            cube_r11.func_78784_a(0, 0).func_228303_a_(-4.0F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, 0.0F, -0.8727F);
            cube_r12.func_78784_a(20, 0).func_228303_a_(-3.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            // Like leg2, leg4's bone is offset -1 in z with no resting rotation; only its cubes
            // carry angles.
            leg4.func_78793_a(1.0F, 19.5F, 0.0F);
            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, -1.0F);
            leg4.func_78792_a(bone5);
            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.0F, -0.0873F);
            cube_r13.func_78784_a(4, 0).func_228303_a_(4.85F, -2.1F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.0F, 0.8727F);
            cube_r14.func_78784_a(30, 0).func_228303_a_(-0.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, 0.0F, 0.48F);
            cube_r15.func_78784_a(0, 0).func_228303_a_(2.75F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(1.0F, 19.5F, -4.0F);
            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            leg5.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, 0.5672F, 0.0F);
            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, 0.0F, -0.0873F);
            cube_r16.func_78784_a(4, 0).func_228303_a_(4.85F, -2.1F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 0.0F, 0.8727F);
            cube_r17.func_78784_a(30, 0).func_228303_a_(-0.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, 0.0F, 0.48F);
            cube_r18.func_78784_a(0, 0).func_228303_a_(2.75F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(1.0F, 19.5F, 3.0F);
            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, -1.0F);
            leg6.func_78792_a(bone7);
            setRotationAngle(bone7, 0.2618F, -0.4363F, 0.0F);
            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, 0.0F, -0.0873F);
            cube_r19.func_78784_a(4, 0).func_228303_a_(4.85F, -2.1F, -0.1F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, 0.0F, 0.8727F);
            cube_r20.func_78784_a(4, 0).func_228303_a_(-0.6F, -1.5F, 0.1F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, 0.0F, 0.48F);
            cube_r21.func_78784_a(4, 0).func_228303_a_(2.75F, -5.0F, 0.0F, 1.0F, 5.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws the head, the body and the six legs in a fixed order with the given light and
         * overlay. The bones and cubes reach the buffer only through the root they were attached
         * to.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the three rotation fields in that order. The constructor uses it
         * for fixed poses, while func_225597_a_ writes some of the same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            // Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571. The head is
            // a root with no resting angles, so overwriting both fields on each call loses
            // nothing.
            head.field_78796_g = f3 / (180F / (float) Math.PI);
            head.field_78795_f = f4 / (180F / (float) Math.PI);
            // Every leg gets MathHelper.func_76134_b(f) times f1, with sign +1 for leg1, leg3 and
            // leg4 and -1 for leg2, leg5 and leg6. So f1 = 0 puts all six written values at zero.
            // leg1 and leg5 receive it in field_78795_f, the other four in field_78808_h.
            this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leg4.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.leg2.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.leg3.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            this.leg6.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
        }
    }
}
