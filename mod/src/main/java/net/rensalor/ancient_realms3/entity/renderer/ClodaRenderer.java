/*
 * Builds a box model for the entity type held in ClodaEntity.entity and registers a mob renderer
 * that draws it with one fixed texture. The constructor creates ten parts once and nests each
 * arm's two pieces under Arm1 or Arm2. The render method draws the six parent parts with the
 * caller's stack, buffer, light, overlay and colour. The pose method overwrites the head, leg and
 * arm angles on every call, using only the frame's inputs.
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
import net.rensalor.ancient_realms3.entity.ClodaEntity;

@OnlyIn(Dist.CLIENT)
public class ClodaRenderer {
    public static class ModelClode extends EntityModel<Entity> {

        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone4;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelClode() {
            field_78090_t = 64;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // bone2 and bone3 differ only in the sign of their small z angle, and their boxes lie
            // on opposite sides of x 0, so the two arms mirror each other.
            setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
            // The render method never draws bone2, bone4, bone3 or bone5 itself; they are reached
            // only through Arm1 and Arm2. Because of this, the swing angle set on those parents
            // also applies to them.
            Arm1.func_78792_a(bone2);
            addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone2.func_78792_a(bone4);
            addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(3.5F, 1.0F, 0.0F);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            // These are three boxes centred on the head pivot. Each is 6 long along a different
            // axis (y, then x, then z) and 4 along the other two.
            addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
            addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
            addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            // leg1 covers x 0.25 to 3.25 and leg2 covers -3.25 to -0.25 in model space, an exact
            // mirror with a 0.5 gap between them.
            addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The entity argument is never read. With limbSwingAmount 0, all four limbs get angle 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing by 180/pi turns degrees into radians, so a pitch of 45 gives about 0.7854.
            Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // leg2 takes the same value as leg1 times -1, so the legs always hold opposite angles.
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Arm2's input is always pi ahead of Arm1's. At limbSwing 1, Arm1 gets
            // func_76134_b(0.6662) and Arm2 gets func_76134_b(3.8078), each multiplied by
            // limbSwingAmount.
            Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    /**
     * registerModels is an instance method, so it runs only if an instance of this class is
     * registered on the event bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda builds a new MobRenderer around a new model. The 0.6f is
            // MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(ClodaEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                            new ModelClode(), 0.6f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/cloda.png");
                        }
                    });
        }
    }

    /**
     * Leaving out the mirror argument reuses the part's current field_78809_i. Every call in this
     * file passes false explicitly.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale) {
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
        // The flag is written before the box is added and stays set afterwards, which the shorter
        // overload relies on.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
    }
}
