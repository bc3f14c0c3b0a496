/*
 * Registers a client-only renderer for the CaramelWandItem.arrow entity type that draws a thin
 * textured box turned to follow the projectile's direction of flight. Each frame, CustomRender
 * saves the matrix state, applies a yaw rotation and a pitch rotation, draws a new ModelLazer, and
 * restores the state before calling the base render. ModelLazer is one 2x14x2 box built through
 * the file's own addBoxHelper pair.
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
import net.rensalor.ancient_realms3.item.CaramelWandItem;

@OnlyIn(Dist.CLIENT)
public class CaramelWandRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // registerModels is an instance method, so it runs only if a handler instance is
            // registered on the event bus. Each renderManager it receives gets a new CustomRender.
            RenderingRegistry.registerEntityRenderingHandler(CaramelWandItem.arrow,
                    renderManager -> new CaramelWandRenderer.CustomRender(renderManager)
            );
        }
    }

    // CUSTOM RENDER CLASS

    @OnlyIn(Dist.CLIENT)
    public static class CustomRender extends EntityRenderer<CaramelWandItem.ArrowCustomEntity> {
        /**
         * Created once and shared by every CustomRender. func_110775_a returns this texture for
         * every projectile.
         */
        private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/lazertexture.png");

        public CustomRender(EntityRendererManager renderManager) {
            super(renderManager);
        }

        @Override
        public void func_225623_a_(CaramelWandItem.ArrowCustomEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
            IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
            // The push here pairs with the pop below, so the two rotations affect only this model
            // and not the base render.
            matrixStackIn.func_227860_a_();
            // orient the model along the projectile's interpolated yaw and pitch
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B, entityIn.field_70177_z) - 90f));
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90f + MathHelper.func_219799_g(partialTicks, entityIn.field_70127_C, entityIn.field_70125_A)));
            // A new ModelLazer, with its box, is built on every render call rather than kept in a
            // field.
            EntityModel model = new ModelLazer();
            // Alpha is 0.0625, one sixteenth, while red, green and blue stay at 1.
            model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
            // The pop must come before super, so the base renderer works on the matrix state it
            // was given.
            matrixStackIn.func_227865_b_();
            super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        }

        @Override
        public ResourceLocation func_110775_a(CaramelWandItem.ArrowCustomEntity entity) {
            return texture;
        }
    }

    // MODEL  CLASS

    public static class ModelLazer extends EntityModel<Entity> {
        private final ModelRenderer bb_main;

        /**
         * The texture size is set to 16 before bb_main is created, since the part reads these
         * values from the model.
         */
        public ModelLazer() {
            this.field_78090_t = 16;
            this.field_78089_u = 16;
            bb_main = new ModelRenderer(this);
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // The box is 2x14x2 and spans y -14 to 0 from a point at y 24, centred on x and z.
            addBoxHelper(bb_main, 0, 0, -1.0F, -14.0F, -1.0F, 2, 14, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bb_main.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Assigns ageInTicks directly as the angle, with no scaling, so the value keeps growing as
         * the entity ages.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.bb_main.field_78796_g = ageInTicks;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Keeps the renderer's existing mirror flag by passing its current field_78809_i along.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is stored on the renderer and persists after this call, so it applies to
        // any later box added through the nine-argument overload.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
