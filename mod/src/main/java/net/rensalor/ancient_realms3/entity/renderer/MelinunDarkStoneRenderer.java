/*
 * Registers a client-side renderer for MelinunDarkStoneEntity that draws an unchanging box-built
 * model with one texture. On a ModelRegistryEvent, ModelRegisterHandler supplies RenderingRegistry
 * a factory. Every MobRenderer that factory creates owns a new Modelmelinun, whose constructor
 * builds Head, Body and Halo with the static addBoxHelper overloads and whose draw method renders
 * each part in turn. No per-entity state is kept, so every entity of this type looks the same.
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
import net.rensalor.ancient_realms3.entity.MelinunDarkStoneEntity;

@OnlyIn(Dist.CLIENT)
public class MelinunDarkStoneRenderer {
    /**
     * registerModels is not static, so it runs only after an instance of this class is registered
     * with an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Only the lambda is stored here; each later call with a render manager yields a
            // separate MobRenderer and Modelmelinun, using 0.5f as shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MelinunDarkStoneEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new Modelmelinun(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // The entity parameter is unused, so one texture path serves every
                                // entity of this type.
                                return new ResourceLocation("ancient_realms3:textures/dark_stone.png");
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
            // Set before any part exists, since ModelRenderer(this) copies the model's texture
            // size on construction.
            field_78090_t = 16;
            field_78089_u = 16;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Head, 12, 5, -3.0F, -3.0F, -8.0F, 6, 3, 4, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Along z, the Body boxes abut: -4 + 7 = 3, 3 + 4 = 7, 7 + 1 = 8, with widths 8, 4, 2.
            // Head's box, -8 + 4 = -4, ends where Body starts.
            addBoxHelper(Body, 12, 5, -4.0F, -4.0F, -4.0F, 8, 4, 7, 0.0F, false);
            addBoxHelper(Body, 12, 5, -2.0F, -2.0F, 3.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(Body, 12, 5, -1.0F, -1.0F, 7.0F, 2, 1, 1, 0.0F, false);

            Halo = new ModelRenderer(this);
            // Halo is the only part given (1, 24, -4) here; Head and Body use (0, 24, 0).
            Halo.func_78793_a(1.0F, 24.0F, -4.0F);
            // All fifteen Halo boxes are 1 by 1, depth 0, texture offset (0, 0), so each is flat
            // along z.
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
         * Nothing happens here, so the parts keep their built angles for every entity and tick.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Head, Body and Halo are drawn in that order with identical stack, light, overlay and
            // colour.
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
        // Reuses the renderer's current field_78809_i, so the mirror flag is left unchanged.
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
        // The flag is kept on the renderer, so it persists into later calls of the shorter
        // overload.
        renderer.field_78809_i = mirror;
        // Here the texture offsets move to the end, after an empty string and the box values.
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
    }

}
