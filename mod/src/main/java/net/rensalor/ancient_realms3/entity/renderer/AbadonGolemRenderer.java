/*
 * Draws the Abadon rock golem entity on the client. On the model registry event, a handler
 * registers a renderer factory that pairs a mob renderer with the golem's box model, a fixed
 * texture and a glow layer. The model builds its part tree once in its constructor. The mob
 * renderer then calls the model's angle method to pose it before drawing the top-level parts. The
 * glow layer redraws that same posed model with a second texture, and every box in the model is
 * added through the two static helpers, which also set the mirror flag.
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
import net.rensalor.ancient_realms3.entity.AbadonGolemEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonGolemRenderer {
    
    /**
     * registerModels is an instance method, so this handler does nothing until an instance of it
     * is subscribed to the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once for each render manager; the 0.2f argument is the shadow
            // radius given to the mob renderer.
            RenderingRegistry.registerEntityRenderingHandler(AbadonGolemEntity.entity, renderManager -> new MobRenderer(renderManager, new Modelabadon_rock_golem(), 0.2f) {
    {
        // The glow layer is added in the instance initializer, so each renderer built by the
        // factory gets its own layer bound to that renderer.
        this.func_177094_a(new GlowingLayer(this));
    }

    @Override
    public ResourceLocation func_110775_a(Entity entity){
        // The texture does not depend on the entity passed in, so every golem uses the same sheet.
        return new ResourceLocation("ancient_realms3:textures/abadon_rock_golem.png");
    }
});
        }
    }
    
    
    /**
     * Layer that redraws the parent renderer's model with an emissive texture on top of the normal
     * pass.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
                float ageInTicks, float netHeadYaw, float headPitch) {
            // A new ResourceLocation is built on every frame; the render type is chosen by the
            // helper call, not by the entity's state.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/abadon_rock_golem_glow.png")));
            // packedLightIn is ignored and a fixed light value is passed instead, with white
            // colour, full alpha and the default overlay. The layer does not pose the model
            // itself, so it reuses the angles the main pass already set.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

    }
    
    
    /**
     * Box model with a 64 by 64 texture sheet. Every part sits under one of seven roots, and those
     * roots are the only parts drawn directly.
     */
    public static class Modelabadon_rock_golem extends EntityModel {

        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer leg3;
        private final ModelRenderer leg4;
        private final ModelRenderer bone;
        private final ModelRenderer rotate1;
        private final ModelRenderer cube_r1;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r2;
        private final ModelRenderer head;

        public Modelabadon_rock_golem() {
            // Texture width and height must be set before any ModelRenderer is created, because
            // each part reads them when its boxes are added.
            field_78090_t = 64;
            field_78089_u = 64;

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-5.0F, 2.0F, 0.0F);
            addBoxHelper(leg1, 48, 36, -4.0F, -2.0F, -2.0F, 4,    24, 4, 0, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, 2.0F, 0.0F);
            addBoxHelper(leg2, 48, 36, 1.0F, -2.0F, -2.0F, 4,24,4,0,false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(3.0F, 8.0F, 0.0F);
            addBoxHelper(leg3, 48, 36, -2.5F, 0.0F, -2.0F,     4,16,4,0,false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(-3.0F, 8.0F, 0.0F);
            addBoxHelper(leg4, 48, 36, -1.5F, 0.0F, -2.0F, 4, 16, 4, 0, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(1.0F, 10.0F, -1.0F);
            addBoxHelper(bone, 40, 27, -4.0F, -5.0F, -2.0F,  6, 3, 6, 0,   false);
            addBoxHelper(bone, 0, 22,  -6.0F, -13.0F, -4.0F, 10, 8, 10, 0, false);
            addBoxHelper(bone, 30, 26, -2.5F, -16.0F, -0.5F, 3, 3, 3, 0,    false);
            addBoxHelper(bone, 0, 0, -2.0F, -2.0F, 0.0F, 2, 2, 2, 0, false);

            // rotate1 has no boxes of its own; it is a pivot at y 22 that spins its two child
            // cubes together.
            rotate1 = new ModelRenderer(this);
            rotate1.func_78793_a(0.0F, 22.0F, 0.0F);
            // This starting yaw of about 95 degrees is overwritten on every frame by the
            // ageInTicks spin in the angle method.
            setRotationAngle(rotate1, 0.0F, -1.6581F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -10.0F, 0.0F);
            // cube_r1 is attached as a child, so it is drawn through rotate1 and must not also be
            // drawn on its own.
            rotate1.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.6109F);
            addBoxHelper(cube_r1, 0, 40, -12.0F, -12.0F, 0.0F, 12, 12, 12, 0, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, -10.0F, 0.0F);


            // bone2 adds a 45 degree yaw offset (0.7854 rad) under rotate1, so cube_r2 ends up
            // turned against cube_r1 while sharing the same tilt.
            rotate1.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.7854F, 0.0F);


            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.7854F, 0.0F, 0.6109F);
            addBoxHelper(cube_r2, 0, 40, -12.0F, -12.0F, 0.0F, 12, 12, 12, 0, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(head, 32, 7, -4.0F, -31.0F, -4.0F, 8, 1, 8, 0, false);
            addBoxHelper(head, 30, 0, -4.0F, -42.0F, -4.0F, 8, 1, 8, 0, false);
            addBoxHelper(head, 24, 11, -5.0F, -32.0F, -5.0F, 10, 1, 10, 0, false);
            addBoxHelper(head, 23, 0, -5.0F, -41.0F, -5.0F, 10, 1, 10, 0, false);
            addBoxHelper(head, 0, 5, -4.5F, -40.0F, -4.5F, 9, 8, 9, 0, false);
            // The 1 by 12 and 1 by 8 posts around the 9 by 9 block share one texture patch at
            // 49,7.
            addBoxHelper(head, 49, 7, -5.5F, -40.0F, -5.5F, 1, 12, 1, 0, false);
            addBoxHelper(head, 49, 7, -5.5F, -40.0F, -2.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7, -5.5F, -40.0F, 1.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7, 4.5F, -40.0F, 1.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7, 4.5F, -40.0F, -2.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7, 4.5F, -40.0F, -5.5F, 1, 12, 1, 0, false);
            addBoxHelper(head, 49, 7, 4.5F, -40.0F, 4.5F, 1, 12, 1, 0, false);
            addBoxHelper(head, 49, 7, 1.4F, -40.0F, 4.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7,           -2.6F, -40.0F, 4.5F, 1, 8, 1, 0, false);
            addBoxHelper(head, 49, 7, -5.5F, -40.0F, 4.5F, 1, 12, 1, 0, false);
        }

        /**
         * Only the seven root parts are drawn here; cube_r1, bone2 and cube_r2 are reached through
         * rotate1.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            rotate1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Angles are in radians and are stored directly on the part, so they last until something
         * sets them again.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }


        /**
         * Runs before drawing and poses only leg pitch and the spinning yaw; bone and head keep
         * their constructor pose.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

            // leg1 and leg3 take +cos(limbSwing)·limbSwingAmount while leg2 and leg4 take the
            // negative. At limbSwing 0 and amount 0.5, leg1 pitches to 0.5 rad and leg2 to −0.5
            // rad, so the legs swing in opposite pairs.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f) * 1.0f *limbSwingAmount;
            leg4.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f) * -1.0f *limbSwingAmount;
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f) * -1.0f *limbSwingAmount;

            // The yaw grows without wrapping. At 20 ticks per second this is 1 radian per second,
            // so a full turn of about 6.28 rad takes about 126 ticks.
            rotate1.field_78796_g=ageInTicks/20;
            leg3.field_78795_f = MathHelper.func_76134_b(limbSwing*1.0f) * 1.0f *limbSwingAmount;

        }
    }
    
    
    /**
     * Keeps whatever mirror flag the part already has, then defers to the overload below.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag stays set on the part, so it also applies to any later box added through
        // the shorter overload.
        renderer.field_78809_i = mirror;
        // Boxes are added with an empty name, and the texture offset comes after the size and
        // inflation arguments.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
