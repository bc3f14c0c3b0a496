/*
 * Registers a client-side renderer for NightMooshShroomEntity.entity when a ModelRegistryEvent
 * arrives. It uses Modelnightshroomcow with the night_mooshroom texture, plus a GlowingLayer that
 * redraws the model with night_mooshroom_overlay. The model constructor builds a tree of parts
 * under bone: four legs, a body turned a quarter turn, a head, and three shroom parts that each
 * carry a turned copy of themselves. func_225597_a_ writes head and leg angles from the entity's
 * motion into fields of that tree, and func_225598_a_ draws the whole tree from bone.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.NightMooshShroomEntity;

@OnlyIn(Dist.CLIENT)
public class NightMooshShroomRenderer {
    /**
     * The event bus can only call registerModels through an instance of this class, because the
     * method is not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each time the lambda runs it makes a new Modelnightshroomcow, so renderers never
            // share one model's angles.
            RenderingRegistry.registerEntityRenderingHandler(NightMooshShroomEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelnightshroomcow(), 0.5F) {
                    {
                        // The initializer runs once the MobRenderer constructor has stored the
                        // model, so passing this lets the layer draw that same model.
                        this.func_177094_a(new GlowingLayer<>(this));
                    }

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // One fixed texture is used for every entity, whatever is passed in.
                        return new ResourceLocation("ancient_realms3:textures/night_mooshroom.png");
                    }
                };
            });
        }
    }
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The overlay ignores packedLightIn and uses the constant brightness below, and its
            // 1.0 tint on all four channels leaves the texture colours untouched.
            IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/night_mooshroom_overlay.png")));
            // Render the overlay at full brightness so it glows
            this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    public static class Modelnightshroomcow extends EntityModel<Entity> {

        /**
         * bone is the root of the part tree. leg1 to leg4 and head are kept as fields so
         * func_225597_a_ can change their angles each time it runs.
         */
        private final ModelRenderer bone;
        private final ModelRenderer leg4;
        private final ModelRenderer leg3;
        private final ModelRenderer leg2;
        private final ModelRenderer leg1;
        private final ModelRenderer body;
        private final ModelRenderer shroom1;
        private final ModelRenderer bone2;
        private final ModelRenderer shroom2;
        private final ModelRenderer bone3;
        private final ModelRenderer head;
        private final ModelRenderer shroom3;
        private final ModelRenderer bone4;

        public Modelnightshroomcow() {
            field_78090_t = 128;
            field_78089_u = 32;
            bone = new ModelRenderer(this);
            // Each leg pivot sits 12 above bone's pivot, and each leg box runs from 0 to 12 below
            // that pivot, so every leg ends level with bone's pivot (-12 + 12 = 0).
            bone.func_78793_a(0.0F, 24.0F, 1.0F);
            leg4 = new ModelRenderer(this);
            // The legs sit at x 4 or -4 and z -8 or 6. leg4 and leg1 are the two on the x 4 side,
            // and leg3 and leg2 are the two on the x -4 side.
            leg4.func_78793_a(4.0F, -12.0F, -8.0F);
            bone.func_78792_a(leg4);
            addBoxHelper(leg4, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(-4.0F, -12.0F, -8.0F);
            bone.func_78792_a(leg3);
            addBoxHelper(leg3, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-4.0F, -12.0F, 6.0F);
            bone.func_78792_a(leg2);
            addBoxHelper(leg2, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(4.0F, -12.0F, 6.0F);
            bone.func_78792_a(leg1);
            addBoxHelper(leg1, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, -17.0F, 14.0F);
            // 1.5708 is a quarter turn in radians, passed as the x angle. The body box is built
            // upright, 18 tall, and depends on this turn to take its final pose.
            setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
            bone.func_78792_a(body);
            addBoxHelper(body, 18, 4, -6.0F, -24.0F, -5.0F, 12, 18, 10, 0.0F, false);
            addBoxHelper(body, 52, 1, -2.0F, -11.0F, -6.0F, 4, 4, 1, 0.0F, false);
            shroom1 = new ModelRenderer(this);
            shroom1.func_78793_a(0.0F, 0.0F, 0.0F);
            // shroom1 and shroom2 hang from body, so they follow its quarter turn. shroom3 hangs
            // from head instead, so it also follows the head angles written each frame.
            body.func_78792_a(shroom1);
            // Every shroom box uses texture offset (67, 7), so all of them show the same patch of
            // the texture.
            addBoxHelper(shroom1, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(8.0F, -12.0F, 0.0F);
            // bone2, bone3 and bone4 each repeat their parent's 8 by 1 by 7 box, turned -1.5708 in
            // the z angle about pivot (8, -12, 0). Each shroom is therefore one box plus a copy of
            // it turned a quarter turn.
            setRotationAngle(bone2, 0.0F, 0.0F, -1.5708F);
            shroom1.func_78792_a(bone2);
            addBoxHelper(bone2, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
            shroom2 = new ModelRenderer(this);
            shroom2.func_78793_a(5.0F, -9.0F, 0.0F);
            body.func_78792_a(shroom2);
            addBoxHelper(shroom2, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(8.0F, -12.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -1.5708F);
            shroom2.func_78792_a(bone3);
            addBoxHelper(bone3, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -20.0F, -10.0F);
            bone.func_78792_a(head);
            addBoxHelper(head, 0, 0, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F, false);
            // These two 1 by 3 by 1 boxes start at x -5 and x 4, one just outside each side of the
            // 8-wide head box, which runs from x -4 to 4.
            addBoxHelper(head, 22, 0, -5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);
            addBoxHelper(head, 22, 0, 4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F, false);
            shroom3 = new ModelRenderer(this);
            shroom3.func_78793_a(0.0F, 1.0F, 7.0F);
            setRotationAngle(shroom3, 1.5708F, 0.0F, 0.0F);
            head.func_78792_a(shroom3);
            addBoxHelper(shroom3, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(8.0F, -12.0F, 0.0F);
            setRotationAngle(bone4, 0.0F, 0.0F, -1.5708F);
            shroom3.func_78792_a(bone4);
            addBoxHelper(bone4, 67, 7, -6.0F, -10.0F, 5.0F, 8, 1, 7, 0.0F, false);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π turns degrees into radians; for example, a netHeadYaw of 90 gives
            // 90 / 57.2958 ≈ 1.5708. Yaw goes to field_78796_g and pitch to field_78795_f, the
            // same fields setRotationAngle fills from y and x.
            this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // leg1 and leg4 (x 4) get the negated value while leg2 and leg3 (x -4) get the plain
            // one, so the two sides always swing opposite ways. When limbSwingAmount is 0, every
            // leg angle is 0. The 1.0 factors leave the values unchanged.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only bone is drawn here. The other parts are reached through the func_78792_a links
            // the constructor made, either directly or through body, head or a shroom part.
            bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Replaces all three angles. The constructor uses it only on body, shroom3 and bone2 to
         * bone4, which func_225597_a_ never writes, so those turns stay fixed.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses the renderer's current field_78809_i, so a nine-argument call keeps whatever
        // mirror flag the previous call left behind.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag remains on the renderer after this call. texU and texV are passed last to
        // func_217178_a, after the size and delta.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
