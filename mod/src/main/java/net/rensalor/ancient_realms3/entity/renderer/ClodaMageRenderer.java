/*
 * Builds a box model for the entity type held in ClodaMageEntity.entity and registers a mob
 * renderer that draws it with one fixed texture. The constructor creates all fifteen parts once
 * and nests eight of them under Arm1, Arm2 or ring1. The render method draws only the seven parent
 * parts, using the caller's stack, buffer, light, overlay and colour. The pose method overwrites
 * the head, leg and ring angles on every call, so those fields hold per-frame state rather than
 * constructor values.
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
import net.rensalor.ancient_realms3.entity.ClodaMageEntity;

@OnlyIn(Dist.CLIENT)
public class ClodaMageRenderer {
    public static class ModelMagicClode extends EntityModel<Entity> {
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
        private final ModelRenderer ring1;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;

        public ModelMagicClode() {
            field_78090_t = 64;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // The pivot is at y 24 and the box runs from -24 to -12, so the body spans y 0 to 12
            // in model space. That is where the legs begin: their pivots sit at y 12 and their
            // 12-high boxes end at y 24.
            addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // bone3 gets the same x angle with y and z negated, and its box lies on the other side
            // of x 0 (0 to 2, against -2 to 0), so the two arms mirror each other. Their parents
            // pivot at x -3.5 and 3.5, the edges of the 7-wide body box.
            setRotationAngle(bone2, -0.7854F, -0.1745F, 0.0873F);
            // The render method never draws bone2 to bone9 itself, so each of them appears only
            // through a func_78792_a link like this one. Dropping that link drops the part and
            // anything nested under it.
            Arm1.func_78792_a(bone2);
            addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            setRotationAngle(bone4, -0.1745F, 0.0F, -1.0472F);
            bone2.func_78792_a(bone4);
            addBoxHelper(bone4, 24, 7, 16.49F, -15.25F, -3.5F, 2, 5, 2, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(3.5F, 1.0F, 0.0F);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, -0.7854F, 0.1745F, -0.0873F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.1745F, 0.0F, 1.0472F);
            bone3.func_78792_a(bone5);
            addBoxHelper(bone5, 24, 7, 3.51F, 0.5F, -0.75F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
            // Every spike added next with texture offset 60,26 ends at y -4, the top of this 7x5x7
            // box. For example, the tallest starts at -9 with height 5 and the shortest starts at
            // -6 with height 2.
            addBoxHelper(Head, 32, 20, -3.5F, -4.0F, -3.5F, 7, 5, 7, 0.0F, false);
            addBoxHelper(Head, 60, 26, -0.5F, -9.0F, -3.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, -3.5F, -8.0F, -3.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, 2.5F, -8.0F, -3.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, 2.5F, -7.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, -3.5F, -7.0F, -0.5F, 1, 3, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, -3.5F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, -0.6F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(Head, 60, 26, 2.4F, -6.0F, 2.5F, 1, 2, 1, 0.0F, false);
            addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
            addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);

            ring1 = new ModelRenderer(this);
            // ring1 pivots at x 0, z 0, like the body. The four posts below sit 8 to 10 units out
            // on each side of that point, so turning ring1 keeps them evenly placed around the
            // body's centre.
            ring1.func_78793_a(0.0F, 24.0F, 0.0F);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(bone6);
            // Each post is two 2x2x2 cubes spanning y -29 to -27 and -17 to -15, joined by a
            // 1x10x1 rod from -27 to -17 that exactly fills the gap. The rod is offset by 0.5 so
            // it stays centred on the cubes.
            addBoxHelper(bone6, 56, 0, -10.0F, -17.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone6, 56, 0, -10.0F, -29.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone6, 60, 4, -9.5F, -27.0F, -0.5F, 1, 10, 1, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(bone7);
            addBoxHelper(bone7, 56, 0, -1.0F, -17.0F, -10.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone7, 56, 0, -1.0F, -29.0F, -10.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone7, 60, 4, -0.5F, -27.0F, -9.5F, 1, 10, 1, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(bone8);
            addBoxHelper(bone8, 56, 0, -1.0F, -17.0F, 8.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone8, 56, 0, -1.0F, -29.0F, 8.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone8, 60, 4, -0.5F, -27.0F, 8.5F, 1, 10, 1, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            ring1.func_78792_a(bone9);
            addBoxHelper(bone9, 56, 0, 8.0F, -17.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone9, 56, 0, 8.0F, -29.0F, -1.0F, 2, 2, 2, 0.0F, false);
            addBoxHelper(bone9, 60, 4, 8.5F, -27.0F, -0.5F, 1, 10, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            ring1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * The entity argument is never read. The ring angle is ageInTicks / 20, so it rises by
         * 0.05 per tick and reaches 2.0 at age 40; it is never wrapped back into a range.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/pi turns degrees into radians, so a yaw of 90 gives about 1.5708.
            // This is the field that setRotationAngle fills from its y argument, and the pitch
            // goes to its x field.
            Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // leg1 takes the shared value times -1 and leg2 takes it times 1, so the legs always
            // hold opposite angles. Both are 0 whenever limbSwingAmount is 0.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // the floating rods keep spinning around the body over time
            ring1.field_78796_g = ageInTicks / 20.0f;
        }
    }

    /**
     * registerModels is an instance method, so it runs only if an instance of this class is
     * registered on the event bus that fires ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Registers a factory rather than a renderer: each call of the lambda builds a new
            // MobRenderer around a new model. The 0.6f is MobRenderer's shadow size.
            RenderingRegistry.registerEntityRenderingHandler(ClodaMageEntity.entity,
                    renderManager -> new MobRenderer(renderManager,
                            new ModelMagicClode(), 0.6f) {
                @Override
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("ancient_realms3:textures/magic_cloda.png");
                }
            });
        }
    }

    /**
     * Leaving out the mirror argument reuses the part's current field_78809_i, so a value set for
     * an earlier box carries over. Every call in this file passes false explicitly.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale) {
        addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scale, boolean mirror) {
        // The flag is written before the box is added and stays set afterwards, which the shorter
        // overload relies on. The box gets an empty name, and the texture offsets are passed last.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
    }
}
