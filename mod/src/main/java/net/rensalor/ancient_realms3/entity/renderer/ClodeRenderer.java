/*
 * Registers a client-side MobRenderer for ClodeEntity that draws ModelClode with a single texture
 * and no extra layers. The model is built once in its constructor as a tree of parts, with boxes
 * added through the static addBoxHelper pair. Each frame the animation method re-poses the head,
 * arms and legs, and then the render method draws the six root parts with the caller's tint.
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
import net.rensalor.ancient_realms3.entity.ClodeEntity;

@OnlyIn(Dist.CLIENT)
public class ClodeRenderer {
    /**
     * The handler method is not static, so an instance of this class must be on the event bus for
     * it to be called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of the factory builds a renderer with a fresh ModelClode; 0.6F is the
            // shadow radius.
            RenderingRegistry.registerEntityRenderingHandler(ClodeEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new ModelClode(), 0.6F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/clode.png");
                    }
                };
            });
        }
    }

    public static class ModelClode extends EntityModel<Entity>  {
        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone4;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelClode() {
            field_78090_t = 64;
            // The sheet is 64 by 32. For example, the Head box at offset (0,22) sized 4x6x4 needs
            // a strip 10 pixels high (depth plus height), which ends exactly at v 32.
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // The torso spans model y 0 to 12 (pivot 24 plus box -24 to -12) and rests on the
            // legs, which pivot at y 12.
            addBoxHelper(bone,0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);


            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // 0.0873 rad is about 5 degrees about z. bone3 on Arm2 uses -0.0873, so the two arms
            // tilt symmetrically.
            setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
            Arm1.func_78792_a(bone2);
            addBoxHelper(bone2,24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            // The order of setting the rotation and attaching the child does not matter, because
            // the angle stays on bone4 and is applied relative to bone2 when drawn.
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone2.func_78792_a(bone4);
            addBoxHelper(bone4,24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            // The arm pivots sit at x ±3.5, half of the 7-wide torso, so each arm hangs from one
            // torso edge.
            Arm2.func_78793_a(3.5F, 1.0F, 0.0F);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3,24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            addBoxHelper(bone5,24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            // Three overlapping boxes, each longest along a different axis (y, x, then z), form
            // the head around the pivot at y -4.5.
            addBoxHelper(Head,0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
            addBoxHelper(Head,0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
            addBoxHelper(Head,12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            addBoxHelper(leg1,32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);


            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            addBoxHelper(leg2,32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Here the tint arguments are passed to every root part, and each root draws its own
            // children.
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red,green,blue,alpha);
        }
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // With rf at 1.0, the legs swing at limbSwing's own rate, and limbSwingAmount gives
            // the peak angle in radians.
            float rf = 1.0f;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * rf) * rf * limbSwingAmount;
            // Converts degrees to radians: a netHeadYaw of 45 gives about 0.785.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * rf) * -rf * limbSwingAmount;
            // Here Arm2 gets the π phase shift and Arm1 the plain cosine. At limbSwing 0 and
            // amount 1, Arm1 is 1.0 and Arm2 is -1.0, so Arm1 moves in phase with leg1 and Arm2 in
            // phase with leg2.
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F  + (float)Math.PI) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses whatever mirror flag the renderer already holds, so a mirror=true set by an
        // earlier call carries over to boxes added through this overload.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The mirror flag is set on the renderer before the box is added and stays set afterwards,
        // so it also affects later boxes added through the short overload.
        renderer.field_78809_i = mirror;
        // The texture offsets go last in this call, unlike the helper's own parameter order, and
        // the part name is empty.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
