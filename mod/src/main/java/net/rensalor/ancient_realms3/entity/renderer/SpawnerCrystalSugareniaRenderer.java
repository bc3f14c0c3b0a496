/*
 * Registers a client-side renderer for SpawnerCrystalSugareniaEntity that draws a thirteen-part
 * crystal model with a base texture and an overlay layer on top. When a ModelRegistryEvent
 * arrives, registerModels passes RenderingRegistry a factory that wraps a new ModelSpawnerCrystal2
 * in a MobRenderer and adds a GlowingLayer built from that renderer. On each frame the model's
 * func_225597_a_ stores ageInTicks in the root part, and the layer draws the model returned by
 * func_215332_c with the overlay texture. All boxes are added in the model constructor through the
 * static addBoxHelper.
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
import net.rensalor.ancient_realms3.entity.SpawnerCrystalSugareniaEntity;

@OnlyIn(Dist.CLIENT)
public class SpawnerCrystalSugareniaRenderer {

    /**
     * Because registerModels is not static, it fires only if an instance of this handler is
     * registered with the Forge event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The factory creates a new renderer, model and layer on every call, so no two
            // renderers it produces share a model.
            RenderingRegistry.registerEntityRenderingHandler(SpawnerCrystalSugareniaEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelSpawnerCrystal2(), 0.5F) {
                {
                    // Java runs this initializer after the MobRenderer constructor has finished,
                    // so the layer is given a renderer already holding the new model.
                    this.func_177094_a(new GlowingLayer<>(this));
                }

                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    // The entity argument plays no part, so each entity of this type uses one base
                    // texture.
                    return new ResourceLocation("ancient_realms3:textures/spawnercrystalsugarenia.png");
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * Builds a buffer for the overlay texture and passes it to the func_225598_a_ of the model
         * from func_215332_c, with red, green, blue and alpha all at 1.0. packedLightIn and the
         * pose arguments are not read, so the model is drawn in the state it already has.
         */
        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Overlay drawn at full brightness so the crystal glows
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/spawnercrystalsugareniaoverlay.png")));
            (this.func_215332_c()).func_225598_a_(matrixStackIn, vertexBuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * bone6 and bone7 are given to bone13's func_78792_a, and each of them takes five boxed parts
     * the same way, making ten boxes. Drawing and the per-frame update only touch bone13.
     */
    public static class ModelSpawnerCrystal2 extends EntityModel {
        private final ModelRenderer bone13;
        private final ModelRenderer bone6;
        private final ModelRenderer bone5;
        private final ModelRenderer bone4;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;

        public ModelSpawnerCrystal2() {
            field_78090_t = 64;
            field_78089_u = 64;

            bone13 = new ModelRenderer(this);
            // The two cluster parents that follow sit at -6 and -39 on the second axis, 33 units
            // apart.
            bone13.func_78793_a(0.0F, 24.0F, 0.0F);


            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-0.25F, -6.0F, 0.0F);
            bone13.func_78792_a(bone6);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone5);
            // Each of the next four boxes is also 6 by 16 by 6; they differ from this one only in
            // their position floats and their tilt.
            addBoxHelper(bone5, 0, 0, -2.7435F, -16.7048F, -3.0F, 6, 16, 6, 0.0F, false);




            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone4);
            // bone4 and bone3 take +0.3491 and -0.3491 on the first angle, and bone2 and bone take
            // the same pair on the third, so the tilted boxes form two opposed pairs around bone5.
            setRotationAngle(bone4, 0.3491F, 0.0F, 0.0F);
            addBoxHelper(bone4, 0, 0, -2.7435F, -17.0901F, -4.0202F, 6, 16, 6, 0.0F, false);




            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone3);
            setRotationAngle(bone3, -0.3491F, 0.0F, 0.0F);
            addBoxHelper(bone3, 0, 0, -2.7435F, -17.1746F, -1.671F, 6, 16, 6, 0.0F, false);




            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.5F, -2.5F);
            bone6.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, 0.0F, 0.3491F);
            addBoxHelper(bone2, 0, 0, -1.8943F, -17.5599F, -0.5F, 6, 16, 6, 0.0F, false);




            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(bone);
            setRotationAngle(bone, 0.0F, 0.0F, -0.3491F);
            addBoxHelper(bone, 0, 0, -3.6026F, -17.0036F, -3.0F, 6, 16, 6, 0.0F, false);


            // The five parts under bone7 copy bone5 through bone value for value, so the clusters
            // differ only by bone7's offset and its angles 3.1416 and 0.7854. Changing one cluster
            // leaves the other unchanged.
            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-0.25F, -39.0F, 0.0F);
            bone13.func_78792_a(bone7);
            setRotationAngle(bone7, 3.1416F, 0.7854F, 0.0F);


            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(bone8);
            addBoxHelper(bone8, 0, 0, -2.7435F, -16.7048F, -3.0F, 6, 16, 6, 0.0F, false);




            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(bone9);
            setRotationAngle(bone9, 0.3491F, 0.0F, 0.0F);
            addBoxHelper(bone9, 0, 0, -2.7435F, -17.0901F, -4.0202F, 6, 16, 6, 0.0F, false);




            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(bone10);
            setRotationAngle(bone10, -0.3491F, 0.0F, 0.0F);
            addBoxHelper(bone10, 0, 0, -2.7435F, -17.1746F, -1.671F, 6, 16, 6, 0.0F, false);




            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.0F, 0.5F, -2.5F);
            bone7.func_78792_a(bone11);
            setRotationAngle(bone11, 0.0F, 0.0F, 0.3491F);
            addBoxHelper(bone11, 0, 0, -1.8943F, -17.5599F, -0.5F, 6, 16, 6, 0.0F, false);




            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone7.func_78792_a(bone12);
            setRotationAngle(bone12, 0.0F, 0.0F, -0.3491F);
            addBoxHelper(bone12, 0, 0, -3.6026F, -17.0036F, -3.0F, 6, 16, 6, 0.0F, false);
        }

        /**
         * ageInTicks is stored as is, with no scaling or wrapping: at ageInTicks 40 the field
         * becomes 40, and it keeps rising. The entity argument is not used.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Spin the whole crystal around its vertical axis over time
            bone13.field_78796_g = ageInTicks;
        }

        /**
         * All arguments go straight to bone13; no other part is drawn directly from here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone13.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Each call sets all three angle fields, replacing earlier values on that part instead of
         * adding to them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    /**
     * Reads field_78809_i and passes it back, so the flag is left as it was.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureOffsetX, int textureOffsetY, float rotationPointX, float rotationPointY, float rotationPointZ, int sizeX, int sizeY, int sizeZ, float deltaSize) {
        addBoxHelper(renderer, textureOffsetX, textureOffsetY, rotationPointX, rotationPointY, rotationPointZ, sizeX, sizeY, sizeZ, deltaSize, renderer.field_78809_i);
    }

    /**
     * Writing mirror onto the renderer means later boxes on that part added through the
     * nine-argument overload inherit it. func_217178_a takes the arguments in a different order: a
     * literal string, the three position floats, the sizes and deltaSize, and finally the two
     * texture offsets.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int textureOffsetX, int textureOffsetY, float rotationPointX, float rotationPointY, float rotationPointZ, int sizeX, int sizeY, int sizeZ, float deltaSize, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", rotationPointX, rotationPointY, rotationPointZ, sizeX, sizeY, sizeZ, deltaSize, textureOffsetX, textureOffsetY);
    }
}
