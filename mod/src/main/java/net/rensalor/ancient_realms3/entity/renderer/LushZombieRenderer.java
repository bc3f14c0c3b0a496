/*
 * Builds and registers the client-side renderer for LushZombieEntity, using a hand-built model
 * made of boxes on a 64x64 texture. registerModels hands RenderingRegistry a factory, and the
 * factory pairs a MobRenderer with a new ModelMossZombie2 and a fixed texture path. The model's
 * constructor lays out six root parts: head, two legs, two arms and a body. It also lays out many
 * rotated child boxes that hang off the head and arms. Each frame, func_225597_a_ re-aims the head
 * and swings the legs and arms, and func_225598_a_ draws only the root parts, which carry their
 * children with them.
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
import net.rensalor.ancient_realms3.entity.LushZombieEntity;

@OnlyIn(Dist.CLIENT)
public class LushZombieRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory, not a renderer: it runs later with a render manager, and
            // each call builds a fresh MobRenderer with its own ModelMossZombie2. The 0.6f is the
            // shadow size passed to MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(LushZombieEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelMossZombie2(), 0.6f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity of this type gets the same texture, whatever the entity
                        // argument is.
                        return new ResourceLocation("ancient_realms3:textures/mosszombie.png");
                    }
                };
            });
        }
    }

    /**
     * Only head, leg1, leg2, arm1, arm2 and bb_main are drawn directly. The cube_r fields are
     * children of head or the arms, so they inherit those parts' pivots and animated rotations.
     */
    public static class ModelMossZombie2 extends EntityModel<Entity> {
        private final ModelRenderer head;
        /**
         * The cube_r children get a rotation once, in the constructor. func_225597_a_ never
         * touches them, so they keep a fixed tilt relative to their parent.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer arm1;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer arm2;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer bb_main;

        public ModelMossZombie2() {
            // The 64x64 texture size is what turns each texture offset, such as (10, 45), into UV
            // coordinates on the image.
            field_78090_t = 64;
            field_78089_u = 64;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);

            // Each child follows the same pattern: set a pivot relative to the parent, attach it
            // with func_78792_a, set a fixed rotation in radians, then add a box at a texture
            // offset.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(2.2413F, -10.4341F, -2.847F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.6109F, -0.5236F, 0.3054F);
            // The box arguments are the corner relative to the pivot, then width, height and
            // depth, a 0.0F inflation and mirror=false. Here that gives a 2x8x2 box whose corner
            // sits at (-0.25, -3, -2.75).
            cube_r1.func_78784_a(10, 45).func_228303_a_(-0.25F, -3.0F, -2.75F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.2618F, 0.0F, 0.3054F);
            cube_r2.func_78784_a(10, 45).func_228303_a_(-2.0F, -7.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(4.0F, -14.0F, -4.0F);
            head.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.2618F, 0.1745F, 0.0F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            // Both legs pivot at y=12 and their boxes run 12 units downward from there, so they
            // end at y=24. leg1 is 4 wide and leg2 only 2 wide, and each uses a different texture
            // region.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
            leg1.func_78784_a(0, 16).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(2.0F, 12.0F, 0.0F);
            leg2.func_78784_a(20, 50).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            // arm1 gets no box of its own. All its geometry sits in cube_r4 to cube_r12, so a
            // single rotation of arm1 swings the whole cluster.
            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-4.0F, 2.0F, 0.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0436F, 0.2182F, -0.9599F);
            cube_r4.func_78784_a(9, 42).func_228303_a_(-1.0F, -6.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-5.6035F, 0.6417F, 2.9837F);
            arm1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.4363F, -0.1309F, -0.1309F);
            cube_r5.func_78784_a(19, 38).func_228303_a_(-2.5F, 0.5F, -4.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-8.6048F, 2.5241F, 2.3139F);
            arm1.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.829F, 0.2182F, -0.1309F);
            cube_r6.func_78784_a(19, 38).func_228303_a_(2.5F, -3.5F, 1.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-8.6048F, 2.5241F, 2.3139F);
            arm1.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.829F, 0.2182F, 0.6981F);
            cube_r7.func_78784_a(19, 38).func_228303_a_(-0.5F, -3.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-5.8555F, -2.6594F, -3.2153F);
            arm1.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.9163F, 0.2182F, 0.6981F);
            cube_r8.func_78784_a(19, 38).func_228303_a_(-0.5F, 0.5F, 2.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-7.9036F, -1.6006F, -4.8536F);
            arm1.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.829F, 0.0F, 0.0436F);
            cube_r9.func_78784_a(19, 38).func_228303_a_(1.5F, -0.5F, 2.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-7.6679F, 4.9961F, -2.7654F);
            arm1.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.829F, -1.4835F, -0.3491F);
            cube_r10.func_78784_a(19, 38).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-5.6679F, 4.9961F, -2.7654F);
            arm1.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.3491F, -0.1309F, -0.3491F);
            cube_r11.func_78784_a(19, 38).func_228303_a_(-0.5F, -0.5F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-6.0F, 4.0F, 0.0F);
            arm1.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.2182F, 0.0F, 0.1745F);
            cube_r12.func_78784_a(40, 16).func_228303_a_(-3.0F, -10.0F, -4.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

            // arm2 is likewise empty apart from its two child boxes, cube_r13 and cube_r14.
            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(4.0F, 2.0F, 0.0F);


            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            arm2.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.3927F, 0.5236F);
            cube_r13.func_78784_a(13, 41).func_228303_a_(7.0F, -0.5F, 3.0F, 10.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
            arm2.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.0F, 0.48F);
            cube_r14.func_78784_a(13, 41).func_228303_a_(-1.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, false);

            // The pivot is at y=24 and the box runs from -24 to -12 relative to it. The torso
            // therefore spans y 0 to 12 (24-24=0, 24-12=12), which meets the legs' pivot at y=12.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(16, 16).func_228303_a_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);

        }

        /**
         * The colour arguments are not passed on. The four-argument part render is used instead,
         * so this model ignores any tint supplied by the caller.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Overwrites all three angles on the part, in radians.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * f3 and f4 arrive in degrees and are divided by 57.295776 (180/π); for example, f3 = 45
         * gives about 0.785 rad of head yaw. The legs swing with cos(f) and opposite signs. The
         * arms use cos(0.6662·f), with arm1 shifted by π so it moves against arm2. f1 scales every
         * swing: at f=0 and f1=0.5, leg1=0.5, leg2=-0.5, arm1=-0.5 and arm2=0.5. At f1=0, all four
         * limbs rest at 0.
         */
        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            head.field_78796_g = f3/57.295776F;
            head.field_78795_f = f4/57.295776F;
            leg1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
            leg2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
        }
    }
}
