/*
 * Registers a client-side renderer for AbadonDragaeHeavyEntity and defines a larger box model with
 * a deeper part tree. One root part, bone, holds the head, body and both legs. Two horn assemblies
 * hang under the head, each with two angled segments, and the four arm groups stand apart from
 * bone. Drawing emits bone and the four arm groups. func_225597_a_ rewrites angles on the head and
 * legs inside bone's tree and on the arm groups themselves.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeHeavyEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonDragaeHeavyRenderer {

    /**
     * Because registerModels is not static, the bus only calls it when an instance of this handler
     * has been registered.
     */
    public static class ModelRegisterHandler{


        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // Each factory call creates a separate MobRenderer with its own Modeldragae_heavy,
            // passing 0.5f as MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(AbadonDragaeHeavyEntity.entity, (renderManager) -> {
                return new MobRenderer(renderManager, new Modeldragae_heavy(),0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // One fixed texture serves every entity of this type, and a new
                        // ResourceLocation is built per call.
                        return new ResourceLocation("ancient_realms3:textures/dragae_heavy.png");
                    }
                };
            });
        }

    }


    /**
     * Parts pair an inner box with a shell that is one unit larger in each size and starts 0.5
     * lower. For example, the legs use 5x23x5 inside a 6x24x6 shell. Only the rotation slots
     * change after construction.
     */
    public static class Modeldragae_heavy extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer head;
        private final ModelRenderer horn;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer horn2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer body;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer arm1_1;
        private final ModelRenderer arm1;
        private final ModelRenderer arm1_2;
        private final ModelRenderer arm2;
        private final ModelRenderer arm1_3;
        private final ModelRenderer arm3;
        private final ModelRenderer arm1_4;
        private final ModelRenderer arm4;


        public Modeldragae_heavy() {
            // Every texture offset pair used below stays under 256 in its first value and under
            // 128 in its second.
            field_78090_t = 256;
            field_78089_u = 128;

            // bone carries no boxes and sits at 0, 24, 2. The head, body and legs handed to it
            // have positions given from there, such as the head at y -39 and the legs at y -22.5.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 2.0F);


            head = new ModelRenderer(this);
            head.func_78793_a(-0.1F, -39.0F, -4.0F);
            bone.func_78792_a(head);
            head.func_78784_a(0, 0).func_228303_a_(-6.0F, -12.0F, -5.0F, 11.0F, 12.0F, 11.0F, 0.0F, false);
            head.func_78784_a(100, 0).func_228303_a_(-6.5F, -12.5F, -5.5F, 12.0F, 13.0F, 12.0F, 0.0F, false);

            // horn and horn2 use identical boxes and identical child segments. horn2 sits at x -4
            // instead of 3, is turned by 3.1416 (about π) around y and takes the opposite z tilt,
            // so the pair faces in opposite directions.
            horn = new ModelRenderer(this);
            horn.func_78793_a(3.0F, -6.0F, 0.5F);
            head.func_78792_a(horn);
            setRotationAngle(horn, 0.0F, 0.0F, -0.5672F);
            horn.func_78784_a(33, 3).func_228303_a_(0.0F, -2.0F, -2.0F, 10.0F, 4.0F, 4.0F, 0.0F, false);

            // cube_r3 and cube_r4 repeat cube_r1 and cube_r2 value for value, so an edit to one
            // horn's segments must be copied to the other to keep the horns matched.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(22.4346F, -7.5506F, 0.0F);
            horn.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, -0.8727F);
            cube_r1.func_78784_a(36, 6).func_228303_a_(-11.5F, -4.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(14.3346F, -1.8478F, 0.0F);
            horn.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3491F);
            cube_r2.func_78784_a(34, 4).func_228303_a_(-5.5F, -1.2F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);

            horn2 = new ModelRenderer(this);
            horn2.func_78793_a(-4.0F, -6.0F, 0.5F);
            head.func_78792_a(horn2);
            setRotationAngle(horn2, 0.0F, 3.1416F, 0.5672F);
            horn2.func_78784_a(33, 3).func_228303_a_(0.0F, -2.0F, -2.0F, 10.0F, 4.0F, 4.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(22.4346F, -7.5506F, 0.0F);
            horn2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, -0.8727F);
            cube_r3.func_78784_a(36, 6).func_228303_a_(-11.5F, -4.0F, -1.0F, 7.0F, 2.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(14.3346F, -1.8478F, 0.0F);
            horn2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3491F);
            cube_r4.func_78784_a(34, 4).func_228303_a_(-5.5F, -1.2F, -1.5F, 4.0F, 3.0F, 3.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -33.5F, -2.0F);
            bone.func_78792_a(body);
            // The body is the only part under bone with a fixed x tilt, and func_225597_a_ never
            // writes it, so this tilt is kept. Its shell box is listed before its inner box, the
            // reverse of the other parts.
            setRotationAngle(body, 0.1745F, 0.0F, 0.0F);
            body.func_78784_a(86, 0).func_228303_a_(-6.5F, -6.5F, -3.5F, 12.0F, 18.0F, 7.0F, 0.0F, false);
            body.func_78784_a(0, 23).func_228303_a_(-6.0F, -6.0F, -3.0F, 11.0F, 17.0F, 6.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(2.5F, -22.5F, 0.5F);
            bone.func_78792_a(leg1);
            leg1.func_78784_a(20, 67).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 23.0F, 5.0F, 0.0F, false);
            leg1.func_78784_a(80, 0).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 24.0F, 6.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-3.5F, -22.5F, 0.5F);
            bone.func_78792_a(leg2);
            leg2.func_78784_a(0, 67).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 23.0F, 5.0F, 0.0F, false);
            leg2.func_78784_a(82, 10).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 24.0F, 6.0F, 0.0F, false);

            // arm1_1 to arm1_4 are left out of bone and drawn on their own, so their pivots are in
            // the model's frame, not relative to bone's position.
            arm1_1 = new ModelRenderer(this);
            arm1_1.func_78793_a(-7.0F, -4.0F, 0.5F);


            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_1.func_78792_a(arm1);
            setRotationAngle(arm1, -0.1309F, 0.0F, 0.2182F);
            arm1.func_78784_a(0, 46).func_228303_a_(-4.0F, -2.0F, -2.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            arm1.func_78784_a(88, 44).func_228303_a_(-4.5F, -2.5F, -2.5F, 6.0F, 17.0F, 6.0F, 0.0F, false);

            // Besides arm1_2 and arm1_3 using y -14 against y -4 for arm1_1 and arm1_4, arm2 gets
            // a larger outward z tilt (0.48) than arm1 (0.2182).
            arm1_2 = new ModelRenderer(this);
            arm1_2.func_78793_a(-7.0F, -14.0F, -2.4F);


            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_2.func_78792_a(arm2);
            setRotationAngle(arm2, -0.0524F, 0.0F, 0.48F);
            arm2.func_78784_a(0, 46).func_228303_a_(-4.0F, -2.0F, -2.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            arm2.func_78784_a(95, 0).func_228303_a_(-4.5F, -2.5F, -2.5F, 6.0F, 17.0F, 6.0F, 0.0F, false);

            arm1_3 = new ModelRenderer(this);
            arm1_3.func_78793_a(6.0F, -14.0F, -2.4F);


            arm3 = new ModelRenderer(this);
            arm3.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_3.func_78792_a(arm3);
            setRotationAngle(arm3, -0.0349F, 0.0F, -0.48F);
            // arm3 and arm4 start their boxes at x -1 instead of -4, so the same widths extend
            // toward +x and mirror arm1 and arm2 about the pivot.
            arm3.func_78784_a(20, 46).func_228303_a_(-1.0F, -2.0F, -2.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            arm3.func_78784_a(114, 10).func_228303_a_(-1.5F, -2.5F, -2.5F, 6.0F, 17.0F, 6.0F, 0.0F, false);

            arm1_4 = new ModelRenderer(this);
            arm1_4.func_78793_a(6.0F, -4.0F, 0.5F);


            arm4 = new ModelRenderer(this);
            arm4.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_4.func_78792_a(arm4);
            setRotationAngle(arm4, -0.1309F, 0.0F, -0.2618F);
            arm4.func_78784_a(20, 46).func_228303_a_(-1.0F, -2.0F, -2.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            arm4.func_78784_a(88, 44).func_228303_a_(-1.5F, -2.5F, -2.5F, 6.0F, 17.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // bone is drawn once and brings the head, horns, body and legs with it. The four arm
            // groups are drawn separately because no other part holds them.
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1_4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns x, y and z to the three rotation slots; func_225597_a_ reuses the first two
         * slots for head pitch and yaw.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.295776 (180/π) converts degrees to radians; for example, a pitch of
            // 30 becomes about 0.524.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;

            // Signs and phases are swapped relative to the commander model: leg1 takes the
            // negative term, and arm1_4 and arm1_2 take the π-shifted argument. With
            // limbSwingAmount 0.5 and a term of 0.8, leg1 gets -0.4 and leg2 0.4. When the amount
            // is 0, every limb angle is 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.arm1_4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.arm1_3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.arm1_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

}
