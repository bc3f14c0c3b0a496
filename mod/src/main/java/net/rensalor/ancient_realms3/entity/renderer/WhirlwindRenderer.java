/*
 * Builds the client-side look of the whirlwind entity. On a ModelRegistryEvent it registers, for
 * WhirlwindEntity.entity, a MobRenderer that draws a ModelWhirlWinds with whirlwind.png and
 * carries a GlowingLayer that draws the same model again with whirlwind_overlay.png.
 * ModelWhirlWinds assembles its head, body and three tail parts once, in its constructor, from
 * boxes added through the shared addBoxHelper overloads. Its pose method is empty, so the shape
 * never moves relative to the entity.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.WhirlwindEntity;

@OnlyIn(Dist.CLIENT)
public class WhirlwindRenderer
{
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The double braces make an anonymous MobRenderer subclass whose instance initializer
            // runs during construction and hands a GlowingLayer built around the new renderer to
            // func_177094_a. Each run of the lambda builds a fresh renderer with a fresh
            // ModelWhirlWinds.
            RenderingRegistry.registerEntityRenderingHandler(WhirlwindEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelWhirlWinds(), 0.8f) {{func_177094_a(new WhirlwindRenderer.GlowingLayer(this));}
                // Ignores the entity argument, so every whirlwind gets the same base texture.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("ancient_realms3:textures/whirlwind.png");
                }});
        }
    }

    /**
     * Keeps no state of its own and takes its model through func_215332_c, so it redraws the
     * model's geometry with a second texture.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The limb, age and head arguments are not used, and a new ResourceLocation is built
            // on every call.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/whirlwind_overlay.png")));
            // The fixed light value 15728640 is passed in place of packedLightIn, so the overlay
            // does not depend on the light handed to this layer. The four 1f colour values leave
            // the texture's colours unscaled.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        }
    }

    /**
     * The parts are filled once in the constructor and afterwards are only drawn.
     */
    public static class ModelWhirlWinds extends EntityModel
    {
        private final ModelRenderer Head;
        private final ModelRenderer body;
        private final ModelRenderer Tail1;
        private final ModelRenderer tail2;
        private final ModelRenderer tail3;

        public ModelWhirlWinds() {
            field_78090_t = 128;
            field_78089_u = 128;

            Head = new ModelRenderer(this);
            Head.func_78793_a(9.0F, 12.0F, -20.4F);
            // Core box: offset -18.9 plus width 20 ends at 1.1, where the right side plate on the
            // last Head line starts, while the left plate at -19.9 with width 1 ends at -18.9. The
            // plates at z -10.8 and 10.2 likewise touch the core's z span of -9.8 to 10.2.
            addBoxHelper(Head, 0, 0, -18.9F, -14.0F, -9.8F, 20, 12, 20, 0.0F,false);
            addBoxHelper(Head, 68, 82, -17.9F, -13.0F, 10.2F, 18, 10, 1, 0.0F,false);
            addBoxHelper(Head, 60, 0, -17.9F, -13.0F, -10.8F, 18, 10, 1, 0.0F,false);
            addBoxHelper(Head, 0, 51, -17.9F, -2.0F, -8.8F, 18, 1, 18, 0.0F,false);
            addBoxHelper(Head, 0, 32, -17.9F, -15.0F, -8.8F, 18, 1, 18, 0.0F,false);
            addBoxHelper(Head, 92, 62, -3.9F, -9.6F, -11.8F, 7, 7, 9, 0.0F,false);
            addBoxHelper(Head, 82, 11, -20.9F, -9.6F, -11.8F, 7, 7, 9, 0.0F,false);
            addBoxHelper(Head, 62, 14, -19.9F, -13.0F, -8.8F, 1, 10, 18, 0.0F,false);
            addBoxHelper(Head, 54, 54, 1.1F, -13.0F, -8.8F, 1, 10, 18, 0.0F,false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The body is centred on x and z. Its 10-unit core at -5 spans -5 to 5, and the 1-unit
            // plates at -6 and 5 on x and z sit against its faces.
            addBoxHelper(body, 0, 32, -4.0F, -24.0F, 5.0F, 8, 8, 1, 0.0F,false);
            addBoxHelper(body, 0, 32, -4.0F, -24.0F, -6.0F, 8, 8, 1, 0.0F,false);
            addBoxHelper(body, 0, 0, -6.0F, -24.0F, -4.0F, 1, 8, 8, 0.0F,false);
            addBoxHelper(body, 21, 70, -4.0F, -15.0F, -4.0F, 8, 1, 8, 0.0F,false);
            addBoxHelper(body, 21, 70, -4.0F, -26.0F, -4.0F, 8, 1, 8, 0.0F,false);
            addBoxHelper(body, 0, 0, 5.0F, -24.0F, -4.0F, 1, 8, 8, 0.0F,false);
            addBoxHelper(body, 0, 70, -8.0F, -27.5F, -6.0F, 4, 14, 13, 0.0F,false);
            addBoxHelper(body, 0, 70, 4.0F, -27.5F, -6.0F, 4, 14, 13, 0.0F,false);
            addBoxHelper(body, 0, 41, -1.7F, -20.4F, -10.0F, 4, 4, 4, 0.0F,false);
            addBoxHelper(body, 0, 41, -5.2F, -28.3F, 3.6F, 4, 4, 4, 0.0F,false);
            addBoxHelper(body, 0, 41, 5.6F, -18.7F, -6.7F, 4, 4, 4, 0.0F,false);
            addBoxHelper(body, 0, 41, 5.3F, -25.5F, 3.6F, 4, 4, 4, 0.0F,false);
            addBoxHelper(body, 0, 41, -9.8F, -16.7F, -1.4F, 4, 4, 4, 0.0F,false);
            addBoxHelper(body, 74, 42, -5.0F, -25.0F, -5.0F, 10, 10, 10, 0.0F,false);

            Tail1 = new ModelRenderer(this);
            // All three tail parts share the pivot (0, 24, 2) and step back along z, shrinking as
            // they go: Tail1's core spans z 10.2 to 19.2 (9 units), tail2's 24.6 to 29.6 (5 units)
            // and tail3's 34.0 to 36.0 (2 units).
            Tail1.func_78793_a(0.0F, 24.0F, 2.0F);
            addBoxHelper(Tail1, 43, 105, -4.2F, -25.0F, 10.2F, 9, 9, 9, 0.0F,false);
            addBoxHelper(Tail1, 21, 70, -3.7F, -26.0F, 10.65F, 8, 1, 8, 0.0F,false);
            addBoxHelper(Tail1, 21, 70, -3.6F, -16.0F, 10.7F, 8, 1, 8, 0.0F,false);
            addBoxHelper(Tail1, 0, 0, -5.1F, -24.6F, 10.8F, 1, 8, 8, 0.0F,false);
            addBoxHelper(Tail1, 0, 0, 4.8F, -24.6F, 10.6F, 1, 8, 8, 0.0F,false);
            addBoxHelper(Tail1, 0, 32, -3.7F, -24.5F, 19.2F, 8, 8, 1, 0.0F,false);
            addBoxHelper(Tail1, 0, 32, -3.7F, -24.5F, 9.2F, 8, 8, 1, 0.0F,false);

            tail2 = new ModelRenderer(this);
            tail2.func_78793_a(0.0F, 24.0F, 2.0F);
            addBoxHelper(tail2, 0, 0, -2.7F, -22.3F, 25.6F, 1, 3, 3, 0.0F,false);
            addBoxHelper(tail2, 0, 16, -0.7F, -18.4F, 25.6F, 3, 1, 3, 0.0F,false);
            addBoxHelper(tail2, 68, 93, -1.7F, -23.3F, 24.6F, 5, 5, 5, 0.0F,false);
            addBoxHelper(tail2, 0, 0, 3.3F, -22.3F, 25.6F, 1, 3, 3, 0.0F,false);
            addBoxHelper(tail2, 10, 0, -0.7F, -22.3F, 23.6F, 3, 3, 1, 0.0F,false);
            addBoxHelper(tail2, 10, 0, -0.7F, -22.3F, 29.6F, 3, 3, 1, 0.0F,false);
            addBoxHelper(tail2, 0, 16, -0.7F, -24.15F, 25.6F, 3, 1, 3, 0.0F,false);

            tail3 = new ModelRenderer(this);
            tail3.func_78793_a(0.0F, 24.0F, 2.0F);
            addBoxHelper(tail3, 0, 6, 0.75F, -19.3F, 34.5F, 1, 1, 1, 0.0F,false);
            addBoxHelper(tail3, 0, 6, -0.8F, -20.8F, 34.5F, 1, 1, 1, 0.0F,false);
            addBoxHelper(tail3, 0, 6, 2.2F, -20.8F, 34.5F, 1, 1, 1, 0.0F,false);
            addBoxHelper(tail3, 0, 6, 0.7F, -22.3F, 34.5F, 1, 1, 1, 0.0F,false);
            addBoxHelper(tail3, 10, 4, 0.2F, -21.3F, 34.0F, 2, 2, 2, 0.0F,false);
        }

        /**
         * Left empty, so no part's angles change with the entity's motion, age or head direction.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All five parts get identical arguments, so any colour passed here tints every part
            // alike.
            Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Tail1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            tail2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            tail3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g  = y;
            modelRenderer.field_78808_h  = z;
        }
    }

    //to shorten addBox and add textureOffset at the same time
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag back in, so boxes added this way inherit
        // whatever an earlier call set.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
    //to shorten addBox and add textureOffset at the same time
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the renderer before the box is added and stays set afterwards, so
        // it also governs later boxes added through the nine-argument overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
