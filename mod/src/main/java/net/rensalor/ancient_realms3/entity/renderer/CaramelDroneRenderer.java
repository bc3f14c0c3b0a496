/*
 * Builds the client-side look of CaramelDroneEntity the same way as the burner: a MobRenderer with
 * a ModelCCDrone, a fixed base texture, and a GlowingLayer that redraws the model with
 * drone_overlay.png at constant full light. The model is a head, a body column and a rotor made of
 * two crossed bars, R1 and its child bone. Each frame the head follows yaw and pitch, and R1's y
 * field is set to ageInTicks, which turns both bars together. Boxes are added through
 * addBoxHelper, which sets the mirror flag before each box.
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
import net.rensalor.ancient_realms3.entity.CaramelDroneEntity;

@OnlyIn(Dist.CLIENT)
public class CaramelDroneRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(CaramelDroneEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelCCDrone(), 0.9f) {
                {
                    // Added from the anonymous subclass's initializer block, so each renderer the
                    // factory makes gets its own layer.
                    this.func_177094_a(new GlowingLayer<>(this));
                }
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // Every drone gets the same texture; the entity argument is not read.
                    return new ResourceLocation("ancient_realms3:textures/caramel_drone.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T,M> {


        public GlowingLayer(IEntityRenderer<T,M> entityRendererIn) {
            super(entityRendererIn);
        }

        /**
         * Ignores packedLightIn and all the animation arguments, and draws the model in whatever
         * pose its fields hold, with white, fully opaque color.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The buffer is looked up for the overlay texture on every call; the base texture from
            // func_110775_a is not used in this pass.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/drone_overlay.png")));
            // full-bright light so the overlay glows regardless of surroundings
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Has four parts, three of which are rendered directly; bone is reached through R1.
     */
    public static class ModelCCDrone extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer R1;
        private final ModelRenderer bone;

        public ModelCCDrone() {
            field_78090_t = 64;
            field_78089_u = 64;

            Head = new ModelRenderer(this);
            // Head pivot at (0, 19, -2); its 6-unit cube spans z -6 to 0 relative to the pivot, so
            // the head turns about its z 0 face.
            Head.func_78793_a(0.0F, 19.0F, -2.0F);
            addBoxHelper(Head, 16, 0, -3.0F, -1.0F, -6.0F, 6, 6, 6, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Body, 0, 0, -2.0F, -11.0F, -2.0F, 4, 8, 4, 0.0F, false);

            R1 = new ModelRenderer(this);
            R1.func_78793_a(0.0F, 24.0F, 0.0F);
            // The first rotor bar is 16x1x2, centred on x, and runs from y -12.25 to -11.25. That
            // leaves it 0.25 past the body column, which ends at y -11.
            addBoxHelper(R1, 0, 61, -8.0F, -12.25F, -1.0F, 16, 1, 2, 0.0F, false);

            // bone has a zero pivot and is attached to R1, so it takes on R1's position and
            // rotation.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            R1.func_78792_a(bone);
            // 1.5708 is about π/2, a quarter turn about y, so bone's bar crosses R1's at right
            // angles. Its y of -12.01, against R1's -12.25, keeps the two bars from lying in
            // exactly the same place.
            setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);
            addBoxHelper(bone, 0, 58, -8.0F, -12.01F, -1.0F, 16, 1, 2, 0.0F, false);
        }

        /**
         * Head, Body and R1 receive the full color arguments; bone is not listed because it is
         * drawn through R1.
         */
        public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
            Head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            Body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            R1.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
        }

        /**
         * Writes the three fields that the animation code also sets; the constructor uses it to
         * turn bone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.Head.field_78796_g = netHeadYaw / (float)(180 / Math.PI);
            this.Head.field_78795_f = headPitch / (float)(180 / Math.PI);

            // ageInTicks is used directly as the angle, so the rotor turns one radian per tick;
            // the value keeps growing and is never wrapped.
            this.R1.field_78796_g = ageInTicks;
        }
    }


    /**
     * Keeps the part's current mirror flag by passing it back in; every call in this file uses the
     * other overload, with false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float deltaIn) {
        addBoxHelper(model, texU, texV, x, y, z, sizeX, sizeY, sizeZ, deltaIn, model.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer model, int texU, int texV,float x, float y, float z, int sizeX, int sizeY, int sizeZ, float deltaIn, boolean mirrorIn) {
        // Set on the part before the box is added and left set afterwards, so it also applies to
        // later boxes added without a flag.
        model.field_78809_i = mirrorIn;
        // The texture offsets move to the end of the argument list, and an empty string goes
        // first.
        model.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, deltaIn, texU, texV);
    }
}
