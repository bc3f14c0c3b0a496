/*
 * Registers a client-side mob renderer for FlyingAbadonGhoulEntity.entity. The renderer draws a
 * hand-built model with one texture, then draws the same model again through GlowingLayer with a
 * second, glow texture. ModelAbadonFlyingGhoul builds a fixed tree of parts in its constructor: a
 * head, a body with one child bone, and seven arms, each holding a bone that holds three rotated
 * rods. Its animation method gives all seven arms one shared x-rotation value per call, and its
 * render method draws only the nine top-level parts. The static addBoxHelper overloads set a
 * renderer's field_78809_i before adding each box.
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
import net.rensalor.ancient_realms3.entity.FlyingAbadonGhoulEntity;

/**
 * Holds only nested types and static helpers, with no state of its own; the client-only marker
 * keeps the whole group out of dedicated-server class loading.
 */
@OnlyIn(Dist.CLIENT)
public class FlyingAbadonGhoulRenderer
{
    /**
     * Has no fields, so any instance is equivalent; it must be registered as an instance with an
     * event bus for its non-static handler to be called.
     */
    public static class ModelRegisterHandler
    {
        /**
         * Runs on ModelRegistryEvent and does nothing but register the renderer factory, so
         * registering the handler twice would register the factory twice.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The factory lambda builds a new renderer, with a fresh model instance, each time it
            // is invoked with a renderManager; 0.5F is the shadow size argument of the MobRenderer
            // constructor.
            RenderingRegistry.registerEntityRenderingHandler(FlyingAbadonGhoulEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelAbadonFlyingGhoul(), 0.5F)
                    {
                        {
                            // Instance initializer of the anonymous subclass; it runs after the
                            // MobRenderer constructor, so the GlowingLayer receives a renderer
                            // whose model is already set.
                            this.func_177094_a(new GlowingLayer<>(this));
                        }

                        // Overridden so the base renderer draws with the main texture for every
                        // entity, whatever its state.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity)
                        {
                            // A new ResourceLocation is built on each call; the path is the same
                            // every time.
                            return new ResourceLocation("ancient_realms3:textures/abadonghoul.png");
                        }
                    });
        }
    }

    /**
     * A generic second render pass that draws the parent renderer's own model again with a
     * separate texture, so it works for any entity and model pair it is attached to.
     */
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>
    {
        /**
         * Stores the parent renderer in LayerRenderer; the model drawn later is fetched from it
         * rather than held here.
         */
        public GlowingLayer(IEntityRenderer<T, M> er)
        {
            super(er);
        }

        /**
         * Ignores limbSwing, ageInTicks and the other pose arguments and never calls the model's
         * animation method, so the model is drawn with whatever rotations the main pass already
         * set on it.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Asks the buffer for the RenderType that func_228652_i_ builds around the glow
            // texture, so the vertices of this pass go to a different buffer from the main
            // texture's.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(
                    RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/abadonghoul_glow.png")));

            // Passes the constant 0xf00000 in place of packedLightIn and the fixed
            // OverlayTexture.field_229196_a_ in place of any per-entity overlay, with all four
            // colour factors at 1.0; the glow pass therefore does not vary with the light value
            // given to the layer.
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xf00000, OverlayTexture.field_229196_a_,
                    1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Raw EntityModel, so the entity arguments of its overrides are typed as plain Entity.
     */
    public static class ModelAbadonFlyingGhoul extends EntityModel {
        /**
         * Each part is kept in a final field, but only Head, Body and arm1 to arm7 are drawn
         * directly; the bones and cube_r parts are drawn only through the parent they were
         * attached to with func_78792_a.
         */
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer bone;
        private final ModelRenderer arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer arm3;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer arm4;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer arm5;
        private final ModelRenderer bone6;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer arm6;
        private final ModelRenderer bone7;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer arm7;
        private final ModelRenderer bone8;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;

        public ModelAbadonFlyingGhoul() {
            // Both values are set before the first new ModelRenderer(this), which takes this model
            // as its argument.
            field_78090_t = 32;
            field_78089_u = 32;

            // Head has the same (0, 24, 0) pivot as Body, so its box y values, from -30 to -17,
            // place the head relative to that shared point.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -2.0F, -23.0F, 2.0F, 4, 6, 1, 0.0F, false);
            // Three of the seventeen head boxes use their own texture offsets (26,27), (24,25) and
            // (26,26); every other box in the model samples from (0,0).
            addBoxHelper(Head, 26, 27, -1.0F, -22.0F, 1.75F, 2, 4, 1, 0.0F, false);
            addBoxHelper(Head, 24, 25, 1.0F, -28.0F, 1.75F, 2, 4, 1, 0.0F, false);
            addBoxHelper(Head, 26, 26, -3.0F, -28.0F, 1.75F, 2, 4, 1, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.0F, -18.0F, 0.0F, 4, 1, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.0F, -23.0F, 0.0F, 4, 1, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -4.0F, -26.0F, 0.0F, 8, 3, 3, 0.0F, false);
            addBoxHelper(Head, 0, 0, -4.0F, -29.0F, 2.0F, 8, 3, 1, 0.0F, false);
            addBoxHelper(Head, 0, 0, -4.0F, -29.0F, 0.0F, 1, 3, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, 3.0F, -29.0F, 0.0F, 1, 3, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -3.0F, -29.0F, 0.0F, 2, 1, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, 1.0F, -29.0F, 0.0F, 2, 1, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -3.0F, -30.0F, 0.0F, 6, 1, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -1.0F, -29.0F, 0.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -1.5F, -28.0F, 3.0F, 3, 7, 1, 0.0F, false);
            addBoxHelper(Head, 0, 0, 1.0F, -22.0F, 0.0F, 1, 4, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.0F, -22.0F, 0.0F, 1, 4, 2, 0.0F, false);

            // Body holds no boxes of its own; all of its geometry comes from the attached bone.
            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);


            bone = new ModelRenderer(this);
            bone.func_78793_a(3.0F, -17.0F, 3.0F);
            Body.func_78792_a(bone);
            // A 0.1745 x tilt on bone leans all three body boxes together, since they are added to
            // bone and not to Body.
            setRotationAngle(bone, 0.1745F, 0.0F, 0.0F);
            // The three boxes step down in width from 6 to 4 to 2 as y goes from -5 through 0 to
            // 5, giving a torso that narrows downward.
            addBoxHelper(bone, 0, 0, -4.0F, 5.0F, 0.0F, 2, 5, 3, 0.0F, false);
            addBoxHelper(bone, 0, 0, -5.0F, 0.0F, 0.0F, 4, 5, 3, 0.0F, false);
            addBoxHelper(bone, 0, 0, -6.0F, -5.0F, 0.0F, 6, 5, 3, 0.0F, false);

            arm1 = new ModelRenderer(this);
            // arm1 never gets setRotationAngle, so it keeps the rotation fields the ModelRenderer
            // constructor leaves, unlike arm2 to arm7, which each get a y rotation.
            arm1.func_78793_a(-3.25F, 3.0F, 4.5F);


            bone2 = new ModelRenderer(this);
            // bone2 uses pivot (-15, 21, -6), while bone3 to bone8 all use (-15.4987, 20,
            // -5.8607).
            bone2.func_78793_a(-15.0F, 21.0F, -6.0F);
            arm1.func_78792_a(bone2);
            // Every arm's bone carries the same -0.3491 y rotation on top of its arm's own
            // rotation.
            setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);


            // Each arm holds three 1x7x1 rods on its bone, rotated about z by 2.6616, 1.9635 and
            // 0.9163; the first two share pivot (8, -27.25, 0) and the third sits at (3, -23.25,
            // 0).
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(8.0F, -27.25F, 0.0F);
            bone2.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.0F, 2.6616F);
            // The first rod's box origin is offset to (-5.2782, -11.736, -0.1736), so its rotation
            // about the shared pivot places it further out than the second rod.
            addBoxHelper(cube_r1, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(8.0F, -27.25F, 0.0F);
            bone2.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r2, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(3.0F, -23.25F, 0.0F);
            bone2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r3, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(-3.25F, 4.0F, 5.5F);
            // arm2 repeats arm1's tree with a y rotation of 0.7418 and the alternate bone pivot;
            // arm3 to arm7 then differ only in position and y rotation: 3.098, -2.4435, 2.3126,
            // 1.5272 and 1.9199.
            setRotationAngle(arm2, 0.0F, 0.7418F, 0.0F);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm2.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, -0.3491F, 0.0F);


            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(8.0F, -27.25F, 0.0F);
            bone3.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r4, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(8.0F, -27.25F, 0.0F);
            bone3.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r5, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(3.0F, -23.25F, 0.0F);
            bone3.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r6, 0, 0, -1.0F, -7.0F, 0.0F, 1, 7, 1, 0.0F, false);

            arm3 = new ModelRenderer(this);
            arm3.func_78793_a(2.75F, 4.0F, 5.5F);
            setRotationAngle(arm3, 0.0F, 3.098F, 0.0F);


            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm3.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, -0.3491F, 0.0F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(8.0F, -27.25F, 0.0F);
            bone4.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r7, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(8.0F, -27.25F, 0.0F);
            bone4.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, 0.0F, 1.9635F);
            // In arm3 to arm7 the second and third rods use box origins (-0.9634, -6.9116, -0.231)
            // and (-1.0582, -6.9241, -0.231), whereas arm1 and arm2 use (-1, -7, 0) for both.
            addBoxHelper(cube_r8, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(3.0F, -23.25F, 0.0F);
            bone4.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r9, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

            arm4 = new ModelRenderer(this);
            arm4.func_78793_a(2.75F, 4.0F, 4.5F);
            setRotationAngle(arm4, 0.0F, -2.4435F, 0.0F);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm4.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0F, -0.3491F, 0.0F);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(8.0F, -27.25F, 0.0F);
            bone5.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r10, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(8.0F, -27.25F, 0.0F);
            bone5.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r11, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(3.0F, -23.25F, 0.0F);
            bone5.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r12, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

            arm5 = new ModelRenderer(this);
            arm5.func_78793_a(1.75F, 4.0F, 5.5F);
            setRotationAngle(arm5, 0.0F, 2.3126F, 0.0F);


            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm5.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, -0.3491F, 0.0F);


            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(8.0F, -27.25F, 0.0F);
            bone6.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r13, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(8.0F, -27.25F, 0.0F);
            bone6.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r14, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(3.0F, -23.25F, 0.0F);
            bone6.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r15, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

            arm6 = new ModelRenderer(this);
            arm6.func_78793_a(-1.75F, 4.0F, 5.25F);
            setRotationAngle(arm6, 0.0F, 1.5272F, 0.0F);


            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm6.func_78792_a(bone7);
            setRotationAngle(bone7, 0.0F, -0.3491F, 0.0F);


            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(8.0F, -27.25F, 0.0F);
            bone7.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r16, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(8.0F, -27.25F, 0.0F);
            bone7.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r17, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(3.0F, -23.25F, 0.0F);
            bone7.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r18, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);

            arm7 = new ModelRenderer(this);
            arm7.func_78793_a(0.0F, 4.0F, 5.25F);
            setRotationAngle(arm7, 0.0F, 1.9199F, 0.0F);


            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-15.4987F, 20.0F, -5.8607F);
            arm7.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0F, -0.3491F, 0.0F);


            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(8.0F, -27.25F, 0.0F);
            bone8.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, 0.0F, 2.6616F);
            addBoxHelper(cube_r19, 0, 0, -5.2782F, -11.736F, -0.1736F, 1, 7, 1, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(8.0F, -27.25F, 0.0F);
            bone8.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, 0.0F, 1.9635F);
            addBoxHelper(cube_r20, 0, 0, -0.9634F, -6.9116F, -0.231F, 1, 7, 1, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(3.0F, -23.25F, 0.0F);
            bone8.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, 0.0F, 0.9163F);
            addBoxHelper(cube_r21, 0, 0, -1.0582F, -6.9241F, -0.231F, 1, 7, 1, 0.0F, false);
        }

        /**
         * Draws the nine top-level parts in order with the caller's light, overlay and colour
         * values unchanged; the main pass and GlowingLayer both end up here, differing only in
         * buffer and light values.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm5.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm6.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm7.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z straight into field_78795_f, field_78796_g and field_78808_h,
         * replacing any earlier values; func_225597_a_ later writes field_78795_f of the arms
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the seven arms are posed; Head, Body, the bones and the rods keep their constructor
         * rotations, and entity, ageInTicks, netHeadYaw and headPitch are not read.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // All seven arms receive the same expression, so they move together; with
            // limbSwingAmount 0 the product is 0 and every arm's x rotation resets to 0 whatever
            // limbSwing is.
            this.arm5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm7.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        }
    }

    /**
     * Passes the renderer's current field_78809_i back in, so the ten-argument overload reassigns
     * it the value it already holds and the mirror setting is left unchanged.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
    {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
    {
        // The assignment persists on the renderer after the box is added, so a later nine-argument
        // call on the same renderer inherits it; every call in the model passes false.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
