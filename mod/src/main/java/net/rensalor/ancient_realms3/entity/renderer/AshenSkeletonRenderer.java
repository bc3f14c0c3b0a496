/*
 * Registers a client-side renderer for the ashen skeleton entity and defines its box model plus a
 * second, glowing texture pass. When models are registered, a MobRenderer is built around
 * ModelAshenSkeleton with a 0.5 shadow size, and GlowingLayer is attached to it. Each frame the
 * renderer poses the shared model from limb swing and head angles and draws it with the base
 * texture. The layer then draws the same posed model again with the glow texture. The two
 * addBoxHelper overloads set a part's mirror flag before adding a box, so later boxes on that part
 * inherit the flag.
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
import net.rensalor.ancient_realms3.entity.AshenSkeletonEntity;

@OnlyIn(Dist.CLIENT)
public class AshenSkeletonRenderer {
    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be subscribed to the event bus for it to be called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory lambda builds a fresh model and renderer, and the texture
            // ResourceLocation is rebuilt on every lookup.
            RenderingRegistry.registerEntityRenderingHandler(AshenSkeletonEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelAshenSkeleton(), 0.5f){
                    {this.func_177094_a(new AshenSkeletonRenderer.GlowingLayer(this));}
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/ashenskeleton.png");
                    }
                };
            });

        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Uses a separate render type with the glow texture, so this pass is drawn over the
            // base one while keeping the pose already set on the shared model.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/ashenskeleton_glow.png")));
            // fixed full-bright light value so the glow texture ignores world lighting
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * cube_r1 is a child of arm1, so it follows arm1's swing and is drawn through arm1 rather than
     * on its own.
     */
    public static class ModelAshenSkeleton extends EntityModel {
        private final ModelRenderer bone;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer arm1;
        private final ModelRenderer cube_r1;
        private final ModelRenderer arm2;
        private final ModelRenderer head;

        public ModelAshenSkeleton() {
            // Texture is 64 wide and 32 tall, and the texU/texV origins below must fit inside it.
            field_78090_t = 64;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            // Pivot (4, 12, -2) plus box x -8, y -12..0, z 0..4 puts the 8-wide torso at x -4..4,
            // y 0..12, z -2..2 in model space.
            bone.func_78793_a(4.0F, 12.0F, -2.0F);
            addBoxHelper(bone, 16, 16, -8.0F, -12.0F, 0.0F, 8, 12, 4, 0.0F, false);

            leg1 = new ModelRenderer(this);
            // Leg boxes run 12 down from a pivot at y 12, so the swing rotates each leg about its
            // top.
            leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
            addBoxHelper(leg1, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(2.0F, 12.0F, 0.0F);
            addBoxHelper(leg2, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false);

            arm1 = new ModelRenderer(this);
            arm1.func_78793_a(-4.0F, 1.0F, 0.0F);
            addBoxHelper(arm1, 40, 16, -2.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-0.5F, 10.5F, 10.0F);
            arm1.func_78792_a(cube_r1);
            // A quarter turn (1.5708 rad) about x lays the 20-long box, which extends toward
            // negative y, along the z axis; its pivot is relative to arm1.
            setRotationAngle(cube_r1, 1.5708F, 0.0F, 0.0F);
            addBoxHelper(cube_r1, 48, 11, -1.0F, -20.0F, 0.0F, 1, 20, 1, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(4.0F, 1.0F, 0.0F);
            addBoxHelper(arm2, 40, 16, 0.0F, -1.0F, -1.0F, 2, 12, 2, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 0.0F, 0.0F);
            addBoxHelper(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
        }


        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only top-level parts are drawn here; child parts such as cube_r1 render with their
            // parent.
            bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Head angles arrive in degrees, and dividing by 180/π converts them, e.g. 90 becomes
            // about 1.5708 radians.
            head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The legs use the same cosine with opposite signs so they swing in antiphase;
            // limbSwingAmount scales the angle, so at amount 0 they stay straight.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms swing at 0.6662 of the leg rate, and the extra π puts arm1 opposite arm2.
            this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }


    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the part before the box is added, so it stays set for later boxes
        // on the same part; the box is given an empty name.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
