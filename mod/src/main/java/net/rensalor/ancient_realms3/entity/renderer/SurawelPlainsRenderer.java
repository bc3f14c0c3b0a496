/*
 * Builds and registers the client-side look of the surawel plains mob: a body and four jointed
 * legs assembled from textured boxes on a 128 by 128 texture. The model constructor builds a tree
 * of ModelRenderer parts, where each child is attached to a parent and inherits its pivot and
 * rotation. At draw time only the five root parts are rendered, and each one draws its children in
 * turn. Before drawing, the animation method swings the four leg roots around X according to limb
 * movement. The registration handler then pairs the entity type with a MobRenderer that uses this
 * model and a fixed texture.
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
import net.rensalor.ancient_realms3.entity.SurawelPlainsEntity;

/**
 * Client-only container class whose nested handler and model, plus the static box helpers, are not
 * valid on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class SurawelPlainsRenderer {

    /**
     * Event handler that binds the renderer when models are registered; its method is not static,
     * so an instance has to be subscribed.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda runs once per render manager and builds a fresh model for each
            // renderer it returns.
            RenderingRegistry.registerEntityRenderingHandler(SurawelPlainsEntity.entity, renderManager -> {
                // The float argument is the shadow radius, so the mob casts a shadow 0.8 blocks in
                // radius.
                return new MobRenderer(renderManager, new Modelsurawel(), 0.8f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // A new ResourceLocation is built on every call, and every entity of this
                        // type gets the same texture.
                        return new ResourceLocation("ancient_realms3:textures/surawel_plains.png");
                    }
                };
            });
        }
    }

    /**
     * Raw EntityModel; a tree of parts where the four legX roots, bone, and every segment below
     * them are built once in the constructor and kept final.
     */
    public static class Modelsurawel extends EntityModel {
        private final ModelRenderer bone;
        private final ModelRenderer bone14;
        private final ModelRenderer bone15;
        private final ModelRenderer bone16;
        private final ModelRenderer leg11;
        private final ModelRenderer leg1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer leg22;
        private final ModelRenderer leg3;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer leg33;
        private final ModelRenderer leg4;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer leg44;
        private final ModelRenderer leg5;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;

        /**
         * Part order matters, because a child must exist before func_78792_a attaches it to its
         * parent, and its offsets are then relative to that parent's pivot.
         */
        public Modelsurawel() {
            // Texture width and height; the UV offsets below (up to 98,119) must fit inside this
            // 128 square.
            field_78090_t = 128;
            field_78089_u = 128;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 10.0F, 0.0F);
            // The main body box is 16 wide, 8 tall and 23 deep, with its corner at -8,-19,-12
            // relative to the pivot set just above.
            addBoxHelper(bone, 0, 97, -8.0F, -19.0F, -12.0F, 16, 8, 23, 0.0F, false);
            addBoxHelper(bone, 98, 119, -6.0F, -18.0F, 11.0F, 12, 6, 3, 0.0F, false);
            addBoxHelper(bone, 98, 119, -6.0F, -18.0F, -15.0F, 12, 6, 3, 0.0F, false);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(0.0F, 0.0F, 0.0F);
            // Attaching to bone makes this panel move and rotate with the body; its own pivot at
            // 0,0,0 sits on bone's pivot.
            bone.func_78792_a(bone14);
            // A depth of 0 makes these flat 16 by 23 panels rather than solid boxes, one on each
            // side near x = ±7.9.
            addBoxHelper(bone14, 0, 9, 7.8607F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false);
            addBoxHelper(bone14, 0, 9, -7.8893F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(bone15);
            // Yaw of -0.4363 rad turns this panel about 25 degrees around the body's vertical
            // axis; bone16 below turns its panel the other way by 0.3491 rad.
            setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
            addBoxHelper(bone15, 0, 9, 0.4139F, -35.0F, -10.1436F, 0, 16, 23, 0.0F, false);

            bone16 = new ModelRenderer(this);
            bone16.func_78793_a(0.0F, 0.0F, 0.0F);
            bone.func_78792_a(bone16);
            setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
            addBoxHelper(bone16, 0, 9, 0.171F, -35.0F, -10.4698F, 0, 16, 23, 0.0F, false);

            leg11 = new ModelRenderer(this);
            // The leg roots are not children of bone, so the body and the legs are positioned
            // independently and each root is rendered on its own.
            leg11.func_78793_a(-6.0F, -5.0F, 14.0F);


            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, -1.0F, 0.0F);
            leg11.func_78792_a(leg1);
            // Pitch and yaw of π/4 tilt this upper segment outward and down; the other legs use
            // yaws of π/4, 3π/4 and -3π/4 to splay toward all four corners.
            setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
            addBoxHelper(leg1, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

            bone2 = new ModelRenderer(this);
            // This offset of 6,16,-14 moves the joint back toward the body origin, so the box
            // coordinates below are large and mostly cancel it.
            bone2.func_78793_a(6.0F, 16.0F, -14.0F);
            leg1.func_78792_a(bone2);
            setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
            addBoxHelper(bone2, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(bone3);
            // Child rotations stack, so the three lower segments add -0.5236, -0.6109 and -0.9599
            // rad, bending about -2.09 rad in total below the upper segment.
            setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
            addBoxHelper(bone3, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(bone4);
            setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
            // The final segment is a thin 2 by 34 by 2 box, the long foot-end of the leg; it uses
            // UV 0,61, the same as the upper segment.
            addBoxHelper(bone4, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

            leg22 = new ModelRenderer(this);
            // Built the same way as the leg11 chain, with a pivot mirrored to x = 6 and a positive
            // yaw.
            leg22.func_78793_a(6.0F, -5.0F, 14.0F);


            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, -1.0F, 0.0F);
            leg22.func_78792_a(leg3);
            setRotationAngle(leg3, -0.7854F, 0.7854F, 0.0F);
            addBoxHelper(leg3, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(6.0F, 16.0F, -14.0F);
            leg3.func_78792_a(bone5);
            setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
            addBoxHelper(bone5, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(bone6);
            setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
            addBoxHelper(bone6, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone7);
            setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
            addBoxHelper(bone7, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

            leg33 = new ModelRenderer(this);
            // The front legs sit at z = -15, against z = 14 for the rear pair.
            leg33.func_78793_a(6.0F, -5.0F, -15.0F);


            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(0.0F, -1.0F, 0.0F);
            leg33.func_78792_a(leg4);
            // A yaw of 2.3562 rad (3π/4) points this leg toward the front-right corner, and leg5
            // below uses -3π/4 for the front-left.
            setRotationAngle(leg4, -0.7854F, 2.3562F, 0.0F);
            addBoxHelper(leg4, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(6.0F, 16.0F, -14.0F);
            leg4.func_78792_a(bone8);
            setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
            addBoxHelper(bone8, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone8.func_78792_a(bone9);
            setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
            addBoxHelper(bone9, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(0.0F, 0.0F, 0.0F);
            bone9.func_78792_a(bone10);
            setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
            addBoxHelper(bone10, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

            leg44 = new ModelRenderer(this);
            leg44.func_78793_a(-6.0F, -5.0F, -15.0F);


            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(0.0F, -1.0F, 0.0F);
            leg44.func_78792_a(leg5);
            setRotationAngle(leg5, -0.7854F, -2.3562F, 0.0F);
            addBoxHelper(leg5, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(6.0F, 16.0F, -14.0F);
            leg5.func_78792_a(bone11);
            setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
            addBoxHelper(bone11, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone11.func_78792_a(bone12);
            setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
            addBoxHelper(bone12, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0F, 0.0F, 0.0F);
            bone12.func_78792_a(bone13);
            setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
            addBoxHelper(bone13, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);
        }

        /**
         * Only roots are drawn here, because each child is rendered through its parent; a new part
         * that is not attached under one of these five would stay invisible.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg33.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg44.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three angles, so any rotation set earlier on the part is lost.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg11 (rear, x -6) and leg33 (front, x 6) share one sign and the other diagonal pair
            // gets the opposite sign, giving a trot; for example, limbSwing 0 and limbSwingAmount
            // 0.5 give leg11 -0.5 rad and leg22 +0.5 rad.
            this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            this.leg33.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            this.leg44.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
        }

    }

    /**
     * Add a box to the {@link ModelRenderer} keeping the renderer's current mirror setting
     **/
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes along the renderer's current mirror flag, so the box is textured the same way as
        // the ones before it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Add a box to the {@link ModelRenderer} using the given mirror setting for texturing
     **/
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set on the renderer afterward, so later calls to the 9-argument overload
        // inherit it.
        renderer.field_78809_i = mirror;
        // An empty box name is passed; UVs go last here, in the order this addBox overload
        // expects.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

}
