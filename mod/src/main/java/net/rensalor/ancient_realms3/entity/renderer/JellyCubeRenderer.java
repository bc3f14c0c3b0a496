/*
 * Registers a client-only renderer for JellyCubeEntity.entity and defines its model: a stacked box
 * body with a small head cube that turns with the entity's look. The addBoxHelper pair at the
 * bottom builds every box. It takes the texture offset first and forwards it last to
 * func_217178_a.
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
import net.rensalor.ancient_realms3.entity.JellyCubeEntity;

@OnlyIn(Dist.CLIENT)
public class JellyCubeRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(JellyCubeEntity.entity, renderManager ->
                    new MobRenderer(renderManager,
                            new ModelJellyCube(), 0.8f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/jelly_mob.png");
                        }
                    });
        }
    }

    public static class ModelJellyCube extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer Head;

        public ModelJellyCube() {
            this.field_78090_t = 64;
            this.field_78089_u = 64;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0f, 24.0f, 0.0f);
            addBoxHelper(Body, 0, 0, -6f, -1f, -6f, 12, 1, 12, 0f, false);
            // The middle box is the widest, 14 across and 12 tall (y -13 to -1). It sits between a
            // 12x1x12 base and a 12x2x12 top at y -15 to -13.
            addBoxHelper(Body, 0, 19, -7f, -13f, -7f, 14, 12, 14, 0f, false);
            addBoxHelper(Body, 16, 31, -6f, -15f, -6f, 12, 2, 12, 0f, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0f, 24.0f, 0.0f);
            // The 4x4x4 head spans y -9 to -5 and x and z -2 to 2, which lies inside the middle
            // body box's range. It gets the same 0,24,0 values as Body.
            addBoxHelper(Head, 0, 56, -2f, -9f, -2f, 4, 4, 4, 0f, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Unlike the blaze model, both parts are drawn with the red, green, blue and alpha
            // values passed in.
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.Head.field_78796_g = (netHeadYaw / 57.295776f);
            // Only Head moves here; Body's angle fields are never written.
            this.Head.field_78795_f = (headPitch / 57.295776f);
        }
    }


    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current field_78809_i back as mirror, so the flag keeps whatever
        // value it already had.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is set before the call so the box is added with this value in place, and it
        // stays on the renderer for later boxes. The call also receives an empty string as its
        // first argument.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
