/*
 * Defines and registers the client-side renderer for the entity type held in
 * AncientSerpentRibHeadEntity.entity. registerModels hands Forge's RenderingRegistry a factory,
 * and each call of that factory builds a MobRenderer that draws a new ModelAbadonSerpentHeadNew
 * with one fixed texture. The model's constructor builds a tree of ModelRenderer parts once, with
 * bone2 as the only root, and sets every part's pivot, rotation and boxes. The draw method renders
 * bone2, which carries every other part with it. The pose method is empty, so the model keeps its
 * constructor pose.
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
import net.rensalor.ancient_realms3.entity.AncientSerpentRibHeadEntity;

@OnlyIn(Dist.CLIENT)
public class AncientSerpentRibHeadRenderer {
    /**
     * Because registerModels is an instance method, an object of this class, not the class itself,
     * has to be registered on the event bus before Forge will call it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is the renderer factory. Forge passes it the entity renderer manager, and
            // every call returns a new anonymous MobRenderer, so every renderer gets its own model
            // tree.
            RenderingRegistry.registerEntityRenderingHandler(AncientSerpentRibHeadEntity.entity, renderManager -> {
                // Each renderer gets a new ModelAbadonSerpentHeadNew, so the whole constructor
                // below runs once per renderer. The third argument, 0.5f, is the size of the
                // shadow drawn under the entity.
                return new MobRenderer(renderManager, new ModelAbadonSerpentHeadNew(), 0.5f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The text before the colon, ancient_realms3, is the resource namespace,
                        // and the rest is the path inside it. A new ResourceLocation is built on
                        // each call. The texture's pixel size has to agree with the 64 by 96 set
                        // in the model constructor, or the UV offsets below land on the wrong
                        // pixels.
                        return new ResourceLocation("ancient_realms3:textures/giant_serpent_ribs_1.png");
                    }
                };
            });
        }
    }

    /**
     * A fixed, unanimated model. As EntityModel<Entity> it accepts any entity, not only the
     * serpent rib head. All parts are final fields assigned once in the constructor, and only
     * bone2 is drawn directly.
     */
    public static class ModelAbadonSerpentHeadNew extends EntityModel<Entity> {
        /**
         * Root of the part tree. Every other field below is attached, directly or through other
         * parts, beneath it, and the draw method renders only this part.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer bone7_r1;
        private final ModelRenderer bone6_r1;
        private final ModelRenderer bone8_r1;
        private final ModelRenderer bone6_r2;
        /**
         * A large cluster of boxes turned a quarter turn about Z. It also carries five child parts
         * whose pivots are given in its own rotated frame.
         */
        private final ModelRenderer cube_r52;
        private final ModelRenderer cube_r2_r1;
        private final ModelRenderer cube_r6_r1;
        private final ModelRenderer cube_r10_r1;
        private final ModelRenderer cube_r6_r2;
        private final ModelRenderer cube_r4_r1;
        private final ModelRenderer cube_r3_r1;
        private final ModelRenderer cube_r3_r2;
        /**
         * Holds no boxes itself. It only turns its single child, cube_r3_r3, a half turn about X.
         */
        private final ModelRenderer cube_r53;
        private final ModelRenderer cube_r3_r3;
        private final ModelRenderer cube_r54;
        private final ModelRenderer cube_r5_r1;
        private final ModelRenderer cube_r4_r2;
        private final ModelRenderer cube_r4_r3;
        private final ModelRenderer cube_r4_r4;
        private final ModelRenderer cube_r4_r5;
        private final ModelRenderer cube_r5_r2;
        private final ModelRenderer cube_r4_r6;
        private final ModelRenderer cube_r55;
        private final ModelRenderer cube_r6_r3;
        private final ModelRenderer cube_r5_r3;
        private final ModelRenderer cube_r56;
        private final ModelRenderer cube_r57;
        private final ModelRenderer cube_r58;
        private final ModelRenderer cube_r59;
        private final ModelRenderer cube_r9_r1;
        private final ModelRenderer cube_r11_r1;
        private final ModelRenderer cube_r10_r2;
        private final ModelRenderer cube_r9_r2;
        private final ModelRenderer cube_r17_r1;
        private final ModelRenderer cube_r60;
        private final ModelRenderer cube_r61;
        private final ModelRenderer cube_r62;
        private final ModelRenderer cube_r63;
        private final ModelRenderer cube_r64;
        private final ModelRenderer cube_r65;
        private final ModelRenderer cube_r66;
        private final ModelRenderer cube_r67;
        private final ModelRenderer cube_r68;
        /**
         * Hangs under cube_r68, not under bone2 directly, so it moves with cube_r68's pivot and
         * rotation. It carries two symmetric sets of tapering columns.
         */
        private final ModelRenderer bone;
        private final ModelRenderer cube_r32_r1;
        private final ModelRenderer cube_r29_r1;
        private final ModelRenderer cube_r27_r1;
        private final ModelRenderer cube_r25_r1;
        private final ModelRenderer cube_r30_r1;
        private final ModelRenderer cube_r29_r2;
        private final ModelRenderer cube_r28_r1;
        private final ModelRenderer cube_r27_r2;
        private final ModelRenderer cube_r24_r1;
        private final ModelRenderer cube_r23_r1;
        private final ModelRenderer cube_r21_r1;
        private final ModelRenderer cube_r22_r1;
        private final ModelRenderer cube_r30_r2;
        private final ModelRenderer cube_r28_r2;
        private final ModelRenderer cube_r33_r1;
        private final ModelRenderer cube_r26_r1;
        private final ModelRenderer cube_r31_r1;
        private final ModelRenderer cube_r30_r3;
        private final ModelRenderer cube_r29_r3;
        private final ModelRenderer cube_r28_r3;
        private final ModelRenderer cube_r25_r2;
        private final ModelRenderer cube_r24_r2;
        private final ModelRenderer cube_r23_r2;
        private final ModelRenderer cube_r22_r2;
        /**
         * Also hangs under cube_r68. It has no rotation of its own, so its children are only
         * shifted, not turned, relative to cube_r68.
         */
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r27_r3;
        private final ModelRenderer cube_r26_r2;
        private final ModelRenderer cube_r24_r3;
        private final ModelRenderer cube_r23_r3;
        private final ModelRenderer cube_r22_r3;
        private final ModelRenderer cube_r21_r2;
        private final ModelRenderer cube_r30_r4;
        private final ModelRenderer cube_r29_r4;
        private final ModelRenderer cube_r28_r4;
        private final ModelRenderer cube_r27_r4;
        private final ModelRenderer cube_r28_r5;
        private final ModelRenderer cube_r26_r3;
        private final ModelRenderer cube_r31_r2;
        private final ModelRenderer cube_r26_r4;
        private final ModelRenderer cube_r25_r3;
        private final ModelRenderer cube_r69;
        private final ModelRenderer cube_r20_r1;
        private final ModelRenderer cube_r70;
        private final ModelRenderer cube_r20_r2;
        private final ModelRenderer cube_r23_r4;
        private final ModelRenderer cube_r21_r3;
        private final ModelRenderer cube_r71;
        private final ModelRenderer cube_r21_r4;
        private final ModelRenderer cube_r72;
        /**
         * A second cluster that repeats much of bone2's own layout on the far side of x = -8 in
         * bone2's frame. It has no rotation, so its children's pivots add straight onto its own.
         */
        private final ModelRenderer bone3;
        private final ModelRenderer bone8_r2;
        private final ModelRenderer bone7_r2;
        private final ModelRenderer cube_r73;
        private final ModelRenderer cube_r23_r5;
        private final ModelRenderer cube_r74;
        private final ModelRenderer cube_r75;
        private final ModelRenderer cube_r76;
        private final ModelRenderer cube_r26_r5;
        private final ModelRenderer cube_r77;
        private final ModelRenderer cube_r78;
        private final ModelRenderer cube_r79;
        private final ModelRenderer cube_r80;
        private final ModelRenderer cube_r81;
        private final ModelRenderer cube_r82;
        private final ModelRenderer cube_r32_r2;
        private final ModelRenderer cube_r83;
        private final ModelRenderer cube_r33_r2;
        private final ModelRenderer cube_r84;
        private final ModelRenderer cube_r85;
        private final ModelRenderer cube_r36_r1;
        private final ModelRenderer cube_r86;
        private final ModelRenderer cube_r87;
        private final ModelRenderer cube_r88;
        private final ModelRenderer cube_r41_r1;
        private final ModelRenderer cube_r89;
        private final ModelRenderer cube_r39_r1;
        private final ModelRenderer cube_r90;
        private final ModelRenderer cube_r40_r1;
        private final ModelRenderer cube_r41_r2;
        private final ModelRenderer cube_r91;
        private final ModelRenderer cube_r42_r1;
        private final ModelRenderer cube_r41_r3;
        private final ModelRenderer cube_r92;
        private final ModelRenderer cube_r93;
        private final ModelRenderer cube_r43_r1;
        private final ModelRenderer cube_r43_r2;
        private final ModelRenderer cube_r44_r1;
        private final ModelRenderer cube_r43_r3;
        private final ModelRenderer cube_r44_r2;
        private final ModelRenderer cube_r43_r4;

        /**
         * Builds the entire part tree. Nothing is computed here: each part only stores a pivot,
         * three angles and a list of boxes, and ModelRenderer turns those into transforms at draw
         * time. Building a new model runs all of this again, so it is not meant for per-frame use.
         */
        public ModelAbadonSerpentHeadNew() {
            // These two values have to be set before the first new ModelRenderer(this), because
            // each ModelRenderer copies the model's texture width and height when it is
            // constructed and uses them to scale its UVs.
            field_78090_t = 64;
            // The texture is 64 wide by 96 high. A 16-cube at texture offset (0, 0) unfolds to 2 *
            // (16 + 16) = 64 by 16 + 16 = 32 pixels, so it uses u 0..64 and v 0..32, exactly the
            // full width.
            field_78089_u = 96;

            // Pivot values with fractional parts such as -4.8961 and 6.6573 are matched by
            // complementary fractions in the child pivots below, so many children sit on
            // whole-number positions in this part's frame.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(8.0F, -4.8961F, 6.6573F);
            // -0.3927 radians is a 22.5 degree tilt about X. Every part below bone2 inherits this
            // tilt, because a child's pivot and rotation are applied inside its parent's
            // transform.
            setRotationAngle(bone2, -0.3927F, 0.0F, 0.0F);
            // The arguments are x, y, z of the box corner relative to the pivot, then width,
            // height, depth, an inflate amount and a mirror flag. Every box here uses 0.0F inflate
            // and no mirroring. The texture offset must be set on the same part before the box,
            // because it is stored on the part and read when the box is added.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 31.8961F, -25.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // A 16 x 16 x 5 box at offset (11, 11) unfolds to 2 * (5 + 16) = 42 by 5 + 16 = 21
            // pixels, covering u 11..53 and v 11..32, which stays inside the 64 x 96 texture.
            bone2.func_78784_a(11, 11).func_228303_a_(32.0F, 31.8961F, -9.6573F, 16.0F, 16.0F, 5.0F, 0.0F, false);
            // Sits 16 units above the first box (y 15.8961 versus 31.8961) and 4 units further
            // forward in z, so the two 16-cubes stack with a small offset.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 15.8961F, -21.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone7_r1 = new ModelRenderer(this);
            // Adding bone2's pivot to this one gives whole numbers in each axis, for example
            // 12.3427 + 6.6573 = 19 in z and -27.1039 + -4.8961 = -32 in y. The sum is only a
            // position before bone2's tilt is applied, since this pivot is expressed in bone2's
            // rotated frame.
            bone7_r1.func_78793_a(-8.0F, -27.1039F, 12.3427F);
            // Attaching the child is what makes it draw. A part that is built but never attached
            // under bone2 would not appear, because only bone2 is rendered from the draw method.
            bone2.func_78792_a(bone7_r1);
            // Setting the rotation after attaching the child is fine, because the angles are only
            // read when the part is drawn. -0.48 radians is about 27.5 degrees about X.
            setRotationAngle(bone7_r1, -0.48F, 0.0F, 0.0F);
            // Two 16-cubes side by side, at x -8..8 and 8..24 relative to the pivot, forming a
            // 32-wide slab.
            bone7_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone7_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone6_r1 = new ModelRenderer(this);
            // Same x and angle as bone7_r1 but 11 units lower in y and 5 units back in z, so it
            // continues the same tilted strip.
            bone6_r1.func_78793_a(-8.0F, -16.1039F, 7.3427F);
            bone2.func_78792_a(bone6_r1);
            setRotationAngle(bone6_r1, -0.48F, 0.0F, 0.0F);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone8_r1 = new ModelRenderer(this);
            // 47.8961 + -4.8961 = 43 in bone2's unrotated axes. The boxes at y -61 then put the
            // pair 18 units above bone2's origin along its own y, before the 5 degree turn of this
            // part.
            bone8_r1.func_78793_a(-8.0F, 47.8961F, -1.6573F);
            bone2.func_78792_a(bone8_r1);
            setRotationAngle(bone8_r1, -0.0873F, 0.0F, 0.0F);
            bone8_r1.func_78784_a(0, 0).func_228303_a_(4.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // Mirrors the previous box across the pivot: x -20..-4 against 4..20, leaving an
            // 8-unit gap between them.
            bone8_r1.func_78784_a(0, 0).func_228303_a_(-20.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone6_r2 = new ModelRenderer(this);
            bone6_r2.func_78793_a(-8.0F, -8.1039F, -1.6573F);
            bone2.func_78792_a(bone6_r2);
            // -0.1745 radians is 10 degrees about X, a smaller tilt than the -0.48 used by
            // bone7_r1 and bone6_r1.
            setRotationAngle(bone6_r2, -0.1745F, 0.0F, 0.0F);
            bone6_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -7.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r52 = new ModelRenderer(this);
            cube_r52.func_78793_a(8.0F, 23.8961F, -17.6573F);
            bone2.func_78792_a(cube_r52);
            // -1.5708 radians is a quarter turn about Z, which swaps the roles of x and y for
            // everything in this part, so the box lists below extend along bone2's y where they
            // read as x.
            setRotationAngle(cube_r52, 0.0F, 0.0F, -1.5708F);
            // A 16 x 16 x 2 slab at offset (14, 14) unfolds to 2 * (2 + 16) = 36 by 2 + 16 = 18
            // pixels, covering u 14..50 and v 14..32.
            cube_r52.func_78784_a(14, 14).func_228303_a_(-24.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // Boxes on the 16-unit grid step +16 in x and +16 in z from one to the next, for
            // example (8, 8, 8), (24, 8, 24), (40, 8, 24), (56, 8, 40), making a diagonal run.
            cube_r52.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // The only 7-wide box in this part. Its 2 * (16 + 7) = 46 pixel-wide unfolding still
            // starts at u 0, so it reuses part of the same texture area as the 16-cubes.
            cube_r52.func_78784_a(0, 0).func_228303_a_(104.0F, -8.0F, 104.0F, 7.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 104.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -40.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -24.0F, 12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -40.0F, 104.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -40.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -40.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(56.0F, 8.0F, 40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, 40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(40.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(24.0F, 0.0F, 16.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(14, 14).func_228303_a_(-8.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            // A 16 x 16 x 6 box at offset (10, 10) unfolds to 44 by 22 pixels, covering u 10..54
            // and v 10..32.
            cube_r52.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 3.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r52.func_78784_a(14, 14).func_228303_a_(-8.0F, -8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);

            cube_r2_r1 = new ModelRenderer(this);
            // This pivot is measured in cube_r52's frame, so it already includes cube_r52's
            // quarter turn about Z and bone2's tilt.
            cube_r2_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r52.func_78792_a(cube_r2_r1);
            // 0.5672 radians is about 32.5 degrees about Z, added to the parent's -90 degrees
            // about the same axis, so the box ends up turned about -57.5 degrees about Z relative
            // to bone2.
            setRotationAngle(cube_r2_r1, 0.0F, 0.0F, 0.5672F);
            cube_r2_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -11.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r6_r1 = new ModelRenderer(this);
            cube_r6_r1.func_78793_a(64.0F, -32.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r1);
            // A -45 degree turn about Z, so against cube_r52's -90 the two 5-wide slabs sit at
            // -135 degrees relative to bone2.
            setRotationAngle(cube_r6_r1, 0.0F, 0.0F, -0.7854F);
            // Two 5 x 16 x 16 plates placed back to back in z (0..16 and -16..0), forming a
            // 32-deep plate.
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, 0.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, -16.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r10_r1 = new ModelRenderer(this);
            cube_r10_r1.func_78793_a(47.0F, 18.5F, 80.0F);
            cube_r52.func_78792_a(cube_r10_r1);
            // This +90 degree turn cancels cube_r52's -90 about the same axis, so these boxes line
            // up with bone2's own axes even though their pivot was placed in cube_r52's rotated
            // frame.
            setRotationAngle(cube_r10_r1, 0.0F, 0.0F, 1.5708F);
            // The 5-wide boxes at x -64.5 and -7.5 are 57 units apart, so the plates form two
            // parallel walls around the pivot.
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, -7.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            // A 1 x 16 x 16 box at offset (16, 64) unfolds to 2 * (16 + 1) = 34 by 32 pixels,
            // covering u 16..50 and v 64..96, which ends exactly at the 96-pixel texture height.
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // At offset (29, 64) the same 1 x 16 x 16 unfolding covers u 29..63, one pixel short
            // of the 64-pixel width.
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // At offset (30, 64) the unfolding covers u 30..64, which reaches the right edge of
            // the texture exactly. Any larger u offset for this box size would run past the
            // texture width.
            cube_r10_r1.func_78784_a(30, 64).func_228303_a_(-64.5F, -24.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // At offset (0, 64) the thin box uses u 0..34 and v 64..96, the lower-left area below
            // the 16-cube region that ends at v 32.
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, -8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r6_r2 = new ModelRenderer(this);
            cube_r6_r2.func_78793_a(64.0F, 0.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r2);
            // +45 degrees about Z here against -45 in cube_r6_r1 at the same x and z, so the two
            // pairs of slabs lean in opposite directions.
            setRotationAngle(cube_r6_r2, 0.0F, 0.0F, 0.7854F);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, -16.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, 0.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r1 = new ModelRenderer(this);
            cube_r4_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r4_r1);
            // Two angles at once: 0.2618 radians (15 degrees) about X and -0.48 (about -27.5
            // degrees) about Y. ModelRenderer applies the three angles in a fixed order, so
            // changing one of them also changes where the other one moves the box.
            setRotationAngle(cube_r4_r1, 0.2618F, -0.48F, 0.0F);
            cube_r4_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, -53.8805F, -8.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r3_r1 = new ModelRenderer(this);
            cube_r3_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r3_r1);
            // Same pivot and Y angle as cube_r4_r1 but the X angle has the opposite sign, -15
            // degrees instead of 15.
            setRotationAngle(cube_r3_r1, -0.2618F, -0.48F, 0.0F);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, 7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-8.887F, -8.1195F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r3_r2 = new ModelRenderer(this);
            cube_r3_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r52.func_78792_a(cube_r3_r2);
            setRotationAngle(cube_r3_r2, 0.0F, 0.0F, 0.7854F);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -13.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // This box sits 38 units from the pivot in y, far from the other two boxes at y -13
            // and 3, so it lands well away from the rest of the part after the 45 degree turn.
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-20.0F, 38.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 3.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r53 = new ModelRenderer(this);
            cube_r53.func_78793_a(-8.0F, -72.1039F, 142.3427F);
            bone2.func_78792_a(cube_r53);
            // 3.1416 radians is a half turn about X, which maps (x, y, z) to (x, -y, -z) for
            // everything beneath it.
            setRotationAngle(cube_r53, 3.1416F, 0.0F, 0.0F);
            cube_r3_r3 = new ModelRenderer(this);
            cube_r3_r3.func_78793_a(0.0F, -5.0F, 0.0F);
            cube_r53.func_78792_a(cube_r3_r3);
            // 0.9599 radians is 55 degrees about X, added to the parent's 180, so the box ends up
            // turned about 235 degrees about X relative to bone2.
            setRotationAngle(cube_r3_r3, 0.9599F, 0.0F, 0.0F);
            cube_r3_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -2.5736F, -5.1808F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r54 = new ModelRenderer(this);
            cube_r54.func_78793_a(-8.0F, 7.8961F, -1.6573F);
            bone2.func_78792_a(cube_r54);
            // A quarter turn back about X, so this part's y direction runs along bone2's z and its
            // boxes below read like a horizontal run.
            setRotationAngle(cube_r54, -1.5708F, 0.0F, 0.0F);
            // A 16 x 16 x 8 box at offset (8, 8) unfolds to 48 by 24 pixels, covering u 8..56 and
            // v 8..32.
            cube_r54.func_78784_a(8, 8).func_228303_a_(-8.0F, -136.0F, -91.0F, 16.0F, 16.0F, 8.0F, 0.0F, false);
            // 13-cubes at offset (3, 3) unfold to 2 * (13 + 13) = 52 by 26 pixels, covering u
            // 3..55 and v 3..29. The two copies at x 24 and -37 are placed symmetrically about x =
            // -6.5.
            cube_r54.func_78784_a(3, 3).func_228303_a_(24.0F, -133.0F, -85.0F, 13.0F, 13.0F, 13.0F, 0.0F, false);
            cube_r54.func_78784_a(3, 3).func_228303_a_(-37.0F, -133.0F, -85.0F, 13.0F, 13.0F, 13.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(8.0F, -136.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(8.0F, -120.0F, -91.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(8, 8).func_228303_a_(-8.0F, -120.0F, -96.0F, 16.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r54.func_78784_a(11, 11).func_228303_a_(8.0F, -88.0F, -93.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r54.func_78784_a(12, 12).func_228303_a_(-8.0F, -88.0F, -92.0F, 16.0F, 16.0F, 4.0F, 0.0F, false);
            cube_r54.func_78784_a(10, 10).func_228303_a_(-8.0F, -104.0F, -96.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -88.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -72.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // The boxes from here down step +16 in y and +16 in z: (-8, -56, -72), (-8, -40, -56),
            // (-8, -24, -40), forming a diagonal staircase.
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -56.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -40.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r5_r1 = new ModelRenderer(this);
            // cube_r5_r1 and cube_r4_r2 share this pivot and differ only in angle, 32.5 against
            // 42.5 degrees about X, so their boxes fan out from the same point.
            cube_r5_r1.func_78793_a(0.0F, -48.0F, -80.0F);
            cube_r54.func_78792_a(cube_r5_r1);
            setRotationAngle(cube_r5_r1, 0.5672F, 0.0F, 0.0F);
            cube_r5_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -11.5359F, -2.9326F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r5_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -11.5359F, -2.9326F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r2 = new ModelRenderer(this);
            cube_r4_r2.func_78793_a(0.0F, -48.0F, -80.0F);
            cube_r54.func_78792_a(cube_r4_r2);
            setRotationAngle(cube_r4_r2, 0.7418F, 0.0F, 0.0F);
            cube_r4_r2.func_78784_a(0, 0).func_228303_a_(9.0F, 3.1179F, -3.2679F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 3.1179F, -3.2679F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r3 = new ModelRenderer(this);
            cube_r4_r3.func_78793_a(0.0F, -32.0F, -64.0F);
            cube_r54.func_78792_a(cube_r4_r3);
            // 1.0908 radians is 62.5 degrees, the steepest of the X turns in this group, used at
            // the pivot 16 units closer in y and z than the previous pair.
            setRotationAngle(cube_r4_r3, 1.0908F, 0.0F, 0.0F);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r4 = new ModelRenderer(this);
            cube_r4_r4.func_78793_a(0.0F, 40.0F, 0.0F);
            cube_r54.func_78792_a(cube_r4_r4);
            // 17.5 degrees about X and -15 degrees about Y. cube_r43_r1 under cube_r93 uses the
            // same X angle with the Y angle's sign flipped.
            setRotationAngle(cube_r4_r4, 0.3054F, -0.2618F, 0.0F);
            cube_r4_r4.func_78784_a(0, 0).func_228303_a_(-5.4824F, -77.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r5 = new ModelRenderer(this);
            cube_r4_r5.func_78793_a(0.0F, -16.0F, -48.0F);
            cube_r54.func_78792_a(cube_r4_r5);
            setRotationAngle(cube_r4_r5, 0.6545F, 0.0F, 0.0F);
            // 0.6545 radians is 37.5 degrees. With the previous pivots this gives angles 32.5,
            // 42.5, 62.5 and 37.5 along the staircase.
            cube_r4_r5.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r5_r2 = new ModelRenderer(this);
            cube_r5_r2.func_78793_a(31.0F, -104.0F, -80.0F);
            cube_r54.func_78792_a(cube_r5_r2);
            // 62.5 degrees about Y. cube_r43_r4 under cube_r93 uses the same magnitude with the
            // opposite sign.
            setRotationAngle(cube_r5_r2, 0.0F, 1.0908F, 0.0F);
            cube_r5_r2.func_78784_a(0, 0).func_228303_a_(-7.0F, 0.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r5_r2.func_78784_a(0, 0).func_228303_a_(-7.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r6 = new ModelRenderer(this);
            cube_r4_r6.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r54.func_78792_a(cube_r4_r6);
            // 30 degrees about Y. cube_r44_r2 under cube_r93 uses -30 degrees at the same pivot
            // relative to its parent.
            setRotationAngle(cube_r4_r6, 0.0F, 0.5236F, 0.0F);
            cube_r4_r6.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r6.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r55 = new ModelRenderer(this);
            cube_r55.func_78793_a(24.0F, -72.1039F, 78.3427F);
            bone2.func_78792_a(cube_r55);
            // Another half turn about X that only carries two children. Both children sit on this
            // part's own pivot at (0, 0, 0).
            setRotationAngle(cube_r55, 3.1416F, 0.0F, 0.0F);
            cube_r6_r3 = new ModelRenderer(this);
            cube_r6_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r55.func_78792_a(cube_r6_r3);
            // 32.5 degrees about Z inside the parent's half turn about X. cube_r5_r3 uses 55
            // degrees at the same pivot, so the two boxes spread apart like a fan.
            setRotationAngle(cube_r6_r3, 0.0F, 0.0F, 0.5672F);
            cube_r6_r3.func_78784_a(0, 0).func_228303_a_(-10.0F, -15.0F, -8.2F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r5_r3 = new ModelRenderer(this);
            cube_r5_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r55.func_78792_a(cube_r5_r3);
            setRotationAngle(cube_r5_r3, 0.0F, 0.0F, 0.9599F);
            cube_r5_r3.func_78784_a(0, 0).func_228303_a_(-10.0F, -2.0F, -8.2F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r56 = new ModelRenderer(this);
            cube_r56.func_78793_a(24.0F, -56.1039F, 126.3427F);
            bone2.func_78792_a(cube_r56);
            // The half turn about X flips y, so the boxes written at negative y below end up on
            // the positive-y side of this pivot in bone2's frame.
            setRotationAngle(cube_r56, 3.1416F, 0.0F, 0.0F);
            // Three stacked boxes narrow from 12 to 8 to 4 units wide while their corners move
            // from -6 to -4 to -2, so each stays centred on x = 0: -6 + 12 / 2 = 0 and -2 + 4 / 2
            // = 0.
            cube_r56.func_78784_a(4, 4).func_228303_a_(-6.0F, -24.0F, -6.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);
            cube_r56.func_78784_a(8, 8).func_228303_a_(-4.0F, -40.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r56.func_78784_a(12, 12).func_228303_a_(-2.0F, -56.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
            // The second taper repeats the first shifted by -64 in x, centred on x = -64: -70 + 12
            // / 2 = -64.
            cube_r56.func_78784_a(4, 4).func_228303_a_(-70.0F, -24.0F, -6.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);
            cube_r56.func_78784_a(8, 8).func_228303_a_(-68.0F, -40.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r56.func_78784_a(12, 12).func_228303_a_(-66.0F, -56.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
            cube_r56.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r57 = new ModelRenderer(this);
            cube_r57.func_78793_a(24.0F, -56.1039F, 62.3427F);
            bone2.func_78792_a(cube_r57);
            setRotationAngle(cube_r57, 0.0F, 3.1416F, 0.0F);

            cube_r58 = new ModelRenderer(this);
            cube_r58.func_78793_a(24.0F, -56.1039F, 78.3427F);
            bone2.func_78792_a(cube_r58);
            setRotationAngle(cube_r58, 0.0F, 3.1416F, 0.0F);

            cube_r59 = new ModelRenderer(this);
            cube_r59.func_78793_a(56.0F, -40.1039F, 94.3427F);
            bone2.func_78792_a(cube_r59);
            // A quarter turn about X and a quarter turn about Y together, so this part's axes are
            // swapped relative to bone2 and its boxes must be read in that turned frame.
            setRotationAngle(cube_r59, 1.5708F, 1.5708F, 0.0F);
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0F, -40.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(40.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(56.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(8.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // The 24.0002 and -23.9998 values are 0.0002 off the 16-unit grid. cube_r11_r1's pivot
            // carries the same small offset.
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0002F, -104.0F, -23.9998F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r9_r1 = new ModelRenderer(this);
            cube_r9_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r59.func_78792_a(cube_r9_r1);
            setRotationAngle(cube_r9_r1, -0.7854F, 0.0F, 0.0F);
            cube_r9_r1.func_78784_a(0, 0).func_228303_a_(-10.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r11_r1 = new ModelRenderer(this);
            // 16.0002 and -15.9998 match the slight offset of the box at x 24.0002, so this child
            // lines up with that box rather than with the exact grid.
            cube_r11_r1.func_78793_a(16.0002F, -96.0F, -15.9998F);
            cube_r59.func_78792_a(cube_r11_r1);
            setRotationAngle(cube_r11_r1, 0.7854F, 0.0F, 0.0F);
            cube_r11_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, 4.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r10_r2 = new ModelRenderer(this);
            cube_r10_r2.func_78793_a(16.0F, -32.0F, -16.0F);
            cube_r59.func_78792_a(cube_r10_r2);
            // -45 degrees about X here and +45 in cube_r11_r1, so the two children lean in
            // opposite directions about the same axis.
            setRotationAngle(cube_r10_r2, -0.7854F, 0.0F, 0.0F);
            cube_r10_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, 5.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r9_r2 = new ModelRenderer(this);
            cube_r9_r2.func_78793_a(16.0F, 16.0F, -16.0F);
            cube_r59.func_78792_a(cube_r9_r2);
            setRotationAngle(cube_r9_r2, -0.7854F, 0.0F, 0.0F);
            cube_r9_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r17_r1 = new ModelRenderer(this);
            cube_r17_r1.func_78793_a(32.0F, -32.0F, -32.0F);
            cube_r59.func_78792_a(cube_r17_r1);
            // A further quarter turn about X. Its boxes come in two identical sets of three whose
            // z differs by 64 (-8 against 56).
            setRotationAngle(cube_r17_r1, 1.5708F, 0.0F, 0.0F);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(40.0F, -24.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(40.0F, -24.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r17_r1.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r60 = new ModelRenderer(this);
            cube_r60.func_78793_a(56.0F, 23.8961F, 158.3427F);
            bone2.func_78792_a(cube_r60);
            setRotationAngle(cube_r60, 3.1416F, 0.0F, 0.0F);

            cube_r61 = new ModelRenderer(this);
            cube_r61.func_78793_a(56.0F, 39.8961F, 94.3427F);
            bone2.func_78792_a(cube_r61);
            setRotationAngle(cube_r61, 1.5708F, 0.0F, 0.0F);

            cube_r62 = new ModelRenderer(this);
            cube_r62.func_78793_a(40.0F, -8.1039F, 174.3427F);
            bone2.func_78792_a(cube_r62);
            setRotationAngle(cube_r62, 0.0F, -1.5708F, 0.0F);

            cube_r63 = new ModelRenderer(this);
            cube_r63.func_78793_a(40.0F, 39.8961F, 142.3427F);
            bone2.func_78792_a(cube_r63);
            setRotationAngle(cube_r63, 1.5708F, -1.5708F, 0.0F);

            cube_r64 = new ModelRenderer(this);
            cube_r64.func_78793_a(40.0F, 23.8961F, 142.3427F);
            bone2.func_78792_a(cube_r64);
            setRotationAngle(cube_r64, 0.0F, -1.5708F, 0.0F);

            cube_r65 = new ModelRenderer(this);
            cube_r65.func_78793_a(56.0F, 39.8961F, 78.3427F);
            bone2.func_78792_a(cube_r65);
            setRotationAngle(cube_r65, 3.1416F, 0.0F, 0.0F);

            cube_r66 = new ModelRenderer(this);
            cube_r66.func_78793_a(56.0F, 23.8961F, 62.3427F);
            bone2.func_78792_a(cube_r66);
            setRotationAngle(cube_r66, 1.5708F, 0.0F, 0.0F);

            cube_r67 = new ModelRenderer(this);
            cube_r67.func_78793_a(56.0F, 7.8961F, 62.3427F);
            bone2.func_78792_a(cube_r67);
            setRotationAngle(cube_r67, 3.1416F, 0.0F, 0.0F);

            cube_r68 = new ModelRenderer(this);
            cube_r68.func_78793_a(56.0F, 7.8961F, 46.3427F);
            bone2.func_78792_a(cube_r68);
            setRotationAngle(cube_r68, 1.5708F, 0.0F, 0.0F);
            // Two 16-cubes 128 apart in x: one centred on x = 0, the other on x = -128. Their
            // midpoint is x = -64, where bone's pivot lies.
            cube_r68.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r68.func_78784_a(0, 0).func_228303_a_(-136.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            // Rotation about X leaves x unchanged, so bone's children at x 32.3045 and -31.6955
            // land at -64.3045 + 32.3045 = -32 and -64.3045 + -31.6955 = -96 in cube_r68's frame,
            // 32 units to each side of the midpoint at -64.
            bone.func_78793_a(-64.3045F, 29.997F, -42.6326F);
            cube_r68.func_78792_a(bone);
            setRotationAngle(bone, -0.48F, 0.0F, 0.0F);

            cube_r32_r1 = new ModelRenderer(this);
            cube_r32_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r32_r1);
            setRotationAngle(cube_r32_r1, 1.5708F, 0.0F, 1.5708F);
            // Three stacked columns that narrow from 11 to 8 to 5 units wide while y steps 5, 21,
            // 37, one 16-unit box height each.
            cube_r32_r1.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            cube_r29_r1 = new ModelRenderer(this);
            // Same pivot x and z as cube_r32_r1 but 31 units further in y.
            cube_r29_r1.func_78793_a(17.9045F, -50.997F, -16.3674F);
            bone.func_78792_a(cube_r29_r1);
            setRotationAngle(cube_r29_r1, 1.5708F, 0.0F, 1.5708F);
            cube_r29_r1.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            cube_r29_r1.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r27_r1 = new ModelRenderer(this);
            cube_r27_r1.func_78793_a(17.9045F, -50.997F, -16.3674F);
            bone.func_78792_a(cube_r27_r1);
            // 0.9163 radians is 52.5 degrees about X, combined with a quarter turn about Z.
            setRotationAngle(cube_r27_r1, 0.9163F, 0.0F, 1.5708F);
            cube_r27_r1.func_78784_a(10, 10).func_228303_a_(54.0F, -6.0F, 7.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r25_r1 = new ModelRenderer(this);
            cube_r25_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r25_r1);
            // 40 degrees about X with a quarter turn about Z. cube_r26_r1 on the other side uses
            // -40 degrees.
            setRotationAngle(cube_r25_r1, 0.6981F, 0.0F, 1.5708F);
            cube_r25_r1.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // cube_r30_r1, cube_r29_r2, cube_r28_r1 and cube_r27_r2 share this pivot and use 60,
            // 52.5, 35 and 17.5 degrees about X, so their boxes trace a curve around it.
            cube_r30_r1 = new ModelRenderer(this);
            cube_r30_r1.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r30_r1);
            setRotationAngle(cube_r30_r1, 1.0472F, 0.0F, 0.0F);
            // The box sits far from the pivot (z -112), so a small change in this part's angle
            // moves the box a long way.
            cube_r30_r1.func_78784_a(9, 9).func_228303_a_(-3.0F, 52.0F, -112.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);

            cube_r29_r2 = new ModelRenderer(this);
            cube_r29_r2.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r29_r2);
            setRotationAngle(cube_r29_r2, 0.9163F, 0.0F, 0.0F);
            cube_r29_r2.func_78784_a(6, 6).func_228303_a_(-4.5F, 50.0F, -106.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

            cube_r28_r1 = new ModelRenderer(this);
            cube_r28_r1.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r28_r1);
            setRotationAngle(cube_r28_r1, 0.6109F, 0.0F, 0.0F);
            cube_r28_r1.func_78784_a(3, 3).func_228303_a_(-6.3F, 64.0F, -88.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r27_r2 = new ModelRenderer(this);
            cube_r27_r2.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r27_r2);
            setRotationAngle(cube_r27_r2, 0.3054F, 0.0F, 0.0F);
            cube_r27_r2.func_78784_a(2, 2).func_228303_a_(-6.75F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // cube_r24_r1, cube_r23_r1, cube_r21_r1 and cube_r22_r1 share this second pivot and
            // turn -2.5, -20, -37.5 and -25 degrees about X.
            cube_r24_r1 = new ModelRenderer(this);
            cube_r24_r1.func_78793_a(32.3045F, -66.997F, 15.6326F);
            bone.func_78792_a(cube_r24_r1);
            setRotationAngle(cube_r24_r1, -0.0436F, 0.0F, 0.0F);
            cube_r24_r1.func_78784_a(1, 1).func_228303_a_(-7.4F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r23_r1 = new ModelRenderer(this);
            cube_r23_r1.func_78793_a(32.3045F, -66.997F, 15.6326F);
            bone.func_78792_a(cube_r23_r1);
            setRotationAngle(cube_r23_r1, -0.3491F, 0.0F, 0.0F);
            cube_r23_r1.func_78784_a(1, 1).func_228303_a_(-7.9F, 33.0F, -25.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r21_r1 = new ModelRenderer(this);
            cube_r21_r1.func_78793_a(32.3045F, -66.997F, 15.6326F);
            bone.func_78792_a(cube_r21_r1);
            setRotationAngle(cube_r21_r1, -0.6545F, 0.0F, 0.0F);
            cube_r21_r1.func_78784_a(1, 1).func_228303_a_(-7.5F, 6.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r21_r1.func_78784_a(1, 1).func_228303_a_(-7.5F, -10.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r22_r1 = new ModelRenderer(this);
            cube_r22_r1.func_78793_a(32.3045F, -66.997F, 15.6326F);
            bone.func_78792_a(cube_r22_r1);
            setRotationAngle(cube_r22_r1, -0.4363F, 0.0F, 0.0F);
            cube_r22_r1.func_78784_a(1, 1).func_228303_a_(-7.9F, 18.0F, -22.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r30_r2 = new ModelRenderer(this);
            // The second side's columns. Its X angles have the opposite sign to the matching parts
            // on the first side, such as -52.5 here against 52.5 in cube_r27_r1.
            cube_r30_r2.func_78793_a(-21.0955F, -51.997F, -14.3674F);
            bone.func_78792_a(cube_r30_r2);
            setRotationAngle(cube_r30_r2, 1.5708F, 0.0F, 1.5708F);
            cube_r30_r2.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            cube_r30_r2.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r28_r2 = new ModelRenderer(this);
            cube_r28_r2.func_78793_a(-21.0955F, -51.997F, -14.3674F);
            bone.func_78792_a(cube_r28_r2);
            setRotationAngle(cube_r28_r2, -0.9163F, 0.0F, 1.5708F);
            cube_r28_r2.func_78784_a(10, 10).func_228303_a_(54.0F, -12.0F, 3.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r33_r1 = new ModelRenderer(this);
            cube_r33_r1.func_78793_a(-20.0955F, -21.997F, -16.3674F);
            bone.func_78792_a(cube_r33_r1);
            setRotationAngle(cube_r33_r1, 1.5708F, 0.0F, 1.5708F);
            cube_r33_r1.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r33_r1.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r33_r1.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            cube_r26_r1 = new ModelRenderer(this);
            cube_r26_r1.func_78793_a(-20.0955F, -21.997F, -16.3674F);
            bone.func_78792_a(cube_r26_r1);
            setRotationAngle(cube_r26_r1, -0.6981F, 0.0F, 1.5708F);
            cube_r26_r1.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // This pivot is 3 units further in y than the matching one on the first side (-100.997
            // against -97.997), so the two sides are not exact copies.
            cube_r31_r1 = new ModelRenderer(this);
            cube_r31_r1.func_78793_a(-31.6955F, -100.997F, 15.6326F);
            bone.func_78792_a(cube_r31_r1);
            setRotationAngle(cube_r31_r1, 1.0472F, 0.0F, 0.0F);
            cube_r31_r1.func_78784_a(9, 9).func_228303_a_(-3.0F, 52.0F, -112.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);

            cube_r30_r3 = new ModelRenderer(this);
            cube_r30_r3.func_78793_a(-31.6955F, -100.997F, 15.6326F);
            bone.func_78792_a(cube_r30_r3);
            setRotationAngle(cube_r30_r3, 0.9163F, 0.0F, 0.0F);
            cube_r30_r3.func_78784_a(6, 6).func_228303_a_(-4.5F, 50.0F, -106.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

            cube_r29_r3 = new ModelRenderer(this);
            cube_r29_r3.func_78793_a(-31.6955F, -100.997F, 15.6326F);
            bone.func_78792_a(cube_r29_r3);
            setRotationAngle(cube_r29_r3, 0.6109F, 0.0F, 0.0F);
            cube_r29_r3.func_78784_a(3, 3).func_228303_a_(-6.3F, 64.0F, -88.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r28_r3 = new ModelRenderer(this);
            cube_r28_r3.func_78793_a(-31.6955F, -100.997F, 15.6326F);
            bone.func_78792_a(cube_r28_r3);
            setRotationAngle(cube_r28_r3, 0.3054F, 0.0F, 0.0F);
            cube_r28_r3.func_78784_a(2, 2).func_228303_a_(-6.75F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r25_r2 = new ModelRenderer(this);
            // 2 units further in y than the first side's second pivot (-68.997 against -66.997).
            // The box sizes and angles match that set.
            cube_r25_r2.func_78793_a(-31.6955F, -68.997F, 15.6326F);
            bone.func_78792_a(cube_r25_r2);
            setRotationAngle(cube_r25_r2, -0.0436F, 0.0F, 0.0F);
            cube_r25_r2.func_78784_a(1, 1).func_228303_a_(-7.4F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r24_r2 = new ModelRenderer(this);
            cube_r24_r2.func_78793_a(-31.6955F, -68.997F, 15.6326F);
            bone.func_78792_a(cube_r24_r2);
            setRotationAngle(cube_r24_r2, -0.3491F, 0.0F, 0.0F);
            cube_r24_r2.func_78784_a(1, 1).func_228303_a_(-7.9F, 33.0F, -25.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r23_r2 = new ModelRenderer(this);
            cube_r23_r2.func_78793_a(-31.6955F, -68.997F, 15.6326F);
            bone.func_78792_a(cube_r23_r2);
            setRotationAngle(cube_r23_r2, -0.4363F, 0.0F, 0.0F);
            cube_r23_r2.func_78784_a(1, 1).func_228303_a_(-7.9F, 18.0F, -22.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r22_r2 = new ModelRenderer(this);
            cube_r22_r2.func_78793_a(-31.6955F, -68.997F, 15.6326F);
            bone.func_78792_a(cube_r22_r2);
            setRotationAngle(cube_r22_r2, -0.6545F, 0.0F, 0.0F);
            cube_r22_r2.func_78784_a(1, 1).func_228303_a_(-7.5F, 6.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r22_r2.func_78784_a(1, 1).func_228303_a_(-7.5F, -10.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // Adding bone4's pivot to its children's pivot (-64.1391, -68.8014, 14.858) gives
            // (-128, 16, 0) in cube_r68's frame, in x right on the second of cube_r68's two boxes.
            bone4.func_78793_a(-63.8609F, 84.8014F, -14.858F);
            cube_r68.func_78792_a(bone4);

            cube_r27_r3 = new ModelRenderer(this);
            cube_r27_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r27_r3);
            setRotationAngle(cube_r27_r3, 0.3054F, 0.0F, 0.0F);
            // Each child of bone4 carries the same box twice, 128 units apart in x (-6.75 and
            // 121.25). With the pivot at -128 these land at x -134.75 and -6.75, over each of
            // cube_r68's two boxes.
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(-6.75F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(121.25F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r26_r2 = new ModelRenderer(this);
            cube_r26_r2.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r26_r2);
            setRotationAngle(cube_r26_r2, 0.0436F, 0.0F, 0.0F);
            // 2.5 degrees about X, the opposite sign of cube_r24_r3's -2.5, so the two column
            // pieces meet at a slight angle.
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(-7.4F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(120.6F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r24_r3 = new ModelRenderer(this);
            cube_r24_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r24_r3);
            setRotationAngle(cube_r24_r3, -0.0436F, 0.0F, 0.0F);
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(-7.4F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            // Stacks a second box 16 units below the first (y 55 against 39) and repeats both 128
            // units over.
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(-7.4F, 55.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(120.6F, 55.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(120.6F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r23_r3 = new ModelRenderer(this);
            cube_r23_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r23_r3);
            setRotationAngle(cube_r23_r3, -0.3491F, 0.0F, 0.0F);
            cube_r23_r3.func_78784_a(1, 1).func_228303_a_(-7.9F, 33.0F, -25.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r23_r3.func_78784_a(1, 1).func_228303_a_(120.1F, 33.0F, -25.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r22_r3 = new ModelRenderer(this);
            cube_r22_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r22_r3);
            setRotationAngle(cube_r22_r3, -0.4363F, 0.0F, 0.0F);
            cube_r22_r3.func_78784_a(1, 1).func_228303_a_(-7.9F, 18.0F, -22.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r22_r3.func_78784_a(1, 1).func_228303_a_(120.1F, 18.0F, -22.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r21_r2 = new ModelRenderer(this);
            cube_r21_r2.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r21_r2);
            setRotationAngle(cube_r21_r2, -0.6545F, 0.0F, 0.0F);
            cube_r21_r2.func_78784_a(1, 1).func_228303_a_(-7.5F, 6.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r21_r2.func_78784_a(1, 1).func_228303_a_(-7.5F, -10.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r21_r2.func_78784_a(1, 1).func_228303_a_(120.5F, 6.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r21_r2.func_78784_a(1, 1).func_228303_a_(120.5F, -10.0F, -18.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r30_r4 = new ModelRenderer(this);
            cube_r30_r4.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r30_r4);
            setRotationAngle(cube_r30_r4, 1.0472F, 0.0F, 0.0F);
            cube_r30_r4.func_78784_a(9, 9).func_228303_a_(-3.0F, 52.0F, -112.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);
            cube_r30_r4.func_78784_a(9, 9).func_228303_a_(125.0F, 52.0F, -112.0F, 7.0F, 16.0F, 7.0F, 0.0F, false);

            cube_r29_r4 = new ModelRenderer(this);
            cube_r29_r4.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r29_r4);
            setRotationAngle(cube_r29_r4, 0.9163F, 0.0F, 0.0F);
            cube_r29_r4.func_78784_a(6, 6).func_228303_a_(-4.5F, 50.0F, -106.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);
            cube_r29_r4.func_78784_a(6, 6).func_228303_a_(123.5F, 50.0F, -106.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

            cube_r28_r4 = new ModelRenderer(this);
            cube_r28_r4.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r28_r4);
            setRotationAngle(cube_r28_r4, 0.6109F, 0.0F, 0.0F);
            cube_r28_r4.func_78784_a(3, 3).func_228303_a_(-6.3F, 64.0F, -88.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);
            cube_r28_r4.func_78784_a(3, 3).func_228303_a_(121.7F, 64.0F, -88.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r27_r4 = new ModelRenderer(this);
            // Pivot x -52.5391 + -63.8609 = -116.4 in cube_r68's frame. cube_r31_r2 and its
            // partners at 49.4609 land at -14.4, so the two sets are 102 units apart.
            cube_r27_r4.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r27_r4);
            setRotationAngle(cube_r27_r4, -0.9163F, 0.0F, 1.5708F);
            cube_r27_r4.func_78784_a(10, 10).func_228303_a_(54.0F, -12.0F, 3.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r28_r5 = new ModelRenderer(this);
            cube_r28_r5.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r28_r5);
            // Holds three tapers side by side: widths 11, 8, 5 near x 0, widths 9, 6, 4 near x 30,
            // and widths 5, 3, 1 near x 56.
            setRotationAngle(cube_r28_r5, 1.5708F, 0.0F, 1.5708F);
            cube_r28_r5.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            // A 1 x 16 x 1 box at offset (15, 15) unfolds to only 4 by 17 pixels, covering u
            // 15..19 and v 15..32.
            cube_r28_r5.func_78784_a(15, 15).func_228303_a_(56.5F, 44.0F, 2.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(15, 15).func_228303_a_(28.4F, 37.0F, -0.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(10, 10).func_228303_a_(27.5F, 21.0F, -1.5F, 6.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(7, 7).func_228303_a_(26.0F, 5.0F, -3.0F, 9.0F, 16.0F, 9.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            cube_r26_r3 = new ModelRenderer(this);
            cube_r26_r3.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r26_r3);
            setRotationAngle(cube_r26_r3, -0.6981F, 0.0F, 1.5708F);
            // An 11 x 16 x 11 box at offset (5, 5) unfolds to 44 by 27 pixels, covering u 5..49
            // and v 5..32.
            cube_r26_r3.func_78784_a(5, 5).func_228303_a_(25.0F, -8.0F, 0.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);
            // Offset (3, 2) uses different u and v values, so this box's faces come from a region
            // shifted one pixel up compared with offset (3, 3).
            cube_r26_r3.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r31_r2 = new ModelRenderer(this);
            // Matches the other three pivots of bone4's last group in y and z but sits 102 units
            // further in x, so these parts form the matching column set at the other end.
            cube_r31_r2.func_78793_a(49.4609F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r31_r2);
            setRotationAngle(cube_r31_r2, 1.5708F, 0.0F, 1.5708F);
            cube_r31_r2.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(7, 7).func_228303_a_(26.0F, 5.0F, -4.0F, 9.0F, 16.0F, 9.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(10, 10).func_228303_a_(27.5F, 21.0F, -2.5F, 6.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(15, 15).func_228303_a_(28.4F, 37.0F, -1.5F, 4.0F, 16.0F, 4.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(15, 15).func_228303_a_(56.5F, 44.0F, 2.0F, 1.0F, 16.0F, 1.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            cube_r31_r2.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r26_r4 = new ModelRenderer(this);
            cube_r26_r4.func_78793_a(49.4609F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r26_r4);
            setRotationAngle(cube_r26_r4, 0.9163F, 0.0F, 1.5708F);
            cube_r26_r4.func_78784_a(10, 10).func_228303_a_(54.0F, -6.0F, 7.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r25_r3 = new ModelRenderer(this);
            cube_r25_r3.func_78793_a(49.4609F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r25_r3);
            setRotationAngle(cube_r25_r3, 0.6981F, 0.0F, 1.5708F);
            cube_r25_r3.func_78784_a(5, 5).func_228303_a_(25.0F, -10.0F, 1.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);
            cube_r25_r3.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r69 = new ModelRenderer(this);
            cube_r69.func_78793_a(40.0F, -40.1039F, 94.3427F);
            bone2.func_78792_a(cube_r69);
            // A quarter turn about X plus a half turn about Y. cube_r85, cube_r86 and cube_r87
            // under bone3 use the same pair of angles.
            setRotationAngle(cube_r69, 1.5708F, 3.1416F, 0.0F);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // -7.9995 is 0.0005 off the grid value -8 used by the neighbouring boxes.
            cube_r69.func_78784_a(0, 0).func_228303_a_(72.0F, -7.9995F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r20_r1 = new ModelRenderer(this);
            // cube_r36_r1 under cube_r85 uses the same pivot and angle, with its boxes 2 units
            // further in -x.
            cube_r20_r1.func_78793_a(-32.0F, 48.0F, -32.0F);
            cube_r69.func_78792_a(cube_r20_r1);
            setRotationAngle(cube_r20_r1, -0.6545F, 0.0F, 0.0F);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, 5.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r70 = new ModelRenderer(this);
            cube_r70.func_78793_a(40.0F, -40.1039F, 110.3427F);
            bone2.func_78792_a(cube_r70);
            // A quarter turn about Y the other way. cube_r88 under bone3 has the same turn and
            // repeats several of these boxes.
            setRotationAngle(cube_r70, 0.0F, -1.5708F, 0.0F);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-72.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-72.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-72.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-72.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-88.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-88.0F, 40.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r70.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r20_r2 = new ModelRenderer(this);
            cube_r20_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r70.func_78792_a(cube_r20_r2);
            // 0.4363 radians is 25 degrees about Z.
            setRotationAngle(cube_r20_r2, 0.0F, 0.0F, 0.4363F);
            cube_r20_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r23_r4 = new ModelRenderer(this);
            cube_r23_r4.func_78793_a(-80.0F, 0.0F, 0.0F);
            cube_r70.func_78792_a(cube_r23_r4);
            // -45 degrees about X. cube_r41_r1 under cube_r88 uses +45 degrees with the same
            // pivot.
            setRotationAngle(cube_r23_r4, -0.7854F, 0.0F, 0.0F);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, 26.0F, 15.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-23.0F, 15.0F, 26.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, 3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r21_r3 = new ModelRenderer(this);
            cube_r21_r3.func_78793_a(-96.0F, 64.0F, -16.0F);
            cube_r70.func_78792_a(cube_r21_r3);
            setRotationAngle(cube_r21_r3, 0.0F, 0.0F, 0.7854F);
            // The two boxes here are 126 units apart in z (119 against -7) but share x and y.
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, 119.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r71 = new ModelRenderer(this);
            cube_r71.func_78793_a(40.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r71);
            // Same angles as cube_r63 and cube_r89. The part has no boxes itself and only carries
            // cube_r21_r4.
            setRotationAngle(cube_r71, 1.5708F, -1.5708F, 0.0F);
            cube_r21_r4 = new ModelRenderer(this);
            cube_r21_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r71.func_78792_a(cube_r21_r4);
            setRotationAngle(cube_r21_r4, 0.7854F, 0.0F, 0.0F);
            cube_r21_r4.func_78784_a(0, 0).func_228303_a_(-8.3F, -9.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r72 = new ModelRenderer(this);
            cube_r72.func_78793_a(24.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r72);
            // Pivot x 24 here and x -40 for cube_r74 under bone3 mirror each other about x = -8 in
            // bone2's frame: 24 - (-8) = 32 = -8 - (-40).
            setRotationAngle(cube_r72, 1.5708F, 0.0F, 0.0F);
            cube_r72.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // The large pivot is offset by the large box coordinates below. For example 112 + -176
            // = -64 in x and 239 + -207.1039 = 31.8961 in y, so bone3's own box sits at (-64,
            // 31.8961, -9.6573) in bone2's frame.
            bone3.func_78793_a(-176.0F, -207.1039F, -1.6573F);
            bone2.func_78792_a(bone3);
            // With bone3's pivot this box spans x -64..-48 at the same y and z as bone2's 16 x 16
            // x 5 box at x 32..48. Both are centred 48 units from x = -8, the centre of bone2's
            // first box at -16..0.
            bone3.func_78784_a(11, 11).func_228303_a_(112.0F, 239.0F, -8.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            bone8_r2 = new ModelRenderer(this);
            // 168 - 176 = -8, 180 - 207.1039 = -27.1039 and 14 - 1.6573 = 12.3427, the same place
            // as bone7_r1's pivot, with the same -0.48 turn.
            bone8_r2.func_78793_a(168.0F, 180.0F, 14.0F);
            bone3.func_78792_a(bone8_r2);
            setRotationAngle(bone8_r2, -0.48F, 0.0F, 0.0F);
            // Spans x -24..-8 from that shared pivot, so it adds a third cube to the left of
            // bone7_r1's two cubes at -8..8 and 8..24.
            bone8_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone7_r2 = new ModelRenderer(this);
            // 168 - 176 = -8, 191 - 207.1039 = -16.1039 and 9 - 1.6573 = 7.3427, matching
            // bone6_r1's pivot, so this box extends bone6_r1's pair in the same way.
            bone7_r2.func_78793_a(168.0F, 191.0F, 9.0F);
            bone3.func_78792_a(bone7_r2);
            setRotationAngle(bone7_r2, -0.48F, 0.0F, 0.0F);
            bone7_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r73 = new ModelRenderer(this);
            // 152 - 176 = -24, with y 23.8961 and z -17.6573, so it matches cube_r52's pivot
            // shifted 32 units in -x with the same quarter turn about Z, and it repeats some of
            // cube_r52's boxes.
            cube_r73.func_78793_a(152.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r73);
            setRotationAngle(cube_r73, 0.0F, 0.0F, -1.5708F);
            cube_r73.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, 40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(104.0F, -8.0F, 104.0F, 7.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(24.0F, -16.0F, 16.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(14, 14).func_228303_a_(-8.0F, -8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            // Here the 16 x 16 x 6 box starts at z 2, one unit nearer than the same-size box in
            // cube_r52, which starts at z 3.
            cube_r73.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 2.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r23_r5 = new ModelRenderer(this);
            // Same pivot and angles as cube_r4_r1 under cube_r52, but the box corner differs
            // (-8.887, -7.8805 against -16.887, -53.8805).
            cube_r23_r5.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r73.func_78792_a(cube_r23_r5);
            setRotationAngle(cube_r23_r5, 0.2618F, -0.48F, 0.0F);
            cube_r23_r5.func_78784_a(0, 0).func_228303_a_(-8.887F, -7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r74 = new ModelRenderer(this);
            // 136 - 176 = -40 in bone2's frame, the mirror of cube_r72's x of 24 about x = -8. The
            // y and z work out to -56.1039 and 110.3427, the same as cube_r72.
            cube_r74.func_78793_a(136.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r74);
            setRotationAngle(cube_r74, 1.5708F, 0.0F, 0.0F);
            cube_r74.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r75 = new ModelRenderer(this);
            // 88 - 176 = -88 in bone2's frame, 96 units to the -x side of cube_r52.
            cube_r75.func_78793_a(88.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r75);
            setRotationAngle(cube_r75, 0.0F, 0.0F, -1.5708F);
            cube_r75.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r75.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r76 = new ModelRenderer(this);
            // 104 - 176 = -72, with y -40.1039 and z 94.3427, the mirror of cube_r59's pivot at x
            // 56 about x = -8.
            cube_r76.func_78793_a(104.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r76);
            setRotationAngle(cube_r76, 1.5708F, 1.5708F, 0.0F);
            cube_r76.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r76.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r26_r5 = new ModelRenderer(this);
            cube_r26_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r76.func_78792_a(cube_r26_r5);
            setRotationAngle(cube_r26_r5, 0.7854F, 0.0F, 0.0F);
            // 45 degrees about X, against -45 for cube_r9_r1 under cube_r59, with the box at x
            // -7.7 instead of -10.
            cube_r26_r5.func_78784_a(0, 0).func_228303_a_(-7.7F, -8.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r77 = new ModelRenderer(this);
            cube_r77.func_78793_a(136.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r77);
            setRotationAngle(cube_r77, 1.5708F, 1.5708F, 0.0F);
            cube_r77.func_78784_a(0, 0).func_228303_a_(56.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r77.func_78784_a(0, 0).func_228303_a_(40.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r77.func_78784_a(0, 0).func_228303_a_(24.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r77.func_78784_a(0, 0).func_228303_a_(8.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r78 = new ModelRenderer(this);
            cube_r78.func_78793_a(201.0F, 159.0F, 73.0F);
            bone3.func_78792_a(cube_r78);
            setRotationAngle(cube_r78, 0.0F, -1.5708F, 0.0F);

            cube_r79 = new ModelRenderer(this);
            cube_r79.func_78793_a(136.0F, 167.0F, 80.0F);
            bone3.func_78792_a(cube_r79);
            setRotationAngle(cube_r79, 0.0F, 1.5708F, 0.0F);

            cube_r80 = new ModelRenderer(this);
            cube_r80.func_78793_a(136.0F, 167.0F, 64.0F);
            bone3.func_78792_a(cube_r80);
            setRotationAngle(cube_r80, 0.0F, 3.1416F, 0.0F);

            cube_r81 = new ModelRenderer(this);
            cube_r81.func_78793_a(136.0F, 151.0F, 80.0F);
            bone3.func_78792_a(cube_r81);
            setRotationAngle(cube_r81, 0.0F, 3.1416F, 0.0F);

            cube_r82 = new ModelRenderer(this);
            cube_r82.func_78793_a(88.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r82);
            setRotationAngle(cube_r82, 0.0F, -1.5708F, 0.0F);
            // The two boxes are 80 units apart in x and 48 apart in y, so one part covers two
            // far-apart pieces.
            cube_r82.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -28.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r82.func_78784_a(0, 0).func_228303_a_(-104.0F, 56.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r32_r2 = new ModelRenderer(this);
            cube_r32_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r82.func_78792_a(cube_r32_r2);
            setRotationAngle(cube_r32_r2, 0.0F, 0.0F, 0.4363F);
            // Same pivot and 25 degree turn as cube_r20_r2 under cube_r70, with its box 4 units
            // further in z.
            cube_r32_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r83 = new ModelRenderer(this);
            cube_r83.func_78793_a(72.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r83);
            setRotationAngle(cube_r83, 1.5708F, 1.5708F, 0.0F);

            cube_r33_r2 = new ModelRenderer(this);
            cube_r33_r2.func_78793_a(16.0F, 16.0F, -16.0F);
            cube_r83.func_78792_a(cube_r33_r2);
            setRotationAngle(cube_r33_r2, 0.7854F, 0.0F, 0.0F);
            // 45 degrees about X at (16, 16, -16), against -45 for cube_r9_r2 at the same pivot
            // under cube_r59.
            cube_r33_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -21.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r84 = new ModelRenderer(this);
            cube_r84.func_78793_a(56.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r84);
            setRotationAngle(cube_r84, 0.0F, -1.5708F, 0.0F);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-88.0F, 40.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r85 = new ModelRenderer(this);
            // 56 - 176 = -120 in bone2's frame, and cube_r85 shares cube_r69's angles.
            cube_r85.func_78793_a(56.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r85);
            setRotationAngle(cube_r85, 1.5708F, 3.1416F, 0.0F);
            cube_r85.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r36_r1 = new ModelRenderer(this);
            cube_r36_r1.func_78793_a(-32.0F, 48.0F, -32.0F);
            cube_r85.func_78792_a(cube_r36_r1);
            setRotationAngle(cube_r36_r1, -0.6545F, 0.0F, 0.0F);
            cube_r36_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, 5.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r36_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -11.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r86 = new ModelRenderer(this);
            cube_r86.func_78793_a(88.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r86);
            setRotationAngle(cube_r86, 1.5708F, 3.1416F, 0.0F);
            // These four boxes match four of cube_r69's boxes, so with the same angles they repeat
            // that part of cube_r69 at this part's pivot.
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r87 = new ModelRenderer(this);
            cube_r87.func_78793_a(120.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r87);
            setRotationAngle(cube_r87, 1.5708F, 3.1416F, 0.0F);
            // A single 16-cube centred on this part's pivot, since the box spans -8..8 in each
            // axis.
            cube_r87.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r88 = new ModelRenderer(this);
            // 120 - 176 = -56 in bone2's frame. It repeats several boxes of cube_r70 with the same
            // quarter turn about Y.
            cube_r88.func_78793_a(120.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r88);
            setRotationAngle(cube_r88, 0.0F, -1.5708F, 0.0F);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-72.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-72.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-88.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r41_r1 = new ModelRenderer(this);
            cube_r41_r1.func_78793_a(-80.0F, 0.0F, 0.0F);
            cube_r88.func_78792_a(cube_r41_r1);
            setRotationAngle(cube_r41_r1, 0.7854F, 0.0F, 0.0F);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, 25.0F, -31.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-23.0F, 15.0F, -41.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r89 = new ModelRenderer(this);
            cube_r89.func_78793_a(120.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r89);
            setRotationAngle(cube_r89, 1.5708F, -1.5708F, 0.0F);

            cube_r39_r1 = new ModelRenderer(this);
            cube_r39_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r89.func_78792_a(cube_r39_r1);
            // -45 degrees about X under the same parent angles as cube_r71, whose child uses +45.
            setRotationAngle(cube_r39_r1, -0.7854F, 0.0F, 0.0F);
            cube_r39_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r90 = new ModelRenderer(this);
            cube_r90.func_78793_a(120.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r90);
            setRotationAngle(cube_r90, 0.0F, 0.0F, -1.5708F);
            cube_r90.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r90.func_78784_a(0, 0).func_228303_a_(40.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r90.func_78784_a(0, 0).func_228303_a_(56.0F, 8.0F, 40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r90.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r90.func_78784_a(14, 14).func_228303_a_(-24.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            cube_r90.func_78784_a(14, 14).func_228303_a_(-8.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);

            cube_r40_r1 = new ModelRenderer(this);
            // Same pivot as cube_r2_r1 under cube_r52. The Z turn here is -32.5 degrees against
            // +32.5 there, with an extra -2.5 degrees about Y.
            cube_r40_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r90.func_78792_a(cube_r40_r1);
            setRotationAngle(cube_r40_r1, 0.0F, -0.0436F, -0.5672F);
            cube_r40_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -5.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r41_r2 = new ModelRenderer(this);
            cube_r41_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r90.func_78792_a(cube_r41_r2);
            // -45 degrees about Z, the opposite sign of cube_r3_r2's 45 at the same pivot under
            // cube_r52.
            setRotationAngle(cube_r41_r2, 0.0F, 0.0F, -0.7854F);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-18.0F, -55.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -20.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r91 = new ModelRenderer(this);
            // 136 - 176 = -40 with y -72.1039 and z 78.3427, the mirror of cube_r55's pivot at x
            // 24 about x = -8, with the same half turn about X.
            cube_r91.func_78793_a(136.0F, 135.0F, 80.0F);
            bone3.func_78792_a(cube_r91);
            setRotationAngle(cube_r91, 3.1416F, 0.0F, 0.0F);

            cube_r42_r1 = new ModelRenderer(this);
            cube_r42_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r91.func_78792_a(cube_r42_r1);
            // -32.5 degrees about Z, the opposite sign of cube_r6_r3's 32.5 under cube_r55.
            setRotationAngle(cube_r42_r1, 0.0F, 0.0F, -0.5672F);
            cube_r42_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -15.2F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r41_r3 = new ModelRenderer(this);
            cube_r41_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r91.func_78792_a(cube_r41_r3);
            // -60 degrees about Z here, while the matching cube_r5_r3 under cube_r55 turns 55
            // degrees the other way.
            setRotationAngle(cube_r41_r3, 0.0F, 0.0F, -1.0472F);
            cube_r41_r3.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.6F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r92 = new ModelRenderer(this);
            // 136 - 176 = -40, y -56.1039 and z 126.3427, the mirror of cube_r56's pivot about x =
            // -8. It carries a single 16-cube instead of cube_r56's tapers.
            cube_r92.func_78793_a(136.0F, 151.0F, 128.0F);
            bone3.func_78792_a(cube_r92);
            setRotationAngle(cube_r92, 3.1416F, 0.0F, 0.0F);
            cube_r92.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r93 = new ModelRenderer(this);
            // 104 - 176 = -72, with y 7.8961 and z -1.6573, so this part sits 64 units to the -x
            // side of cube_r54's pivot with the same quarter turn about X.
            cube_r93.func_78793_a(104.0F, 215.0F, 0.0F);
            bone3.func_78792_a(cube_r93);
            setRotationAngle(cube_r93, -1.5708F, 0.0F, 0.0F);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -136.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -120.0F, -91.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(11, 11).func_228303_a_(40.0F, -88.0F, -93.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r43_r1 = new ModelRenderer(this);
            cube_r43_r1.func_78793_a(64.0F, 40.0F, 0.0F);
            cube_r93.func_78792_a(cube_r43_r1);
            // The same 17.5 degrees about X as cube_r4_r4 but +15 instead of -15 degrees about Y.
            setRotationAngle(cube_r43_r1, 0.3054F, 0.2618F, 0.0F);
            cube_r43_r1.func_78784_a(0, 0).func_228303_a_(-9.5176F, -78.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r43_r2 = new ModelRenderer(this);
            cube_r43_r2.func_78793_a(64.0F, -32.0F, -64.0F);
            cube_r93.func_78792_a(cube_r43_r2);
            setRotationAngle(cube_r43_r2, 1.0908F, 0.0F, 0.0F);
            cube_r43_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r44_r1 = new ModelRenderer(this);
            cube_r44_r1.func_78793_a(64.0F, -48.0F, -80.0F);
            cube_r93.func_78792_a(cube_r44_r1);
            setRotationAngle(cube_r44_r1, 0.5672F, 0.0F, 0.0F);
            cube_r44_r1.func_78784_a(0, 0).func_228303_a_(-24.0F, -11.5359F, -2.9326F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r43_r3 = new ModelRenderer(this);
            cube_r43_r3.func_78793_a(64.0F, -48.0F, -80.0F);
            cube_r93.func_78792_a(cube_r43_r3);
            setRotationAngle(cube_r43_r3, 0.7418F, 0.0F, 0.0F);
            cube_r43_r3.func_78784_a(0, 0).func_228303_a_(-25.0F, 3.1179F, -3.2679F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r44_r2 = new ModelRenderer(this);
            cube_r44_r2.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r44_r2);
            // -30 degrees about Y, the opposite sign of cube_r4_r6's 30.
            setRotationAngle(cube_r44_r2, 0.0F, -0.5236F, 0.0F);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r43_r4 = new ModelRenderer(this);
            cube_r43_r4.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r43_r4);
            // -62.5 degrees about Y, the opposite sign of cube_r5_r2's 62.5.
            setRotationAngle(cube_r43_r4, 0.0F, -1.0908F, 0.0F);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the matrix stack, buffer, light and overlay are passed on. The red, green, blue
            // and alpha arguments are not used in this call.
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {}

        /**
         * Stores three angles in radians on the given part, in x, y, z order. Nothing is applied
         * until the part is drawn, so it may be called before or after the part is attached to its
         * parent.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }


}
