/*
 * Renders the blood gusher mob on the client. ModelRegisterHandler binds BloodGusherEntity.entity
 * to a MobRenderer with a 0.5 shadow and the blood_gusher texture, and that renderer draws
 * ModelbloodGusher. The model is one root part, bb_main, carrying a flat base and eight tilted
 * children. All eight pivot at one point 4 units above the root, and drawing the root draws them
 * all. Nothing is animated.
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
import net.rensalor.ancient_realms3.entity.BloodGusherEntity;

@OnlyIn(Dist.CLIENT)
public class BloodGusherRenderer {


    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BloodGusherEntity.entity, renderManager -> new MobRenderer(
					renderManager, new ModelbloodGusher(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("ancient_realms3:textures/blood_gusher.png");
				}
			});
        }
    }
    public static class ModelbloodGusher extends EntityModel<Entity> {
        /**
         * bb_main is the only part drawn directly. cube_r1 to cube_r8 each exist to give one box
         * its own rotation about the shared pivot.
         */
        private final ModelRenderer bb_main;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;

        public ModelbloodGusher() {
            // The texture is 64×64. The arms at (42,0) need 2×(2+9)=22 pixels across, ending
            // exactly at 64. The 9×1×9 plates at (0,0) take 9+1=10 rows, ending where the base's
            // region starts at row 10.
            field_78090_t = 64;
            field_78089_u = 64;

            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // The base plate, 14×1×14, is centred on x and z and spans y −0.75 to 0.25 around the
            // root pivot.
            bb_main.func_78784_a(0, 10).func_228303_a_(-7.0F, -0.75F, -7.0F, 14.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // The pivot's y of −4 is relative to bb_main, so each child turns about a point 4
            // units above the base.
            cube_r1.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r1);
            // The first four children carry arms of the same 2×4×9 shape. cube_r2 tilts its arm
            // 20° (0.3491 rad) about X, and cube_r1 adds a 180° Y turn so the same box points the
            // opposite way.
            setRotationAngle(cube_r1, 0.3491F, 3.1416F, 0.0F);
            cube_r1.func_78784_a(42, 0).func_228303_a_(-1.0F, -1.0F, -10.0F, 2.0F, 4.0F, 9.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.3491F, 0.0F, 0.0F);
            cube_r2.func_78784_a(42, 0).func_228303_a_(-1.0F, -1.0F, -10.0F, 2.0F, 4.0F, 9.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 3.1416F, 0.3491F);
            // cube_r3 and cube_r4 lay the box along X instead of Z and tilt it ±20° about Z.
            // cube_r3 is also turned 180° about Y, which completes four arms at right angles.
            cube_r3.func_78784_a(42, 0).func_228303_a_(-10.0F, -1.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3491F);
            cube_r4.func_78784_a(42, 0).func_228303_a_(-10.0F, -1.0F, -1.0F, 9.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.2618F, 0.0F, 0.2618F);
            // Four 9×1×9 plates fill the quadrants between the arms, picked by the signs of each
            // box's x and z origins. Each plate is tilted 15° (0.2618 rad) about X and Z; the X
            // sign is opposite to its z side and the Z sign matches its x side.
            cube_r5.func_78784_a(0, 0).func_228303_a_(1.0F, -0.75F, 1.0F, 9.0F, 1.0F, 9.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.2618F, 0.0F, -0.2618F);
            cube_r6.func_78784_a(0, 0).func_228303_a_(-10.0F, -0.75F, 1.0F, 9.0F, 1.0F, 9.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.2618F, 0.0F, -0.2618F);
            cube_r7.func_78784_a(0, 0).func_228303_a_(-10.0F, -0.75F, -10.0F, 9.0F, 1.0F, 9.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, -4.0F, 0.0F);
            bb_main.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.2618F, 0.0F, 0.2618F);
            cube_r8.func_78784_a(0, 0).func_228303_a_(1.0F, -0.75F, -10.0F, 9.0F, 1.0F, 9.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Drawing bb_main also draws its eight children. The colour and alpha arguments are
            // not forwarded.
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // The angles are in radians and are read at draw time, so setting them after addChild,
            // as above, works the same as setting them before.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

        }
    }
}
