/*
 * Registers a client-only renderer for JellyFishEntity.entity and defines its model: a stacked box
 * body plus five rod groups. Each group is a ModelRenderer with no box of its own, holding two
 * sub-parts that each carry one 1x7x1 box. The sub-parts are handed to their group through
 * func_78792_a, and func_225598_a_ draws only MainBody and the groups. func_225597_a_ spins
 * MainBody from ageInTicks, and addBoxHelper builds every box.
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
import net.rensalor.ancient_realms3.entity.JellyFishEntity;

@OnlyIn(Dist.CLIENT)
public class JellyFishRenderer {
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(JellyFishEntity.entity, renderManager ->
                    new MobRenderer(renderManager,
                            new ModelJellyFish(), 0.5f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/jellyfish.png");
                        }
                    });
        }
    }


    public static class ModelJellyFish extends EntityModel<Entity> {
        private final ModelRenderer MainBody;
        private final ModelRenderer bone;
        private final ModelRenderer bone3;
        private final ModelRenderer bone2;
        private final ModelRenderer bone4;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone14;
        private final ModelRenderer bone15;

        public ModelJellyFish() {
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            MainBody = new ModelRenderer(this);
            MainBody.func_78793_a(0.0f, 24.0f, 0.0f);
            // Three stacked boxes widen downward, all at texture 0,21: a 4x1x4 box at y -17 to
            // -16, a 6x1x6 box at -16 to -15, and an 8x3x8 box at -15 to -12.
            addBoxHelper(MainBody, 0, 21, -2f, -17f, -2f, 4, 1, 4, 0f, false);
            addBoxHelper(MainBody, 0, 21, -4f, -15f, -4f, 8, 3, 8, 0f, false);
            addBoxHelper(MainBody, 0, 21, -3f, -16f, -3f, 6, 1, 6, 0f, false);

            bone = new ModelRenderer(this);
            // This group gets no box and no angle, so its sub-parts keep only their own angles.
            // bone4, bone7, bone10 and bone13 repeat the pattern, each with a y angle.
            bone.func_78793_a(-1.0f, 12.0f, 2.0f);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0f, 12.0f, 0.0f);
            // The values 0.3491 on y and -0.1745 on z are about 20 and -10 degrees. Each group's
            // first sub-part uses this same pair with a 1x7x1 box at 0,-13,0.
            setRotationAngle(bone3, 0.0f, 0.3491f, -0.1745f);
            // bone3 gets no draw call of its own in func_225598_a_; it is passed to
            // bone.func_78792_a, and bone is drawn.
            bone.func_78792_a(bone3);
            addBoxHelper(bone3, 20, 2, 0.0f, -13.0f, 0.0f, 1, 7, 1, 0.0f, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-1.0f, 12.0f, 0.0f);
            // Each group's second sub-part is turned about 10 degrees on x, and its box at 0,-7,1
            // starts six units below the first sub-part's box.
            setRotationAngle(bone2, 0.1745f, 0.0f, 0.0f);
            bone.func_78792_a(bone2);
            addBoxHelper(bone2, 20, 2, 0.0f, -7.0f, 1.0f, 1, 7, 1, 0.0f, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(2.0f, 12.0f, -3.0f);
            // 1.2217 radians is about 70 degrees. The five groups take y angles 0, 1.2217,
            // -3.0543, -2.5307 and -1.5708 (about 0, 70, -175, -145 and -90 degrees), so their
            // rods fan out at different headings.
            setRotationAngle(bone4, 0.0f, 1.2217f, 0.0f);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(1.0f, 12.0f, 0.0f);
            setRotationAngle(bone5, 0.0f, 0.3491f, -0.1745f);
            bone4.func_78792_a(bone5);
            addBoxHelper(bone5, 20, 2, 0.0f, -13.0f, 0.0f, 1, 7, 1, 0.0f, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0f, 12.0f, 0.0f);
            setRotationAngle(bone6, 0.1745f, 0.0f, 0.0f);
            bone4.func_78792_a(bone6);
            addBoxHelper(bone6, 20, 2, 0.0f, -7.0f, 1.0f, 1, 7, 1, 0.0f, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(2.0f, 12.0f, 2.5f);
            setRotationAngle(bone7, 0.0f, -3.0543f, 0.0f);


            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(1.0f, 12.0f, 0.0f);
            setRotationAngle(bone8, 0.0f, 0.3491f, -0.1745f);
            bone7.func_78792_a(bone8);
            addBoxHelper(bone8, 20, 2, 0.0f, -13.0f, 0.0f, 1, 7, 1, 0.0f, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0f, 12.0f, 0.0f);
            setRotationAngle(bone9, 0.1745f, 0.0f, 0.0f);
            bone7.func_78792_a(bone9);
            addBoxHelper(bone9, 20, 2, 0.0f, -7.0f, 1.0f, 1, 7, 1, 0.0f, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(-2.75f, 12.0f, -1.75f);
            setRotationAngle(bone10, 0.0f, -2.5307f, 0.0f);


            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.75f, 12.0f, 0.0f);
            setRotationAngle(bone11, 0.0f, 0.3491f, -0.1745f);
            bone10.func_78792_a(bone11);
            addBoxHelper(bone11, 20, 2, 0.0f, -13.0f, 0.0f, 1, 7, 1, 0.0f, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(-0.25f, 12.0f, 0.0f);
            setRotationAngle(bone12, 0.1745f, 0.0f, 0.0f);
            bone10.func_78792_a(bone12);
            addBoxHelper(bone12, 20, 2, 0.0f, -7.0f, 1.0f, 1, 7, 1, 0.0f, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0f, 12.0f, 0.0f);
            setRotationAngle(bone13, 0.0f, -1.5708f, 0.0f);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(2.0f, 12.0f, 0.0f);
            setRotationAngle(bone14, 0.0f, 0.3491f, -0.1745f);
            bone13.func_78792_a(bone14);
            // Unlike the other first sub-parts, bone14's box starts at -0.9254, -13.1736, -0.3368
            // instead of 0,-13,0. Likewise, bone15's box starts at x -1 instead of 0.
            addBoxHelper(bone14, 20, 2, -0.9254f, -13.1736f, -0.3368f, 1, 7, 1, 0.0f, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(1.0f, 12.0f, 0.0f);
            setRotationAngle(bone15, 0.1745f, 0.0f, 0.0f);
            bone13.func_78792_a(bone15);
            addBoxHelper(bone15, 20, 2, -1.0f, -7.0f, 1.0f, 1, 7, 1, 0.0f, false);


        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // There are six draw calls here, for MainBody and the five groups. The ten sub-parts
            // get no call of their own.
            MainBody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);

        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Only MainBody turns, by 1 radian every 20 ticks; ageInTicks 60 gives 3.0. The groups
            // keep the angles fixed at construction.
            this.MainBody.field_78796_g = (ageInTicks / 20.0f);

        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Reuses the renderer's current field_78809_i as mirror, leaving that flag as it was. The
        // constructor itself only calls the mirror-taking overload, with false.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is assigned before func_217178_a so the box is added with this value in place,
        // and it stays set for later boxes on the same renderer. texU and texV come first here but
        // are passed last, after delta, with an empty string first.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
