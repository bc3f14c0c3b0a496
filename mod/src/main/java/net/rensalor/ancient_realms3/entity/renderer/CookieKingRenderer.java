/*
 * Registers a mob renderer for the king entity and defines the hand-built model it draws: a body,
 * two legs, two arms and a boxed-up head, all cut from one texture. The constructor places each
 * part at a fixed pivot, func_225597_a_ sets head and limb angles from look and walk values, and
 * func_225598_a_ draws the six parts. The addBoxHelper overloads set a part's mirror flag before
 * adding a box.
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
import net.rensalor.ancient_realms3.entity.CookieKingEntity;

@OnlyIn(Dist.CLIENT)
public class CookieKingRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // No armor layer is added here, and one model instance serves every entity this
            // renderer draws.
            RenderingRegistry.registerEntityRenderingHandler(CookieKingEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelcookieking(), 1f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/cookieking.png");
                    }
                };
            });
        }

    }
    /**
     * The six parts are separate roots, not children of one another, so each turns only about its
     * own pivot and must be drawn by name in func_225598_a_.
     */
    public static class Modelcookieking extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer Leg1;
        private final ModelRenderer Leg2;
        private final ModelRenderer Arm1;
        private final ModelRenderer Arm2;
        private final ModelRenderer Head;
        public Modelcookieking() {
            // Every UV offset below, such as the head boxes at V 107 to 121, has to fall within
            // this 128 by 128 sheet.
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // With pivot Y 24 and box Y -47 to -23 the torso spans world Y -23 to 1, meeting the
            // legs whose pivots sit at Y 1 and the head and arms above Y -23.
            addBoxHelper(body, 32, 32, -8.0F, -47.0F, -4.0F, 16, 24, 8, 0.0F, false);

            Leg1 = new ModelRenderer(this);
            Leg1.func_78793_a(-4.0F, 1.0F, 0.0F);
            addBoxHelper(Leg1, 0, 32, -4.0F, 0.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Leg2 = new ModelRenderer(this);
            Leg2.func_78793_a(4.0F, 1.0F, 0.0F);
            addBoxHelper(Leg2, 0, 32, -4.0F, 0.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(8.0F, -21.0F, 0.0F);
            // Arm1's box starts at X 0 and Arm2's ends at X 0, so each arm hangs outward from its
            // shoulder pivot at X 8 or -8 instead of centring on it.
            addBoxHelper(Arm1, 80, 32, 0.0F, -2.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(-8.0F, -21.0F, 0.0F);
            addBoxHelper(Arm2, 80, 32, -8.0F, -2.0F, -4.0F, 8, 23, 8, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -23.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false);
            // After the 16-unit head cube come a wider 18 by 3 by 18 slab, a tall front piece with
            // a small cap, and 2 by 2 posts of height 3 or 6 along the slab's edges, all posts
            // sharing texture region 28,116.
            addBoxHelper(Head, 0, 107, -9.0F, -18.0F, -9.0F, 18, 3, 18, 0.0F, false);
            addBoxHelper(Head, 87, 112, -3.0F, -28.0F, -9.0F, 6, 10, 2, 0.0F, false);
            addBoxHelper(Head, 86, 121, -2.0F, -29.0F, -9.0F, 4, 1, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -6.0F, -21.0F, -9.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -9.0F, -24.0F, -9.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 7.0F, -24.0F, -9.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 4.0F, -21.0F, -9.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 7.0F, -24.0F, -1.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 7.0F, -21.0F, -5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 7.0F, -21.0F, 3.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 7.0F, -24.0F, 7.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, 3.0F, -21.0F, 7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -1.0F, -24.0F, 7.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -9.0F, -21.0F, -5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -9.0F, -24.0F, -1.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -9.0F, -21.0F, 3.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -9.0F, -24.0F, 7.0F, 2, 6, 2, 0.0F, false);
            addBoxHelper(Head, 28, 116, -5.0F, -21.0F, 7.0F, 2, 3, 2, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        //This is a method defined to animate the model.
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing degrees by 57.295776, the degrees in one radian, gives radians: a 90-degree
            // yaw becomes about 1.5708.
            this.Head.field_78796_g = netHeadYaw / (57.295776F);
            this.Head.field_78795_f = headPitch / (57.295776F);

            // The legs take opposite signs of the same cosine, so they swing in opposite phase: at
            // limbSwing 0 and limbSwingAmount 1, Leg1 is 1 radian and Leg2 is -1.
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing*1f) * -1f * limbSwingAmount;
            this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing*1f) * 1f * limbSwingAmount;

            // Adding pi negates the cosine, so the arms also alternate, and 2f * 0.5f cancels to
            // 1: at limbSwing 0 and amount 0.5, Arm1 gets -0.5 and Arm2 0.5. The arms' limbSwing
            // factor differs from the legs', so the pairs drift in and out of step.
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f +(float)Math.PI) * 2f * limbSwingAmount *0.5f;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing*0.6662f) * 2f * limbSwingAmount *0.5f;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Passes the part's current mirror flag back in, so this overload adds a box without
        // changing it.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is written before the box is added so the new box takes it, and it stays set
        // afterwards.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
