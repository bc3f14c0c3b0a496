/*
 * Builds and registers the client-side look of AbadonDragaeZombieVillagerEntity. On a
 * ModelRegistryEvent, ModelRegisterHandler registers a factory that wraps a new Modeldragae_normal
 * in a MobRenderer with one fixed texture. Modeldragae_normal lays out its twelve ModelRenderer
 * parts once, in its constructor. func_225597_a_ writes head and limb angles onto those parts from
 * the entity's movement values. func_225598_a_ draws the eight parts it calls directly, and the
 * four arm boxes are reached only through their holder parts.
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
import net.rensalor.ancient_realms3.entity.AbadonDragaeZombieVillagerEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonDragaeZombieVillagerRenderer {
    /**
     * registerModels is an instance method, not static, so Forge only calls it if an instance of
     * this handler is registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each render manager it is given and builds a fresh model
            // and renderer each time, so no model state is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(AbadonDragaeZombieVillagerEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new AbadonDragaeZombieVillagerRenderer.Modeldragae_normal(), 0.5f) {
                    // Every entity drawn by this renderer gets the same texture, whatever its
                    // state.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/dragae_undead.png");
                    }
                };
            });
        }
    }

    /**
     * All parts share the 128 by 64 texture space set below, and each part's boxes take their
     * pixels from the offset given just before them.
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
            field_78090_t = 128;
            field_78089_u = 64;

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-3.0F, 10.0F, 0.0F);
            leg2.func_78784_a(0, 38).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            // Each part gets a second box whose first three numbers are 0.5 lower and whose next
            // three are 1 larger than the first box's, for example -2.0 and 4 becoming -2.5 and 5.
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

            // Each arm is split into a holder part that has a position but no boxes, and a child
            // that holds the boxes and a fixed tilt.
            arm1_1 = new ModelRenderer(this);
            arm1_1.func_78793_a(-5.0F, 1.0F, 0.5F);


            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(0.0F, 0.0F, 0.0F);
            // arm1 is handed to arm1_1 and never passed to the render call itself, so it is drawn
            // only through arm1_1.
            arm1_1.func_78792_a(arm1);
            // The fixed tilt goes on the child. func_225597_a_ later writes field_78795_f on
            // arm1_1, not on arm1, so the walking swing and this tilt live on different objects
            // and the swing never erases the tilt.
            setRotationAngle(arm1, -0.1309F, 0.0F, 0.2182F);
            arm1.func_78784_a(48, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm1.func_78784_a(88, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            arm1_2 = new ModelRenderer(this);
            arm1_2.func_78793_a(-5.0F, -4.0F, -0.4F);


            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_2.func_78792_a(arm2);
            setRotationAngle(arm2, -0.0524F, 0.0F, 0.48F);
            arm2.func_78784_a(32, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
            arm2.func_78784_a(108, 44).func_228303_a_(-2.5F, -0.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);

            arm1_3 = new ModelRenderer(this);
            arm1_3.func_78793_a(5.0F, -4.0F, -0.4F);


            arm3 = new ModelRenderer(this);
            arm3.func_78793_a(0.0F, 0.0F, 0.0F);
            arm1_3.func_78792_a(arm3);
            setRotationAngle(arm3, -0.0349F, 0.0F, -0.48F);
            // arm2 and arm3 use the same texture offsets, (32,0) and (108,44), so this mirrored
            // pair shows identical pixels. arm1 and arm4 share (48,0) and (88,44) in the same way.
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

            // Only parts passed to func_228308_a_ here are drawn, so a new part must either be
            // called here or be handed to one of these parts.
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
         * Writes x, y and z into the three angle fields of the given part. The constructor uses it
         * to fix each arm child's tilt.
         */
        public void setRotationAngle(ModelRenderer ModelRenderer, float x, float y, float z) {
            ModelRenderer.field_78795_f = x;
            ModelRenderer.field_78796_g = y;
            ModelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            // Dividing by 180/π turns degrees into radians, so a headPitch of 90 becomes about
            // 1.571.
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // All six swings use the same value, only flipped by a factor of 1 or -1, so leg1 and
            // leg2 always get equal and opposite angles. If limbSwingAmount is 0, all six are 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // On the side with positive x, arm1_4 takes the negative sign while leg1 and arm1_3
            // take the positive one. On the negative side, arm1_1 is positive while leg2 and
            // arm1_2 are negative.
            this.arm1_4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.arm1_2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.arm1_3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.arm1_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
