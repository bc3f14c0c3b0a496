/*
 * Client-side rendering for AncientCandyWizardEntity. On ModelRegistryEvent it registers a factory
 * that builds a MobRenderer around a six-part box model with one fixed texture, and adds a layer
 * that draws the same model a second time with another texture. func_225597_a_ writes angles into
 * the part fields from the head yaw and pitch and the limb-swing inputs, and func_225598_a_ draws
 * all six parts with whatever angles were last written. Boxes go through addBoxHelper, which sets
 * the part's mirror flag before each box.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AncientCandyWizardEntity;

@OnlyIn(Dist.CLIENT)
public class AncientCandyWizardRenderer {

    /**
     * registerModels is an instance method, so an instance of this class must be registered on the
     * event bus that posts ModelRegistryEvent before the renderer gets registered.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that builds a fresh renderer and a fresh model each time it
            // is called with a renderManager, so no model state is shared between calls.
            RenderingRegistry.registerEntityRenderingHandler(AncientCandyWizardEntity.entity, renderManager -> {
                MobRenderer ren = new MobRenderer(renderManager, new ModelAncientCandyWizard(), 1.2f) {
                    {
                        // This instance initializer runs during construction, so every renderer
                        // the factory returns already carries one GlowingLayer.
                        this.func_177094_a(new GlowingLayer(this));
                    }

                    // Ignores the entity and returns the same path for every instance, building a
                    // new ResourceLocation on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/kingscandywizard.png");
                    }
                };
                return ren;
            });
        }

    }

    // Renders the overlay texture at full brightness
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * packedLightIn is ignored and the fixed constant 15728640 is passed in its place, so the
         * overlay never uses the light value the renderer hands in.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/kingscandywizard_overlay.png")));
            // The four 1.0F factors leave the overlay texture's colour and alpha unscaled.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    public static class ModelAncientCandyWizard extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;
        private final ModelRenderer head;

        /**
         * Each box is placed relative to the pivot set just before it, and every texU/texV offset
         * below is read against the 128 by 128 texture size.
         */
        public ModelAncientCandyWizard() {
            field_78090_t = 128;
            field_78089_u = 128;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Body pivots at y 24 and its box spans y -47 to -23 about that pivot. That is 24 +
            // (-47) = -23 down to 1 in model space, meeting the head pivot at -23 and the leg
            // pivots at 1.
            addBoxHelper(Body, 56, 32, -8.0F, -47.0F, -4.0F, 16, 24, 8, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-4.0F, 1.0F, 0.0F);
            // Legs pivot at the body's lower edge (y 1) and their boxes run 23 units from there,
            // so a leg angle turns the leg about its top.
            addBoxHelper(Leg1, 0, 32, -4.0F, 0.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(4.0F, 1.0F, 0.0F);
            addBoxHelper(Leg2, 15, 32, -4.0F, 0.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-8.0F, -18.0F, 0.0F);
            // All three boxes sit on one part, so they move together under Arm1's single angle.
            // The 8x8x8 cube at y -26 to -18 adjoins the low-y end of the 4x60x4 column.
            addBoxHelper(Arm1, 0, 32, -8.0F, -4.0F, -19.0F, 8, 8, 23, 0.0F, false);
            addBoxHelper(Arm1, 112, 0, -6.0F, -18.0F, -18.0F, 4, 60, 4, 0.0F, false);
            addBoxHelper(Arm1, 66, 6, -8.0F, -26.0F, -20.0F, 8, 8, 8, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(8.0F, -18.0F, 0.0F);
            addBoxHelper(Arm2, 0, 33, 0.0F, -4.0F, -4.0F, 8, 23, 8, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -23.0F, 0.0F);
            // The main cube spans y -16 to 0 above the head pivot, so yaw and pitch turn it about
            // its base.
            addBoxHelper(head, 0, 0, -8.0F, -16.0F, -9.0F, 16, 16, 16, 0.0F, false);
            // These five 1-unit plates share texture offset 0,112 and sit just inside the cube's
            // back, two side, bottom and top faces. None of them is placed at the front face (z
            // -9).
            addBoxHelper(head, 0, 112, -7.5F, -15.5F, 5.9F, 15, 15, 1, 0.0F, false);
            addBoxHelper(head, 0, 112, 6.9F, -15.5F, -8.9F, 1, 15, 15, 0.0F, false);
            addBoxHelper(head, 0, 112, -6.9F, -15.5F, -8.9F, 1, 15, 15, 0.0F, false);
            addBoxHelper(head, 0, 112, -7.5F, -1.1F, -8.9F, 15, 1, 15, 0.0F, false);
            addBoxHelper(head, 0, 112, -7.5F, -15.9F, -8.9F, 15, 1, 15, 0.0F, false);
        }

        /**
         * The parts are drawn one after another with identical arguments, and none is linked to
         * another, so each turns only by its own angles about its own pivot.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into the part's three angle fields, in that order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 57.295776 (180/π) turns degrees into radians, so a netHeadYaw of 90
            // gives about 1.5708.
            this.head.field_78796_g = netHeadYaw / 57.295776F;
            this.head.field_78795_f = headPitch / 57.295776F;
            // Leg2 takes the same term as Leg1 multiplied by -1, so the two legs always hold
            // opposite angles. When limbSwingAmount is 0, both are 0.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The arms use limbSwing * 0.6662, and Arm1 also adds π to the argument. The factors
            // 2.0F * 0.5F multiply to 1, which leaves limbSwingAmount as the only scale, so a zero
            // amount gives 0 for both arms.
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount * 0.5F;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        }
    }
    //utility methods
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the part's current mirror field back in, so this overload leaves the mirror
        // setting unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                                    float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the part after this call, so it is the value the nine-argument
        // overload later passes back.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
