/*
 * Registers a renderer for the entity type in AncientSerpentHeadDeathEntity.entity when the
 * model-registry event fires, and defines the fixed block model that renderer draws with a single
 * texture and a 0.5 shadow. The nested model builds its whole part tree once, in its constructor:
 * bone2 is the root, and every other part hangs beneath it, some through the unrotated bone3 and
 * some through cube_r68, bone or bone4. Each part gets a pivot, fixed X/Y/Z angles and a set of
 * boxes. Drawing starts at bone2 and recurses into its children, and the pose hook is empty, so
 * the shape is identical every frame. The texture size must be set before any part is created,
 * because each part takes its UV scale from the model when it is constructed.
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
import net.rensalor.ancient_realms3.entity.AncientSerpentHeadDeathEntity;

/**
 * The outer class is client-only. Together with the MobRenderer and ModelRenderer types its nested
 * classes use, it belongs to the physical client, so nothing that runs on a dedicated server may
 * load it.
 */
@OnlyIn(Dist.CLIENT)
public class AncientSerpentHeadDeathRenderer {

    /**
     * Holds the event listener. registerModels is an instance method, so an instance of this class
     * must be registered on an event bus for the subscription to take effect.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // Reads the static entity-type field when the event fires, so that field must already
            // hold the registered type by then. The lambda is a factory: each time it is called it
            // builds a new renderer and a new model, so the large model constructor runs at that
            // point and not once per frame.
            RenderingRegistry.registerEntityRenderingHandler(AncientSerpentHeadDeathEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelAbadonSerpentHeadDeadNew(), 0.5f) {

                        // Returns the same texture whatever entity is passed in, and builds a new
                        // ResourceLocation on each call.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            // The part before the colon is the resource namespace, and the rest is
                            // the path inside it. UVs are worked out against the 64 by 96 size set
                            // in the model, so the image must keep that shape for texels to line
                            // up with the box faces.
                            return new ResourceLocation("ancient_realms3:textures/giant_serpent_ribs_1.png");
                        }
                    });
        }

    }

    /**
     * Static block model for any Entity. The constructor lays out the parts once; after that, only
     * the render method is used to draw, and nothing is recomputed per frame. All angles are in
     * radians, and most are multiples of 2.5 degrees; for example 0.48 is about 27.5 degrees and
     * 1.5708 is a quarter turn. Left and right pieces are mostly placed as mirror pairs about x =
     * -8 in bone2's frame.
     */
    public static class ModelAbadonSerpentHeadDeadNew extends EntityModel<Entity> {
        /**
         * One final field per part, so the constructor must assign each one exactly once or the
         * class will not compile. The fields run in the order the parts are built, and each group
         * of fields follows its parent.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer bone7_r1;
        private final ModelRenderer bone6_r1;
        private final ModelRenderer bone8_r1;
        private final ModelRenderer bone6_r2;
        private final ModelRenderer cube_r52;
        private final ModelRenderer cube_r2_r1;
        private final ModelRenderer cube_r6_r1;
        private final ModelRenderer cube_r10_r1;
        private final ModelRenderer cube_r6_r2;
        private final ModelRenderer cube_r4_r1;
        private final ModelRenderer cube_r3_r1;
        private final ModelRenderer cube_r3_r2;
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
         * bone is a child of cube_r68, not a root part. The fields from here down to cube_r22_r2
         * are its children.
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
         * bone4 is also a child of cube_r68. The fields after it, down to cube_r25_r3, are its
         * children.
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
         * bone3 and the fields after it, to the end of the list, form the subtree that rebuilds
         * the mirrored half of bone2's geometry.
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
         * Builds the tree top-down. Each part is created with this model as its owner, placed at
         * its pivot, attached to a parent that is already built, given its angles, and then filled
         * with boxes. A part that is never attached under bone2 would never be drawn, because
         * rendering starts only at bone2.
         */
        public ModelAbadonSerpentHeadDeadNew() {
            // The texture width and height must be set before the first part is constructed,
            // because each part copies the model's texture size when it is created. A box at
            // offset (29, 64) with sizes 1, 16, 16 unwraps to u 29 to 63 and v 64 to 96. That fits
            // 64 by 96, but it would run past a 32-row sheet.
            field_78090_t = 64;
            field_78089_u = 96;

            // bone2 is the root part. Its pivot and its tilt of about 102.5 degrees about X move
            // and turn everything below it together, so this is the single place to reposition or
            // reorient the whole model.
            bone2 = new ModelRenderer(this);
            // Many coordinates inside bone2 are a whole number minus 0.1039 in y or plus 0.3427 in
            // z. For example, 31.8961 is 32 - 0.1039 and -25.6573 is -26 + 0.3427. That pattern
            // follows this pivot's fractional parts.
            bone2.func_78793_a(8.0F, 19.1039F, -24.3427F);
            setRotationAngle(bone2, 1.789F, 0.0F, 0.0F);
            // Each box is given by its corner, its three sizes, zero inflation and an unmirrored
            // texture. This one spans x -16 to 0, so it is centred on x = -8, the plane about
            // which left and right pieces are mirrored.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 31.8961F, -25.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // This 16 by 16 by 5 slab spans x 32 to 48. Its z start of -9.6573 is where the first
            // box ends (-25.6573 + 16). bone3's slab lands at 112 - 176 = -64, which is the mirror
            // of this one about x = -8.
            bone2.func_78784_a(11, 11).func_228303_a_(32.0F, 31.8961F, -9.6573F, 16.0F, 16.0F, 5.0F, 0.0F, false);
            // This box's top, at 15.8961 + 16 = 31.8961, meets the first box's bottom. It is
            // shifted 4 forward in z (-21.6573 against -25.6573), so the two cubes step like a
            // stair.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 15.8961F, -21.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Tilted back about 27.5 degrees and holding two cubes side by side, at x -8 to 8 and
            // 8 to 24. bone8_r2 under bone3 resolves to this same pivot and angle and adds a third
            // cube at -24 to -8.
            bone7_r1 = new ModelRenderer(this);
            bone7_r1.func_78793_a(-8.0F, -27.1039F, 12.3427F);
            // A child's pivot is measured in its parent's already rotated frame, so these
            // coordinates cannot be added to bone2's pivot to get a position in the world.
            bone2.func_78792_a(bone7_r1);
            // Angles are only stored here and read when the part is drawn, so setting them after
            // the part is attached to its parent has the same effect as setting them before.
            setRotationAngle(bone7_r1, -0.48F, 0.0F, 0.0F);
            bone7_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone7_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Same angle and layout as bone7_r1, placed 11 lower in y and 5 back in z. bone7_r2
            // under bone3 resolves to this pivot and adds the third cube.
            bone6_r1 = new ModelRenderer(this);
            bone6_r1.func_78793_a(-8.0F, -16.1039F, 7.3427F);
            bone2.func_78792_a(bone6_r1);
            setRotationAngle(bone6_r1, -0.48F, 0.0F, 0.0F);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The pivot sits far below the boxes, which start at y -61. At that distance the
            // 5-degree tilt shifts them by about 61 × sin 5° ≈ 5.3 units. The two cubes, at x 4 to
            // 20 and -20 to -4, leave an 8-wide gap centred on the pivot.
            bone8_r1 = new ModelRenderer(this);
            bone8_r1.func_78793_a(-8.0F, 47.8961F, -1.6573F);
            bone2.func_78792_a(bone8_r1);
            setRotationAngle(bone8_r1, -0.0873F, 0.0F, 0.0F);
            bone8_r1.func_78784_a(0, 0).func_228303_a_(4.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone8_r1.func_78784_a(0, 0).func_228303_a_(-20.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A 10-degree tilt about X. The single cube starts at y and z -7 instead of -8, so it
            // sits one unit off-centre from this pivot on both axes.
            bone6_r2 = new ModelRenderer(this);
            bone6_r2.func_78793_a(-8.0F, -8.1039F, -1.6573F);
            bone2.func_78792_a(bone6_r2);
            setRotationAngle(bone6_r2, -0.1745F, 0.0F, 0.0F);
            bone6_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -7.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The largest box group. A quarter turn about Z makes its local X run along the
            // parent's Y axis, and local +Y map to parent +X. bone3 rebuilds its mirror image from
            // three separate parts: cube_r73, cube_r75 and cube_r90.
            cube_r52 = new ModelRenderer(this);
            cube_r52.func_78793_a(8.0F, 23.8961F, -17.6573F);
            bone2.func_78792_a(cube_r52);
            // A Z-only parent angle adds to a Z-only child angle. That is why cube_r10_r1's
            // +1.5708 cancels this -1.5708, leaving that child aligned with bone2.
            setRotationAngle(cube_r52, 0.0F, 0.0F, -1.5708F);
            // This thin slab uses texture offset (14, 14) with depth 2, so it unwraps to u 14 to
            // 50 and v 14 to 32. Most offsets in this model are picked so that a box's strip ends
            // at v 32.
            cube_r52.func_78784_a(14, 14).func_228303_a_(-24.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // The last step of the stair is only 7 wide (x 104 to 111), so it ends short of the
            // 16-unit grid.
            cube_r52.func_78784_a(0, 0).func_228303_a_(104.0F, -8.0F, 104.0F, 7.0F, 16.0F, 16.0F, 0.0F, false);
            // From (8, 8) up to (104, 104), consecutive cubes mostly advance 16 in both X and Z.
            // For example (8, 8), (24, 24), (40, 24), (56, 40), (72, 56) form a diagonal run of
            // cubes touching at their edges.
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 104.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -40.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -24.0F, 12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // These three cubes repeat x 72 and z 104, 88 and 72 from the row at y -8, 32 units
            // lower at y -40, which forms a second layer.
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
            // A 6-deep slab at texture offset (10, 10), which unwraps to u 10 to 54 and v 10 to
            // 32.
            cube_r52.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 3.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r52.func_78784_a(14, 14).func_228303_a_(-8.0F, -8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);

            // Turned +32.5 degrees about Z relative to cube_r52, so its net Z turn is 0.5672 -
            // 1.5708 ≈ -57.5 degrees. cube_r40_r1 under cube_r90 uses this same pivot with the
            // opposite Z sign.
            cube_r2_r1 = new ModelRenderer(this);
            cube_r2_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r52.func_78792_a(cube_r2_r1);
            setRotationAngle(cube_r2_r1, 0.0F, 0.0F, 0.5672F);
            cube_r2_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -11.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Tilted -45 degrees about Z. Its two 5-wide slabs touch at z 0 (z -16 to 0 and 0 to
            // 16). cube_r6_r2, 32 units away in y, uses +45 degrees, so the two pairs slope
            // opposite ways.
            cube_r6_r1 = new ModelRenderer(this);
            cube_r6_r1.func_78793_a(64.0F, -32.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r1);
            setRotationAngle(cube_r6_r1, 0.0F, 0.0F, -0.7854F);
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, 0.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, -16.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            // Its +90-degree Z turn exactly cancels cube_r52's -90 degrees, so the boxes here are
            // aligned with bone2's axes. The 5-wide plates at x -64.5 to -59.5 and -7.5 to -2.5
            // form two walls whose outer faces are 62 apart.
            cube_r10_r1 = new ModelRenderer(this);
            cube_r10_r1.func_78793_a(47.0F, 18.5F, 80.0F);
            cube_r52.func_78792_a(cube_r10_r1);
            setRotationAngle(cube_r10_r1, 0.0F, 0.0F, 1.5708F);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, -7.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            // These 1-wide plates take their texture from offsets at v 64, the lower third of the
            // 64 by 96 sheet. With offset (16, 64) and sizes 1, 16, 16, u spans 16 to 50 and v
            // spans 64 to 96.
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // This plate overlaps the 5-wide wall by 0.75, covering x -3.25 to -2.25 against the
            // wall's -7.5 to -2.5. The plates at -2.5 and -65.5 instead touch the walls' outer
            // faces exactly.
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // Offset (30, 64) with sizes 1, 16, 16 unwraps to u 30 to 64, which reaches the right
            // edge of the 64-wide texture exactly.
            cube_r10_r1.func_78784_a(30, 64).func_228303_a_(-64.5F, -24.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // Offset (0, 64) unwraps to u 0 to 34 and v 64 to 96, so these plates and those at
            // (16, 64) share the u range 16 to 34.
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, -8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            // Mirror-angled partner of cube_r6_r1: the same 88 depth and +45 degrees about Z,
            // 3-wide slabs, and again two slabs touching at z 0.
            cube_r6_r2 = new ModelRenderer(this);
            cube_r6_r2.func_78793_a(64.0F, 0.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r2);
            setRotationAngle(cube_r6_r2, 0.0F, 0.0F, 0.7854F);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, -16.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, 0.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r4_r1 and cube_r3_r1 share the pivot (91, 0, 160) and a yaw of -27.5 degrees,
            // and differ only by a pitch of +15 or -15 degrees. cube_r23_r5 under cube_r73 copies
            // this pivot and these angles.
            cube_r4_r1 = new ModelRenderer(this);
            cube_r4_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r4_r1);
            setRotationAngle(cube_r4_r1, 0.2618F, -0.48F, 0.0F);
            cube_r4_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, -53.8805F, -8.554F, 16.0F, 16.0F, 16.0F, 0.0F,
                    false);

            // Its two cubes are offset by 8 in x and 16 in y from each other, so they overlap by
            // half in x while stacking in y.
            cube_r3_r1 = new ModelRenderer(this);
            cube_r3_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r3_r1);
            setRotationAngle(cube_r3_r1, -0.2618F, -0.48F, 0.0F);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, 7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-8.887F, -8.1195F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Tilted 45 degrees about Z. The first and third cubes stack in y (-13 + 16 = 3), and
            // the middle one is moved off to (-20, 38). cube_r41_r2 under cube_r90 uses the same
            // pivot with -45 degrees.
            cube_r3_r2 = new ModelRenderer(this);
            cube_r3_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r52.func_78792_a(cube_r3_r2);
            setRotationAngle(cube_r3_r2, 0.0F, 0.0F, 0.7854F);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -13.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-20.0F, 38.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 3.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Carries no boxes of its own and serves only as a pivot for cube_r3_r3. Both parts
            // turn only about X, so the angles add: 3.1416 + 0.9599 ≈ 4.1015 rad, about 235
            // degrees in total.
            cube_r53 = new ModelRenderer(this);
            cube_r53.func_78793_a(-8.0F, -72.1039F, 142.3427F);
            bone2.func_78792_a(cube_r53);
            setRotationAngle(cube_r53, 3.1416F, 0.0F, 0.0F);

            cube_r3_r3 = new ModelRenderer(this);
            cube_r3_r3.func_78793_a(0.0F, -5.0F, 0.0F);
            cube_r53.func_78792_a(cube_r3_r3);
            setRotationAngle(cube_r3_r3, 0.9599F, 0.0F, 0.0F);
            cube_r3_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -2.5736F, -5.1808F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A -90-degree turn about X makes local -Y run along the parent's Z axis. Its cubes
            // form a stair stepping -16 in y and -16 in z, for example (-8, -40, -56), (-8, -56,
            // -72), (-8, -72, -88).
            cube_r54 = new ModelRenderer(this);
            cube_r54.func_78793_a(-8.0F, 7.8961F, -1.6573F);
            bone2.func_78792_a(cube_r54);
            setRotationAngle(cube_r54, -1.5708F, 0.0F, 0.0F);
            // An 8-deep slab at offset (8, 8), which unwraps to u 8 to 56 and v 8 to 32.
            cube_r54.func_78784_a(8, 8).func_228303_a_(-8.0F, -136.0F, -91.0F, 16.0F, 16.0F, 8.0F, 0.0F, false);
            // A pair of 13-unit cubes at x 24 to 37 and -37 to -24, mirrored about this part's x =
            // 0. Offset (3, 3) unwraps to u 3 to 55 and v 3 to 29.
            cube_r54.func_78784_a(3, 3).func_228303_a_(24.0F, -133.0F, -85.0F, 13.0F, 13.0F, 13.0F, 0.0F, false);
            cube_r54.func_78784_a(3, 3).func_228303_a_(-37.0F, -133.0F, -85.0F, 13.0F, 13.0F, 13.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(8.0F, -136.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(8.0F, -120.0F, -91.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(8, 8).func_228303_a_(-8.0F, -120.0F, -96.0F, 16.0F, 16.0F, 8.0F, 0.0F, false);
            // Slabs 5 and 4 deep at offsets (11, 11) and (12, 12). Both strips end at v 32 (11 + 5
            // + 16 and 12 + 4 + 16).
            cube_r54.func_78784_a(11, 11).func_228303_a_(8.0F, -88.0F, -93.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r54.func_78784_a(12, 12).func_228303_a_(-8.0F, -88.0F, -92.0F, 16.0F, 16.0F, 4.0F, 0.0F, false);
            cube_r54.func_78784_a(10, 10).func_228303_a_(-8.0F, -104.0F, -96.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -88.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -72.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -56.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -40.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // The gap from the origin cube at z -8 to this one at z -40 is 32. After this cube the
            // stair steps are 16.
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r5_r1 and cube_r4_r2 share the pivot (0, -48, -80) with pitches of 32.5 and
            // 42.5 degrees. The child pivots here step (0, -16, -48), (0, -32, -64), (0, -48,
            // -80), following the stair of boxes above.
            cube_r5_r1 = new ModelRenderer(this);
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

            // Pitched 62.5 degrees about this part's X axis. cube_r43_r2 under cube_r93 copies
            // this pitch with its cube moved to the other side.
            cube_r4_r3 = new ModelRenderer(this);
            cube_r4_r3.func_78793_a(0.0F, -32.0F, -64.0F);
            cube_r54.func_78792_a(cube_r4_r3);
            setRotationAngle(cube_r4_r3, 1.0908F, 0.0F, 0.0F);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The pivot is 40 above the origin, while the box sits near y -77, so the 17.5-degree
            // pitch and -15-degree yaw act over a long lever arm. cube_r43_r1 mirrors it with a
            // yaw of +15 degrees.
            cube_r4_r4 = new ModelRenderer(this);
            cube_r4_r4.func_78793_a(0.0F, 40.0F, 0.0F);
            cube_r54.func_78792_a(cube_r4_r4);
            setRotationAngle(cube_r4_r4, 0.3054F, -0.2618F, 0.0F);
            cube_r4_r4.func_78784_a(0, 0).func_228303_a_(-5.4824F, -77.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F,
                    false);

            // The first pivot in the stair, pitched 37.5 degrees, holding a single cube that is
            // centred in x.
            cube_r4_r5 = new ModelRenderer(this);
            cube_r4_r5.func_78793_a(0.0F, -16.0F, -48.0F);
            cube_r54.func_78792_a(cube_r4_r5);
            setRotationAngle(cube_r4_r5, 0.6545F, 0.0F, 0.0F);
            cube_r4_r5.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Yawed 62.5 degrees at x 31. cube_r4_r6, one unit over at x 32, is yawed 30 degrees.
            // Each holds two cubes stacked in y (0 and -16). cube_r43_r4 and cube_r44_r2 mirror
            // them with negative yaws.
            cube_r5_r2 = new ModelRenderer(this);
            cube_r5_r2.func_78793_a(31.0F, -104.0F, -80.0F);
            cube_r54.func_78792_a(cube_r5_r2);
            setRotationAngle(cube_r5_r2, 0.0F, 1.0908F, 0.0F);
            cube_r5_r2.func_78784_a(0, 0).func_228303_a_(-7.0F, 0.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r5_r2.func_78784_a(0, 0).func_228303_a_(-7.0F, -16.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r4_r6 = new ModelRenderer(this);
            cube_r4_r6.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r54.func_78792_a(cube_r4_r6);
            setRotationAngle(cube_r4_r6, 0.0F, 0.5236F, 0.0F);
            cube_r4_r6.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r6.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A box-less pivot flipped by half a turn about X. Its two children turn about Z by
            // 32.5 and 55 degrees. cube_r91 under bone3 resolves to the mirrored x of -40 and uses
            // negative Z angles.
            cube_r55 = new ModelRenderer(this);
            cube_r55.func_78793_a(24.0F, -72.1039F, 78.3427F);
            bone2.func_78792_a(cube_r55);
            setRotationAngle(cube_r55, 3.1416F, 0.0F, 0.0F);

            cube_r6_r3 = new ModelRenderer(this);
            cube_r6_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r55.func_78792_a(cube_r6_r3);
            setRotationAngle(cube_r6_r3, 0.0F, 0.0F, 0.5672F);
            cube_r6_r3.func_78784_a(0, 0).func_228303_a_(-10.0F, -15.0F, -8.2F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r5_r3 = new ModelRenderer(this);
            cube_r5_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r55.func_78792_a(cube_r5_r3);
            setRotationAngle(cube_r5_r3, 0.0F, 0.0F, 0.9599F);
            cube_r5_r3.func_78784_a(0, 0).func_228303_a_(-10.0F, -2.0F, -8.2F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Half a turn about X maps local -y to parent +y, so these stacks of boxes point the
            // other way in bone2. The centre cube resolves to x 24 in bone2, and cube_r92 under
            // bone3 supplies its mirror at -40.
            cube_r56 = new ModelRenderer(this);
            cube_r56.func_78793_a(24.0F, -56.1039F, 126.3427F);
            bone2.func_78792_a(cube_r56);
            setRotationAngle(cube_r56, 3.1416F, 0.0F, 0.0F);
            // A tapering stack of 12, 8 and 4 wide, with each box 16 tall and starting 16 further
            // along y (-24, -40, -56). The widths are centred by offsetting the corners by -6, -4
            // and -2.
            cube_r56.func_78784_a(4, 4).func_228303_a_(-6.0F, -24.0F, -6.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);
            cube_r56.func_78784_a(8, 8).func_228303_a_(-4.0F, -40.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r56.func_78784_a(12, 12).func_228303_a_(-2.0F, -56.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
            // The same stack shifted -64 in x. The two stack centres land at 24 and -40 in bone2,
            // which are symmetric about x = -8.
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

            // Two quarter turns, about X and then Y, orient this group. Its children add further
            // 45-degree and 90-degree pitches. cube_r76, cube_r77 and cube_r83 under bone3 use the
            // same two angles and repeat parts of its layout.
            cube_r59 = new ModelRenderer(this);
            cube_r59.func_78793_a(56.0F, -40.1039F, 94.3427F);
            bone2.func_78792_a(cube_r59);
            setRotationAngle(cube_r59, 1.5708F, 1.5708F, 0.0F);
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0F, -40.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(40.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(56.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(8.0F, -24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0002F, -104.0F, -23.9998F, 16.0F, 16.0F, 16.0F, 0.0F,
                    false);

            // cube_r9_r1, cube_r10_r2 and cube_r9_r2 pitch -45 degrees at pivots 16 apart, while
            // cube_r11_r1 pitches +45. cube_r26_r5 and cube_r33_r2 under bone3 use +45 degrees at
            // matching pivots.
            cube_r9_r1 = new ModelRenderer(this);
            cube_r9_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r59.func_78792_a(cube_r9_r1);
            setRotationAngle(cube_r9_r1, -0.7854F, 0.0F, 0.0F);
            cube_r9_r1.func_78784_a(0, 0).func_228303_a_(-10.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r11_r1 = new ModelRenderer(this);
            cube_r11_r1.func_78793_a(16.0002F, -96.0F, -15.9998F);
            cube_r59.func_78792_a(cube_r11_r1);
            setRotationAngle(cube_r11_r1, 0.7854F, 0.0F, 0.0F);
            cube_r11_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, 4.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r10_r2 = new ModelRenderer(this);
            cube_r10_r2.func_78793_a(16.0F, -32.0F, -16.0F);
            cube_r59.func_78792_a(cube_r10_r2);
            setRotationAngle(cube_r10_r2, -0.7854F, 0.0F, 0.0F);
            cube_r10_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, 5.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r9_r2 = new ModelRenderer(this);
            cube_r9_r2.func_78793_a(16.0F, 16.0F, -16.0F);
            cube_r59.func_78792_a(cube_r9_r2);
            setRotationAngle(cube_r9_r2, -0.7854F, 0.0F, 0.0F);
            cube_r9_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A further quarter turn about X. Its boxes come in pairs 64 apart in z (-8 and 56)
            // with matching x and y, which repeats one row at two depths.
            cube_r17_r1 = new ModelRenderer(this);
            cube_r17_r1.func_78793_a(32.0F, -32.0F, -32.0F);
            cube_r59.func_78792_a(cube_r17_r1);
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

            // Its two cubes are 128 apart in local x, centred on 0 and -128, which is 56 and -72
            // in bone2 and symmetric about -8. bone and bone4 hang from this part, so they inherit
            // its quarter turn about X.
            cube_r68 = new ModelRenderer(this);
            cube_r68.func_78793_a(56.0F, 7.8961F, 46.3427F);
            bone2.func_78792_a(cube_r68);
            setRotationAngle(cube_r68, 1.5708F, 0.0F, 0.0F);
            cube_r68.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // This cube and the one above it are the anchors that the paired copies in bone and
            // bone4 line up with.
            cube_r68.func_78784_a(0, 0).func_228303_a_(-136.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The fractional pivot cancels the children's pivots: 32.3045 - 64.3045 = -32 and
            // -31.6955 - 64.3045 = -96. Both sides therefore sit 32 from -64, the midpoint between
            // cube_r68's two cubes.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-64.3045F, 29.997F, -42.6326F);
            cube_r68.func_78792_a(bone);
            setRotationAngle(bone, -0.48F, 0.0F, 0.0F);

            // A tapering column: widths 11, 8 and 5, y starts at 5, 21 and 37 (16 apart), and each
            // box is centred near x 0. The quarter turns about X and Z lay the column along a
            // different axis of bone.
            cube_r32_r1 = new ModelRenderer(this);
            cube_r32_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r32_r1);
            setRotationAngle(cube_r32_r1, 1.5708F, 0.0F, 1.5708F);
            cube_r32_r1.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            // cube_r29_r1 and cube_r27_r1 share a pivot. The first holds a thinner 5-then-3 column
            // centred at x 57, and the second a 6-wide piece pitched 52.5 degrees instead of 90.
            cube_r29_r1 = new ModelRenderer(this);
            cube_r29_r1.func_78793_a(17.9045F, -50.997F, -16.3674F);
            bone.func_78792_a(cube_r29_r1);
            setRotationAngle(cube_r29_r1, 1.5708F, 0.0F, 1.5708F);
            cube_r29_r1.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            cube_r29_r1.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r27_r1 = new ModelRenderer(this);
            cube_r27_r1.func_78793_a(17.9045F, -50.997F, -16.3674F);
            bone.func_78792_a(cube_r27_r1);
            setRotationAngle(cube_r27_r1, 0.9163F, 0.0F, 1.5708F);
            cube_r27_r1.func_78784_a(10, 10).func_228303_a_(54.0F, -6.0F, 7.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            // Pitched 40 degrees with the quarter Z turn. cube_r26_r1 on the other side uses -40
            // degrees, because with a quarter Z turn, mirroring left and right in the parent
            // reverses the X angle.
            cube_r25_r1 = new ModelRenderer(this);
            cube_r25_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r25_r1);
            setRotationAngle(cube_r25_r1, 0.6981F, 0.0F, 1.5708F);
            cube_r25_r1.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // From here to cube_r22_r1, a fan of single boxes hangs from two pivots 31 apart in y.
            // The pitches fall 60, 52.5, 35, 17.5 at the upper pivot and -2.5, -20, -25, -37.5 at
            // the lower one. The widths 7, 10, 13, 14 and 15 taper toward the far end.
            cube_r30_r1 = new ModelRenderer(this);
            cube_r30_r1.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r30_r1);
            setRotationAngle(cube_r30_r1, 1.0472F, 0.0F, 0.0F);
            // Offset (9, 9) with sizes 7, 16, 7 unwraps to u 9 to 37 and v 9 to 32, so it shares
            // the v 32 end row with the wider pieces.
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

            // The only piece in this fan with two boxes, stacked 16 apart in y at the same pitch.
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

            // The left-hand counterparts of the quarter-turned columns start here. cube_r28_r2
            // uses -52.5 degrees, against cube_r27_r1's +52.5, for the same mirror reason as
            // cube_r26_r1.
            cube_r30_r2 = new ModelRenderer(this);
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

            // The same tapering column as cube_r32_r1, at x -20.0955 instead of 17.9045.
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

            // From here to cube_r22_r2 the fan is repeated at x -31.6955. These parts turn only
            // about X, and a left-right mirror leaves X angles unchanged, so the pitches are
            // copied exactly rather than negated.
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

            // Pitched about -97.5 degrees about X. The x offset again cancels the children's
            // pivots: -63.8609 - 64.1391 = -128.
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-63.8609F, -40.1986F, -86.858F);
            cube_r68.func_78792_a(bone4);
            setRotationAngle(bone4, -1.7017F, 0.0F, 0.0F);

            // Each child in this group holds two copies of a box 128 apart in x, for example -6.75
            // and 121.25. Their centres, -127.75 and 0.25 in cube_r68's frame, sit over cube_r68's
            // two cubes.
            cube_r27_r3 = new ModelRenderer(this);
            cube_r27_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r27_r3);
            setRotationAngle(cube_r27_r3, 0.3054F, 0.0F, 0.0F);
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(-6.75F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            // The second copy of the box above: 121.25 - (-6.75) = 128.
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(121.25F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r26_r2 = new ModelRenderer(this);
            cube_r26_r2.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r26_r2);
            setRotationAngle(cube_r26_r2, 0.0436F, 0.0F, 0.0F);
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(-7.4F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(120.6F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r24_r3 = new ModelRenderer(this);
            cube_r24_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r24_r3);
            setRotationAngle(cube_r24_r3, -0.0436F, 0.0F, 0.0F);
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(-7.4F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            // Two stacked copies per side (y 39 and 55), so cube_r24_r3 carries four boxes at the
            // same pitch.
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

            // Both sides repeat cube_r21_r1's stacked pair, giving four boxes that together cover
            // 32 in y on each side.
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

            // cube_r27_r4, cube_r28_r5 and cube_r26_r3 share a pivot at x -52.5391, which resolves
            // to -116.4 under bone4. cube_r31_r2 and its siblings sit at x 49.4609, which resolves
            // to -14.4.
            cube_r27_r4 = new ModelRenderer(this);
            cube_r27_r4.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r27_r4);
            setRotationAngle(cube_r27_r4, -0.9163F, 0.0F, 1.5708F);
            cube_r27_r4.func_78784_a(10, 10).func_228303_a_(54.0F, -12.0F, 3.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            // Three tapering columns side by side, centred near x 0, 30.5 and 57. Their widths
            // shrink 11-8-5, 9-6-4 and 5-3-1 as y advances by 16 per box.
            cube_r28_r5 = new ModelRenderer(this);
            cube_r28_r5.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r28_r5);
            setRotationAngle(cube_r28_r5, 1.5708F, 0.0F, 1.5708F);
            cube_r28_r5.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            // The 1 by 1 tip at offset (15, 15) unwraps to u 15 to 19 and v 15 to 32.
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
            cube_r26_r3.func_78784_a(5, 5).func_228303_a_(25.0F, -8.0F, 0.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);
            cube_r26_r3.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // The same three tapering columns as cube_r28_r5, listed in a different order, on the
            // other side of bone4's pivot.
            cube_r31_r2 = new ModelRenderer(this);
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

            // Pitched +52.5 and +40 degrees, against -52.5 and -40 for cube_r27_r4 and cube_r26_r3
            // across the pivot, for the same mirror-under-Z reason as in bone.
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

            // Turned a quarter about X and half about Y. cube_r85, cube_r86 and cube_r87 under
            // bone3 use the same two angles and repeat this part's cubes, for example (-24, 72,
            // -56) and (-24, 88, -72).
            cube_r69 = new ModelRenderer(this);
            cube_r69.func_78793_a(40.0F, -40.1039F, 94.3427F);
            bone2.func_78792_a(cube_r69);
            setRotationAngle(cube_r69, 1.5708F, 3.1416F, 0.0F);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // A stair rising 16 in y while moving -16 in z: (-24, 72, -56), then (-24, 88, -72).
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(72.0F, -7.9995F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pitched -37.5 degrees, with two cubes stacked 16 apart in y. cube_r36_r1 under
            // cube_r85 uses the same pivot and angle, with x moved by 2.
            cube_r20_r1 = new ModelRenderer(this);
            cube_r20_r1.func_78793_a(-32.0F, 48.0F, -32.0F);
            cube_r69.func_78792_a(cube_r20_r1);
            setRotationAngle(cube_r20_r1, -0.6545F, 0.0F, 0.0F);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, 5.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A -90-degree yaw. cube_r88 under bone3 resolves to x 120 - 176 = -56, the mirror of
            // this 40 about -8, and repeats its cubes at (-8, -8, -8), (-72, ±8, -8) and (-88, 8,
            // -8).
            cube_r70 = new ModelRenderer(this);
            cube_r70.func_78793_a(40.0F, -40.1039F, 110.3427F);
            bone2.func_78792_a(cube_r70);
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

            // A 25-degree Z turn. cube_r32_r2 under cube_r82 copies this pivot and angle.
            cube_r20_r2 = new ModelRenderer(this);
            cube_r20_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r70.func_78792_a(cube_r20_r2);
            setRotationAngle(cube_r20_r2, 0.0F, 0.0F, 0.4363F);
            cube_r20_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pitched -45 degrees. Under the -90-degree yaw, local Z runs along parent X, so the
            // mirrored part cube_r41_r1 uses +45 degrees and z -31 to -15 in place of 15 to 31.
            cube_r23_r4 = new ModelRenderer(this);
            cube_r23_r4.func_78793_a(-80.0F, 0.0F, 0.0F);
            cube_r70.func_78792_a(cube_r23_r4);
            setRotationAngle(cube_r23_r4, -0.7854F, 0.0F, 0.0F);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, 26.0F, 15.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-23.0F, 15.0F, 26.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, 3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Turned 45 degrees about Z, with its two cubes 126 apart in z (-7 and 119).
            cube_r21_r3 = new ModelRenderer(this);
            cube_r21_r3.func_78793_a(-96.0F, 64.0F, -16.0F);
            cube_r70.func_78792_a(cube_r21_r3);
            setRotationAngle(cube_r21_r3, 0.0F, 0.0F, 0.7854F);
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, 119.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A box-less pivot turned a quarter about X and a quarter the other way about Y.
            // cube_r89 under bone3 resolves to x -56, the mirror of 40 about -8, and its child
            // pitches -45 degrees where this part's child pitches +45.
            cube_r71 = new ModelRenderer(this);
            cube_r71.func_78793_a(40.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r71);
            setRotationAngle(cube_r71, 1.5708F, -1.5708F, 0.0F);

            cube_r21_r4 = new ModelRenderer(this);
            cube_r21_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r71.func_78792_a(cube_r21_r4);
            setRotationAngle(cube_r21_r4, 0.7854F, 0.0F, 0.0F);
            cube_r21_r4.func_78784_a(0, 0).func_228303_a_(-8.3F, -9.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A single cube. cube_r74 under bone3 resolves to x 136 - 176 = -40, the mirror of
            // this 24 about -8.
            cube_r72 = new ModelRenderer(this);
            cube_r72.func_78793_a(24.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r72);
            setRotationAngle(cube_r72, 1.5708F, 0.0F, 0.0F);
            cube_r72.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // No angles are set on bone3, so each child's pivot maps into bone2 by plain addition.
            // For example, cube_r93's (104, 215, 0) plus this pivot gives (-72, 7.8961, -1.6573),
            // the same y and z as cube_r54's pivot. The .1039 and .6573 fractions here turn the
            // children's whole numbers into bone2's offsets.
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-176.0F, -207.1039F, -1.6573F);
            bone2.func_78792_a(bone3);
            // The slab resolves to 112 - 176 = -64 with y 239 - 207.1039 = 31.8961, the mirror of
            // bone2's 32-to-48 slab about x = -8.
            bone3.func_78784_a(11, 11).func_228303_a_(112.0F, 239.0F, -8.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            // Resolves to (168 - 176, 180 - 207.1039, 14 - 1.6573) = (-8, -27.1039, 12.3427),
            // which is bone7_r1's pivot. With the same -27.5 degrees, its cube at x -24 to -8
            // extends that row to three cubes.
            bone8_r2 = new ModelRenderer(this);
            bone8_r2.func_78793_a(168.0F, 180.0F, 14.0F);
            bone3.func_78792_a(bone8_r2);
            setRotationAngle(bone8_r2, -0.48F, 0.0F, 0.0F);
            bone8_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-8, -16.1039, 7.3427), which is bone6_r1's pivot, and adds the third
            // cube to that row in the same way.
            bone7_r2 = new ModelRenderer(this);
            bone7_r2.func_78793_a(168.0F, 191.0F, 9.0F);
            bone3.func_78792_a(bone7_r2);
            setRotationAngle(bone7_r2, -0.48F, 0.0F, 0.0F);
            bone7_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-24, 23.8961, -17.6573), the mirror of cube_r52's x 8 about -8, with
            // the same Z turn. Under that turn, local +Y maps to parent +X, so cube_r52's row at y
            // -8 to 8 (x 8 to 24) mirrors to -40 to -24 here.
            cube_r73 = new ModelRenderer(this);
            cube_r73.func_78793_a(152.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r73);
            setRotationAngle(cube_r73, 0.0F, 0.0F, -1.5708F);
            cube_r73.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(72.0F, -8.0F, 56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, 40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // Repeats cube_r52's short 7-wide last step at (104, -8, 104).
            cube_r73.func_78784_a(0, 0).func_228303_a_(104.0F, -8.0F, 104.0F, 7.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(88.0F, -8.0F, 72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(24.0F, -16.0F, 16.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r73.func_78784_a(14, 14).func_228303_a_(-8.0F, -8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            cube_r73.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 2.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);

            // Same pivot and both angles as cube_r4_r1. Its cube uses cube_r3_r1's x and z with y
            // -7.8805.
            cube_r23_r5 = new ModelRenderer(this);
            cube_r23_r5.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r73.func_78792_a(cube_r23_r5);
            setRotationAngle(cube_r23_r5, 0.2618F, -0.48F, 0.0F);
            cube_r23_r5.func_78784_a(0, 0).func_228303_a_(-8.887F, -7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r74 = new ModelRenderer(this);
            cube_r74.func_78793_a(136.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r74);
            setRotationAngle(cube_r74, 1.5708F, 0.0F, 0.0F);
            cube_r74.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x 88 - 176 = -88. Local y 24 to 40 then lands at x -64 to -48, the
            // mirror of cube_r52's y-24 row at 32 to 48.
            cube_r75 = new ModelRenderer(this);
            cube_r75.func_78793_a(88.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r75);
            setRotationAngle(cube_r75, 0.0F, 0.0F, -1.5708F);
            cube_r75.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r75.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-72, -40.1039, 94.3427) with cube_r59's two quarter turns, and repeats
            // cube_r59's cubes at (56, -8, -56) and (40, -8, -40).
            cube_r76 = new ModelRenderer(this);
            cube_r76.func_78793_a(104.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r76);
            setRotationAngle(cube_r76, 1.5708F, 1.5708F, 0.0F);
            cube_r76.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r76.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pitched +45 degrees, against cube_r9_r1's -45, at a pivot at the parent's origin.
            cube_r26_r5 = new ModelRenderer(this);
            cube_r26_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r76.func_78792_a(cube_r26_r5);
            setRotationAngle(cube_r26_r5, 0.7854F, 0.0F, 0.0F);
            cube_r26_r5.func_78784_a(0, 0).func_228303_a_(-7.7F, -8.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-40, -40.1039, 94.3427) with cube_r59's angles, and repeats that part's
            // row at y -24: x 56, 40, 24 and 8.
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

            // Resolves to (-88, -40.1039, 110.3427) with cube_r70's -90-degree yaw, and holds two
            // cubes together with the 25-degree child below.
            cube_r82 = new ModelRenderer(this);
            cube_r82.func_78793_a(88.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r82);
            setRotationAngle(cube_r82, 0.0F, -1.5708F, 0.0F);
            cube_r82.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -28.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r82.func_78784_a(0, 0).func_228303_a_(-104.0F, 56.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Same pivot and Z angle as cube_r20_r2. The cube's z start is -8 here against -12
            // there.
            cube_r32_r2 = new ModelRenderer(this);
            cube_r32_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r82.func_78792_a(cube_r32_r2);
            setRotationAngle(cube_r32_r2, 0.0F, 0.0F, 0.4363F);
            cube_r32_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A box-less pivot with cube_r59's two quarter turns. Its child copies cube_r9_r2's
            // pivot (16, 16, -16) but pitches +45 degrees instead of -45.
            cube_r83 = new ModelRenderer(this);
            cube_r83.func_78793_a(72.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r83);
            setRotationAngle(cube_r83, 1.5708F, 1.5708F, 0.0F);

            cube_r33_r2 = new ModelRenderer(this);
            cube_r33_r2.func_78793_a(16.0F, 16.0F, -16.0F);
            cube_r83.func_78792_a(cube_r33_r2);
            setRotationAngle(cube_r33_r2, 0.7854F, 0.0F, 0.0F);
            cube_r33_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -21.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x 56 - 176 = -120 with the -90-degree yaw, and holds cube_r70's cubes at
            // (-40, 24, -40) and (-88, 40, -40). Under this yaw, local z -40 to -24 puts them at
            // -96 to -80, the mirror of cube_r70's 64 to 80 about -8.
            cube_r84 = new ModelRenderer(this);
            cube_r84.func_78793_a(56.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r84);
            setRotationAngle(cube_r84, 0.0F, -1.5708F, 0.0F);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-88.0F, 40.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x -120 with cube_r69's angles, and repeats cube_r69's cube at (-40, 24,
            // -40).
            cube_r85 = new ModelRenderer(this);
            cube_r85.func_78793_a(56.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r85);
            setRotationAngle(cube_r85, 1.5708F, 3.1416F, 0.0F);
            cube_r85.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Same pivot and -37.5-degree pitch as cube_r20_r1, with its cubes starting at x -9
            // instead of -7.
            cube_r36_r1 = new ModelRenderer(this);
            cube_r36_r1.func_78793_a(-32.0F, 48.0F, -32.0F);
            cube_r85.func_78792_a(cube_r36_r1);
            setRotationAngle(cube_r36_r1, -0.6545F, 0.0F, 0.0F);
            cube_r36_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, 5.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r36_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -11.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x -88 and repeats cube_r69's four cubes at x -24, including the stair at
            // (72, -56) and (88, -72).
            cube_r86 = new ModelRenderer(this);
            cube_r86.func_78793_a(88.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r86);
            setRotationAngle(cube_r86, 1.5708F, 3.1416F, 0.0F);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x -56 with cube_r69's angles, and holds one cube centred on its pivot.
            cube_r87 = new ModelRenderer(this);
            cube_r87.func_78793_a(120.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r87);
            setRotationAngle(cube_r87, 1.5708F, 3.1416F, 0.0F);
            cube_r87.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-56, -40.1039, 110.3427), the mirror of cube_r70's x 40 about -8, with
            // the same -90-degree yaw and the same four cubes.
            cube_r88 = new ModelRenderer(this);
            cube_r88.func_78793_a(120.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r88);
            setRotationAngle(cube_r88, 0.0F, -1.5708F, 0.0F);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-72.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-72.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r88.func_78784_a(0, 0).func_228303_a_(-88.0F, 8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The mirror of cube_r23_r4: +45 degrees in place of -45, and z -41 to -15 in place of
            // 15 to 41, because under the yaw local Z runs along parent X.
            cube_r41_r1 = new ModelRenderer(this);
            cube_r41_r1.func_78793_a(-80.0F, 0.0F, 0.0F);
            cube_r88.func_78792_a(cube_r41_r1);
            setRotationAngle(cube_r41_r1, 0.7854F, 0.0F, 0.0F);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, 25.0F, -31.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-23.0F, 15.0F, -41.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The counterpart of cube_r71, resolved to x -56. Its child pitches -45 degrees.
            cube_r89 = new ModelRenderer(this);
            cube_r89.func_78793_a(120.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r89);
            setRotationAngle(cube_r89, 1.5708F, -1.5708F, 0.0F);

            cube_r39_r1 = new ModelRenderer(this);
            cube_r39_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r89.func_78792_a(cube_r39_r1);
            setRotationAngle(cube_r39_r1, -0.7854F, 0.0F, 0.0F);
            cube_r39_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-56, 23.8961, -17.6573). With the shared Z turn, local y 8 to 24 lands
            // at x -48 to -32, the mirror of cube_r52's same row at 16 to 32.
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

            // Uses cube_r2_r1's pivot with the Z angle negated, plus a 2.5-degree yaw that
            // cube_r2_r1 does not have.
            cube_r40_r1 = new ModelRenderer(this);
            cube_r40_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r90.func_78792_a(cube_r40_r1);
            // With a quarter Z turn in the parent, mirroring left and right in bone2 reverses this
            // Z angle, hence -32.5 degrees against +32.5.
            setRotationAngle(cube_r40_r1, 0.0F, -0.0436F, -0.5672F);
            cube_r40_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -5.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Uses cube_r3_r2's pivot (80, 16, 64) with -45 degrees in place of +45, and holds
            // three cubes: two near the pivot and one moved off.
            cube_r41_r2 = new ModelRenderer(this);
            cube_r41_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r90.func_78792_a(cube_r41_r2);
            setRotationAngle(cube_r41_r2, 0.0F, 0.0F, -0.7854F);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-18.0F, -55.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -20.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-40, -72.1039, 78.3427), the mirror of cube_r55's x 24, with the same
            // half turn about X. Its children turn about Z by -32.5 and -60 degrees.
            cube_r91 = new ModelRenderer(this);
            cube_r91.func_78793_a(136.0F, 135.0F, 80.0F);
            bone3.func_78792_a(cube_r91);
            setRotationAngle(cube_r91, 3.1416F, 0.0F, 0.0F);

            cube_r42_r1 = new ModelRenderer(this);
            cube_r42_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r91.func_78792_a(cube_r42_r1);
            setRotationAngle(cube_r42_r1, 0.0F, 0.0F, -0.5672F);
            cube_r42_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -15.2F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r41_r3 = new ModelRenderer(this);
            cube_r41_r3.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r91.func_78792_a(cube_r41_r3);
            setRotationAngle(cube_r41_r3, 0.0F, 0.0F, -1.0472F);
            cube_r41_r3.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.6F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to (-40, -56.1039, 126.3427), the mirror of cube_r56's pivot, flipped the
            // same way. It holds only the centre cube, without the tapering stacks.
            cube_r92 = new ModelRenderer(this);
            cube_r92.func_78793_a(136.0F, 151.0F, 128.0F);
            bone3.func_78792_a(cube_r92);
            setRotationAngle(cube_r92, 3.1416F, 0.0F, 0.0F);
            cube_r92.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Resolves to x -72, level with cube_r54, with the same -90-degree pitch. Its cubes at
            // x 40 to 56 then land at -32 to -16 in bone2, the mirror of cube_r54's 8-to-24 cubes
            // (0 to 16) about -8.
            cube_r93 = new ModelRenderer(this);
            cube_r93.func_78793_a(104.0F, 215.0F, 0.0F);
            bone3.func_78792_a(cube_r93);
            setRotationAngle(cube_r93, -1.5708F, 0.0F, 0.0F);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -136.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -120.0F, -91.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(11, 11).func_228303_a_(40.0F, -88.0F, -93.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            // Resolves to x 64 - 72 = -8, cube_r4_r4's position, with the same 17.5-degree pitch
            // and a +15-degree yaw in place of -15.
            cube_r43_r1 = new ModelRenderer(this);
            cube_r43_r1.func_78793_a(64.0F, 40.0F, 0.0F);
            cube_r93.func_78792_a(cube_r43_r1);
            setRotationAngle(cube_r43_r1, 0.3054F, 0.2618F, 0.0F);
            cube_r43_r1.func_78784_a(0, 0).func_228303_a_(-9.5176F, -78.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F,
                    false);

            // Same pitch and y and z pivot as cube_r4_r3. The pivot moves 64 in x and the cube
            // starts at -24 instead of 8, so it lands at -32 to -16 in bone2, the mirror of 0 to
            // 16.
            cube_r43_r2 = new ModelRenderer(this);
            cube_r43_r2.func_78793_a(64.0F, -32.0F, -64.0F);
            cube_r93.func_78792_a(cube_r43_r2);
            setRotationAngle(cube_r43_r2, 1.0908F, 0.0F, 0.0F);
            cube_r43_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // The mirror of cube_r5_r1's x-8 cube, at the same 32.5-degree pitch. cube_r43_r3
            // below does the same for cube_r4_r2 at 42.5 degrees.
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

            // Resolves to x 32 - 72 = -40, the mirror of cube_r4_r6's 24 about -8. A left-right
            // mirror reverses a yaw, so the angle is -30 degrees instead of +30.
            cube_r44_r2 = new ModelRenderer(this);
            cube_r44_r2.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r44_r2);
            setRotationAngle(cube_r44_r2, 0.0F, -0.5236F, 0.0F);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Mirrors cube_r5_r2 in the same way, with a -62.5-degree yaw and two cubes stacked 16
            // apart in y.
            cube_r43_r4 = new ModelRenderer(this);
            cube_r43_r4.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r43_r4);
            setRotationAngle(cube_r43_r4, 0.0F, -1.0908F, 0.0F);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        }

        /**
         * Left empty, so no angle changes per frame, and the entity's movement and view values do
         * not affect the pose. The angles set in the constructor hold for every render.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch) {

        }

        /**
         * Drawing starts only at bone2. Every other part reaches the buffer through its chain of
         * parents, so a part that is not attached somewhere under bone2 is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight,
                int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the pose stack, buffer, light and overlay are passed on. The red, green, blue
            // and alpha arguments are not used in this method.
            bone2.func_228308_a_(poseStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three angles, in radians, directly onto the part. They are read when the part
         * is drawn, so calling this after attaching the part to its parent, as the constructor
         * does, is enough.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

    }
}
