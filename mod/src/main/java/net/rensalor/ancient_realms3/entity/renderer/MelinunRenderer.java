/*
 * Registers client-side rendering for MelinunEntity. When registerModels receives a
 * ModelRegistryEvent, it binds the entity to a factory that builds a MobRenderer around a new
 * Modelmelinun and a fixed texture. Modelmelinun builds all of its geometry once, in its
 * constructor, as three ModelRenderer parts filled through the static addBoxHelper methods. Its
 * draw method only forwards the caller's matrix stack, buffer, light, overlay and colour to those
 * parts.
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
import net.rensalor.ancient_realms3.entity.MelinunEntity;

@OnlyIn(Dist.CLIENT)
public class MelinunRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda creates a new renderer holding its own model instance, and
            // 0.5f is passed as MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(MelinunEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new Modelmelinun(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/dark_coblle_melinun.png");
                        }
                    });
        }
    }

    public static class Modelmelinun<T extends Entity> extends EntityModel<T> {
        private final ModelRenderer Head;
        private final ModelRenderer Body;
        private final ModelRenderer Halo;

        public Modelmelinun() {
            field_78090_t = 16;
            field_78089_u = 16;

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 24.0F, 0.0F);
            // Relative to its pivot, the head box spans x -3 to 3, y -3 to 0 and z -8 to -4, so it
            // sits directly in front of the first body box, which starts at z -4.
            addBoxHelper(Head, 12, 5, -3.0F, -3.0F, -8.0F, 6, 3, 4, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The three body boxes line up end to end along z, covering -4 to 3, then 3 to 7, then
            // 7 to 8, and they narrow from 8 to 4 to 2 wide.
            addBoxHelper(Body, 12, 5, -4.0F, -4.0F, -4.0F, 8, 4, 7, 0.0F, false);
            addBoxHelper(Body, 12, 5, -2.0F, -2.0F, 3.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(Body, 12, 5, -1.0F, -1.0F, 7.0F, 2, 1, 1, 0.0F, false);

            Halo = new ModelRenderer(this);
            Halo.func_78793_a(1.0F, 24.0F, -4.0F);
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
         * Empty, so per-frame pose updates change nothing on the three parts.
         */
        @Override
        public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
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

    /**
     * Keeps the part's current mirror flag by reading it and handing it to the full overload.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Sets the mirror flag on the part before adding the box, and the flag stays set afterwards,
     * so a later call through the shorter overload inherits it.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
