/*
 * Registers a client-side renderer for AbadonDragaeCommanderEntity and defines the box model it
 * draws. When the model registry event fires, registerModels hands RenderingRegistry a factory
 * that wraps a new Modeldragae_Commander in a MobRenderer with one fixed texture. The model builds
 * all its geometry once, in the constructor. After that, func_225597_a_ rewrites head and limb
 * angles, and func_225598_a_ emits the legs, body, head and four arm groups.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeCommanderEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonDragaeCommanderRenderer {

    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be put on the event bus for the subscription to fire.
     */
    public static class ModelRegisterHandler{


        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The factory gets the render manager and builds a MobRenderer around a new model;
            // 0.5f is the shadow size MobRenderer takes.
            RenderingRegistry.registerEntityRenderingHandler(AbadonDragaeCommanderEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new Modeldragae_Commander(),0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity of this type gets the same texture, and a new
                        // ResourceLocation is built on each call.
                        return new ResourceLocation("ancient_realms3:textures/dragae_leader.png");
                    }
                };
            });
        }

    }


    /**
     * Geometry is fixed at construction, and later calls change only rotation slots. Each visible
     * part carries two boxes from different texture regions. The second box is one unit larger in
     * every size and starts 0.5 lower on every axis, so it wraps the first by half a unit per
     * side.
     */
    public static class Modeldragae_Commander extends EntityModel<Entity> {
        private final ModelRenderer leg2;
        private final ModelRenderer leg1;
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer arm1_1;
        private final ModelRenderer arm1;
        private final ModelRenderer arm1_2;
        private final ModelRenderer arm2;
        private final ModelRenderer arm1_3;
        private final ModelRenderer arm3;
        private final ModelRenderer arm1_4;
        private final ModelRenderer arm4;

        public Modeldragae_Commander() {
            // Every texture offset pair used below stays under 128 in its first value and under 64
            // in its second.
            field_78090_t = 128;
            field_78089_u = 64;

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-3.0F, 10.0F, 0.0F);
            leg2.func_78784_a(0, 38).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            leg2.func_78784_a(65, 0).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(3.0F, 10.0F, 0.0F);
            leg1.func_78784_a(16, 38).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            leg1.func_78784_a(65, 20).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 17).func_228303_a_(-5.0F, -30.0F, -2.5F, 10.0F, 16.0F, 5.0F, 0.0F, false);
            body.func_78784_a(94, 19).func_228303_a_(-5.5F, -30.5F, -3.0F, 11.0F, 17.0F, 6.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -6.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);
            head.func_78784_a(92, 0).func_228303_a_(-4.5F, -9.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

            // arm1_1, arm1_3 and arm1_4 get no boxes of their own; each is a pivot for the arm
            // handed to it. The walk swing written onto the group therefore adds to the fixed tilt
            // the inner arm gets here.
            arm1_1 = new ModelRenderer(this);
            arm1_1.func_78793_a(-5.0F, 1.0F, 0.5F);


            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_1.func_78792_a(arm1);
            setRotationAngle(arm1, -0.1309F, 0.0F, 0.2182F);
            arm1.func_78784_a(48, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm1.func_78784_a(88, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            // Unlike the other groups, arm1_2 carries boxes besides arm2: a 2x4x2 block and a
            // 1x31x1 rod, both set about 11 units forward (negative z) of its pivot.
            arm1_2 = new ModelRenderer(this);
            arm1_2.func_78793_a(-5.0F, -4.0F, -0.4F);
            arm1_2.func_78784_a(29, 18).func_228303_a_(-7.0F, -7.0F, -11.6F, 2.0F, 4.0F, 2.0F, 0.0F, false);
            arm1_2.func_78784_a(32, 24).func_228303_a_(-6.5F, -3.0F, -11.1F, 1.0F, 31.0F, 1.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_2.func_78792_a(arm2);
            setRotationAngle(arm2, -1.2305F, 0.5236F, 0.0873F);
            arm2.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm2.func_78784_a(108, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            arm1_3 = new ModelRenderer(this);
            arm1_3.func_78793_a(5.0F, -4.0F, -0.4F);


            arm3 = new ModelRenderer(this);
            arm3.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_3.func_78792_a(arm3);
            setRotationAngle(arm3, -0.0349F, 0.0F, -0.48F);
            arm3.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm3.func_78784_a(108, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            arm1_4 = new ModelRenderer(this);
            arm1_4.func_78793_a(5.0F, 1.0F, 0.5F);


            arm4 = new ModelRenderer(this);
            arm4.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_4.func_78792_a(arm4);
            setRotationAngle(arm4, -0.1309F, 0.0F, -0.2618F);
            arm4.func_78784_a(48, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm4.func_78784_a(88, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);
        }

        /**
         * Only top-level parts are drawn here; arm1 to arm4 reach the output only through the arm
         * groups they were handed to.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into the three rotation slots. func_225597_a_ later writes the first
         * two slots directly, using the same order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.295776 (180/π) turns degrees into radians; for example, a yaw of 90
            // gives about 1.571. Yaw goes into the y slot and pitch into the x slot, matching
            // setRotationAngle.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;

            // limbSwingAmount scales every swing, so at 0 all six limb angles are 0. leg1 and leg2
            // use the same term with opposite signs, so their angles are always equal and
            // opposite. For example, a term of 0.6 with amount 0.5 gives leg1 0.3 and leg2 -0.3.
            // The arms use a 0.6662 rate instead of the legs' 1.0. arm1_4 and arm1_2 share one
            // phase, while arm1_3 and arm1_1 shift the argument by π.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1_4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.arm1_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.arm1_3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.arm1_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }



}
