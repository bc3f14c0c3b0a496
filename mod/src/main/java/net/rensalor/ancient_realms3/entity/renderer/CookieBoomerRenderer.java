/*
 * Registers a client-side MobRenderer for CookieBoomerEntity with a 0.5 shadow radius, one texture
 * and the Modelcookie_boomer model. The constructor builds six root parts. body and head carry no
 * boxes themselves; they hold tilted child cubes, so their shapes come entirely from those
 * children. Each frame the animation method sets head yaw and pitch and swings each limb pair in
 * opposite phase, and then the render method draws the roots.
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
import net.rensalor.ancient_realms3.entity.CookieBoomerEntity;

@OnlyIn(Dist.CLIENT)
public class CookieBoomerRenderer {
    /**
     * The handler method is not static, so an instance of this class must be registered on the
     * event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CookieBoomerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelcookie_boomer(), 0.5F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/cookieboomer.png");
                    }
                };
            });
        }
    }

    public static class Modelcookie_boomer extends EntityModel<Entity>  {
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer arm1;
        private final ModelRenderer arm2;
        private final ModelRenderer head;
        private final ModelRenderer cube_r4;

        public Modelcookie_boomer() {
            // The sheet is 128 by 64. For example, the torso cube at offset (0,35) sized 16x17x12
            // uses a strip 56 wide and 29 high, reaching u 56 and exactly v 64.
            field_78090_t = 128;
            field_78089_u = 64;

            leg1 = new ModelRenderer(this);
            // The legs pivot at y 16 and are 8 tall, so they reach y 24. Their pivots at x ±3 put
            // one leg on each side of the center.
            leg1.func_78793_a(-3.0F, 16.0F, 0.0F);
            leg1.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(3.0F, 16.0F, 0.0F);
            leg2.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // body's pivot at y 24 is the base line. Its children are offset upward from it, so
            // body only positions and groups them.
            body.func_78793_a(0.0F, 24.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            // A pivot of -22.5 relative to body is model y 1.5. The 17-tall box centered there
            // spans about y -7 to 10 before its -5 degree tilt.
            cube_r1.func_78793_a(0.0F, -22.5F, 0.0F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
            cube_r1.func_78784_a(0, 35).func_228303_a_(-8.0F, -8.5F, -5.0F, 16.0F, 17.0F, 12.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            // cube_r2 pivots at model y -10 (24 - 34), so its box covers y -11 to -7 above the
            // torso. cube_r3 pivots at y 12.5, and its box covers y 9 to 16, reaching the tops of
            // the legs.
            cube_r2.func_78793_a(0.0F, -34.0F, 0.0F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.1745F, 0.0F, 0.0F);
            cube_r2.func_78784_a(0, 21).func_228303_a_(-7.0F, -1.0F, -2.0F, 14.0F, 4.0F, 10.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -11.5F, 0.0F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0436F, 0.0F, 0.0F);
            cube_r3.func_78784_a(56, 47).func_228303_a_(-7.0F, -3.5F, -5.0F, 14.0F, 7.0F, 10.0F, 0.0F, false);

            arm1 = new ModelRenderer(this);
            // The arms are roots, not children of body, so their pivots are absolute. arm1's box
            // covers x -11 to -8 and arm2's covers x 8 to 11, just outside the torso edges at ±8.
            arm1.func_78793_a(-7.0F, -2.0F, 2.0F);
            arm1.func_78784_a(48, 0).func_228303_a_(-4.0F, -2.0F, -2.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(8.0F, -2.0F, 2.0F);
            arm2.func_78784_a(48, 0).func_228303_a_(0.0F, -2.0F, -2.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // Yaw and pitch turn the head about this pivot at y -11, z 3. cube_r4 sits 3 units
            // above the pivot, so the cube moves along an arc when the head pitches, rather than
            // turning in place.
            head.func_78793_a(0.0F, -11.0F, 3.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -3.0F, 0.0F);
            head.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0436F, 0.0F, 0.0F);
            cube_r4.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only roots are drawn; the cube_r children render through body and head.
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Converts degrees to radians: a headPitch of 30 gives about 0.524.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // leg1 takes the negated cosine: at limbSwing 0 and limbSwingAmount 1, leg1 is -1.0
            // rad and leg2 is 1.0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // arm1 has the π shift, so it moves opposite arm2 at the slower 0.6662 rate. At
            // limbSwing 0 and amount 1, arm1 is -1.0 and arm2 is 1.0, matching leg1 and leg2
            // respectively.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
