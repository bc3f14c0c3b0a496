/*
 * Registers a client-only renderer for ForsakenZombieEntity that draws a box model, then draws the
 * same model again with a glow texture. When the model-registry event fires, registerModels hands
 * RenderingRegistry a factory. The factory builds a MobRenderer around a new ModelForsakenZombie
 * and attaches a GlowingLayer wrapping that renderer. The model builds its parts once in its
 * constructor through addBoxHelper, poses head, arms and legs in func_225597_a_, and draws its
 * top-level parts in func_225598_a_.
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
import net.rensalor.ancient_realms3.entity.ForsakenZombieEntity;

@OnlyIn(Dist.CLIENT)
public class ForsakenZombieRenderer {
    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * has to be registered on the Forge event bus for the subscription to run.
     */
    public static class ModelRegisterHandler
    {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The lambda is a factory: each time RenderingRegistry calls it with a manager, it
            // builds a fresh model and renderer, so no model instance is shared between calls;
            // 0.5f is the shadow size.
            RenderingRegistry.registerEntityRenderingHandler(ForsakenZombieEntity.entity, manager -> {
                MobRenderer renderer = new MobRenderer(manager, new ModelForsakenZombie(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/forsaken_zombie.png");
                    }
                };
                // The layer is constructed with this renderer so it can reach the renderer's
                // model, which is why it can only be added once the anonymous renderer exists.
                renderer.func_177094_a(new GlowingLayer<>(renderer));
                return renderer;
            });
        }
    }

    // Renders the glow texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> entityRenderer)
        {
            super(entityRenderer);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
        {
            // Looks up a buffer for a render type built from the glow texture, kept apart from the
            // base texture's buffer.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/forsaken_zombie_glow.png")));
            // packedLightIn is ignored in favour of a fixed light value, and red, green, blue and
            // alpha are all 1.0, so the glow is drawn untinted whatever the lighting at the
            // entity.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Box model on a 64 by 64 texture grid: bone2 roots a torso group, while head, arms and legs
     * stand alone.
     */
    public static class ModelForsakenZombie extends EntityModel {
        /**
         * bone is handed to bone2, and cube_r1 to cube_r8 to bone, through func_78792_a, so these
         * nine parts are reached only through bone2.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        /**
         * head, arm1, arm2, leg1 and leg2 are not attached to bone2, so each must be listed in
         * func_225598_a_ and is posed directly in func_225597_a_.
         */
        private final ModelRenderer head;
        private final ModelRenderer arm1;
        private final ModelRenderer arm2;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelForsakenZombie() {
            // Both values are set first, ahead of the ModelRenderer(this) calls that follow.
            field_78090_t = 64;
            field_78089_u = 64;

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(4.0F, 12.0F, 1.0F);


            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, -0.75F);
            bone2.func_78792_a(bone);
            // The torso is one 8 by 12 by 4 box with texture origin 16,16; false leaves mirroring
            // off.
            addBoxHelper(bone, 16, 16, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false);

            // cube_r1 to cube_r8 are the same 1 by 8 by 9 box, tilted at different angles off
            // bone; angles are in radians, so 0.5672 is about 32.5 degrees and 0.6981 about 40
            // degrees.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-5.0F, 0.0F, 5.0F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.5672F, -0.1309F, 0.0F);
            addBoxHelper(cube_r1, 37, 38, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-3.5F, -0.5F, 4.5F);
            bone.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.6981F, 0.2182F, 0.0F);
            addBoxHelper(cube_r2, 37, 37, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-6.5F, 2.25F, 5.5F);
            bone.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.6981F, -0.2182F, 0.0F);
            addBoxHelper(cube_r3, 15, 34, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-2.0F, -3.0F, 5.5F);
            bone.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.6981F, 0.2618F, 0.0F);
            addBoxHelper(cube_r4, 14, 46, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-6.0F, -4.5F, 5.5F);
            bone.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.6981F, -0.1745F, 0.0F);
            // cube_r5 reuses cube_r4's texture origin 14,46, and cube_r6 to cube_r8 reuse
            // cube_r3's 15,34, so those boxes sample the same texture area.
            addBoxHelper(cube_r5, 14, 46, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -6.0F, 5.0F);
            bone.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.3927F, 0.2182F, 0.0F);
            addBoxHelper(cube_r6, 15, 34, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-1.0F, 1.0F, 5.0F);
            bone.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.48F, 0.3927F, 0.0F);
            addBoxHelper(cube_r7, 15, 34, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-4.0F, -3.0F, 5.0F);
            bone.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.2618F, -0.2618F, 0.0F);
            addBoxHelper(cube_r8, 15, 34, -1.0F, -8.0F, 0.0F, 1, 8, 9, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 2.25F);
            addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(4.0F, 1.0F, 2.25F);
            addBoxHelper(arm1, 40, 16, 0.0F, -1.0F, -2.0F, 4, 12, 4, 0.0F, false);

            arm2 = new ModelRenderer(this);
            // arm2's pivot sits one unit lower than arm1's, but its box starts one unit higher (-2
            // against -1). Both box tops therefore land at 0 while the arms pivot at different
            // heights.
            arm2.func_78793_a(-4.0F, 2.0F, 2.25F);
            addBoxHelper(arm2, 40, 16, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, 12.0F, 2.0F);
            // Both legs share one box shape and texture origin and differ only in pivot x, -2 and
            // 2.
            addBoxHelper(leg1, 0, 16, -2.0F, 0.0F, -1.75F, 4, 12, 4, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(2.0F, 12.0F, 2.0F);
            addBoxHelper(leg2, 0, 16, -2.0F, 0.0F, -1.75F, 4, 12, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six top-level parts are drawn, each with the same stack, buffer, light,
            // overlay and colour. A new part must be attached under one of them or added here, or
            // it will not appear.
            bone2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // Writes the three angle fields straight through, in radians, with no clamping.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 180/π gives radians: a netHeadYaw of 90 becomes about 1.571, and
            // a headPitch of 45 about 0.785.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The legs take the same term with opposite signs, so they always swing in opposite
            // directions, and a limbSwingAmount of 0 puts every limb angle at 0.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms scale limbSwing by 0.6662 rather than the legs' 1.0, and arm1's argument is
            // offset by π from arm2's.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scale) {
        // Passes the renderer's current field_78809_i back in, so the flag is left as it was.
        addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirrorV2) {
        // The flag is written onto the renderer itself and stays set for later boxes on that part;
        // every call in this class passes false.
        renderer.field_78809_i = mirrorV2;
        // The box name is the empty string, and the texture offsets go last here, unlike in the
        // helper's own parameter order.
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texX, texY);
    }
}
