/*
 * Registers a client-side renderer for MelinunCursedAbadonDirtEntity that draws a fixed box-built
 * model with one texture. When a ModelRegistryEvent arrives, ModelRegisterHandler passes
 * RenderingRegistry a factory. Each MobRenderer from that factory holds a fresh Modelmelinun,
 * built from Head, Body and Halo parts through the static addBoxHelper overloads and drawn part by
 * part. Nothing in the model depends on the entity, so all entities of this type render
 * identically.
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
import net.rensalor.ancient_realms3.entity.MelinunCursedAbadonDirtEntity;

@OnlyIn(Dist.CLIENT)
public class MelinunCursedAbadonDirtRenderer {
    /**
     * registerModels is an instance method, so it is called only when an instance of this class
     * has been registered on an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory is stored, not run; every later call with a render manager builds a new
            // MobRenderer and Modelmelinun, with 0.5f as shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MelinunCursedAbadonDirtEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new Modelmelinun(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // Whatever entity is passed, the same texture location is
                                // returned.
                                return new ResourceLocation("ancient_realms3:textures/cursed_abadon_dirt.png");
                            }
                        };
                    });

        }

    }
    public static class Modelmelinun extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer Halo;
        public Modelmelinun() {
            // These must precede the ModelRenderer(this) calls, which copy the model's texture
            // size when each part is built.
            field_78090_t = 16;
            field_78089_u = 16;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Head, 12, 5, -3.0F, -3.0F, -8.0F, 6, 3, 4, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Body's boxes follow one another along z: -4 to 3 (depth 7), 3 to 7 (depth 4), 7 to 8
            // (depth 1), widths shrinking 8, 4, 2. Head's box runs from -8 to -4, meeting Body's
            // front.
            addBoxHelper(Body, 12, 5, -4.0F, -4.0F, -4.0F, 8, 4, 7, 0.0F, false);
            addBoxHelper(Body, 12, 5, -2.0F, -2.0F, 3.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(Body, 12, 5, -1.0F, -1.0F, 7.0F, 2, 1, 1, 0.0F, false);

            Halo = new ModelRenderer(this);
            // Halo alone is given (1, 24, -4) here, while Head and Body are given (0, 24, 0).
            Halo.func_78793_a(1.0F, 24.0F, -4.0F);
            // Fifteen Halo boxes follow, each 1 by 1 with depth 0 and texture offset (0, 0), so
            // they are flat along z.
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

        /**
         * The body is empty, so the pose never depends on these arguments.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // The three parts are drawn in order Head, Body, Halo, all with the same stack, light,
            // overlay and colour.
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Halo.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale) {
        // Forwards the renderer's current field_78809_i, leaving the mirror flag as it is.
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
        // Stored on the renderer, the flag outlasts this call and carries into later
        // short-overload calls.
        renderer.field_78809_i = mirror;
        // Argument order changes here: an empty string leads and the texture offsets come last.
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
    }

}
