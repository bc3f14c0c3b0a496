/*
 * Registers a client-side renderer for MantleMantisGolemEntity and defines the box model it draws.
 * When a ModelRegistryEvent reaches ModelRegisterHandler, a factory is registered that wraps a
 * fresh ModelMantleMantis in a MobRenderer with one fixed texture. The model's constructor builds
 * eight top-level parts, each with tilted cube_r children whose boxes are added through the static
 * addBoxHelper overloads. func_225597_a_ writes head, leg and arm angles from the entity's motion
 * and look, and func_225598_a_ draws the eight top-level parts with the caller's matrix stack,
 * buffer, light and colour.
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
import net.rensalor.ancient_realms3.entity.MantleMantisGolemEntity;

@OnlyIn(Dist.CLIENT)
public class MantleMantisGolemRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the factory lambda is called it builds a new anonymous MobRenderer with
            // its own ModelMantleMantis instance and 0.5f as the third constructor argument, so
            // renderers never share a model.
            RenderingRegistry.registerEntityRenderingHandler(MantleMantisGolemEntity.entity, renderManager -> {
               return new MobRenderer(renderManager, new ModelMantleMantis(), 0.5f) {
                   @Override
                   public ResourceLocation func_110775_a(Entity entity) {
                       // The entity argument is ignored, so every golem gets the same texture; a
                       // new ResourceLocation is created on each call, with ancient_realms3 before
                       // the colon and textures/mantle_mantis_golem.png after it.
                       return new ResourceLocation("ancient_realms3:textures/mantle_mantis_golem.png");
                   }
               };
            });
        }
    }

    public static class ModelMantleMantis extends EntityModel {

        /**
         * Only body, leg1 to leg4, arm1, arm2 and head are passed to func_228309_a_ in
         * func_225598_a_; every cube_r field is used only in the constructor, where it is handed
         * to its parent's func_78792_a.
         */
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer leg1;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer arm1;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer arm2;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer leg3;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer leg4;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer head;
        private final ModelRenderer cube_r21;

        public ModelMantleMantis() {
            // Both fields are set to 48 before any ModelRenderer is created, and every texOffX and
            // texOffY passed below lies between 0 and 42.
            field_78090_t = 48;
            field_78089_u = 48;

            // body gets no boxes of its own; cube_r1 and cube_r2 carry all its geometry, and
            // func_225597_a_ never writes body's fields, so this part keeps its constructor
            // angles.
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 23.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.0F, -16.0F, -3.25F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -1.2217F, 0.0F, 0.0F);
            // cube_r1 and cube_r2 are the two 12-long body segments, 2 by 2 and 3 by 3 in
            // cross-section, each tilted only through its first setRotationAngle value.
            addBoxHelper(cube_r1, 20, 19, -2.0F, -2.0F, 0.0F, 2, 2, 12, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(1.5F, -5.0F, 0.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r2, 18, 33, -3.0F, -3.0F, 0.0F, 3, 3, 12, 0.0F, false);

            // leg1 and leg4 get the same func_78793_a arguments (0, 19, 4) and are built as mirror
            // images: each child's x offset and third angle flip sign, and the box x origin moves
            // from -1 to 0, so a 1-wide box spanning -1..0 on one side spans 0..1 on the other.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 19.0F, 4.0F);


            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(1.75F, 2.0F, 0.0F);
            leg1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
            addBoxHelper(cube_r3, 0, 0, -1.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(1.75F, 2.0F, -0.25F);
            leg1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 0.829F);
            addBoxHelper(cube_r4, 0, 15, -1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(7.0F, 5.0F, 0.0F);
            leg1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, -0.1745F);
            addBoxHelper(cube_r5, 3, 24, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            // leg2 and leg3 share (0, 18, 1) and mirror each other the same way as leg1 and leg4;
            // their last segments, cube_r8 and cube_r17, are 9 tall against 7 for cube_r5 and
            // cube_r20.
            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(0.0F, 18.0F, 1.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(2.5F, 2.0F, -1.25F);
            leg2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.2182F, 0.0F, -0.5236F);
            addBoxHelper(cube_r6, 0, 0, -1.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(2.5F, 2.0F, -1.25F);
            leg2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 0.6109F);
            addBoxHelper(cube_r7, 0, 15, -1.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(7.75F, 6.0F, -1.0F);
            leg2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, -0.1745F);
            addBoxHelper(cube_r8, 3, 24, -1.0F, -9.0F, 0.0F, 1, 9, 1, 0.0F, false);

            // arm1 and arm2 share (0, 10, -1) and identical children except for x: a child x of
            // 2.0 with box origin -1 gives 1..2, and -1.0 gives -2..-1, so the arms sit
            // symmetrically about x = 0.
            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, 10.0F, -1.0F);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(2.0F, 11.25F, -8.15F);
            arm1.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(cube_r9, 14, 7, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(2.0F, 6.15F, -7.5F);
            arm1.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r10, 14, 0, -1.0F, -2.0F, 0.0F, 1, 2, 5, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(2.0F, 6.0F, -3.0F);
            arm1.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r11, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 10.0F, -1.0F);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-1.0F, 11.25F, -8.15F);
            arm2.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(cube_r12, 14, 7, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-1.0F, 6.15F, -7.5F);
            arm2.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r13, 14, 0, -1.0F, -2.0F, 0.0F, 1, 2, 5, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-1.0F, 6.0F, -3.0F);
            arm2.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r14, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 18.0F, 1.0F);


            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-2.5F, 2.0F, -1.25F);
            leg3.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, -0.2182F, 0.0F, 0.5236F);
            addBoxHelper(cube_r15, 0, 0, 0.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-2.5F, 2.0F, -1.25F);
            leg3.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, 0.0F, -0.6109F);
            addBoxHelper(cube_r16, 0, 15, 0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-7.75F, 6.0F, -1.0F);
            leg3.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 0.0F, 0.1745F);
            addBoxHelper(cube_r17, 3, 24, 0.0F, -9.0F, 0.0F, 1, 9, 1, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(0.0F, 19.0F, 4.0F);


            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-1.75F, 2.0F, 0.0F);
            leg4.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, 0.0F, 0.3927F);
            addBoxHelper(cube_r18, 0, 0, 0.0F, -3.0F, 0.0F, 1, 3, 1, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(-1.75F, 2.0F, -0.25F);
            leg4.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, 0.0F, -0.829F);
            addBoxHelper(cube_r19, 0, 15, 0.0F, -6.0F, 0.0F, 1, 6, 1, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(-7.0F, 5.0F, 0.0F);
            leg4.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, 0.0F, 0.1745F);
            addBoxHelper(cube_r20, 3, 24, 0.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 7.0F, -2.0F);
            // Both head boxes are added to head directly, so they follow the yaw and pitch written
            // in func_225597_a_ with no extra tilt.
            addBoxHelper(head, 0, 42, -3.0F, -3.0F, -2.0F, 6, 3, 3, 0.0F, false);
            addBoxHelper(head, 3, 37, -1.5F, -2.0F, -5.0F, 3, 2, 3, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            // The two 1-wide boxes at x -1 and 3, offset by -1.5, span -2.5..-1.5 and 1.5..2.5, a
            // pair symmetric about x = 0 sharing the one -0.3927 tilt set below.
            cube_r21.func_78793_a(-1.5F, -1.0F, 0.0F);
            head.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(cube_r21,   0, 0, -1.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);
            addBoxHelper(cube_r21,  0, 0, 3.0F, -5.0F, 0.0F, 1, 5, 1, 0.0F, false);
        }

        /**
         * All eight top-level parts receive the same arguments unchanged; no part gets its own
         * light or tint here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Called only on cube_r parts, never on leg, arm or head; func_225597_a_ writes
         * field_78795_f on legs and arms and both head fields on each call, so an angle set here
         * on those parts would be replaced.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                        // degrees to radians
                        head.field_78796_g = netHeadYaw / (57.295776F);
                        // Dividing by 57.295776 turns, for example, a netHeadYaw of 90 into about
                        // 1.5708 and a headPitch of -30 into about -0.5236.
                        head.field_78795_f = headPitch / (57.295776F);
                        // leg1 and leg3 multiply by 1.0 while leg2 and leg4 multiply by -1.0, so
                        // the same func_76134_b value drives opposite pairs: with a value of 0.8
                        // and limbSwingAmount 0.5, leg1 and leg3 get 0.4 and leg2 and leg4 get
                        // -0.4; with limbSwingAmount 0 all four are 0.
                        leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
                        leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
                        leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
                        leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
                        // Adding 3.1415927 puts arm1 half a cycle away from arm2 on the same
                        // axis.
                        arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
                        // Arms scale limbSwing by 0.6662 where legs use 1.0, so at limbSwing 10
                        // the arm argument is 6.662 against 10 for the legs, and both arms still
                        // scale with limbSwingAmount.
                        arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    // keeps the renderer's current mirror flag
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
        boolean mirror = modelRenderer.field_78809_i;
        addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, mirror);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
        // The flag is stored on the part itself before the box is added and stays set for later
        // boxes on that part; every constructor call passes false.
        modelRenderer.field_78809_i = mirror;
        // Argument order changes here: the texture offsets, first in this helper's parameters, go
        // last to func_217178_a, after an empty string, the origin, the sizes and delta, which
        // every constructor call gives as 0.0F.
        modelRenderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
    }
}
