/*
 * Builds the client-only model for LiteEntSaplingEntity and registers a MobRenderer that draws it
 * with the baby_lite_ent texture and a 0.7 shadow. The constructor builds two legs, a body, a head
 * and two arms, each arm with a two-node chain hanging from it. Every box in it is added through
 * addBoxHelper. func_225597_a_ swings the legs and arms and turns the head, and func_225598_a_
 * draws the six root nodes with the colour arguments passed on.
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
import net.rensalor.ancient_realms3.entity.LiteEntSaplingEntity;

@OnlyIn(Dist.CLIENT)
public class LiteEntSaplingRenderer {

    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {

            RenderingRegistry.registerEntityRenderingHandler(LiteEntSaplingEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new LiteEntSaplingRenderer.ModelBabyLiteEnt(), 0.7f) {
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/baby_lite_ent.png");
                        }
                    });
        }
    }

    public static class ModelBabyLiteEnt extends EntityModel<Entity> {
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer body;
        private final ModelRenderer Head;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;

        public ModelBabyLiteEnt() {
            field_78090_t = 96;
            field_78089_u = 96;

            // Each leg is a 2x10x2 post running down from its pivot at y 14, plus a 4x2x4 foot at
            // y 8 to 10 that overlaps the post's last two units.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-3.0F, 14.0F, 0.0F);
            addBoxHelper(leg1, 0, 0, -1.0F, 0.0F, -1.0F, 2, 10, 2, 0.0f, false);
            addBoxHelper(leg1, 0, 0, -2.0F, 8.0F, -2.0F, 4, 2, 4, 0.0f, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(3.0F, 14.0F, 0.0F);
            addBoxHelper(leg2, 0, 0, -1.0F, 0.0F, -1.0F, 2, 10, 2, 0.0f, false);
            addBoxHelper(leg2, 0, 0, -2.0F, 8.0F, -2.0F, 4, 2, 4, 0.0f, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // With the body anchored at y = 24, the 10x13x4 trunk spans y 1 to 14, meeting the leg
            // pivots at 14. The 3x4x3 neck spans y -3 to 1, and -3 is where Head pivots.
            addBoxHelper(body, 0, 0, -5.0F, -23.0F, -2.0F, 10, 13, 4, 0.0f, false);
            addBoxHelper(body, 0, 0, -1.5F, -27.0F, -1.5F, 3, 4, 3, 0.0f, false);

            // Head is a root node, not attached to body, so the look angles set in func_225597_a_
            // turn only its four boxes.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -3.0F, 0.0F);
            addBoxHelper(Head, 72, 36, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0f, false);
            addBoxHelper(Head, 0, 80, -6.0F, -9.0F, -6.0F, 12, 4, 12, 0.0f, false);
            addBoxHelper(Head, 0, 80, -4.0F, -13.0F, -4.0F, 8, 4, 8, 0.0f, false);
            addBoxHelper(Head, 15, 65, -3.5F, -11.5F, -3.5F, 7, 7, 7, 0.0f, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(5.0F, 2.0F, 0.0F);
            addBoxHelper(Arm1, 0, 0, 0.0F, -1.0F, -1.0F, 2, 8, 2, 0.0f, false);


            // bone is attached to Arm1 at (-5, 22, 0) relative to it and tilted -0.1745 rad about
            // x. bone2 hangs from bone with a further -0.3491 rad.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-5.0F, 22.0F, 0.0F);
            setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
            Arm1.func_78792_a(bone);
            addBoxHelper(bone, 0, 0, 5.5F, -15.0F, -3.0F, 1, 5, 1, 0.0f, false);


            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone2, -0.3491F, 0.0F, 0.0F);
            bone.func_78792_a(bone2);
            addBoxHelper(bone2, 0, 0, 5.51F, -9.0F, -6.5F, 1, 5, 1, 0.0f, false);


            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(-5.0F, 2.0F, 0.0F);
            addBoxHelper(Arm2, 0, 0, -2.0F, -1.0F, -1.0F, 2, 8, 2, 0.0f, false);


            // bone3 and bone4 repeat the same chain under Arm2, but at x = -7 instead of -5, and
            // bone4's box is at z -6.75 instead of -6.5.
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-7.0F, 22.0F, 0.0F);
            setRotationAngle(bone3, -0.1745F, 0.0F, 0.0F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3, 0, 0, 5.5F, -15.0F, -3.0F, 1, 5, 1, 0.0f, false);


            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone4, -0.3491F, 0.0F, 0.0F);
            bone3.func_78792_a(bone4);
            addBoxHelper(bone4, 0, 0, 5.51F, -9.0F, -6.75F, 1, 5, 1, 0.0f, false);

        }

        /**
         * bone to bone4 are not listed, because each was passed to func_78792_a on an arm or
         * another bone.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg1 takes -v and leg2 takes +v from the same value, so the two legs are always
            // equal and opposite.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            // The arms scale limbSwing by 0.6662 instead of the legs' 1.0, and Arm2's input is
            // offset by π from Arm1's. With limbSwingAmount 0, both arms are at 0.
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;

        }
    }

    /**
     * Passes the renderer's current field_78809_i as the mirror flag, so this form keeps whatever
     * an earlier call set explicitly.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sx, int sy, int sz, float s) {
        addBoxHelper(renderer, u, v, x, y, z, sx, sy, sz, s, renderer.field_78809_i);
    }

    /**
     * Stores mirror on the renderer before adding the box, so the flag stays set for later calls.
     * func_217178_a takes the arguments in another order, with an empty string first and u and v
     * last.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sx, int sy, int sz, float s, boolean mirror) {
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, sx, sy, sz, s, u, v);
    }
}
