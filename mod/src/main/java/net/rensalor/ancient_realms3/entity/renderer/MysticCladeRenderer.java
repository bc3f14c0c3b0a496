/*
 * Registers a client-side renderer for MysticCladeEntity.entity when a ModelRegistryEvent arrives.
 * The renderer draws ModelClade with the clade_mystic texture, then adds a GlowingLayer that draws
 * the same model a second time with the clademysticoverlay texture. The path runs from
 * registerModels, to a lambda that builds an anonymous MobRenderer, to the ModelClade constructor,
 * which fills its one bone through addBoxHelper. The layer reaches the model through the renderer
 * passed to its constructor, so it has to be built with that renderer.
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
import net.rensalor.ancient_realms3.entity.MysticCladeEntity;

@OnlyIn(Dist.CLIENT)
public class MysticCladeRenderer {
    /**
     * registerModels is an instance method, so the event bus must be given an instance of this
     * class to call it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the lambda runs it builds a fresh ModelClade, and 0.5F goes to MobRenderer
            // unchanged.
            RenderingRegistry.registerEntityRenderingHandler(MysticCladeEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelClade(), 0.5F) {
                    {
                        // This instance initializer runs after the MobRenderer constructor has
                        // taken its ModelClade, so the layer is handed a renderer that already
                        // holds the model.
                        this.func_177094_a(new GlowingLayer<>(this));
                    }

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity gets the same texture, and the entity argument is never
                        // read.
                        return new ResourceLocation("ancient_realms3:textures/clade_mystic.png");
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

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The render type and texture location are rebuilt on every call. packedLightIn is
            // ignored in favour of a fixed value, and all four colour arguments are 1.0, so the
            // overlay keeps its own colours.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/clademysticoverlay.png")));
            // Render the overlay at full brightness so it glows
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * All nine boxes hang from one bone pivoted at (0, 24, 0), and the pose method below is empty,
     * so no part ever moves relative to the others.
     */
    public static class ModelClade extends EntityModel<Entity> {

        private final ModelRenderer bone;
        public ModelClade() {
            field_78090_t = 32;
            field_78089_u = 32;
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);


            // Each box is a corner offset from the bone pivot plus a size. For example, this one
            // spans x -3 to 3, y -6 to 0 and z -5 to 5. The first three boxes use texture offset
            // (0, 0) and the rest use (0, 16).
            addBoxHelper(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false);
            addBoxHelper(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false);
            addBoxHelper(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false);
            addBoxHelper(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false);
            addBoxHelper(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three fields at once, so an angle that should stay the same must be
         * passed again.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current field_78809_i as mirror, so the ten-argument overload
        // writes the same value back and the flag is left as the last call set it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays set after func_217178_a returns, so it carries over to later boxes on the
        // same renderer. texU and texV move from the front of the argument list to the end.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
