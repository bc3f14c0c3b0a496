/*
 * Registers a client-side renderer for GhostPurCrawlerEntity.entity and supplies the eight-legged
 * model and extra layer it draws with. When ModelRegistryEvent reaches registerModels, a factory
 * is handed to RenderingRegistry, and each MobRenderer it builds owns a fresh ModelPurCrawler and
 * a GlowingLayer bound to that renderer. The renderer's own pass takes its texture from
 * textures/nothing.png, while GlowingLayer fetches the same model back from its renderer and draws
 * it again with ghost_purcrawler.png at a fixed light value. ModelPurCrawler builds its part tree
 * once in its constructor; func_225597_a_ then rewrites the legs' field_78795_f from the limb
 * swing, and func_225598_a_ draws the legs and body.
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
import net.rensalor.ancient_realms3.entity.GhostPurCrawlerEntity;

@OnlyIn(Dist.CLIENT)
public class GhostPurCrawlerRenderer {
    /**
     * Carries the event hook. registerModels is an instance method, so on a Forge event bus it
     * runs only if an instance of this class is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory makes a new renderer with its own ModelPurCrawler, so leg
            // angles written into one renderer's model never reach another's.
            RenderingRegistry.registerEntityRenderingHandler(GhostPurCrawlerEntity.entity, renderManager -> {
                // The 0f third argument is the shadow size handed to MobRenderer.
                return new MobRenderer(renderManager, new ModelPurCrawler(), 0f) {
                    {
                        // Attached in the instance initializer so the layer is built with this
                        // renderer, which is how it later reaches the model; without it only the
                        // nothing.png pass would be drawn.
                        func_177094_a(new GlowingLayer(this));
                    }

                    // Texture for the renderer's own pass only; the ghost_purcrawler.png look
                    // comes from GlowingLayer, so changing this path leaves that layer's texture
                    // as it is.
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/nothing.png");
                    }
                };
            });
        }
    }

    /**
     * Generic over entity and model types so it can be attached to the raw MobRenderer above; it
     * draws whatever model its renderer returns, which here is a ModelPurCrawler.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(final IEntityRenderer<T, M> er) {
            // Keeps the renderer so func_215332_c can return its model at draw time.
            super(er);
        }

        /**
         * Ignores packedLightIn and every pose argument: the model is drawn with whatever leg
         * angles its fields currently hold, since this layer never sets them.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
                           float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The fixed 15728640 on the next line replaces packedLightIn, so this pass has the
            // same brightness wherever the entity stands; the four 1s reach
            // ModelPurCrawler.func_225598_a_, which does not read its color arguments.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/ghost_purcrawler.png")));
            (this.func_215332_c()).func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
        }
    }

    /**
     * Eight legs, each a pivot part with four cube_r children, plus the body part bb_main; only
     * the legs and bb_main are drawn directly by func_225598_a_.
     */
    public static class ModelPurCrawler extends EntityModel<Entity> {
        /**
         * leg1 to leg8 are the swing pivots: func_225597_a_ overwrites their field_78795_f, while
         * the field_78796_g set in the constructor stays.
         */
        private final ModelRenderer leg1;
        /**
         * The cube_r fields are used only in the constructor; each is handed to one leg through
         * func_78792_a and is not rendered directly here.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer leg3;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer leg4;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer leg5;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer leg6;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer leg7;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer leg8;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer cube_r32;
        /**
         * Body part with two boxes; drawn last and never touched by the swing code.
         */
        private final ModelRenderer bb_main;

        public ModelPurCrawler() {
            // Every texture offset below must fit this 64 by 32 sheet under the usual box
            // unwrapping of 2 times (width plus depth) by depth plus height: a 2x8x2 box needs 8
            // by 10, so (56,22) reaches exactly column 64 and row 32, and the 1x13x1 box at (51,0)
            // spans columns 51 to 55, just before the 56 column.
            field_78090_t = 64;
            field_78089_u = 32;

            // leg1 differs from the other seven legs: it gets no y rotation, its children's y
            // offsets are each 3 lower (3.6017 against 6.6017, -4.0 against -1.0) and its boxes
            // use different origins, so an edit copied across legs 2 to 8 does not carry over to
            // leg1.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(0.0F, 12.0F, -6.0F);
            // Read from cube_r4 back to cube_r1, the children step further out along -z (0,
            // -6.8347, -10.3312, -11.5059) while their field_78795_f angle rises (0.3054, 1.3963,
            // 3.0107, 3.1416); every leg follows this same chain.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.2F, 3.6017F, -11.5059F);
            leg1.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 3.1416F, 0.0F, 0.0F);
            // Thin 1 by 13 by 1 end segment at texture offset (51,0); each leg's first child
            // repeats this offset and size.
            cube_r1.func_78784_a(51, 0).func_228303_a_(-0.5F, -8.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.2F, -5.3214F, -10.3312F);
            leg1.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 3.0107F, 0.0F, 0.0F);
            cube_r2.func_78784_a(56, 0).func_228303_a_(-1.0F, -4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -8.8956F, -6.8347F);
            leg1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 1.3963F, 0.0F, 0.0F);
            cube_r3.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -4.0F, 0.0F);
            leg1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.3054F, 0.0F, 0.0F);
            cube_r4.func_78784_a(56, 22).func_228303_a_(-1.0F, -4.0F, -2.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            // Leg pivots form a ring on the y=12 plane, in x and z: (0,-6), (6,-6), (6,0), (6,6),
            // (0,6), (-6,6), (-6,0), (-6,-6) for legs 1 to 8. From leg2 on, each y angle is a
            // multiple of 0.7854: -0.7854, -1.5708, -2.3562, 3.1416, 2.3562, 1.5708, 0.7854.
            leg2.func_78793_a(6.0F, 12.0F, -6.0F);
            setRotationAngle(leg2, 0.0F, -0.7854F, 0.0F);
            cube_r5 = new ModelRenderer(this);
            // Legs 2 to 8 share identical child offsets, angles and boxes, so on screen they
            // differ only through their pivot position and the leg's y angle.
            cube_r5.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg2.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 3.1416F, 0.0F, 0.0F);
            cube_r5.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 3.0107F, 0.0F, 0.0F);
            // Origins such as -1.0257 and -0.6084 appear in every leg from leg2 on; leg1's
            // matching segment uses -1, -4, -1 from a pivot 3 units higher, so the two sets are
            // not interchangeable.
            cube_r6.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 1.3963F, 0.0F, 0.0F);
            cube_r7.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, -1.0F, 0.0F);
            leg2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.3054F, 0.0F, 0.0F);
            cube_r8.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(6.0F, 12.0F, 0.0F);
            setRotationAngle(leg3, 0.0F, -1.5708F, 0.0F);
            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 3.1416F, 0.0F, 0.0F);
            cube_r9.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg3.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 3.0107F, 0.0F, 0.0F);
            cube_r10.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 1.3963F, 0.0F, 0.0F);
            cube_r11.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, -1.0F, 0.0F);
            leg3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.3054F, 0.0F, 0.0F);
            cube_r12.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(6.0F, 12.0F, 6.0F);
            setRotationAngle(leg4, 0.0F, -2.3562F, 0.0F);
            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg4.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 3.1416F, 0.0F, 0.0F);
            cube_r13.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg4.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 3.0107F, 0.0F, 0.0F);
            cube_r14.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg4.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 1.3963F, 0.0F, 0.0F);
            cube_r15.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, -1.0F, 0.0F);
            leg4.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.3054F, 0.0F, 0.0F);
            cube_r16.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(0.0F, 12.0F, 6.0F);
            // 3.1416 is four steps of 0.7854, placing leg5 opposite leg1, which has a y angle of
            // 0.
            setRotationAngle(leg5, 0.0F, 3.1416F, 0.0F);
            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg5.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 3.1416F, 0.0F, 0.0F);
            cube_r17.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg5.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 3.0107F, 0.0F, 0.0F);
            cube_r18.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg5.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 1.3963F, 0.0F, 0.0F);
            cube_r19.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0F, -1.0F, 0.0F);
            leg5.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.3054F, 0.0F, 0.0F);
            cube_r20.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(-6.0F, 12.0F, 6.0F);
            setRotationAngle(leg6, 0.0F, 2.3562F, 0.0F);
            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg6.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 3.1416F, 0.0F, 0.0F);
            cube_r21.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg6.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 3.0107F, 0.0F, 0.0F);
            cube_r22.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg6.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 1.3963F, 0.0F, 0.0F);
            cube_r23.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(0.0F, -1.0F, 0.0F);
            leg6.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 0.3054F, 0.0F, 0.0F);
            cube_r24.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg7 = new ModelRenderer(this);
            leg7.func_78793_a(-6.0F, 12.0F, 0.0F);
            setRotationAngle(leg7, 0.0F, 1.5708F, 0.0F);
            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg7.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 3.1416F, 0.0F, 0.0F);
            cube_r25.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg7.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 3.0107F, 0.0F, 0.0F);
            cube_r26.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg7.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 1.3963F, 0.0F, 0.0F);
            cube_r27.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(0.0F, -1.0F, 0.0F);
            leg7.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 0.3054F, 0.0F, 0.0F);
            cube_r28.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            leg8 = new ModelRenderer(this);
            leg8.func_78793_a(-6.0F, 12.0F, -6.0F);
            setRotationAngle(leg8, 0.0F, 0.7854F, 0.0F);
            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(0.2F, 6.6017F, -11.5059F);
            leg8.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 3.1416F, 0.0F, 0.0F);
            cube_r29.func_78784_a(51, 0).func_228303_a_(-0.5F, -5.0F, -1.0F, 1.0F, 13.0F, 1.0F, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(0.2F, -2.3214F, -10.3312F);
            leg8.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, 3.0107F, 0.0F, 0.0F);
            cube_r30.func_78784_a(56, 0).func_228303_a_(-1.0F, -1.0257F, -0.6084F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(0.0F, -5.8956F, -6.8347F);
            leg8.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 1.3963F, 0.0F, 0.0F);
            cube_r31.func_78784_a(56, 12).func_228303_a_(-0.9F, -3.5209F, 1.9544F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(0.0F, -1.0F, 0.0F);
            leg8.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.3054F, 0.0F, 0.0F);
            cube_r32.func_78784_a(56, 22).func_228303_a_(-1.0F, -6.8612F, -1.0979F, 2.0F, 8.0F, 2.0F, 0.0F, false);

            // bb_main pivots at y 24, so its 8-unit cube spans y 10 to 18 and its 12 by 2 by 12
            // slab spans y 11 to 13 and x, z from -6 to 6, reaching the leg pivots at y 12 and x,
            // z of plus or minus 6.
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            // The slab's unwrap is 2 times (12 plus 12) by 12 plus 2, that is 48 by 14, so from
            // (0,16) it fills rows 16 to 30, directly under the cube's 32 by 16 area starting at
            // (0,0).
            bb_main.func_78784_a(0, 16).func_228303_a_(-6.0F, -13.0F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
        }

        /**
         * Draws the eight legs, then bb_main, with the light and overlay passed in; red, green,
         * blue and alpha are not read, so a tinted call draws the same as an untinted one.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Used only by the constructor, so after construction every change to these rotation
         * fields comes from func_225597_a_, which writes field_78795_f alone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Legs 1, 3, 5 and 7 get MathHelper.func_76134_b(limbSwing) times limbSwingAmount, and
         * legs 2, 4, 6 and 8 get its negative, so ring neighbours always swing in opposite
         * directions; the 1.0f factors leave values unchanged. With limbSwingAmount 0 every leg's
         * field_78795_f becomes 0. If the function returns 0.5 and the amount is 0.8, odd legs get
         * 0.4 and even legs -0.4. entity, ageInTicks, netHeadYaw and headPitch are not read.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
        }
    }
}
