/*
 * Renders the big jellyfish mob on the client. ModelRegisterHandler binds
 * BigJellyFishEntity.entity to a MobRenderer with shadow size 1 and the jellyfish texture, and
 * that renderer draws ModelBigJellyFish. The model is a three-tier bell high above its pivot plus
 * five tentacle groups spread around it. Each group is an empty pivot holding two tilted segments.
 * All boxes are added through addBoxHelper, and the only animation is a spin of the bell driven by
 * the entity's age.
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
import net.rensalor.ancient_realms3.entity.BigJellyFishEntity;

@OnlyIn(Dist.CLIENT)
public class BigJellyFishRenderer {
    public static class ModelRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(BigJellyFishEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelBigJellyFish(), 1f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/jellyfish.png");
						}
					});
        }
    }

    public static class ModelBigJellyFish extends EntityModel<Entity> {
        /**
         * MainBody holds the bell. bone, bone4, bone7, bone10 and bone13 are group pivots with no
         * boxes of their own, and each owns two tentacle segments. Only these six parts are drawn
         * directly.
         */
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

        public ModelBigJellyFish() {
            // The texture is 128×128. The widest box, 32×12×32 at (0,0), needs 2×(32+32)=128 by
            // 32+12=44 pixels, which fills the full width.
            field_78090_t = 128;
            field_78089_u = 128;

            MainBody = new ModelRenderer(this);
            MainBody.func_78793_a(0.0F, 24.0F, 0.0F);
            // The three bell tiers stack upward from the pivot at y 24, all sharing texture origin
            // (0,0). Relative to the pivot, the 32-wide main box spans y −66 to −54, the 24-wide
            // tier −70 to −66, and the 16-wide cap −74 to −70.
            addBoxHelper(MainBody, 0, 0, -8.0F, -74.0F, -8.0F, 16, 4, 16, 0.0F, false);
            addBoxHelper(MainBody, 0, 0, -16.0F, -66.0F, -16.0F, 32, 12, 32, 0.0F, false);
            addBoxHelper(MainBody, 0, 0, -12.0F, -70.0F, -12.0F, 24, 4, 24, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(-24.0F, 12.0F, 5.0F);
            // Each group's Y angle sets where its tentacle sits around the body. The angles are π
            // (180°) here, then 1.2217 (70°), −3.0543 (−175°), −2.5307 (−145°) and −1.5708 (−90°)
            // for the next four groups.
            setRotationAngle(bone, 0.0F, 3.1416F, 0.0F);
            

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 12.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.3491F, -0.1745F);
            bone.func_78792_a(bone3);
            // The upper segment is 4×4 in cross-section and 28 long, starting about 56 units above
            // its pivot and tilted 20° about Y and −10° about Z. Texture origin (49,77) uses
            // 2×(4+4)=16 by 4+28=32 pixels, ending at 65 and 109, inside 128.
            addBoxHelper(bone3, 49, 77, -4.3054F, -56.1215F, -0.4751F, 4, 28, 4, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(-1.0F, 12.0F, 0.0F);
            setRotationAngle(bone2, 0.0873F, 0.0F, 0.3491F);
            bone.func_78792_a(bone2);
            // The lower segment starts about 25 units above its pivot, below the upper one. A part
            // holds only one set of angles, so this segment's 5° X and 20° Z tilt needs its own
            // child part.
            addBoxHelper(bone2, 49, 77, -16.2638F, -25.5111F, 2.3448F, 4, 28, 4, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-1.0F, 12.0F, -3.0F);
            setRotationAngle(bone4, 0.0F, 1.2217F, 0.0F);
            

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(1.0F, 12.0F, 0.0F);
            setRotationAngle(bone5, 0.0F, 0.3491F, -0.1745F);
            // Parts attached with addChild are drawn through their group, so the child's pivot and
            // angles apply on top of the group's position and Y turn.
            bone4.func_78792_a(bone5);
            addBoxHelper(bone5, 49, 77, -9.2383F, -57.9374F, -0.4507F, 4, 28, 4, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 12.0F, 0.0F);
            setRotationAngle(bone6, -0.0873F, 0.0F, 0.1745F);
            bone4.func_78792_a(bone6);
            addBoxHelper(bone6, 49, 77, -18.2379F, -28.4878F, -0.5386F, 4, 28, 4, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(2.0F, 12.0F, 2.5F);
            setRotationAngle(bone7, 0.0F, -3.0543F, 0.0F);
            

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(1.0F, 12.0F, 0.0F);
            setRotationAngle(bone8, 0.0F, 1.1345F, 0.2618F);
            bone7.func_78792_a(bone8);
            addBoxHelper(bone8, 49, 77, -11.1249F, -50.2726F, -23.1234F, 4, 28, 4, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 12.0F, 0.0F);
            setRotationAngle(bone9, 0.1745F, 0.0F, 0.0F);
            bone7.func_78792_a(bone9);
            addBoxHelper(bone9, 49, 77, -17.0F, -28.1215F, 2.6108F, 4, 28, 4, 0.0F, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(-2.75F, 12.0F, -1.75F);
            setRotationAngle(bone10, 0.0F, -2.5307F, 0.0F);
            

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.75F, 12.0F, 0.0F);
            setRotationAngle(bone11, 0.0F, 0.3491F, -0.1745F);
            bone10.func_78792_a(bone11);
            // bone11 repeats bone3's box and angles exactly. The two tentacles differ only through
            // the child pivots and their groups' pivots and Y angles.
            addBoxHelper(bone11, 49, 77, -4.3054F, -56.1215F, -0.4751F, 4, 28, 4, 0.0F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(-0.25F, 12.0F, 0.0F);
            setRotationAngle(bone12, 0.1745F, 0.0F, 0.0F);
            bone10.func_78792_a(bone12);
            addBoxHelper(bone12, 49, 77, -8.0F, -27.1215F, 4.6108F, 4, 28, 4, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(2.0F, 12.0F, 3.0F);
            setRotationAngle(bone13, 0.0F, -1.5708F, 0.0F);
            

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(2.0F, 12.0F, 0.0F);
            setRotationAngle(bone14, 0.0F, 0.2618F, 0.1745F);
            bone13.func_78792_a(bone14);
            addBoxHelper(bone14, 49, 77, -26.5836F, -57.2952F, 3.0227F, 4, 28, 4, 0.0F, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(1.0F, 12.0F, 0.0F);
            setRotationAngle(bone15, 0.1745F, 0.0F, 0.0F);
            bone13.func_78792_a(bone15);
            addBoxHelper(bone15, 49, 77, -18.0F, -31.1215F, 13.6108F, 4, 28, 4, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the bell and the five group pivots are drawn here, and each group draws its two
            // segments as children. The colour and alpha arguments are passed through to every
            // part.
            MainBody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone13.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Sets the X, Y and Z angles in radians. The angles are read when the part is drawn, so
         * setting them before or after attaching a child gives the same result.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Spins only the bell: age in ticks divided by 20 gives radians, so 20 ticks turn it 1
            // rad and a full turn takes about 126 ticks. The tentacle groups are siblings of
            // MainBody, not children, so they do not turn with it.
            MainBody.field_78796_g = ageInTicks / 20f;
        }
    }

    /**
     * Keeps whatever mirror flag the part already has and adds the box with that flag.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer,
                                     int texX, int texY,
                                     float x, float y, float z,
                                     int width, int height, int depth,
                                     float delta) {
        addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer,
                                     int texX, int texY,
                                     float x, float y, float z,
                                     int width, int height, int depth,
                                     float delta, boolean mirror) {
        // The mirror flag stays set on the part after this call, so it also applies to boxes added
        // later through the shorter overload. Integer sizes widen to float for the box.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, width, height, depth, delta, texX, texY);
    }
}
