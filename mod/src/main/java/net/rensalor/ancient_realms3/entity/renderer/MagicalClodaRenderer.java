/*
 * Registers the client renderer for MagicalClodaEntity and defines its box model on a 64x32
 * texture. ModelCloda builds its parts through addBoxHelper, which sets each part's mirror flag
 * before adding a box. It nests rotated bones under two arms, with rotatey1 hanging off Arm1. Each
 * frame, func_225597_a_ aims the head, swings the arms and legs, and spins rotatey1 with f2.
 * func_225598_a_ draws the six root parts with the caller's colour.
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
import net.rensalor.ancient_realms3.entity.MagicalClodaEntity;

@OnlyIn(Dist.CLIENT)
public class MagicalClodaRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MagicalClodaEntity.entity, renderManager -> {
                // Each call of the factory builds a new MobRenderer with a new ModelCloda, using a
                // 0.6f shadow and a single fixed texture.
                return new MobRenderer(renderManager, new MagicalClodaRenderer.ModelCloda(), 0.6f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/ranged_cloda.png");
                    }
                };
            });
        }
    }

    // Helper Functions
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta){
        // Passes the renderer's current mirror flag, so this overload leaves mirroring as it was.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }
    /**
     * The mirror flag is stored on the renderer itself and stays set after the call, so it also
     * applies to any later box added to that renderer. The int sizes are widened to float, and
     * delta inflates the box on every side.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror){
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }

    /**
     * Only bone, Arm1, Arm2, Head, leg1 and leg2 are drawn directly. Every other part is reached
     * through one of these.
     */
    public static class ModelCloda extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone7;
        private final ModelRenderer bone4;
        private final ModelRenderer rotatey1;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone6;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelCloda() {
            field_78090_t = 64;
            field_78089_u = 32;

            // The torso pivot is at y=24 and its box spans -24 to -12, so in model space it covers
            // y 0 to 12. It is 7 wide and 3 deep.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);
            // A 1x13x1 rod runs down from the arm pivot, set 8 units forward in z. The two flat
            // boxes that follow cap its top end.
            addBoxHelper(Arm1, 32, 18, -2.0F, -1.0F, -8.0F, 1, 13, 1, 0.0F, false);
            addBoxHelper(Arm1, 32, 16, -3.0F, -2.0F, -9.0F, 3, 1, 3, 0.0F, false);
            addBoxHelper(Arm1, 32, 16, -2.5F, -1.5F, -8.5F, 2, 1, 2, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone2, -1.2217F, 0.0F, 0.0873F);
            Arm1.func_78792_a(bone2);
            addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(5.0F, 27.0F, 0.0F);
            bone2.func_78792_a(bone7);


            // The pivot sits 27 below bone2, and the box starts 23 back up, so its corner lands at
            // y 27-23=4 and x 3-5.01=-2.01 in bone2's space. The fixed -0.1745 tilt comes on top
            // of bone2's own rotation.
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone2.func_78792_a(bone4);
            addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

            // This is a 3x3x3 cube on Arm1 that func_225597_a_ spins about its own pivot. As a
            // child of Arm1, it also moves with the arm swing.
            rotatey1 = new ModelRenderer(this);
            rotatey1.func_78793_a(-1.5F, -4.0F, -7.5F);
            Arm1.func_78792_a(rotatey1);
            addBoxHelper(rotatey1, 44, 0, -1.5F, -1.0F, -1.5F, 3, 3, 3, 0.0F, false);

            // Arm2 has no box of its own. Its geometry hangs off bone3 and bone5.
            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(4.0F, 1.0F, 0.0F);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
            setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);
            bone3.func_78792_a(bone6);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            // bone5's box starts at x=0.01, just off bone3's box, which starts at x=0.
            addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

            // The head is three overlapping boxes, each elongated along a different axis: 4x6x4,
            // 6x4x4 and 4x4x6.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
            addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
            addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            // Pivots at x=±1 combined with box offsets place leg1 at x 0.25 to 3.25 and leg2 at x
            // -3.25 to -0.25.
            addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Unlike a four-argument part render, this passes red, green, blue and alpha through,
            // so a caller's tint reaches every part.
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The head follows the same degrees-to-radians step as in LushZombieRenderer. Here Arm2
         * carries the π offset, and leg1 has the negative sign. rotatey1's yaw is f2/20 and is
         * never reset, so it keeps turning as long as f2 grows: f2=20 gives 1 rad and f2=40 gives
         * 2 rad. With f1=0, the arms and legs stay at 0.
         */
        @Override
        public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
            Head.field_78796_g = f3/57.295776F;
            Head.field_78795_f = f4/57.295776F;
            Arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
            Arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
            rotatey1.field_78796_g = f2/20f;
            leg1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
            leg2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
        }
    }
}
