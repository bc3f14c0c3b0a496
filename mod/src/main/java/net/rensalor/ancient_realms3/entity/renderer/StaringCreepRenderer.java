/*
 * Renders the StaringCreepEntity as a model with a head, two jointed arms and a segmented
 * tail-like body. The handler registers a shadowless MobRenderer with a fixed texture and hands it
 * a ModelStaringCreep. The model builds its parts once, in the constructor. On each frame, the
 * pose method turns the head toward the entity's look direction and swings the arms with its walk.
 * The draw method renders the four root parts, and their children follow their parents'
 * transforms.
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
import net.rensalor.ancient_realms3.entity.StaringCreepEntity;

@OnlyIn(Dist.CLIENT)
public class StaringCreepRenderer {

    
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // A shadow size of 0 means this mob casts no shadow; the anonymous subclass overrides
            // only the texture lookup, which builds a new location on each call.
            RenderingRegistry.registerEntityRenderingHandler(StaringCreepEntity.entity,
                    (renderManager) -> new MobRenderer(renderManager, new StaringCreepRenderer.ModelStaringCreep(), 0){
                        public ResourceLocation func_110775_a(Entity entity){
                            return new ResourceLocation("ancient_realms3:textures/staring_creep.png");
                        }
                    }
                
            );
        }
    }

    public static class ModelStaringCreep extends EntityModel<Entity> {
        private final ModelRenderer head;
        
        private final ModelRenderer arm1;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        
        private final ModelRenderer arm2;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r2;
        
        private final ModelRenderer body;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;

        public ModelStaringCreep() {
            field_78090_t = 48;
            field_78089_u = 48;

            // Head and body share pivot (0, 1, −2), so the head box spans z −8 to 0 in front of
            // the pivot and the body box spans z 0 to 3 behind it.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.0F, -2.0F);
            head.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

            // Arm roots sit at x ±1, 11 units behind the head pivot. The upper-arm bone below
            // carries fixed angles, while the pose method changes only this root's X angle, so the
            // fixed tilt is kept.
            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(1.0F, 7.0F, 11.0F);
            

            bone = new ModelRenderer(this);
            bone.func_78793_a(1.0F, 0.0F, -1.0F);
            arm1.func_78792_a(bone);
            setRotationAngle(bone, -1.3526F, -0.3054F, -0.6545F);
            bone.func_78784_a(32, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            // The forearm hangs from the far end of the 12-unit upper arm (pivot y 11) with a
            // small extra bend; arm2 mirrors these angles by flipping the signs of Y and Z.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 11.0F, 1.0F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.1309F, 0.0F, 0.2182F);
            cube_r1.func_78784_a(34, 1).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-1.0F, 7.0F, 11.0F);
            

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-1.0F, 0.0F, -1.0F);
            arm2.func_78792_a(bone2);
            setRotationAngle(bone2, -1.3526F, 0.3054F, 0.6545F);
            bone2.func_78784_a(32, 0).func_228303_a_(-1.0F, -1.0F, 0.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 11.0F, 1.0F);
            bone2.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.1309F, 0.0F, -0.2182F);
            cube_r2.func_78784_a(34, 1).func_228303_a_(-0.5F, -1.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 1.0F, -2.0F);
            body.func_78784_a(0, 16).func_228303_a_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 3.0F, 0.0F, false);

            // Three segments share pivot (0, 2.5, 14) with X angles from −0.9163 to −1.7017
            // radians. Their boxes sit farther out and get thinner (3, 2, then 1 unit square),
            // forming a curling tail behind the thicker cube_r6 segment.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, 2.5F, 14.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -1.7017F, 0.0F, 0.0F);
            cube_r3.func_78784_a(15, 18).func_228303_a_(-0.5F, -1.5F, 13.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, 2.5F, 14.0F);
            body.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -1.4835F, 0.0F, 0.0F);
            cube_r4.func_78784_a(12, 18).func_228303_a_(-1.0F, 1.0F, 6.0F, 2.0F, 2.0F, 8.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 2.5F, 14.0F);
            body.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.9163F, 0.0F, 0.0F);
            cube_r5.func_78784_a(12, 18).func_228303_a_(-1.5F, 3.5F, -3.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.25F, 7.0F);
            body.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.3491F, 0.0F, 0.0F);
            cube_r6.func_78784_a(12, 18).func_228303_a_(-2.0F, 0.0F, -5.0F, 4.0F, 4.0F, 8.0F, 0.0F, false);
        } 

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the four root parts are drawn, and the arm bones and tail segments are drawn
            // through them. The colour and alpha arguments are not passed on, so this model
            // ignores them.
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
            // Dividing by 180/π converts degrees to radians; a yaw of 90 gives about 1.5708.
            head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            head.field_78795_f = headPitch / (180F / (float)Math.PI);

            // Adding π makes arm1 the negative of arm2's cosine, so the arms swing in opposite
            // directions. With limbSwing 0 and limbSwingAmount 1, arm1 gets −1 radian and arm2
            // gets 1, and both stay at 0 while limbSwingAmount is 0.
            arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
