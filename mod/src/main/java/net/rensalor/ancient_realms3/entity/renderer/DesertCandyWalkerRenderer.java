/*
 * Registers a client-side renderer for DesertCandyWalkerEntity that draws a five-part four-legged
 * model with one fixed texture and swings its legs from walking values. The handler gives
 * RenderingRegistry a factory that builds a MobRenderer around a fresh ModelCandyWalker2, with a
 * texture lookup that ignores the entity. The model builds its parts once in its constructor,
 * rewrites only the leg angles in func_225597_a_, and draws all five parts in func_225598_a_. The
 * file carries its own two addBoxHelper overloads, which share the renderer's field_78809_i mirror
 * flag.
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
import net.rensalor.ancient_realms3.entity.DesertCandyWalkerEntity;

@OnlyIn(Dist.CLIENT)
public class DesertCandyWalkerRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the lambda makes a new model, so no two renderers built by it share leg
            // angles.
            RenderingRegistry.registerEntityRenderingHandler(DesertCandyWalkerEntity.entity,
                renderManager -> new MobRenderer(renderManager, new ModelCandyWalker2(), 0.5F) {
					// Returns the same texture path for every entity, building a new
					// ResourceLocation on each call.
					public ResourceLocation func_110775_a(Entity entity) {
		              	   return new ResourceLocation("ancient_realms3:textures/candy_walker_desert.png");
		    		}
                }
            );
        }
    }

    public static class ModelCandyWalker2 extends EntityModel<Entity> {
        private final ModelRenderer Body;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Leg3;
        private final ModelRenderer Leg4;

        public ModelCandyWalker2() {
            // The sheet must be 64 tall. The 10 by 9 by 16 body box at UV 12,39 reaches 39 + 16 +
            // 9 = 64 down and 12 + 2 × (16 + 10) = 64 across, exactly filling the sheet.
            field_78090_t = 64;
            field_78089_u = 64;

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 24.0F, 0.0F);
            // With the pivot at y 24 and a box start of -24, the main box spans y 0 to 9, x -5 to
            // 5 and z -8 to 8. The 6-unit cube below it spans y 6 to 12 and overlaps the main box
            // by 3.
            addBoxHelper(Body, 12, 39, -5.0F, -24.0F, -8.0F, 10, 9, 16, 0.0F, false);
            addBoxHelper(Body, 40, 0, -3.0F, -18.0F, -3.0F, 6, 6, 6, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            // The legs stand at the four corners, x ±6 and z ±6. Each 28-tall box starts 10 above
            // the pivot at y 6, so it spans y -4 to 24 and rises through the body box at y 0 to 9.
            Leg1.func_78793_a(-6.0F, 6.0F, 6.0F);
            addBoxHelper(Leg1, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(-6.0F, 6.0F, -6.0F);
            addBoxHelper(Leg2, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg3 = new ModelRenderer(this);
            Leg3.func_78793_a(6.0F, 6.0F, -6.0F);
            addBoxHelper(Leg3, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

            Leg4 = new ModelRenderer(this);
            Leg4.func_78793_a(6.0F, 6.0F, 6.0F);
            addBoxHelper(Leg4, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // All five parts are roots, so each one must be drawn here to appear.
            Body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Leg1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Leg3.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Leg4.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The legs pair by z. Leg2 and Leg3 at z -6 take the -1 sign, and Leg1 and Leg4 at z 6
            // take +1. For example, if MathHelper.func_76134_b returns 0.8 and limbSwingAmount is
            // 0.5, Leg1 and Leg4 get 0.4 while Leg2 and Leg3 get -0.4.
            Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
            Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;

            Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                    float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's existing field_78809_i through, so the mirror setting is left as
        // it was.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                    float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is set and left on the renderer for later boxes. The box is then added with an
        // empty name and the UV pair last.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
