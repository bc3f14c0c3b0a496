/*
 * Registers a client-only renderer for HyperBlazeEntity.entity and defines the box model it draws.
 * When ModelRegistryEvent reaches registerModels, a factory is handed to RenderingRegistry, and
 * each run of that factory builds a MobRenderer around a fresh ModelHyperBlaze with a fixed
 * texture. The model builds its five parts once in the constructor. func_225597_a_ rewrites the
 * head and rod-set angles from the entity's look and age, and func_225598_a_ draws all five parts.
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
import net.rensalor.ancient_realms3.entity.HyperBlazeEntity;

@OnlyIn(Dist.CLIENT)
public class HyperBlazeRenderer {
    /**
     * registerModels is an instance method, so it only receives the event if an instance of this
     * class is registered on the Forge event bus.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Each call of this factory makes a new anonymous MobRenderer with its own
            // ModelHyperBlaze, so renderers never share a model.
            RenderingRegistry.registerEntityRenderingHandler(HyperBlazeEntity.entity, renderManager ->
                    new MobRenderer(renderManager,
                            new ModelHyperBlaze(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // Every entity passed in gets the same texture: namespace
                            // ancient_realms3, path textures/hyperblaze2.png.
                            return new ResourceLocation("ancient_realms3:textures/hyperblaze2.png");
                        }
                    });
        }
    }

    public static class ModelHyperBlaze extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer head;
        private final ModelRenderer rotate1slow;
        private final ModelRenderer rotate2slowreverse;
        private final ModelRenderer rotate3fast;

        public ModelHyperBlaze() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            body = new ModelRenderer(this);
            body.func_78793_a(0f, 24f, 0f);
            body.func_78784_a(0, 16);
            // The central column is 3 wide and 12 tall, spanning y -25 to -13.
            body.func_228303_a_(-1.5f, -25f, -1.5f, 3f, 12f, 3f, 0f,false);

            head = new ModelRenderer(this);
            // The head alone gets -1 rather than 24 as its second value, and its 8-unit cube spans
            // y -8 to 0.
            head.func_78793_a(0f, -1.0f, 0f);
            head.func_78784_a(0, 0);
            head.func_228303_a_(-4f, -8f, -4f, 8f, 8f, 8f, 0.0f, false);

            // This set holds eight 2x12x2 rods, all at texture 32,0. Four sit at the corners, with
            // x and z of -8 or 6 and y from -29 to -17. The other four sit on the axes at x -10, z
            // 8, x 8 and z -10, with y from -28 to -16.
            rotate1slow = new ModelRenderer(this);
            rotate1slow.func_78793_a(0.0f, 24.0f, 0.0f);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(-10f, -28f, -1f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(-8f, -29f, -8f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(6f, -29f, -8f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(6f, -29f, 6f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(-8f, -29f, 6f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(-1f, -28f, 8f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(8f, -28f, -1f, 2f, 12f, 2f, 0f, false);
            rotate1slow.func_78784_a(32, 0);
            rotate1slow.func_228303_a_(-1f, -28f, -10f, 2f, 12f, 2f, 0f, false);

            rotate2slowreverse = new ModelRenderer(this);
            rotate2slowreverse.func_78793_a(0.0f, 6.0f, 0.0f);
            // The value 3.1416, about pi, in the x slot flips this whole set a half turn about x.
            // The set repeats rotate1slow's eight positions, but with y starting at -15 or -16 and
            // with 6 in place of 24.
            setRotationAngle(rotate2slowreverse, 3.1416f, 0.0f, 0.0f);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(-10f, -15f, -1f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(-8f, -16f, -8f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(6f, -16f, -8f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(6f, -16f, 6f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(-8f, -16f, 6f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(-1f, -15f, 8f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(8f, -15f, -1f, 2f, 12f, 2f, 0f, false);
            rotate2slowreverse.func_78784_a(32, 0);
            rotate2slowreverse.func_228303_a_(-1f, -15f, -10f, 2f, 12f, 2f, 0f, false);

            rotate3fast = new ModelRenderer(this);
            rotate3fast.func_78793_a(0.0f, 24.0f, 0.0f);
            rotate3fast.func_78784_a(40, 0);
            // Four thinner 1x16x1 rods sit at the corners, with x and z of -5 or 4, spanning y -25
            // to -9 and using texture 40,0.
            rotate3fast.func_228303_a_(-5f, -25f, 4f, 1f, 16f, 1f, 0f, false);
            rotate3fast.func_78784_a(40, 0);
            rotate3fast.func_228303_a_(-5f, -25f, -5f, 1f, 16f, 1f, 0f, false);
            rotate3fast.func_78784_a(40, 0);
            rotate3fast.func_228303_a_(4f, -25f, -5f, 1f, 16f, 1f, 0f, false);
            rotate3fast.func_78784_a(40, 0);
            rotate3fast.func_228303_a_(4f, -25f, 4f, 1f, 16f, 1f, 0f, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // This uses the four-argument call, so the red, green, blue and alpha parameters are
            // not passed on to the parts.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rotate1slow.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rotate2slowreverse.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rotate3fast.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // degrees to radians
            this.head.field_78796_g = (netHeadYaw / 57.295776f);
            // For example, a headPitch of 45 gives 45 / 57.295776 ≈ 0.785 radians.
            this.head.field_78795_f = (headPitch / 57.295776f);

            // Both slow sets gain 1 radian every 20 ticks, while rotate3fast takes ageInTicks as
            // it is, which is 20 times faster. At ageInTicks 40 the slow sets read 2.0 and the
            // fast rods read 40.0.
            rotate2slowreverse.field_78796_g = (ageInTicks / 20.0f);
            rotate3fast.field_78796_g = (ageInTicks);
            rotate1slow.field_78796_g = (ageInTicks / 20.0f);
        }
    }
}
