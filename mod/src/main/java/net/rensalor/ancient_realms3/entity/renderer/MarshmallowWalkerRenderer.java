/*
 * Supplies the client renderer for MarshmallowWalkerEntity: registerModels hands RenderingRegistry
 * a factory pairing a MobRenderer with a new ModelCandyWalker3 and one fixed texture. The model is
 * a body renderer holding two boxes plus four separate leg renderers, all parentless, which
 * func_225598_a_ draws in turn. func_225597_a_ only swings the legs about x from limbSwing, and
 * the body never moves.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.MarshmallowWalkerEntity;

@OnlyIn(Dist.CLIENT)
public class MarshmallowWalkerRenderer {
    /**
     * As an instance method, registerModels runs only if an instance of this handler is registered
     * on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MarshmallowWalkerEntity.entity, renderManager -> {
                // Each factory call builds its own renderer and model; 0.5f is the shadow radius,
                // and every entity gets the same texture.
                MobRenderer customRender = new MobRenderer(renderManager, new MarshmallowWalkerRenderer.ModelCandyWalker3(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/marshmallow_walker.png");
                    }
                };
                return customRender;
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current mirror flag back in, so only the 11-argument form changes
        // it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // Set before the box is added and left set, so later short-form calls on this renderer
        // inherit it.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    public static class ModelCandyWalker3 extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg4;

        public ModelCandyWalker3() {
            // Set before any part is built, since each ModelRenderer reads the size on
            // construction. The 10 by 9 by 16 body box at (12, 39) spans u 12 to 12 + 2 × (16 +
            // 10) = 64 and v 39 to 39 + 16 + 9 = 64, reaching both edges.
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            // With the pivot at y 24, the body boxes sit at y 0 to 9 and 6 to 12, and the smaller
            // one is centred in x and z.
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper((ModelRenderer) Body, 12, 39, -5.0F, -24.0F, -8.0F, 10, 9, 16, 0.0F, false);
            addBoxHelper((ModelRenderer) Body, 40, 0, -3.0F, -18.0F, -3.0F, 6, 6, 6, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            // Legs pivot at y 6 at the corners x ±6, z ±6. Each 28-tall box runs from 6 - 10 = -4
            // to 6 + 18 = 24, so the swing turns about a point inside the body's 0 to 9 span.
            Leg1.func_78793_a(-6.0F, 6.0F, 6.0F);
            addBoxHelper((ModelRenderer) Leg1, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(-6.0F, 6.0F, -6.0F);
            addBoxHelper((ModelRenderer) Leg2, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(6.0F, 6.0F, -6.0F);
            addBoxHelper((ModelRenderer) Leg3, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(6.0F, 6.0F, 6.0F);
            addBoxHelper((ModelRenderer) Leg4, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Leg1 and Leg4, both at z 6, get factor +1, and Leg2 and Leg3, both at z -6, get -1,
            // so the two legs on each z side swing together against the other side; a
            // limbSwingAmount of 0 leaves all four at 0.
            Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
