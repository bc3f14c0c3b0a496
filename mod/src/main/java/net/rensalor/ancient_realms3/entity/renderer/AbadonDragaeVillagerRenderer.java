/*
 * Draws the villager entity on the client as a boxy humanoid with four arms. registerModels gives
 * RenderingRegistry a factory for AbadonDragaeVillagerEntity.entity. Each renderer it builds pairs
 * a new Modeldragae_normal with one fixed texture and a 0.5 shadow size. The constructor builds
 * the parts once. func_225597_a_ then sets the head and limb angles that func_225598_a_ uses when
 * it draws the top-level parts and, through them, their children.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeVillagerEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonDragaeVillagerRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // A new model is built for each renderer the factory makes. The override returns one
            // texture path for every entity it is given.
            RenderingRegistry.registerEntityRenderingHandler(AbadonDragaeVillagerEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new Modeldragae_normal(), 0.5f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/dragae_villager.png");
                        }
                    });
        }
    }

    /**
     * The arm parts are drawn only through their holders arm1_1 to arm1_4, which appear in
     * func_225598_a_.
     */
    public static class Modeldragae_normal extends EntityModel<Entity> {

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

        public Modeldragae_normal() {
            // The texture sheet is 128 by 64; every texture offset below is placed within this
            // size.
            field_78090_t = 128;
            field_78089_u = 64;

            // Each limb is a 4x14x4 box inside a 5x15x5 shell, 0.5 larger on every side. For leg2,
            // the box at (-2,0,-2) sits inside the shell at (-2.5,-0.5,-2.5).
            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-3.0F, 10.0F, 0.0F);
            leg2.func_78784_a(0, 38).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            leg2.func_78784_a(65, 0).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(3.0F, 10.0F, 0.0F);
            leg1.func_78784_a(16, 38).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            leg1.func_78784_a(65, 20).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // The body's boxes run from 24-30 = -6 to 24-14 = 10. The head pivot at -6 and the leg
            // pivots at 10 therefore sit on the body's top and bottom edges.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 17).func_228303_a_(-5.0F, -30.0F, -2.5F, 10.0F, 16.0F, 5.0F, 0.0F, false);
            body.func_78784_a(94, 19).func_228303_a_(-5.5F, -30.5F, -3.0F, 11.0F, 17.0F, 6.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -6.0F, 0.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 9.0F, 8.0F, 0.0F, false);
            head.func_78784_a(92, 0).func_228303_a_(-4.5F, -9.5F, -4.5F, 9.0F, 10.0F, 9.0F, 0.0F, false);

            // The holders have no boxes and no rotation of their own. Swinging them in
            // func_225597_a_ leaves the fixed tilt of the child arm in place.
            arm1_1 = new ModelRenderer(this);
            arm1_1.func_78793_a(-5.0F, 1.0F, 0.5F);


            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_1.func_78792_a(arm1);
            setRotationAngle(arm1, -0.1309F, 0.0F, 0.2182F);
            arm1.func_78784_a(48, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm1.func_78784_a(88, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            arm1_2 = new ModelRenderer(this);
            arm1_2.func_78793_a(-5.0F, -4.0F, -0.4F);


            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_2.func_78792_a(arm2);
            // The tilt is about -3° on x and 27.5° outward on z. arm3 mirrors it with -0.48 on z.
            setRotationAngle(arm2, -0.0524F, 0.0F, 0.48F);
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

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Sets raw radian angles on the part's three rotation fields. The constructor uses it
            // to give each child arm its fixed pose.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
            // Degrees become radians by dividing by 180/π ≈ 57.2958, so a pitch of 45 becomes ≈
            // 0.785.
            this.head.field_78796_g = headYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

            // All six swings share cos(limbSwing) scaled by limbSwingAmount, so arms and legs keep
            // the same rate. At limbSwing 0 and amount 1, leg1, arm1_3 and arm1_1 are at 1 rad,
            // while leg2, arm1_4 and arm1_2 are at -1. A limbSwingAmount of 0 holds every limb
            // still.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1_4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.arm1_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // On the left side (x -5), arm1_1 moves against leg2 while arm1_2 moves with it. On
            // the right, arm1_4 moves against leg1 and arm1_3 moves with it.
            this.arm1_3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
