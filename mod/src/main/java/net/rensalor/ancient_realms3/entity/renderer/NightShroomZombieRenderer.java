/*
 * Client-side rendering for the night shroom zombie entity. On the model registry event, a handler
 * registers a mob renderer that draws a box model with a base texture. It also adds a layer that
 * draws the same model again with an overlay texture at a fixed light value. The model builds its
 * parts once in its constructor, sets head and leg angles each frame from the pose arguments, and
 * draws only the root parts, whose attached children follow them. Every box is created through the
 * addBoxHelper pair, which sets the mirror flag before each box.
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
import net.rensalor.ancient_realms3.entity.NightShroomZombieEntity;

@OnlyIn(Dist.CLIENT)
public class NightShroomZombieRenderer {

    /**
     * Holds no state; registerModels is a non-static method marked for event subscription, so an
     * instance of this class, not the class itself, has to be the registered listener.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(NightShroomZombieEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelNightshroomZombie(), 0.6f) {
                        {
                            // This instance initializer runs once per renderer, after the
                            // MobRenderer constructor. It hands the renderer itself to the layer,
                            // which later takes its model from it.
                            this.func_177094_a(new NightShroomZombieRenderer.GlowingLayer<>(this));
                        }

                        // The same texture is returned whatever the entity argument, built as a
                        // new ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/nightshroom_zombie.png");
                        }
                    });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
                                   T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
                                   float ageInTicks, float netHeadYaw, float headPitch) {

            // The overlay goes through its own render type buffer bound to the overlay texture,
            // separate from the base texture's buffer.
            IVertexBuilder ivertexbuilder =
                    bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/nightshroom_zombie_overlay.png")));
            // Reuses the parent renderer's model, already posed for this frame, but ignores
            // packedLightIn in favour of a fixed light value. A colour of 1,1,1 with alpha 1
            // leaves the overlay texture untinted.
            this.func_215332_c()
                    .func_225598_a_(matrixStackIn, ivertexbuilder, 0xF00000, OverlayTexture.field_229196_a_, 1F, 1F, 1F, 1F);
        }
    }

    public static class ModelNightshroomZombie extends EntityModel<Entity> {
        /**
         * Only body, the four legs and head are drawn directly. The bone parts hang beneath them:
         * bone and bone3 under body, bone2 under bone, bone4 under bone3, bone5 under head, and
         * bone6 under bone5.
         */
        private final ModelRenderer body;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer head;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;

        public ModelNightshroomZombie() {
            // Texture offsets must fit this 64 by 64 sheet; for example the 8x7x1 box at (4,39)
            // spans u 4 to 22 (2*(8+1) wide) and v 39 to 47 (1+7 tall).
            field_78090_t = 64;
            field_78089_u = 64;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 4.0F);
            // 0.2618 radians is about 15 degrees about x, tilting the body and everything attached
            // to it.
            setRotationAngle(body, 0.2618F, 0.0F, 0.0F);
            addBoxHelper(body, 16, 16, -4.0F, -24.0F, -2.0F, 8, 12, 4, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(7.0F, -24.407F, 1.5046F);
            // -1.5708 radians is -90 degrees about x; child angles compose with this, so bone2's
            // +90 degrees about y is applied on top of it.
            setRotationAngle(bone, -1.5708F, 0.0F, 0.0F);
            body.func_78792_a(bone);
            addBoxHelper(bone, 4, 39, -8.0F, -7.0F, 9.0F, 8, 7, 1, 0.0F, false);

            bone2 = new ModelRenderer(this);
            // bone2, bone4 and bone6 share the same pivot, angle and box, so each sits the same
            // way relative to its own parent.
            bone2.func_78793_a(-13.0F, -14.0F, 5.0F);
            setRotationAngle(bone2, 0.0F, 1.5708F, 0.0F);
            bone.func_78792_a(bone2);
            addBoxHelper(bone2, 4, 39, -8.0F, 7.0F, 9.0F, 8, 7, 1, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(1.0F, -29.4954F, 1.8327F);
            setRotationAngle(bone3, -1.5708F, 0.0F, 0.0F);
            body.func_78792_a(bone3);
            addBoxHelper(bone3, 4, 39, -8.0F, -7.0F, 9.0F, 8, 7, 1, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-13.0F, -14.0F, 5.0F);
            setRotationAngle(bone4, 0.0F, 1.5708F, 0.0F);
            bone3.func_78792_a(bone4);
            addBoxHelper(bone4, 4, 39, -8.0F, 7.0F, 9.0F, 8, 7, 1, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 12.0F, 1.0F);
            addBoxHelper(leg1, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(2.0F, 12.0F, 1.0F);
            addBoxHelper(leg2, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(4.0F, 4.0F, -2.0F);
            addBoxHelper(leg3, 40, 16, 0.0F, -3.0F, -2.0F, 4, 12, 4, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(-4.0F, 4.0F, -2.0F);
            addBoxHelper(leg4, 40, 16, -4.0F, -3.0F, -2.0F, 4, 12, 4, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 1.0F, -2.0F);
            addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(3.0F, -7.4954F, -8.1673F);
            head.func_78792_a(bone5);
            addBoxHelper(bone5, 4, 39, -8.0F, -7.0F, 9.0F, 8, 7, 1, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-13.0F, -14.0F, 5.0F);
            setRotationAngle(bone6, 0.0F, 1.5708F, 0.0F);
            bone5.func_78792_a(bone6);
            addBoxHelper(bone6, 4, 39, -8.0F, 7.0F, 9.0F, 8, 7, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
                                   int packedOverlay, float red, float green, float blue, float alpha) {
            // Children are drawn through these roots; drawing the bone parts here as well would
            // draw them twice.
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the x, y and z rotation fields in radians; pivots and boxes are left unchanged.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                                   float netHeadYaw, float headPitch) {
            // Dividing by 180/pi turns degrees into radians, e.g. a netHeadYaw of 90 gives 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // leg1 and leg2 share a rate and have opposite signs, so they swing against each
            // other. leg4 and leg3 use the 0.6662 rate, and the pi shift negates the cosine, so
            // they swing against each other too. With limbSwing 0 and limbSwingAmount 0.5, leg1
            // and leg4 get 0.5 while leg2 and leg3 get -0.5; an amount of 0 keeps every leg at 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag back in, so calling this overload leaves that
        // flag as it was.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is set before the box is created so the new box takes it. It then stays set on
        // the renderer and applies to later boxes added without an explicit flag.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
