/*
 * Builds and registers the client-side model for the Azarian spiker entity, with the same
 * structure as the protector renderer but wider spacing and a second ring of posts. registerModels
 * binds AzarianSpikerEntity.entity to a MobRenderer around one ModelAzarian_Spiker, which returns
 * the azariangrounder.png texture for every entity. The constructor builds the part tree once with
 * chained func_78784_a and func_228303_a_ calls rather than a helper. func_225597_a_ rewrites
 * rotation fields from the animation inputs, and func_225598_a_ draws the six top-level parts that
 * carry the others.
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
import net.rensalor.ancient_realms3.entity.AzarianSpikerEntity;

@OnlyIn(Dist.CLIENT)
public class AzarianSpikerRenderer
{
    /**
     * registerModels is an instance method, so a handler instance must be subscribed for it to
     * run.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // A fresh model and renderer are built for each render manager passed to the lambda.
            RenderingRegistry.registerEntityRenderingHandler(AzarianSpikerEntity.entity, renderManager ->
            {
                return new MobRenderer(renderManager, new ModelAzarian_Spiker(), 0.7F)
                {
                    // The entity argument is ignored, so this texture path applies to every entity
                    // this renderer draws.
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("ancient_realms3:textures/azariangrounder.png");
                    }
                };
            });
        }
    }

    /**
     * Thirteen parts: the four legs, body and head are top-level. rotatey1 and rotatey2 hang from
     * body; bone, bone2 and bone4 from head; bone3 from bone2 and bone5 from bone4.
     */
    public static class ModelAzarian_Spiker extends EntityModel<Entity>
    {
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg4;
        private final ModelRenderer body;
        private final ModelRenderer rotatey1;
        private final ModelRenderer rotatey2;
        private final ModelRenderer head;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;


        public ModelAzarian_Spiker()
        {
            this.field_78090_t = 128;
            this.field_78089_u = 64;

            // The legs sit at ±7 on x and z, against ±3 in the protector model. Each is the same
            // 4x10x4 box, reaching y 14 + 10 = 24 at the body pivot.
            this.Leg1 = new ModelRenderer(this);
            this.Leg1.func_78793_a(-7.0F, 14.0F, 7.0F);
            this.Leg1.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

            this.Leg2 = new ModelRenderer(this);
            this.Leg2.func_78793_a(7.0F, 14.0F, 7.0F);
            // As in the protector model, Leg2, Leg3 and Leg4 are turned by 1.5708, 3.1416 and
            // -1.5708 (π/2, π and -π/2 to four places) while Leg1 stays at 0.
            this.setRotationAngle(this.Leg2, 0.0F, 1.5708F, 0.0F);
            this.Leg2.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

            this.Leg3 = new ModelRenderer(this);
            this.Leg3.func_78793_a(7.0F, 14.0F, -7.0F);
            this.setRotationAngle(this.Leg3, 0.0F, 3.1416F, 0.0F);
            this.Leg3.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

            this.Leg4 = new ModelRenderer(this);
            this.Leg4.func_78793_a(-7.0F, 14.0F, -7.0F);
            this.setRotationAngle(this.Leg4, 0.0F, -1.5708F, 0.0F);
            this.Leg4.func_78784_a(0, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);

            this.body = new ModelRenderer(this);
            this.body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The eight body boxes are listed out of height order but cover y -34 to -2 without
            // gaps. The first three span -16 to -10, -10 to -6 and -6 to -2; the other five span
            // -18 to -16, -20 to -18, -24 to -20, -32 to -24 and -34 to -32. For example, the
            // third starts at -6 with height 4 and so ends at -2.
            this.body.func_78784_a(40, 12).func_228303_a_(-10.0F, -16.0F, -10.0F, 20.0F, 6.0F, 20.0F, 0.0F, false);
            this.body.func_78784_a(32, 41).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 4.0F, 8.0F, 0.0F, false);
            this.body.func_78784_a(60, 4).func_228303_a_(-2.0F, -6.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
            this.body.func_78784_a(50, 44).func_228303_a_(-8.0F, -18.0F, -8.0F, 16.0F, 2.0F, 16.0F, 0.0F, false);
            this.body.func_78784_a(0, 20).func_228303_a_(-4.0F, -20.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
            this.body.func_78784_a(0, 0).func_228303_a_(-2.0F, -24.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
            this.body.func_78784_a(40, 4).func_228303_a_(-1.0F, -32.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
            this.body.func_78784_a(0, 56).func_228303_a_(-2.0F, -34.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);

            this.rotatey1 = new ModelRenderer(this);
            this.rotatey1.func_78793_a(0.0F, 0.0F, 0.0F);
            this.body.func_78792_a(this.rotatey1);
            // Four 1x18x1 posts sit on the axes at 7 to 8 from the centre and span y -38 to -20.
            // Four 1x12x1 posts sit at the corners, at 5 to 6, and span y -32 to -20.
            this.rotatey1.func_78784_a(32, 20).func_228303_a_(-0.5F, -38.0F, -8.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(32, 20).func_228303_a_(-0.5F, -38.0F, 7.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(32, 20).func_228303_a_(-8.0F, -38.0F, -0.5F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(32, 20).func_228303_a_(7.0F, -38.0F, -0.5F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(0, 14).func_228303_a_(5.0F, -32.0F, 5.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(0, 14).func_228303_a_(-6.0F, -32.0F, 5.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(0, 14).func_228303_a_(-6.0F, -32.0F, -6.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey1.func_78784_a(0, 14).func_228303_a_(5.0F, -32.0F, -6.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            // rotatey2 also hangs from body, but its pivot is offset by -13 in y. Its sizes are
            // swapped relative to rotatey1: 1x12x1 posts on the axes at 10 to 11, and 1x18x1 posts
            // at the corners, at 8 to 9, all starting at y -32.
            this.rotatey2 = new ModelRenderer(this);
            this.rotatey2.func_78793_a(0.0F, -13.0F, 0.0F);
            this.body.func_78792_a(this.rotatey2);
            this.rotatey2.func_78784_a(0, 14).func_228303_a_(-0.5F, -32.0F, -11.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(0, 14).func_228303_a_(-0.5F, -32.0F, 10.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(0, 14).func_228303_a_(-11.0F, -32.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(0, 14).func_228303_a_(10.0F, -32.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(32, 20).func_228303_a_(8.0F, -32.0F, 8.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(32, 20).func_228303_a_(-9.0F, -32.0F, 8.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(32, 20).func_228303_a_(-9.0F, -32.0F, -9.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);
            this.rotatey2.func_78784_a(32, 20).func_228303_a_(8.0F, -32.0F, -9.0F, 1.0F, 18.0F, 1.0F, 0.0F, false);

            // Unlike the protector's head, this head has no box of its own; only its child bones
            // carry geometry. Its first angle (0.3491) is overwritten on every func_225597_a_
            // call.
            this.head = new ModelRenderer(this);
            this.head.func_78793_a(0.0F, -15.0F, 0.0F);
            this.setRotationAngle(this.head, 0.3491F, 0.5236F, -0.2618F);


            this.bone = new ModelRenderer(this);
            this.bone.func_78793_a(0.0F, 35.0F, 0.0F);
            this.head.func_78792_a(this.bone);
            this.setRotationAngle(this.bone, -0.7854F, 0.0F, 0.0F);
            this.bone.func_78784_a(48, 0).func_228303_a_(-2.0F, -26.9853F, -26.8137F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            // bone2 carries no box here and serves only to hold bone3 under its 1.5708 y turn.
            // bone and bone3 otherwise share identical boxes and x values.
            this.bone2 = new ModelRenderer(this);
            this.bone2.func_78793_a(0.0F, 35.0F, 0.0F);
            this.head.func_78792_a(this.bone2);
            this.setRotationAngle(this.bone2, 0.0F, 1.5708F, 0.0F);


            this.bone3 = new ModelRenderer(this);
            this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone2.func_78792_a(this.bone3);
            this.setRotationAngle(this.bone3, -0.7854F, 0.0F, 0.0F);
            this.bone3.func_78784_a(48, 0).func_228303_a_(-2.0F, -26.9853F, -26.8137F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            // bone4 and bone5 use the same offsets and angles as in the protector model, so this
            // branch matches it.
            this.bone4 = new ModelRenderer(this);
            this.bone4.func_78793_a(0.0F, 36.0F, -11.0F);
            this.head.func_78792_a(this.bone4);
            this.setRotationAngle(this.bone4, 0.0F, 0.0F, 1.5708F);
            this.bone4.func_78784_a(48, 0).func_228303_a_(-38.0F, -2.0F, 9.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            this.bone5 = new ModelRenderer(this);
            this.bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            this.bone4.func_78792_a(this.bone5);
            this.setRotationAngle(this.bone5, -0.7854F, 0.0F, 0.0F);
            this.bone5.func_78784_a(48, 0).func_228303_a_(-38.0F, -9.7647F, 5.7132F, 4.0F, 4.0F, 4.0F, 0.0F, false);
        }

        /**
         * Draws the six top-level parts with the four-argument func_228308_a_. Unlike the
         * protector model, the red, green, blue and alpha received here are not passed on.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
        {
            Leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three fields directly and is called only from the constructor.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        /**
         * Leg2 and Leg3 (both at x 7) take +1, and Leg1 and Leg4 (both at x -7) take -1. The two
         * sides therefore hold opposite values, and a limbSwingAmount of 0 zeroes all four.
         * rotatey1 and rotatey2 get the same ageInTicks / 20, so the two rings stay in step; at
         * ageInTicks 100 both hold 5. head.field_78795_f takes ageInTicks undivided.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
            Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            rotatey1.field_78796_g = ageInTicks / 20;
            rotatey2.field_78796_g = ageInTicks / 20;
            head.field_78795_f = ageInTicks;
        }
    }
}
