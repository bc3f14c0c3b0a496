/*
 * Registers a mob renderer for MelinunAbadonDirtEntity that draws Modelmelinun with one texture
 * and no extra layers. The model builds three top-level parts in its constructor: a Head box, a
 * Body of three stepped boxes, and a Halo of fifteen flat squares. Its render method draws the
 * three parts, and its animation method is empty, so the model always shows its built pose. Boxes
 * are added through this class's own addBoxHelper overloads.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MelinunAbadonDirtEntity;

@OnlyIn(Dist.CLIENT)
public class MelinunAbadonDirtRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(
                    MelinunAbadonDirtEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelmelinun(), 0.5f) {

                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/abadon_dirt.png");
                        }

                    }
            );
        }
    }


    /**
     * Unqualified addBoxHelper calls inside this nested class resolve to the static helpers of
     * MelinunAbadonDirtRenderer.
     */
    public static class Modelmelinun extends EntityModel {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer Halo;

        public Modelmelinun() {
            field_78090_t = 16;
            field_78089_u = 16;

            Head = new ModelRenderer(this);
            // Head and Body share the point (0, 24, 0), so their box coordinates compare directly.
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            // The head box spans z -8 to -4 and ends where the body's first box begins.
            addBoxHelper(Head, 12, 5, -3.0F, -3.0F, -8.0F, 6, 3, 4, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Body steps down toward the back: 8 by 4 by 7 from z -4 to 3, then 4 by 2 by 4 from 3
            // to 7, then 2 by 1 by 1 from 7 to 8. All three use the head's texture offset of 12,
            // 5.
            addBoxHelper(Body, 12, 5, -4.0F, -4.0F, -4.0F, 8, 4, 7, 0.0F, false);
            addBoxHelper(Body, 12, 5, -2.0F, -2.0F, 3.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(Body, 12, 5, -1.0F, -1.0F, 7.0F, 2, 1, 1, 0.0F, false);

            Halo = new ModelRenderer(this);
            // The Halo point (1, 24, -4) shifts its offsets by 1 in x and -4 in z relative to Head
            // and Body.
            Halo.func_78793_a(1.0F, 24.0F, -4.0F);
            // Each of the fifteen boxes is 1 by 1 with dz 0, so it has no depth, and all of them
            // use texture offset 0, 0.
            addBoxHelper(Halo, 0, 0, -1.0F, -5.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -1.0F, -6.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -1.0F, -5.0F, 2.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -3.0F, -5.0F, 3.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, 0.0F, -5.0F, 4.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -6.0F, -3.0F, 4.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -2.0F, -6.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, 1.0F, -6.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, 2.0F, -7.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -4.0F, -6.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -4.0F, -7.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, 2.0F, -5.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, 3.0F, -3.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -6.0F, -2.0F, 0.0F, 1, 1, 0, 0.0F, false);
            addBoxHelper(Halo, 0, 0, -5.0F, -5.0F, 0.0F, 1, 1, 0, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The three parts are drawn with the caller's light, overlay and colour passed through
            // unchanged.
            Head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
            Halo.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }
    }


    /******************************************************************************************************************
     * Model Helpers
     *
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses the mirror flag the part already holds; only the ten-argument form changes it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written onto the part before func_217178_a runs; every box in this file
        // passes false.
        renderer.field_78809_i = mirror;
        // texU and texV move from the first positions to the last in the forwarded call.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }


}
