/*
 * Registers the client-side renderer for the mutant fiery tentacle entity, with a model made of
 * one chain of five boxes. The handler binds the entity type to a MobRenderer on
 * ModelFieryMouthTentacle, with a 0.5 shadow and a fixed texture. Each segment is a child of the
 * one before it, so drawing the root draws the whole chain, and each segment's pivot and rotation
 * stack on its parent's. The rotation hook does nothing, so the bends set in the constructor are
 * the only pose.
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
import net.rensalor.ancient_realms3.entity.MutantFieryTentacleEntity;

@OnlyIn(Dist.CLIENT)
public class MutantFieryTentacleRenderer {

    /**
     * As with the other renderer, an instance of this handler must be registered on the event bus
     * for the subscribed method to run.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(MutantFieryTentacleEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new MutantFieryTentacleRenderer.ModelFieryMouthTentacle(), 0.5F) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/mutantfierymouthtentacle.png");
                    }
                };
            });
        }
    }

    /**
     * The fields form a strict parent-to-child chain from bone down to bone5.
     */
    public static class ModelFieryMouthTentacle extends EntityModel {
        private final ModelRenderer bone;
        private final ModelRenderer rotate1;
        private final ModelRenderer bone3;
        private final ModelRenderer rotate2reverse;
        private final ModelRenderer bone5;

        public ModelFieryMouthTentacle() {
            // For the base box at (32, 11) sized 8x18x8, the unwrapped width 2*(8+8)=32 ends at u
            // 64 and the height 8+18=26 ends at v 37.
            field_78090_t = 64;
            field_78089_u = 64;

            bone = new ModelRenderer(this);
            // The pivot at y -48 plus the box offset of 54 places the base box at model y 6 to 24,
            // and x -4.5+0.5 gives -4 to 4.
            bone.func_78793_a(0.5F, -48.0F, -0.5F);
            addBoxHelper(bone, 32, 11, -4.5F, 54.0F, -3.5F, 8, 18, 8, 0.0F, false);

            rotate1 = new ModelRenderer(this);
            // This pivot is relative to bone, so it lies at model (3, 6, -3), on top of the base
            // box. Its 0.1745 radian pitch tilts the whole chain above it.
            rotate1.func_78793_a(2.5F, 54.0F, -2.5F);
            bone.func_78792_a(rotate1);
            setRotationAngle(rotate1, 0.1745F, 0.0F, 0.0F);
            addBoxHelper(rotate1, 0, 0, -6.0F, -18.0F, 0.0F, 6, 18, 6, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // Each child pivot sits at y -18, the far end of its parent's 18-tall box, so segments
            // join end to end. Their widths shrink 6, 4, 2, 1 towards the tip.
            bone3.func_78793_a(-1.0F, -18.0F, 1.0F);
            rotate1.func_78792_a(bone3);
            setRotationAngle(bone3, -0.3054F, 0.0F, -0.1309F);
            addBoxHelper(bone3, 0, 0, -4.0F, -18.0F, 0.0F, 4, 18, 4, 0.0F, false);

            rotate2reverse = new ModelRenderer(this);
            rotate2reverse.func_78793_a(-1.0F, -18.0F, 1.0F);
            bone3.func_78792_a(rotate2reverse);
            // This roll of 0.2182 has the opposite sign to bone3's -0.1309, so the chain bends
            // back the other way above bone3.
            setRotationAngle(rotate2reverse, 0.0873F, 0.0F, 0.2182F);
            addBoxHelper(rotate2reverse, 0, 0, -2.0F, -18.0F, 0.0F, 2, 18, 2, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(-0.5F, -18.0F, 0.5F);
            rotate2reverse.func_78792_a(bone5);
            setRotationAngle(bone5, 0.0873F, 0.0F, -0.1745F);
            // Like the three segments before it, this box uses texture offset (0, 0), so all four
            // upper segments read from the same corner of the texture.
            addBoxHelper(bone5, 0, 0, -1.0F, -18.0F, 0.0F, 1, 18, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the root is drawn, and the four segments follow as its descendants.
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The angles are in radians and replace all three of the part's current rotations.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Since this body is empty, limb swing and head angles never move the tentacle.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        }

    }

    /**
     * Helper method to add the cubes to the part by calling the parts method.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int tx, int ty, float x1, float y1, float z1,
                                    int x2, int y2, int z2, float d) {
        // Passing the part's own mirror flag leaves it as it was.
        addBoxHelper(r, tx, ty, x1, y1, z1, x2, y2, z2, d, r.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int tx, int ty, float x1, float y1, float z1, int x2,
                                    int y2, int z2, float d, boolean m) {
        // The mirror flag is stored on the part, so it stays in force for that part's later boxes.
        r.field_78809_i = m;
        r.func_217178_a("", x1, y1, z1, x2, y2, z2, d, tx, ty);
    }
}
