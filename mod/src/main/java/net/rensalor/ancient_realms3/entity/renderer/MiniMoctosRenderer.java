/*
 * Registers a client-side renderer for MiniMoctosEntity and builds the model it draws with one
 * fixed texture. When the model registry event fires, the handler gives Forge a factory that wraps
 * a new Modelminimoctos in a MobRenderer for each render manager. The model creates all its parts
 * once, in its constructor: a head of four boxes, and a rotateY part that carries eight identical
 * three-box pieces spaced 45 degrees apart. Before drawing, func_225597_a_ turns the head to match
 * the entity's yaw and pitch and spins the whole ring by the entity's age. func_225598_a_ then
 * draws only the two root parts.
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
import net.rensalor.ancient_realms3.entity.MiniMoctosEntity;

/**
 * Marked client-only, so this class and its nested types must be referenced only from client-side
 * setup code and never loaded on a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class MiniMoctosRenderer {

    /**
     * Connects the model to the entity type through Forge's rendering registry.
     */
    public static class ModelRegisterHandler {
        /**
         * Because registerModels is an instance method, it runs only when an instance of this
         * handler is registered on the event bus; registering the class alone does not call it.
         */
        @SubscribeEvent @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory. Each call builds a fresh renderer and a fresh model, so
            // render managers share no model state.
            RenderingRegistry.registerEntityRenderingHandler(MiniMoctosEntity.entity, renderManager -> {
                // The 0.5f is the shadow radius passed to MobRenderer.
                return new MobRenderer(renderManager, new Modelminimoctos(), 0.5f) {
                    // Ignores its entity argument and returns the same texture path for every
                    // entity, building a new ResourceLocation on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/mini_moctos.png");
                    }
                };
            });
        }
    }

    /**
     * The parts form two trees, head and rotateY. Every other part hangs off rotateY through a
     * bone, so the draw and pose methods only ever touch these two roots.
     */
    public static class Modelminimoctos extends EntityModel<Entity> {
        /**
         * Has no parent, and its angles are rewritten from the look direction on every pose
         * update.
         */
        private final ModelRenderer head;
        /**
         * Holds no boxes of its own. It only carries bone to bone8, so changing its angle turns
         * all eight copies together.
         */
        private final ModelRenderer rotateY;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer bone6;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer bone7;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer bone8;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;

        /**
         * Positions and angles are fixed here except for head and rotateY. Any part not attached
         * under rotateY with func_78792_a is never drawn, because rendering walks only the two
         * roots.
         */
        public Modelminimoctos() {
            field_78090_t = 64;
            field_78089_u = 32;

            head = new ModelRenderer(this);
            // The head pivots at y 23, one unit off rotateY's y 24, so the head's turns are
            // centred slightly apart from the ring's spin.
            head.func_78793_a(0.0F, 23.0F, 0.0F);
            // The first box spans y -2 to 0 and the second spans y -14 to -2 (start -14 plus
            // height 12), so the two meet at y -2 with no gap.
            head.func_78784_a(40, 10).func_228303_a_(-2.0F, -2.0F, -2.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
            head.func_78784_a(8, 14).func_228303_a_(-3.0F, -14.0F, -3.0F, 6.0F, 12.0F, 6.0F, 0.0F, false);
            head.func_78784_a(32, 16).func_228303_a_(-4.0F, -12.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            head.func_78784_a(26, 15).func_228303_a_(-1.5F, -11.0F, -5.0F, 3.0F, 3.0F, 2.0F, 0.0F, false);

            rotateY = new ModelRenderer(this);
            rotateY.func_78793_a(0.0F, 24.0F, 0.0F);


            // This first copy gets no angle, so it sits at 0 radians. bone2 to bone8 repeat it at
            // steps of 0.7854 (pi/4), which covers the full circle in eight 45-degree steps.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone);
            // The box runs from x -8 to 0, so each copy starts at rotateY's axis and reaches 8
            // units out along its own direction.
            bone.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            // cube_r1 and cube_r2 are children of bone, so their offsets and angles are measured
            // from bone and turn with it. Every later bone gets the same two children with the
            // same numbers.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, -1.0908F, 0.3927F);
            cube_r1.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.5236F, 0.1745F);
            cube_r2.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            // A copy of bone at -0.7854 radians (-45 degrees). Any change to bone's box or to its
            // two children must be repeated in all seven copies, or the ring loses its symmetry.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0F, -0.7854F, 0.0F);
            bone2.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone2.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -1.0908F, 0.3927F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone2.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, -0.5236F, 0.1745F);
            cube_r4.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0F, -1.5708F, 0.0F);
            bone3.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone3.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, -1.0908F, 0.3927F);
            cube_r5.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone3.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, -0.5236F, 0.1745F);
            cube_r6.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone4);
            setRotationAngle(bone4, 0.0F, -2.3562F, 0.0F);
            bone4.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone4.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, -1.0908F, 0.3927F);
            cube_r7.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone4.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, -0.5236F, 0.1745F);
            cube_r8.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone5);
            // 3.1416 is a half turn, so this copy points opposite bone. Going the other way from
            // here, bone6 to bone8 use the positive angles 2.3562, 1.5708 and 0.7854.
            setRotationAngle(bone5, 0.0F, 3.1416F, 0.0F);
            bone5.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone5.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -1.0908F, 0.3927F);
            cube_r9.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone5.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, -0.5236F, 0.1745F);
            cube_r10.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone6);
            setRotationAngle(bone6, 0.0F, 2.3562F, 0.0F);
            bone6.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone6.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, -1.0908F, 0.3927F);
            cube_r11.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone6.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, -0.5236F, 0.1745F);
            cube_r12.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone7);
            setRotationAngle(bone7, 0.0F, 1.5708F, 0.0F);
            bone7.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone7.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, -1.0908F, 0.3927F);
            cube_r13.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone7.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, -0.5236F, 0.1745F);
            cube_r14.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(0.0F, 0.0F, 0.0F);
            rotateY.func_78792_a(bone8);
            setRotationAngle(bone8, 0.0F, 0.7854F, 0.0F);
            bone8.func_78784_a(19, 0).func_228303_a_(-8.0F, -1.0F, 0.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-17.7188F, -2.294F, -5.2321F);
            bone8.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, -1.0908F, 0.3927F);
            cube_r15.func_78784_a(0, 0).func_228303_a_(-4.0F, -1.5F, -2.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-11.0F, -0.5F, -1.2321F);
            bone8.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, -0.5236F, 0.1745F);
            cube_r16.func_78784_a(38, 0).func_228303_a_(-4.0F, -1.1F, -0.5F, 8.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * bone to bone8 and their cubes are drawn through rotateY, so there are no separate draw
         * calls for them.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rotateY.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The pose update
         * writes the same fields directly on head and rotateY, so angles set through this method
         * last only on the bones and cubes, which the pose update leaves alone.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets the two root angles from the entity's current values. Everything else keeps the
         * angle the constructor gave it.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // netHeadYaw is treated as degrees. Dividing by 180/pi converts it to radians, so 90
            // becomes 90 / 57.2958 = 1.5708.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // ageInTicks is used directly as the angle, with no scaling or wrapping. At the head's
            // radian scale the ring turns one radian per tick, a full turn about every 6.28 ticks.
            this.rotateY.field_78796_g = ageInTicks;
        }
    }
}
