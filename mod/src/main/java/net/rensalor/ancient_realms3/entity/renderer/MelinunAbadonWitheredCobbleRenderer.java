/*
 * Registers a client-side renderer for MelinunAbadonWitheredCobbleEntity that draws one box-built
 * model with one fixed texture. On a ModelRegistryEvent, ModelRegisterHandler gives
 * RenderingRegistry a factory. Each MobRenderer that factory builds owns a new Modelmelinun, whose
 * constructor assembles Head, Body and Halo through the static addBoxHelper overloads and whose
 * draw method renders those parts in turn. The model keeps no per-entity state, so every entity of
 * this type looks alike.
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
import net.rensalor.ancient_realms3.entity.MelinunAbadonWitheredCobbleEntity;

@OnlyIn(Dist.CLIENT)
public class MelinunAbadonWitheredCobbleRenderer {
    /**
     * Because registerModels is not static, it runs only once an instance of this class is
     * registered with an event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is only stored here and is called later with a render manager; each call
            // makes a separate MobRenderer with its own Modelmelinun and 0.5f as shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MelinunAbadonWitheredCobbleEntity.entity,
                    renderManager -> {
                        return new MobRenderer(renderManager, new Modelmelinun(), 0.5f) {
                            @Override
                            public ResourceLocation func_110775_a(Entity entity) {
                                // The entity argument is ignored, so every entity of this type
                                // gets this one texture path.
                                return new ResourceLocation("ancient_realms3:textures/coble_withered.png");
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
            // ModelRenderer(this) reads the model's texture size when it is built, so these two
            // fields must be set before any part is created.
            field_78090_t = 16;
            field_78089_u = 16;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(Head, 12, 5, -3.0F, -3.0F, -8.0F, 6, 3, 4, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The Body boxes chain along z: -4 plus depth 7 ends at 3, 3 plus 4 ends at 7, and 7
            // plus 1 ends at 8. Each box is narrower than the one before (8, 4, 2). Head's box, -8
            // plus depth 4, ends at -4, where Body begins.
            addBoxHelper(Body, 12, 5, -4.0F, -4.0F, -4.0F, 8, 4, 7, 0.0F, false);
            addBoxHelper(Body, 12, 5, -2.0F, -2.0F, 3.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(Body, 12, 5, -1.0F, -1.0F, 7.0F, 2, 1, 1, 0.0F, false);

            Halo = new ModelRenderer(this);
            // Only Halo gets (1, 24, -4) here; Head and Body get (0, 24, 0).
            Halo.func_78793_a(1.0F, 24.0F, -4.0F);
            // Each of the fifteen Halo boxes is 1 by 1 with depth 0 and texture offset (0, 0), so
            // none has thickness along z.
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
         * Empty, so the arguments have no effect and parts keep the angles they were built with.
         */
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All three parts share one matrix stack, light, overlay and colour, drawn as Head,
            // Body, Halo.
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
        // Passes the renderer's current field_78809_i, so this overload leaves that flag
        // unchanged.
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
        // The flag lives on the renderer, so it stays set after this call and a later
        // short-overload call reuses it.
        renderer.field_78809_i = mirror;
        // Note the reordering: an empty string comes first and the texture offsets go last.
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
    }

}
