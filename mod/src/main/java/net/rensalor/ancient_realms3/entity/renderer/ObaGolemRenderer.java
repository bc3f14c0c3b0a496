/*
 * Defines the client-only drawing for the golem entity: a model built from many boxes split into
 * six parts, and a handler that hands the game a renderer using that model. When the model
 * registry event fires, the handler registers a factory for ObaGolemEntity.entity. That factory
 * wraps a new model in a MobRenderer with a fixed texture each time it runs. The model's
 * constructor fills each part through the static addBoxHelper overloads, its render method draws
 * the parts, and its animation method sets rotation fields on the legs, arms and head from walk
 * and look inputs.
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
import net.rensalor.ancient_realms3.entity.ObaGolemEntity;

/**
 * Holds only nested types and static helpers; nothing here creates an instance of the outer class
 * itself.
 */
@OnlyIn(Dist.CLIENT)
public class ObaGolemRenderer {
    /**
     * Its handler method is non-static, so the event bus finds it only when an instance of this
     * class is registered, not the class object.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // The lambda runs once for each renderer the game asks for, and each run builds its
            // own model, so no model state is shared between renderers.
            RenderingRegistry.registerEntityRenderingHandler(ObaGolemEntity.entity, (renderManager) -> {
                // The third argument, 0.5f, is the shadow radius MobRenderer takes in its
                // constructor.
                return new MobRenderer(renderManager, new ObaGolemRenderer.ModelMoltenRockGolem(),0.5f) {
                    // Returns a new ResourceLocation on every call, always in the ancient_realms3
                    // namespace and pointing at molten_rock_golem.png, whatever entity is passed.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/molten_rock_golem.png");
                }
            };});
        }
    }

    /**
     * The six parts are built once in the constructor; afterwards only the rotation fields set by
     * the animation method change between frames.
     */
    public static class ModelMoltenRockGolem extends EntityModel
    {
        /**
         * The part func_225597_a_ never rotates: it is drawn with whatever values it got at
         * construction.
         */
        private final ModelRenderer bone;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;
        private final ModelRenderer arm;
        private final ModelRenderer arm2;
        /**
         * Head is the only part whose rotation depends on look input (yaw and pitch) rather than
         * on limb swing.
         */
        private final ModelRenderer Head;

        public ModelMoltenRockGolem() {
            // Both values are assigned before the first part is built from this model, so keep
            // them ahead of the ModelRenderer constructions.
            field_78090_t = 64;
            field_78089_u = 64;

            // Box offsets below are relative to the point passed to func_78793_a, and the y axis
            // points down, so the large negative y values put these eight boxes well above that
            // point.
            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 23.0F, 4.0F);
            addBoxHelper(bone, 2, 9, -7.0F, -39.0F, -5.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 0, 15, -5.0F, -38.25F, -4.25F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 4, 16, -1.0F, -38.5F, -3.75F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 0, 11, -3.5F, -37.75F, -2.5F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 0, 10, -5.25F, -42.75F, -2.75F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 0, 15, -0.5F, -42.5F, -3.25F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone, 14, 14, -3.5F, -44.5F, -5.25F, 8, 8, 8, 0.0F, false);
            // The widest box here is 12 wide starting at x -6, so it spans x -6 to 6 and is
            // centred on the part's point.
            addBoxHelper(bone, 0, 16, -6.0F, -33.0F, -4.0F, 12, 8, 8, 0.0F, false);



            // The two legs take their positions from different points, (-2, -4, 4) and (4, -3, 4),
            // so their box offsets are not mirror images of each other.
            leg1 = new ModelRenderer(this);
            leg1.func_78793_a(-2.0F, -4.0F, 4.0F);
            addBoxHelper(leg1, 0, 0, -9.5F, 22.0F, -7.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -6.0F, 24.0F, -4.0F, 6, 4, 6, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -9.0F, 23.0F, -5.0F, 6, 5, 6, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -10.0F, 25.0F, -7.5F, 4, 3, 4, 0.0F, false);
            addBoxHelper(leg1, 7, 0, -5.25F, 25.0F, -8.5F, 4, 3, 4, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -10.0F, 25.0F, -2.5F, 4, 3, 4, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -8.0F, 17.0F, -7.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 9, 1, -7.25F, 12.0F, -5.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 9, 3, -8.0F, 9.0F, -4.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 0, 3, -9.0F, 5.0F, -4.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 21, 3, -7.75F, 1.0F, -3.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg1, 10, 4, -6.5F, -1.0F, -3.0F, 6, 6, 6, 0.0F, false);

            // Fourteen boxes, mostly 6×6×6 cubes stacked from y 21 up to y -3, with a few smaller
            // ones near the lowest offsets.
            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(4.0F, -3.0F, 4.0F);
            addBoxHelper(leg2, 9, 2, 1.0F, 21.0F, -7.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 6, 4, -1.0F, 22.0F, -8.0F, 5, 5, 4, 0.0F, false);
            addBoxHelper(leg2, 0, 0, 4.0F, 23.0F, -9.0F, 4, 4, 6, 0.0F, false);
            addBoxHelper(leg2, 0, 7, 6.0F, 22.0F, -3.0F, 4, 5, 3, 0.0F, false);
            addBoxHelper(leg2, 18, 2, -1.0F, 22.0F, -2.0F, 4, 5, 3, 0.0F, false);
            addBoxHelper(leg2, 3, 2, 3.0F, 22.0F, -1.25F, 4, 5, 3, 0.0F, false);
            addBoxHelper(leg2, 10, 2, 0.0F, 18.0F, -6.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 0, 3, 1.0F, 14.0F, -5.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 20, 6, -1.0F, 7.0F, -4.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 0, 0, 1.0F, 5.0F, -5.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 3, 2, 0.0F, 10.0F, -5.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 8, 3, 0.0F, 2.0F, -3.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 16, 7, -1.0F, -1.0F, -3.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(leg2, 0, 0, -0.5F, -3.0F, -4.5F, 6, 6, 6, 0.0F, false);




            // The arm's boxes drift toward negative x as y grows, from about -3.5 near the top to
            // about -15 at y 21; arm2 drifts toward positive x in the same way.
            arm = new ModelRenderer(this);
            arm.func_78793_a(-5.0F, -16.0F, 0.0F);
            addBoxHelper(arm, 10, 20, -3.5F, -2.0F, -1.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 5, 14, -3.5F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 5, 2, -4.0F, -2.0F, -2.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 11, 3, -3.25F, -5.0F, -2.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 19, 4, -10.5F, 2.0F, -1.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 1, 4, -6.0F, -3.25F, -3.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 22, 5, -8.0F, -1.5F, -1.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 9, 6, -10.0F, -0.25F, -2.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 20, 2, -12.25F, 4.0F, -2.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 20, 5, -14.25F, 11.5F, -2.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 12, 4, -13.5F, 8.25F, -1.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 22, 0, -14.5F, 15.25F, -2.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 0, 3, -13.5F, 17.0F, -4.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 11, 2, -14.0F, 13.0F, -3.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 15, 3, -14.75F, 19.0F, -5.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm, 21, 5, -15.0F, 21.0F, -7.0F, 6, 6, 6, 0.0F, false);

            // Unlike arm, this part's point sits at z 3 rather than 0.
            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(5.0F, -16.0F, 3.0F);
            addBoxHelper(arm2, 9, 20, 0.0F, -2.0F, -3.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 10, 0, 3.25F, 0.0F, -3.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 16, 4, 4.0F, 1.75F, -2.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 3, 3, -3.0F, -5.0F, -3.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 17, 5, 4.75F, 3.25F, -4.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 4, 2, 5.0F, 6.25F, -3.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 3, 4, 5.75F, 10.5F, -4.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 23, 5, 6.0F, 14.0F, -4.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 19, 3, 6.75F, 16.5F, -5.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 2, 3, 7.75F, 18.25F, -7.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 0, 2, 6.5F, 19.0F, -6.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 9, 4, 7.0F, 21.0F, -9.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 15, 2, 7.25F, 14.5F, -6.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 21, 5, 6.0F, 18.75F, -8.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(arm2, 0, 3, 6.25F, 13.75F, -8.0F, 6, 6, 6, 0.0F, false);

            // Every 6×6×6 box on the head uses texture offset 0,0, so they all map the same region
            // of the 64-by-64 texture.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -16.0F, -1.0F);
            addBoxHelper(Head, 0, 0, -3.0F, -10.0F, -7.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -6.0F, -11.0F, -5.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 2.0F, -10.25F, -6.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -0.5F, -9.0F, -8.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 1.0F, -12.25F, -11.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -3.75F, -11.75F, -10.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -7.5F, -10.75F, -10.75F, 6, 6, 6, 0.0F, false);
            // Two small 2×2×2 boxes share texture offset 17,18 and sit at nearly the same height
            // on opposite sides of x 0.
            addBoxHelper(Head, 17, 18, -6.5F, -9.75F, -11.75F, 2, 2, 2, 0.0F, false);
            addBoxHelper(Head, 17, 18, 4.5F, -9.75F, -12.75F, 2, 2, 2, 0.0F, false);
            addBoxHelper(Head, 0, 0, -3.25F, -10.0F, -13.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.25F, -16.0F, -11.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -6.5F, -14.75F, -8.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.5F, -13.25F, -5.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.5F, -13.25F, -13.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -3.75F, -3.0F, -6.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -9.5F, -1.75F, -7.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 0.25F, -1.75F, -4.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 0.25F, 1.5F, -10.25F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 4.5F, -0.5F, -8.75F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, 3.0F, -0.5F, -14.75F, 6, 6, 6, 0.0F, false);
            // Nine thin 1×6×1 columns all start at y -4.5, so they line up along one height, each
            // with its own texture offset.
            addBoxHelper(Head, 21, 5, 7.75F, -4.5F, -14.25F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 34, 19, 6.75F, -4.5F, -9.25F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 25, 9, 7.5F, -4.5F, -5.0F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 13, 6, 4.0F, -4.5F, -12.75F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 22, 7, 1.25F, -4.5F, -13.25F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 23, 7, -2.25F, -4.5F, -14.25F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 29, 8, -4.5F, -4.5F, -11.75F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 36, 14, -5.75F, -4.5F, -9.25F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 33, 18, -7.75F, -4.5F, -5.75F, 1, 6, 1, 0.0F, false);
            addBoxHelper(Head, 0, 0, -2.0F, -1.0F, -14.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -4.75F, 0.0F, -14.0F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -7.25F, -0.5F, -10.5F, 6, 6, 6, 0.0F, false);
            addBoxHelper(Head, 0, 0, -5.0F, -8.0F, -4.0F, 6, 6, 6, 0.0F, false);
        }


        /**
         * Draws the parts in declaration order with identical light, overlay and colour arguments;
         * each part applies its own position and rotation fields.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes the three given values into the part's field_78795_f, field_78796_g and
         * field_78808_h fields, in that order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes rotations on every call and only assigns values, never accumulating them.
         * When limbSwingAmount is 0, all four limb values come out as 0 no matter what limbSwing
         * is, while the head still follows the look inputs.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg1 and leg2 run the same function of limbSwing at factor 1.0 but with opposite
            // signs, so their values are always negatives of each other and the legs swing against
            // each other.
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

            // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // The arms use a slower factor, 0.6662, on limbSwing than the legs, so with limbSwing
            // 10 they are evaluated at 6.662 while the legs are evaluated at 10.
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
            // Adding π to the argument offsets arm by half a cycle from arm2, so the two arms sit
            // at opposite points of the same swing.
            this.arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * 1.0F * limbSwingAmount;


        }
    }


    /**
     * Makes initializing BlockbenchModels with all their little, tiny blocks easier
     * @param originX x-coordinate of the box's origin
     * @param originY y-coordinate of the box's origin, down is positive
     * @param originZ z-coordinate of the box's origin, south is positive
     * @param sizeX x-size of the box
     * @param sizeY y-size of the box
     * @param sizeZ z-size of the box
     * @param expand the amount to expand the box in all directions
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float originX, float originY, float originZ, int sizeX, int sizeY, int sizeZ, float expand) {
        // Passes the renderer's current field_78809_i value back in as the mirror flag, so the box
        // gets whatever flag the last ten-argument call left behind.
        addBoxHelper(renderer, texOffX, texOffY, originX, originY, originZ, sizeX, sizeY, sizeZ, expand, renderer.field_78809_i);
    }

    /**
     * Every call in the model constructor uses this overload with mirror false and expand 0.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float originX, float originY, float originZ, int sizeX, int sizeY, int sizeZ, float expand, boolean mirror) {
        // The flag is written onto the renderer and left set after this call returns, so it
        // carries over to later boxes added to the same part.
        renderer.field_78809_i = mirror;
        // func_217178_a takes the texture offsets last, after expand, whereas this helper takes
        // them first. Any change to the argument order must keep them at the end. The name passed
        // is always an empty string.
        renderer.func_217178_a("", originX, originY, originZ, sizeX, sizeY, sizeZ, expand, texOffX, texOffY);
    }

}
