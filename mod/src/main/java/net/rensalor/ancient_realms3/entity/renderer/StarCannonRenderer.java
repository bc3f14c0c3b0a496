/*
 * Draws the projectile fired by StarCannonItem as a flat, spinning, star-shaped model. An event
 * handler registers CustomRender as the renderer factory for the StarCannonItem.arrow entity type.
 * On each frame, CustomRender orients the matrix stack from the entity's interpolated yaw and
 * pitch. It then builds a Modelfalling_star, sets the model's spin from the entity's age and draws
 * it with one fixed texture. All thirteen boxes hang off a single root part, so turning that root
 * turns the whole star, and the static addBoxHelper methods set a part's mirror flag before adding
 * each box.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.StarCannonItem;

@OnlyIn(Dist.CLIENT)
public class StarCannonRenderer{

    /**
     * When the model registry event fires, links the StarCannonItem.arrow entity type to a factory
     * that makes one CustomRender per renderer manager; the handler runs only for an instance
     * registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(StarCannonItem.arrow,
                    (renderManager) -> new StarCannonRenderer.CustomRender(renderManager));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<StarCannonItem.ArrowCustomEntity> {

        /**
         * One static location, shared by every entity this renderer draws, under the
         * ancient_realms3 namespace.
         */
        private final static ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/star_mob.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(StarCannonItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            // The buffer is requested with the texture from func_110775_a, so the model is drawn
            // with the same star_mob image returned below.
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));

            matrixStackIn.func_227860_a_();
            // Turns about the vertical axis by the interpolated yaw minus 90 degrees; for example,
            // previous yaw 10, yaw 20 and partialTicks 0.5 give 15 − 90 = −75 degrees.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90.0F));
            // Then tilts about Z by the interpolated pitch plus 90 degrees, so a pitch of 0 still
            // gives a 90-degree turn.
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            // A fresh model is built every frame, so its pose comes only from the age passed in
            // next, never from earlier frames.
            EntityModel model = new Modelfalling_star();
            // Ticks lived plus partialTicks serves as a smooth age, which the model turns into its
            // Z spin.
            model.func_225597_a_(entityIn, 0.0F, 0.0F, entityIn.field_70173_aa + partialTicks, 0.0F, 0.0F);
            // The model passes these four trailing values unchanged to the root part's render
            // call.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1, 1, 1, 0.0625F);
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(StarCannonItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    /**
     * Builds a star on a 32 by 32 texture from one-unit-thick boxes: a 6 by 6 central plate, four
     * 2 by 4 slabs on its sides, four 2 by 2 points beyond them and four 1 by 1 tips at the ends.
     */
    public static class Modelfalling_star extends EntityModel {
        private final ModelRenderer Base;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;

        public Modelfalling_star() {
            field_78090_t = 32;
            field_78089_u = 32;

            // Root pivot sits 16 units down and is rotated −1.5708 radians (about −90 degrees)
            // about X, which stands the flat star upright instead of lying horizontal.
            Base = new ModelRenderer(this);
            Base.func_78793_a(0.0F, 16.0F, 0.0F);
            setRotationAngle(Base, -1.5708F, 0.0F, 0.0F);
            

            // Each child uses pivot (0, 8, 0) relative to the root and places its box at y −9, so
            // every box lies in the same one-unit layer.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone);
            StarCannonRenderer.addBoxHelper(bone, 0, 0, -3.0F, -9.0F, -3.0F, 6, 1, 6, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone2);
            StarCannonRenderer.addBoxHelper(bone2, 8, 8, -5.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone3);
            StarCannonRenderer.addBoxHelper(bone3, 0, 7, 3.0F, -9.0F, -2.0F, 2, 1, 4, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone4);
            StarCannonRenderer.addBoxHelper(bone4, 12, 13, -2.0F, -9.0F, 3.0F, 4, 1, 2, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone5);
            StarCannonRenderer.addBoxHelper(bone5, 0, 13, -2.0F, -9.0F, -5.0F, 4, 1, 2, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone6);
            // The arms reach outward in steps: along −Z, slab bone5 spans −5 to −3, this point
            // spans −7 to −5 and tip bone10 spans −8 to −7, making the star 16 units across.
            StarCannonRenderer.addBoxHelper(bone6, 16, 7, -1.0F, -9.0F, -7.0F, 2, 1, 2, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone7);
            StarCannonRenderer.addBoxHelper(bone7, 16, 16, -1.0F, -9.0F, 5.0F, 2, 1, 2, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone8);
            StarCannonRenderer.addBoxHelper(bone8, 8, 16, -7.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone9);
            StarCannonRenderer.addBoxHelper(bone9, 0, 16, 5.0F, -9.0F, -1.0F, 2, 1, 2, 0.0F, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone10);
            StarCannonRenderer.addBoxHelper(bone10, 0, 7, -0.5F, -9.0F, -8.0F, 1, 1, 1, 0.0F, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone11);
            StarCannonRenderer.addBoxHelper(bone11, 0, 4, -0.5F, -9.0F, 7.0F, 1, 1, 1, 0.0F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone12);
            StarCannonRenderer.addBoxHelper(bone12, 0, 2, -8.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0F, 8.0F, 0.0F);
            Base.func_78792_a(bone13);
            StarCannonRenderer.addBoxHelper(bone13, 0, 0, 7.0F, -9.0F, -0.5F, 1, 1, 1, 0.0F, false);
        } 

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Base.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 20 converts ticks to seconds, so the star spins one radian per second
            // about the root's Z axis; at an age of 40 ticks it has turned 2 radians. Only the
            // root is changed, and the children follow it.
            Base.field_78808_h = ageInTicks / 20.0f;
        }
    }

    /**
     * Passes the part's current mirror flag back into the full overload, so the flag is left as it
     * was.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the part itself before the box is added, so it stays set for later
        // boxes added through the shorter overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
