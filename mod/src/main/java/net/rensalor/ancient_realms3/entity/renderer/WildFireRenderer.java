/*
 * Registers, on a ModelRegistryEvent, a MobRenderer for WildFireEntity.entity that draws
 * ModelWildFire with wildfire.png. ModelWildFire builds a head and a group part, rotatey1, in its
 * constructor, and six angled cube parts are hung on rotatey1 instead of being drawn directly. The
 * pose method sets the head's angles from the entity's head yaw and pitch and sets the group's y
 * angle from its age. The draw method renders rotatey1 and head.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.WildFireEntity;

@OnlyIn(Dist.CLIENT)
    public class WildFireRenderer {
        public static class ModelRegisterHandler
        {
            @SubscribeEvent
            @OnlyIn(Dist.CLIENT)
            public void registerModels(ModelRegistryEvent event)
            {
                // Unlike the whirlwind renderer, no layer is added. A new ModelWildFire is built
                // each time the lambda runs.
                RenderingRegistry.registerEntityRenderingHandler(WildFireEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelWildFire(), 0.5f) {

                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/wildfire.png");
                    }});
            }
        }

        /**
         * The head follows the entity's yaw and pitch, and the group of angled plates turns with
         * the entity's age.
         */
        public static class ModelWildFire extends EntityModel<Entity> {
            private final ModelRenderer rotatey1;
            private final ModelRenderer cube_r1;
            private final ModelRenderer cube_r2;
            private final ModelRenderer cube_r3;
            private final ModelRenderer cube_r4;
            private final ModelRenderer cube_r5;
            private final ModelRenderer cube_r6;
            private final ModelRenderer head;


            public ModelWildFire() {
                field_78090_t = 64;
                field_78089_u = 32;

                rotatey1 = new ModelRenderer(this);
                rotatey1.func_78793_a(0.0F, 24.0F, 0.0F);


                // cube_r1 and cube_r2 sit at x -8 and 8, and cube_r3 and cube_r4 at z 7.5 and
                // -7.5, all at y -29.5. This places the four 7-by-7 plates at equal distance from
                // the group's vertical axis. cube_r1 and cube_r3 share one x angle, and cube_r2
                // and cube_r4 share the other.
                cube_r1 = new ModelRenderer(this);
                cube_r1.func_78793_a(-8.0F, -29.5F, 0.0F);
                // Each cube part is attached to rotatey1 before its angles and boxes are set.
                // Because func_225598_a_ never draws the cube parts themselves, they appear only
                // through rotatey1.
                rotatey1.func_78792_a(cube_r1);
                setRotationAngle(cube_r1, -2.7053F, -1.5708F, 0.0F);
                cube_r1.func_78784_a(48, 0).func_228303_a_(-3.5F, -3.5F, -0.5F, 7.0F, 7.0F, 1.0F, 0.0F, false);

                cube_r2 = new ModelRenderer(this);
                cube_r2.func_78793_a(8.0F, -29.5F, 0.0F);
                rotatey1.func_78792_a(cube_r2);
                setRotationAngle(cube_r2, -0.4363F, -1.5708F, 0.0F);
                cube_r2.func_78784_a(48, 0).func_228303_a_(-3.5F, -3.5F, -0.5F, 7.0F, 7.0F, 1.0F, 0.0F, false);

                cube_r3 = new ModelRenderer(this);
                cube_r3.func_78793_a(0.0F, -29.5F, 7.5F);
                rotatey1.func_78792_a(cube_r3);
                setRotationAngle(cube_r3, -2.7053F, 0.0F, 0.0F);
                cube_r3.func_78784_a(48, 0).func_228303_a_(-3.5F, -3.5F, -0.5F, 7.0F, 7.0F, 1.0F, 0.0F, false);

                cube_r4 = new ModelRenderer(this);
                cube_r4.func_78793_a(0.0F, -29.5F, -7.5F);
                rotatey1.func_78792_a(cube_r4);
                setRotationAngle(cube_r4, -0.4363F, 0.0F, 0.0F);
                cube_r4.func_78784_a(48, 0).func_228303_a_(-3.5F, -3.5F, -0.5F, 7.0F, 7.0F, 1.0F, 0.0F, false);

                cube_r5 = new ModelRenderer(this);
                // cube_r5 and cube_r6 share this pivot and take y angles of opposite sign. Each
                // carries two 7-by-16 plates; for example, cube_r5's plates sit at z -10.5 and
                // 4.5, 15 units apart.
                cube_r5.func_78793_a(-3.5F, -8.0F, 0.5F);
                rotatey1.func_78792_a(cube_r5);
                setRotationAngle(cube_r5, 0.0F, -0.7854F, 0.0F);
                cube_r5.func_78784_a(32, 0).func_228303_a_(-1.5F, -8.0F, -10.5F, 7.0F, 16.0F, 1.0F, 0.0F, false);
                cube_r5.func_78784_a(32, 0).func_228303_a_(-1.5F, -8.0F, 4.5F, 7.0F, 16.0F, 1.0F, 0.0F, false);

                cube_r6 = new ModelRenderer(this);
                cube_r6.func_78793_a(-3.5F, -8.0F, 0.5F);
                rotatey1.func_78792_a(cube_r6);
                setRotationAngle(cube_r6, 0.0F, 0.7854F, 0.0F);
                cube_r6.func_78784_a(32, 0).func_228303_a_(-0.5F, -8.0F, 8.5F, 7.0F, 16.0F, 1.0F, 0.0F, false);
                cube_r6.func_78784_a(32, 0).func_228303_a_(-0.5F, -8.0F, -5.5F, 7.0F, 16.0F, 1.0F, 0.0F, false);

                head = new ModelRenderer(this);
                head.func_78793_a(0.0F, 2.0F, 0.0F);
                head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            }

            @Override
            public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
                // Uses the four-argument call, so the red, green, blue and alpha arguments are not
                // passed on.
                rotatey1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
                head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            }

            /**
             * Writes the three angles straight onto the part. The constructor uses it to fix each
             * cube part's tilt, while func_225597_a_ sets the same fields on head and rotatey1
             * each time it runs.
             */
            public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
                modelRenderer.field_78795_f = x;
                modelRenderer.field_78796_g = y;
                modelRenderer.field_78808_h = z;
            }
            @Override
            public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90
                // becomes 90 / 57.2958 ≈ 1.5708. The pitch on the next line is converted the same
                // way.
                this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
                this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
                // The age is written without conversion or wrapping, so the angle grows by 1 per
                // tick of age. A full turn of 2π therefore takes about 6.28 ticks.
                this.rotatey1.field_78796_g = ageInTicks;
            }
        }
    }
