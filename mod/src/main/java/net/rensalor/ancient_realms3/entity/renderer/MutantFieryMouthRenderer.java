/*
 * Registers the client-side renderer for the mutant fiery mouth entity and defines its box model.
 * A handler on the model registry event binds the entity type to a MobRenderer built on
 * ModelMutantFieryMouth, with a 0.5 shadow and one fixed texture. The model builds four identical
 * jaw stacks on one shared pivot, each turned to a different quarter of yaw, plus a base plate
 * carrying four tilted child cubes. Each frame the rotation hook pitches opposite jaws together
 * and neighbouring jaws in counter-phase from the limb swing values. The static addBoxHelper
 * overloads set a part's mirror flag before adding each cuboid, and that flag stays on the part
 * afterwards.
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
import net.rensalor.ancient_realms3.entity.MutantFieryMouthEntity;

@OnlyIn(Dist.CLIENT)
public class MutantFieryMouthRenderer {

    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory called with the render manager, so each call builds a fresh
            // model instance rather than sharing one.
            RenderingRegistry.registerEntityRenderingHandler(MutantFieryMouthEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new MutantFieryMouthRenderer.ModelMutantFieryMouth(), 0.5F) {
                    // Every entity gets the same texture path whatever its state.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/mutant_fiery_plant.png");
                    }
                };
            });
        }
    }

    public static class ModelMutantFieryMouth extends EntityModel {
        private final ModelRenderer jaw1;
        private final ModelRenderer jaw2;
        private final ModelRenderer jaw3;
        private final ModelRenderer jaw4;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;

        public ModelMutantFieryMouth() {
            // The 64x64 texture size is what the UV offsets below are read against. For example,
            // the 3x15x3 box at (52, 19) unwraps to 2*(3+3)=12 wide and 3+15=18 tall, so it ends
            // exactly at u 64 and at v 37.
            field_78090_t = 64;
            field_78089_u = 64;

            // Negative y goes upward in this model space, so the thirteen boxes stack from y -4 up
            // to about -51 above the pivot at y 21.
            jaw1 = new ModelRenderer(this);
            jaw1.func_78793_a(0.0F, 21.0F, 0.0F);
            addBoxHelper(jaw1, 0, 39, 2.0F, -4.0F, -8.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw1, 0, 29, 3.0F, -8.0F, -9.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw1, 0, 18, 4.0F, -13.0F, -10.0F, 6, 5, 6, 0.0F, false);
            addBoxHelper(jaw1, 42, 40, 5.0F, -19.0F, -11.0F, 3, 6, 3, 0.0F, false);
            addBoxHelper(jaw1, 52, 19, 6.0F, -34.0F, -12.0F, 3, 15, 3, 0.0F, false);
            addBoxHelper(jaw1, 34, 16, 9.0F, -34.0F, -12.0F, 3, 15, 6, 0.0F, false);
            addBoxHelper(jaw1, 18, 3, 5.0F, -44.0F, -11.0F, 3, 10, 3, 0.0F, false);
            addBoxHelper(jaw1, 0, 0, 8.0F, -44.0F, -11.0F, 3, 10, 6, 0.0F, false);
            addBoxHelper(jaw1, 39, 29, 4.0F, -50.0F, -9.0F, 5, 3, 5, 0.0F, false);
            addBoxHelper(jaw1, 40, 28, 4.0F, -47.0F, -10.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(jaw1, 40, 28, 7.0F, -47.0F, -10.0F, 3, 3, 6, 0.0F, false);
            addBoxHelper(jaw1, 43, 33, 4.0F, -51.0F, -7.0F, 3, 1, 3, 0.0F, false);
            addBoxHelper(jaw1, 24, 37, 8.0F, -19.0F, -11.0F, 3, 6, 6, 0.0F, false);

            // jaw2 repeats jaw1's box list exactly; only its yaw of 1.5708 (a quarter turn)
            // differs. A change to one jaw's boxes must be copied into all four lists or the mouth
            // loses its symmetry.
            jaw2 = new ModelRenderer(this);
            jaw2.func_78793_a(0.0F, 21.0F, 0.0F);
            setRotationAngle(jaw2, 0.0F, 1.5708F, 0.0F);
            addBoxHelper(jaw2, 0, 39, 2.0F, -4.0F, -8.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw2, 0, 29, 3.0F, -8.0F, -9.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw2, 0, 18, 4.0F, -13.0F, -10.0F, 6, 5, 6, 0.0F, false);
            addBoxHelper(jaw2, 42, 40, 5.0F, -19.0F, -11.0F, 3, 6, 3, 0.0F, false);
            addBoxHelper(jaw2, 52, 19, 6.0F, -34.0F, -12.0F, 3, 15, 3, 0.0F, false);
            addBoxHelper(jaw2, 34, 16, 9.0F, -34.0F, -12.0F, 3, 15, 6, 0.0F, false);
            addBoxHelper(jaw2, 18, 3, 5.0F, -44.0F, -11.0F, 3, 10, 3, 0.0F, false);
            addBoxHelper(jaw2, 0, 0, 8.0F, -44.0F, -11.0F, 3, 10, 6, 0.0F, false);
            addBoxHelper(jaw2, 39, 29, 4.0F, -50.0F, -9.0F, 5, 3, 5, 0.0F, false);
            addBoxHelper(jaw2, 40, 28, 4.0F, -47.0F, -10.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(jaw2, 40, 28, 7.0F, -47.0F, -10.0F, 3, 3, 6, 0.0F, false);
            addBoxHelper(jaw2, 43, 33, 4.0F, -51.0F, -7.0F, 3, 1, 3, 0.0F, false);
            addBoxHelper(jaw2, 24, 37, 8.0F, -19.0F, -11.0F, 3, 6, 6, 0.0F, false);

            // A yaw of 3.1416 is a half turn, which puts jaw3 opposite jaw1 around the shared
            // pivot.
            jaw3 = new ModelRenderer(this);
            jaw3.func_78793_a(0.0F, 21.0F, 0.0F);
            setRotationAngle(jaw3, 0.0F, 3.1416F, 0.0F);
            addBoxHelper(jaw3, 0, 39, 2.0F, -4.0F, -8.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw3, 0, 29, 3.0F, -8.0F, -9.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw3, 0, 18, 4.0F, -13.0F, -10.0F, 6, 5, 6, 0.0F, false);
            addBoxHelper(jaw3, 42, 40, 5.0F, -19.0F, -11.0F, 3, 6, 3, 0.0F, false);
            addBoxHelper(jaw3, 52, 19, 6.0F, -34.0F, -12.0F, 3, 15, 3, 0.0F, false);
            addBoxHelper(jaw3, 34, 16, 9.0F, -34.0F, -12.0F, 3, 15, 6, 0.0F, false);
            addBoxHelper(jaw3, 18, 3, 5.0F, -44.0F, -11.0F, 3, 10, 3, 0.0F, false);
            addBoxHelper(jaw3, 0, 0, 8.0F, -44.0F, -11.0F, 3, 10, 6, 0.0F, false);
            addBoxHelper(jaw3, 39, 29, 4.0F, -50.0F, -9.0F, 5, 3, 5, 0.0F, false);
            addBoxHelper(jaw3, 40, 28, 4.0F, -47.0F, -10.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(jaw3, 40, 28, 7.0F, -47.0F, -10.0F, 3, 3, 6, 0.0F, false);
            addBoxHelper(jaw3, 43, 33, 4.0F, -51.0F, -7.0F, 3, 1, 3, 0.0F, false);
            addBoxHelper(jaw3, 24, 37, 8.0F, -19.0F, -11.0F, 3, 6, 6, 0.0F, false);

            // A yaw of -1.5708 puts jaw4 opposite jaw2, completing the four quarter turns.
            jaw4 = new ModelRenderer(this);
            jaw4.func_78793_a(0.0F, 21.0F, 0.0F);
            setRotationAngle(jaw4, 0.0F, -1.5708F, 0.0F);
            addBoxHelper(jaw4, 0, 39, 2.0F, -4.0F, -8.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw4, 0, 29, 3.0F, -8.0F, -9.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(jaw4, 0, 18, 4.0F, -13.0F, -10.0F, 6, 5, 6, 0.0F, false);
            addBoxHelper(jaw4, 42, 40, 5.0F, -19.0F, -11.0F, 3, 6, 3, 0.0F, false);
            addBoxHelper(jaw4, 52, 19, 6.0F, -34.0F, -12.0F, 3, 15, 3, 0.0F, false);
            addBoxHelper(jaw4, 34, 16, 9.0F, -34.0F, -12.0F, 3, 15, 6, 0.0F, false);
            addBoxHelper(jaw4, 18, 3, 5.0F, -44.0F, -11.0F, 3, 10, 3, 0.0F, false);
            addBoxHelper(jaw4, 0, 0, 8.0F, -44.0F, -11.0F, 3, 10, 6, 0.0F, false);
            addBoxHelper(jaw4, 39, 29, 4.0F, -50.0F, -9.0F, 5, 3, 5, 0.0F, false);
            addBoxHelper(jaw4, 40, 28, 4.0F, -47.0F, -10.0F, 3, 3, 3, 0.0F, false);
            addBoxHelper(jaw4, 40, 28, 7.0F, -47.0F, -10.0F, 3, 3, 6, 0.0F, false);
            addBoxHelper(jaw4, 43, 33, 4.0F, -51.0F, -7.0F, 3, 1, 3, 0.0F, false);
            addBoxHelper(jaw4, 24, 37, 8.0F, -19.0F, -11.0F, 3, 6, 6, 0.0F, false);

            // The three plates sit at y -3 to 0 below a pivot at y 24, so the base spans model y
            // 21 to 24, level with the jaws' pivot.
            bone = new ModelRenderer(this);
            bone.func_78793_a(6.0F, 24.0F, -6.0F);
            addBoxHelper(bone, 8, 49, -13.0F, -2.0F, -1.0F, 14, 1, 14, 0.0F, false);
            addBoxHelper(bone, 0, 47, -14.0F, -3.0F, -2.0F, 16, 1, 16, 0.0F, false);
            addBoxHelper(bone, 8, 49, -12.0F, -1.0F, 0.0F, 12, 1, 12, 0.0F, false);

            // Each cube_r part is added as a child of bone, so it is drawn through bone and
            // inherits bone's pivot and rotation. All four carry the same 4x7x4 box with a pitch
            // of -0.7854 (an eighth turn) and differ only in pivot and yaw (±0.7854 or ±2.3562).
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(2.5F, 1.5F, 17.25F);
            bone.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.7854F, -2.3562F, 0.0F);
            addBoxHelper(cube_r1, 8, 49, -4.0F, -7.0F, 0.0F, 4, 7, 4, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(5.5F, 1.5F, -2.75F);
            bone.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.7854F, -0.7854F, 0.0F);
            addBoxHelper(cube_r2, 8, 49, -4.0F, -7.0F, 0.0F, 4, 7, 4, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-17.0F, 1.5F, 14.25F);
            bone.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.7854F, 2.3562F, 0.0F);
            addBoxHelper(cube_r3, 8, 49, -4.0F, -7.0F, 0.0F, 4, 7, 4, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-14.5F, 1.5F, -5.25F);
            bone.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.7854F, 0.7854F, 0.0F);
            addBoxHelper(cube_r4, 8, 49, -4.0F, -7.0F, 0.0F, 4, 7, 4, 0.0F, false);
        }

        /**
         * Only the five root parts are drawn here. The cube_r parts come along as children of
         * bone, so drawing them here as well would render them twice.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            jaw1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            jaw2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            jaw3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            jaw4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * The angles are in radians and overwrite all three axes, so any rotation a part had
         * before is lost.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Only the X rotation of the jaws changes here, so the yaws set in the constructor stay
         * put. With limbSwing 0 and limbSwingAmount 0.5, cos(0) is 1, so jaw1 and jaw3 pitch 0.5
         * while jaw2 and jaw4 pitch -0.5. With no movement the amount is 0 and every jaw returns
         * to pitch 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.jaw1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.jaw3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.jaw2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.jaw4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Helper method to add the cubes to the part by calling the parts method.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int tx, int ty, float x1, float y1, float z1,
                                    int x2, int y2, int z2, float d) {
        // Passing the part's current mirror flag keeps it unchanged for this box.
        addBoxHelper(r, tx, ty, x1, y1, z1, x2, y2, z2, d, r.field_78809_i);
    }

    /**
     * The flag is written onto the part itself, so it also applies to later boxes on that part
     * that come through the shorter overload. Every call in this model passes false.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer r, int tx, int ty, float x1, float y1, float z1, int x2,
                                    int y2, int z2, float d, boolean m) {
        r.field_78809_i = m;
        // The box origin is (x1, y1, z1) and its size is x2 by y2 by z2, grown by d on each side.
        // The texture offset moves from first in the helper's arguments to last in this call.
        r.func_217178_a("", x1, y1, z1, x2, y2, z2, d, tx, ty);
    }
}
