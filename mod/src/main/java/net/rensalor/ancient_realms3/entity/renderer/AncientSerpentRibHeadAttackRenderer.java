/*
 * Registers, on the client, a renderer for the entity type held in
 * AncientSerpentRibHeadAttackEntity.entity, and defines the fixed block model that renderer draws.
 * When the model registry event reaches registerModels, a factory is stored; each time the factory
 * runs it builds a MobRenderer around a new ModelAbadonSerpentHeadAttackNew with a 0.5 shadow and
 * one texture path. The model's constructor builds a tree of ModelRenderer parts, giving each one
 * a pivot, three angles through setRotationAngle, a list of textured boxes and a parent. At draw
 * time only the root part bone2 is rendered directly, and every other part is reached through its
 * chain of parents, each adding its own offset and turn to the matrix stack. The pose hook has an
 * empty body, so the shape built in the constructor is the shape drawn on every frame.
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
import net.rensalor.ancient_realms3.entity.AncientSerpentRibHeadAttackEntity;

@OnlyIn(Dist.CLIENT)
public class AncientSerpentRibHeadAttackRenderer {
    /**
     * Holds the one listener that hooks the renderer in. Its method is not static, so the Forge
     * event bus calls it only if an instance of this class is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        /**
         * Runs when Forge posts ModelRegistryEvent. The event object itself is never read; it only
         * supplies the moment at which the renderer factory is stored.
         */
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void registerModels(ModelRegistryEvent event) {
            // The factory is keyed on whatever the static field entity holds when this line runs,
            // so that field must already hold the entity type by the time the event fires. The
            // lambda is stored, not run here; it runs later with the render manager each time
            // renderers are built, so every call makes a fresh renderer and a fresh model.
            RenderingRegistry.registerEntityRenderingHandler(AncientSerpentRibHeadAttackEntity.entity, renderManagerIn -> {
                // MobRenderer is used as a raw type, and 0.5F is the shadow radius in blocks. A
                // new model is made per factory call, so the long constructor below runs once per
                // built renderer, not once per frame or per entity.
                return new MobRenderer(renderManagerIn, new ModelAbadonSerpentHeadAttackNew(), 0.5F) {
                    // Overrides the method the renderer calls to find an entity's texture. The
                    // entity argument is ignored, so every instance of this type is drawn with the
                    // same image, and a new ResourceLocation is built on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Text before the colon is the namespace and the rest is the path, so
                        // "ancient_realms3:textures/giant_serpent_ribs_1.png" is looked up as
                        // assets/ancient_realms3/textures/giant_serpent_ribs_1.png in the loaded
                        // resources. Every box in the model samples this one image on the 64 by 96
                        // grid the model declares.
                        return new ResourceLocation("ancient_realms3:textures/giant_serpent_ribs_1.png");
                    }
                };
            });
        }
    }

    /**
     * A static, single-pose model: every field is a part created and wired together once in the
     * constructor. The type argument Entity lets it accept any entity, and nothing in it reads
     * entity state.
     */
    public static class ModelAbadonSerpentHeadAttackNew extends EntityModel<Entity> {
        /**
         * Root of the part tree and the only part the render method draws directly. A part not
         * attached under bone2, directly or through other parts, would be built but never shown.
         */
        private final ModelRenderer bone2;
        /**
         * bone7_r1, bone6_r1, bone8_r1 and bone6_r2 are direct children of bone2 that carry cubes
         * at small extra tilts about the X axis.
         */
        private final ModelRenderer bone7_r1;
        private final ModelRenderer bone6_r1;
        private final ModelRenderer bone8_r1;
        private final ModelRenderer bone6_r2;
        /**
         * cube_r52 carries a long run of boxes and is the parent of the seven fields after it,
         * cube_r2_r1 to cube_r3_r2, which add angled cubes to the same group.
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
         * cube_r53 has no boxes of its own; it only turns its child cube_r3_r3, so the child's
         * angle is measured in a flipped frame.
         */
        private final ModelRenderer cube_r53;
        private final ModelRenderer cube_r3_r3;
        /**
         * cube_r54 is the parent of the seven fields after it, cube_r5_r1 to cube_r4_r6, so its
         * pivot and turn move all of them.
         */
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
         * bone and the parts from cube_r32_r1 to cube_r22_r2 hang under cube_r68 rather than
         * bone2, so their final placement also includes cube_r68's pivot and quarter turn.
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
         * bone4 is the second group under cube_r68; its first nine children, cube_r27_r3 to
         * cube_r28_r4, each hold two copies of a box 128 units apart in x.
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
         * bone3 and every field after it form one subtree attached to bone2. bone3 is never
         * turned, so its children see bone2's frame moved only by bone3's pivot, and many of them
         * repeat a part of bone2 at a whole-number shift in x.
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
         * Builds the whole tree once. Each block creates a part, sets its pivot, attaches it, sets
         * its angles and adds boxes; pivot and angles are stored values read at draw time, so
         * setting them before or after attaching gives the same result. A parent must be assigned
         * before a later block attaches to it, and since every part is a final field the compiler
         * rejects reading one before its assignment.
         */
        public ModelAbadonSerpentHeadAttackNew() {
            // Texture size must be set before any part is created, because each ModelRenderer
            // copies the model's texture width and height when constructed and uses them to turn
            // box UV offsets into fractions. At 64 by 96, a 16-unit cube at offset (0,0) covers u
            // 0 to 2*(16+16) = 64 and v 0 to 16+16 = 32: the full width and the top third of the
            // image.
            field_78090_t = 64;
            field_78089_u = 96;

            // Pivot (8, -7.8961, -19.3427) in the entity's model space, where 16 units are one
            // block and y grows downward. The fractional parts are cancelled by matching fractions
            // in the box and child offsets below.
            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(8.0F, -7.8961F, -19.3427F);
            // 0.3927 rad is 22.5 degrees about X; since bone2 is the root, this tilt applies to
            // every part and box in the model.
            setRotationAngle(bone2, 0.3927F, 0.0F, 0.0F);
            // Box arguments are the corner offset from the pivot, then width, height and depth,
            // then a grow amount of 0 and mirroring off. With the tilt removed this box would span
            // y from -7.8961 + 31.8961 = 24 to 40 and z from -19.3427 - 25.6573 = -45 to -29.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 31.8961F, -25.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // A 5-deep box at texture offset (11,11) uses a strip 2*(5+16) = 42 wide and 5+16 = 21
            // tall, so it ends at u 53 and v 32, on the same lower edge as the full cubes.
            bone2.func_78784_a(11, 11).func_228303_a_(32.0F, 31.8961F, -9.6573F, 16.0F, 16.0F, 5.0F, 0.0F, false);
            // Same texture region as the first box. With the tilt removed it spans y 8 to 24,
            // directly above that box since y grows downward, and z -41 to -25, shifted 4 units
            // toward +z.
            bone2.func_78784_a(0, 0).func_228303_a_(-16.0F, 15.8961F, -21.6573F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // With bone2's tilt removed, this child's pivot lands at (8-8, -7.8961-27.1039,
            // -19.3427+12.3427) = (0, -35, -7), a whole-number point.
            bone7_r1 = new ModelRenderer(this);
            bone7_r1.func_78793_a(-8.0F, -27.1039F, 12.3427F);
            // Attaching makes bone2 draw this part after its own boxes, with bone2's offset and
            // tilt still on the stack, so the child's pivot is read in bone2's turned frame.
            bone2.func_78792_a(bone7_r1);
            // This part and bone2 both turn only about X, so their angles add: 0.3927 - 0.48 =
            // -0.0873 rad, about -5 degrees relative to the entity.
            setRotationAngle(bone7_r1, -0.48F, 0.0F, 0.0F);
            // Two cubes side by side, x 8 to 24 and -8 to 8 around the pivot, both sampling offset
            // (0,0), so the same 64 by 32 patch of texture repeats on each.
            bone7_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone7_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot resolves to (0, -24, -12) with the tilt removed: 11 units lower and 5 units
            // toward -z from bone7_r1's, at the same angle, so the two pairs form a stepped
            // column.
            bone6_r1 = new ModelRenderer(this);
            bone6_r1.func_78793_a(-8.0F, -16.1039F, 7.3427F);
            bone2.func_78792_a(bone6_r1);
            setRotationAngle(bone6_r1, -0.48F, 0.0F, 0.0F);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone6_r1.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot resolves to (0, 40, -21), and its boxes start 61 units above it. The net angle
            // is 0.3927 - 0.0873 = 0.3054 rad, about 17.5 degrees.
            bone8_r1 = new ModelRenderer(this);
            bone8_r1.func_78793_a(-8.0F, 47.8961F, -1.6573F);
            bone2.func_78792_a(bone8_r1);
            setRotationAngle(bone8_r1, -0.0873F, 0.0F, 0.0F);
            bone8_r1.func_78784_a(0, 0).func_228303_a_(4.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone8_r1.func_78784_a(0, 0).func_228303_a_(-20.0F, -61.0F, -11.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot (0, -16, -21) with a net X angle of 0.3927 - 0.1745 = 0.2182 rad, about 12.5
            // degrees. Its single cube sits one unit off centre in y and z, since the offsets are
            // -7 instead of -8.
            bone6_r2 = new ModelRenderer(this);
            bone6_r2.func_78793_a(-8.0F, -8.1039F, -1.6573F);
            bone2.func_78792_a(bone6_r2);
            setRotationAngle(bone6_r2, -0.1745F, 0.0F, 0.0F);
            bone6_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -7.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r52's pivot resolves to (16, 16, -37) with the tilt removed. It is the parent
            // of seven angled children, so moving this pivot moves all of them.
            cube_r52 = new ModelRenderer(this);
            cube_r52.func_78793_a(8.0F, 23.8961F, -17.6573F);
            bone2.func_78792_a(cube_r52);
            // -1.5708 rad is a quarter turn about Z, which swaps the roles of x and y for every
            // box and child below: extents listed along x end up along bone2's y axis, and the
            // reverse.
            setRotationAngle(cube_r52, 0.0F, 0.0F, -1.5708F);
            // Boxes 2 units deep use texture offset (14,14); their strip is 2*(2+16) = 36 wide and
            // 2+16 = 18 tall, ending at u 50 and v 32.
            cube_r52.func_78784_a(14, 14).func_228303_a_(-24.0F, 8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(8.0F, 8.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r52.func_78784_a(0, 0).func_228303_a_(24.0F, 8.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            // This 7-wide box reuses offset (0,0) but covers only 2*(16+7) = 46 by 32 texels, so
            // it shows a narrower slice of the patch the full cubes use.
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
            cube_r52.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 3.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);
            cube_r52.func_78784_a(14, 14).func_228303_a_(-8.0F, -8.0F, 6.0F, 16.0F, 16.0F, 2.0F, 0.0F, false);

            // The child pivot (96, 16, 80) is read in cube_r52's quarter-turned frame. Both turns
            // are about Z only, so they add: -1.5708 + 0.5672 = -1.0036 rad, about -57.5 degrees
            // relative to bone2.
            cube_r2_r1 = new ModelRenderer(this);
            cube_r2_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r52.func_78792_a(cube_r2_r1);
            setRotationAngle(cube_r2_r1, 0.0F, 0.0F, 0.5672F);
            cube_r2_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -11.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Net Z angle -1.5708 - 0.7854 = -2.3562 rad, about -135 degrees relative to bone2.
            // The two 5-wide slabs meet at z 0, spanning -16 to 16 as one 32-deep piece.
            cube_r6_r1 = new ModelRenderer(this);
            cube_r6_r1.func_78793_a(64.0F, -32.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r1);
            setRotationAngle(cube_r6_r1, 0.0F, 0.0F, -0.7854F);
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, 0.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r1.func_78784_a(0, 0).func_228303_a_(11.0F, -4.0F, -16.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            // The +1.5708 here cancels cube_r52's -1.5708 about the same axis, so this part's
            // boxes end up aligned with bone2's axes; changing either angle alone turns all of
            // them.
            cube_r10_r1 = new ModelRenderer(this);
            cube_r10_r1.func_78793_a(47.0F, 18.5F, 80.0F);
            cube_r52.func_78792_a(cube_r10_r1);
            setRotationAngle(cube_r10_r1, 0.0F, 0.0F, 1.5708F);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, -7.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-64.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, 8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);
            // Offsets with v = 64 use the lower third of the 96-tall image. A 1 by 16 by 16 plate
            // needs 2*(16+1) = 34 by 32 texels, so offset (16,64) covers u 16 to 50 and v 64 to
            // 96, ending on the image's bottom edge.
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-3.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, -9.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -40.0F, -7.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(29, 64).func_228303_a_(-65.25F, -24.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            // At (30,64) the same 34-wide strip ends at u 64, exactly the image's right edge; a
            // larger u offset for this box size would run past it.
            cube_r10_r1.func_78784_a(30, 64).func_228303_a_(-64.5F, -24.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(16, 64).func_228303_a_(-65.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -37.0F, 24.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -34.0F, 8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 64).func_228303_a_(-2.5F, -26.0F, -8.0F, 1.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r10_r1.func_78784_a(0, 0).func_228303_a_(-7.5F, -26.0F, -8.0F, 5.0F, 16.0F, 16.0F, 0.0F, false);

            // Net angle 0.7854 - 1.5708 = -0.7854 rad, -45 degrees about Z relative to bone2. This
            // part and cube_r6_r1 share x 64 and z 88 in their parent's frame and differ by 32 in
            // y.
            cube_r6_r2 = new ModelRenderer(this);
            cube_r6_r2.func_78793_a(64.0F, 0.0F, 88.0F);
            cube_r52.func_78792_a(cube_r6_r2);
            setRotationAngle(cube_r6_r2, 0.0F, 0.0F, 0.7854F);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, -16.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r6_r2.func_78784_a(0, 0).func_228303_a_(14.0F, -10.0F, 0.0F, 3.0F, 16.0F, 16.0F, 0.0F, false);

            // This child turns about X and Y while its parent turns about Z, so the angles no
            // longer add; the parent's quarter turn is applied outside the child's own turns. It
            // shares pivot (91, 0, 160) with cube_r3_r1, which has the same Y angle and the
            // opposite X angle, giving a pair tilted 15 degrees either way.
            cube_r4_r1 = new ModelRenderer(this);
            cube_r4_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r4_r1);
            setRotationAngle(cube_r4_r1, 0.2618F, -0.48F, 0.0F);
            cube_r4_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, -53.8805F, -8.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r3_r1 = new ModelRenderer(this);
            cube_r3_r1.func_78793_a(91.0F, 0.0F, 160.0F);
            cube_r52.func_78792_a(cube_r3_r1);
            setRotationAngle(cube_r3_r1, -0.2618F, -0.48F, 0.0F);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-16.887F, 7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r1.func_78784_a(0, 0).func_228303_a_(-8.887F, -8.1195F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Same 45-degree angle as cube_r6_r2, so the same net -45 degrees about Z relative to
            // bone2. The boxes at y -13 and 3 meet edge to edge, while the one at y 38 sits apart
            // from them.
            cube_r3_r2 = new ModelRenderer(this);
            cube_r3_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r52.func_78792_a(cube_r3_r2);
            setRotationAngle(cube_r3_r2, 0.0F, 0.0F, 0.7854F);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -13.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-20.0F, 38.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r3_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 3.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r53 has no boxes; it sits at (0, -80, 123) with the tilt removed and turns
            // 3.1416 rad, half a turn, about X. Its child's pivot and angle are read in that
            // flipped frame.
            cube_r53 = new ModelRenderer(this);
            cube_r53.func_78793_a(-8.0F, -72.1039F, 142.3427F);
            bone2.func_78792_a(cube_r53);
            setRotationAngle(cube_r53, 3.1416F, 0.0F, 0.0F);

            cube_r3_r3 = new ModelRenderer(this);
            cube_r3_r3.func_78793_a(0.0F, -5.0F, 0.0F);
            cube_r53.func_78792_a(cube_r3_r3);
            // Every turn in this chain is about X, so they add: 0.3927 + 3.1416 + 0.9599 = 4.4942
            // rad, about 257.5 degrees relative to the entity. The child pivot (0, -5, 0), read in
            // the flipped frame, lies 5 units toward +y in bone2's frame.
            setRotationAngle(cube_r3_r3, 0.9599F, 0.0F, 0.0F);
            cube_r3_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -2.5736F, -5.1808F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot resolves to (0, 0, -21). The quarter turn about X lays this group's y-stacked
            // boxes along bone2's z axis, and the net angle against the entity is 0.3927 - 1.5708
            // = -1.1781 rad, about -67.5 degrees.
            cube_r54 = new ModelRenderer(this);
            cube_r54.func_78793_a(-8.0F, 7.8961F, -1.6573F);
            bone2.func_78792_a(cube_r54);
            setRotationAngle(cube_r54, -1.5708F, 0.0F, 0.0F);
            // 8-deep boxes use offset (8,8): 2*(8+16) = 48 wide and 8+16 = 24 tall, ending at u 56
            // and v 32.
            cube_r54.func_78784_a(8, 8).func_228303_a_(-8.0F, -136.0F, -91.0F, 16.0F, 16.0F, 8.0F, 0.0F, false);
            // 13-unit cubes use offset (3,3): 2*(13+13) = 52 wide and 13+13 = 26 tall, ending at u
            // 55 and v 29. The two sit symmetric about x = 0, spanning 24 to 37 and -37 to -24.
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
            // These boxes step 16 in y and 16 in z each time ((-56,-72), (-40,-56), (-24,-40)), so
            // after the quarter turn they form a diagonal staircase in bone2's y-z plane.
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -56.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -40.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r54.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r5_r1 and cube_r4_r2 share pivot (0, -48, -80). With the parent's -1.5708 about
            // the same axis, their net angles are -1.0036 and -0.829 rad, about -57.5 and -47.5
            // degrees relative to bone2, 10 degrees apart.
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

            // Net X angle 1.0908 - 1.5708 = -0.48 rad relative to bone2, the same -27.5 degrees
            // that bone7_r1 and bone6_r1 use.
            cube_r4_r3 = new ModelRenderer(this);
            cube_r4_r3.func_78793_a(0.0F, -32.0F, -64.0F);
            cube_r54.func_78792_a(cube_r4_r3);
            setRotationAngle(cube_r4_r3, 1.0908F, 0.0F, 0.0F);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(-8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r4_r3.func_78784_a(0, 0).func_228303_a_(8.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Turns about X by 17.5 degrees and about Y by -15 degrees at pivot (0, 40, 0), so its
            // angle cannot simply be summed with the parent's X turn. Its fractional box offsets
            // are measured in that doubly turned frame.
            cube_r4_r4 = new ModelRenderer(this);
            cube_r4_r4.func_78793_a(0.0F, 40.0F, 0.0F);
            cube_r54.func_78792_a(cube_r4_r4);
            setRotationAngle(cube_r4_r4, 0.3054F, -0.2618F, 0.0F);
            cube_r4_r4.func_78784_a(0, 0).func_228303_a_(-5.4824F, -77.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Net X angle 0.6545 - 1.5708 = -0.9163 rad, about -52.5 degrees relative to bone2.
            // The pivots of cube_r4_r5, cube_r4_r3 and cube_r5_r1 step by 16 in y and z:
            // (0,-16,-48), (0,-32,-64), (0,-48,-80).
            cube_r4_r5 = new ModelRenderer(this);
            cube_r4_r5.func_78793_a(0.0F, -16.0F, -48.0F);
            cube_r54.func_78792_a(cube_r4_r5);
            setRotationAngle(cube_r4_r5, 0.6545F, 0.0F, 0.0F);
            cube_r4_r5.func_78784_a(0, 0).func_228303_a_(-8.0F, -10.0F, -3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r5_r2 and cube_r4_r6 sit one unit apart, at x 31 and 32, and turn about Y by
            // 1.0908 and 0.5236 rad, about 62.5 and 30 degrees. Each holds two cubes stacked 16
            // apart in y.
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

            // Pivot (32, -80, 59) with the tilt removed. Like cube_r53, it holds only angled
            // children and flips them half a turn about X; both children share its pivot, so their
            // Z angles of 0.5672 and 0.9599 rad (32.5 and 55 degrees) are read in the flipped
            // frame.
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

            // Pivot (32, -64, 107). After the half turn about X, boxes listed at negative y extend
            // toward bone2's +y. The boxes narrow from 12 to 8 to 4 wide, each 16 tall and centred
            // on the same axis, forming a tapered column; a second column repeats 64 units away
            // along x, centred at -64 instead of 0.
            cube_r56 = new ModelRenderer(this);
            cube_r56.func_78793_a(24.0F, -56.1039F, 126.3427F);
            bone2.func_78792_a(cube_r56);
            setRotationAngle(cube_r56, 3.1416F, 0.0F, 0.0F);
            // Offsets here follow the 16-minus-depth pattern many boxes use: depth 12 at (4,4), 8
            // at (8,8) and 4 at (12,12) each end their strip at v = offset + depth + 16 = 32.
            cube_r56.func_78784_a(4, 4).func_228303_a_(-6.0F, -24.0F, -6.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);
            cube_r56.func_78784_a(8, 8).func_228303_a_(-4.0F, -40.0F, -4.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r56.func_78784_a(12, 12).func_228303_a_(-2.0F, -56.0F, -2.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);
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

            // Pivot (64, -48, 75) with a quarter turn about both X and Y. With two axes the order
            // matters: the part applies Z, then Y, then X to its frame, so changing one angle
            // changes the meaning of the other.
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
            cube_r59.func_78784_a(0, 0).func_228303_a_(24.0002F, -104.0F, -23.9998F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // A zero pivot means this child turns about cube_r59's own pivot; its -45 degrees
            // about X is applied inside cube_r59's two quarter turns.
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

            // cube_r10_r2 and cube_r9_r2 share x 16 and z -16 in cube_r59's frame and sit 48 apart
            // in y, both at -45 degrees about X, while cube_r11_r1 at y -96 uses +45.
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

            // Adds another quarter turn about X inside cube_r59's frame. Its boxes come in pairs
            // 64 apart in z (-8 and 56) with the same x and y, so both rows get the same shape.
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

            // Pivot (64, 0, 27) with the tilt removed, and a quarter turn about X. Its two cubes
            // sit 128 units apart in x (-8 and -136), and it is the parent of both bone and bone4,
            // so its pivot and turn move those whole subtrees.
            cube_r68 = new ModelRenderer(this);
            cube_r68.func_78793_a(56.0F, 7.8961F, 46.3427F);
            bone2.func_78792_a(cube_r68);
            setRotationAngle(cube_r68, 1.5708F, 0.0F, 0.0F);
            cube_r68.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r68.func_78784_a(0, 0).func_228303_a_(-136.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // bone's pivot is read in cube_r68's frame. Setting bone's own turn aside, a child
            // pivot such as (17.9045, -19.997, -16.3674) adds to it as (-46.4, 10, -59), so the
            // long fractions here are meant to be changed together with the child offsets.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-64.3045F, 29.997F, -42.6326F);
            cube_r68.func_78792_a(bone);
            // -0.48 rad is -27.5 degrees about X, applied on top of cube_r68's quarter turn and
            // bone2's tilt; every child below inherits all three.
            setRotationAngle(bone, -0.48F, 0.0F, 0.0F);

            // Quarter turns about both X and Z. The three boxes narrow from 11 to 8 to 5 wide as y
            // steps by 16 (5, 21, 37), forming a tapered spike; cube_r33_r1 repeats the same boxes
            // at a pivot 38 units lower in x and 2 lower in y.
            cube_r32_r1 = new ModelRenderer(this);
            cube_r32_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r32_r1);
            setRotationAngle(cube_r32_r1, 1.5708F, 0.0F, 1.5708F);
            cube_r32_r1.func_78784_a(15, 15).func_228303_a_(-2.35F, 37.0F, -1.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(8, 8).func_228303_a_(-4.0F, 21.0F, -2.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r32_r1.func_78784_a(5, 5).func_228303_a_(-5.5F, 5.0F, -4.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            // cube_r29_r1 and cube_r27_r1 share pivot (17.9045, -50.997, -16.3674), 31 units along
            // -y from cube_r32_r1's. Their boxes sit near x 54 to 60 in their own frames.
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

            // Shares cube_r32_r1's pivot but turns 0.6981 rad (40 degrees) about X instead of a
            // quarter turn. Its 14-wide box at offset (3,2) uses a strip 2*(14+14) = 56 wide and
            // 14+16 = 30 tall, ending at u 59 and v 32.
            cube_r25_r1 = new ModelRenderer(this);
            cube_r25_r1.func_78793_a(17.9045F, -19.997F, -16.3674F);
            bone.func_78792_a(cube_r25_r1);
            setRotationAngle(cube_r25_r1, 0.6981F, 0.0F, 1.5708F);
            cube_r25_r1.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // The next eight parts form one curved chain. They share pivot (32.3045, -97.997,
            // 15.6326) or (32.3045, -66.997, 15.6326), which resolve to (-32, -68, -27) and (-32,
            // -37, -27) once bone's pivot is added, and each turns about X by its own angle,
            // ranging from 60 to -37.5 degrees, so their boxes trace a bend.
            cube_r30_r1 = new ModelRenderer(this);
            cube_r30_r1.func_78793_a(32.3045F, -97.997F, 15.6326F);
            bone.func_78792_a(cube_r30_r1);
            setRotationAngle(cube_r30_r1, 1.0472F, 0.0F, 0.0F);
            // A 7-wide box at (9,9) uses a strip 2*(7+7) = 28 wide and 7+16 = 23 tall, ending at u
            // 37 and v 32.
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

            // cube_r30_r2 and cube_r28_r2 pair with cube_r29_r1 and cube_r27_r1: pivot (-21.0955,
            // -51.997, -14.3674) resolves to (-85.4, -22, -57) against (-46.4, -21, -59).
            // cube_r28_r2 turns -0.9163 about X where its partner turns +0.9163, and its box
            // offset differs.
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

            // Second curved chain. Its pivots resolve to (-96, -71, -27) and (-96, -39, -27): 64
            // units from the first chain in x, and 3 and 2 units off in y. Angles and boxes repeat
            // the first chain one for one, so a change to one chain does not carry over to the
            // other.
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

            // bone4 is the second child of cube_r68. Setting its own -45-degree turn aside, its
            // shared child pivot (-64.1391, -68.8014, 14.858) resolves to (-128, -20, -60) in
            // cube_r68's frame.
            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(-63.8609F, 48.8014F, -74.858F);
            cube_r68.func_78792_a(bone4);
            setRotationAngle(bone4, -0.7854F, 0.0F, 0.0F);

            cube_r27_r3 = new ModelRenderer(this);
            cube_r27_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r27_r3);
            setRotationAngle(cube_r27_r3, 0.3054F, 0.0F, 0.0F);
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(-6.75F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            // Each second box repeats the first 128 units along x (-6.75 + 128 = 121.25), so one
            // part draws both copies under the same angle.
            cube_r27_r3.func_78784_a(2, 2).func_228303_a_(121.25F, 70.0F, -65.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r26_r2 = new ModelRenderer(this);
            cube_r26_r2.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r26_r2);
            setRotationAngle(cube_r26_r2, 0.0436F, 0.0F, 0.0F);
            // cube_r26_r2 turns +0.0436 rad (2.5 degrees) where cube_r24_r3 turns -0.0436; with
            // the parts after them they rebuild bone's curved chain at bone4's angle, doubled
            // across x.
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(-7.4F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r26_r2.func_78784_a(1, 1).func_228303_a_(120.6F, 68.0F, -45.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r24_r3 = new ModelRenderer(this);
            cube_r24_r3.func_78793_a(-64.1391F, -68.8014F, 14.858F);
            bone4.func_78792_a(cube_r24_r3);
            setRotationAngle(cube_r24_r3, -0.0436F, 0.0F, 0.0F);
            cube_r24_r3.func_78784_a(1, 1).func_228303_a_(-7.4F, 39.0F, -39.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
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
            // These three parts share pivot (-52.5391, -21.8014, -17.142), resolving to (-116.4,
            // 27, -92). The last three in bone4 share (49.4609, -21.8014, -17.142), resolving to
            // (-14.4, 27, -92), 102 units apart in x.
            cube_r27_r4.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r27_r4);
            setRotationAngle(cube_r27_r4, -0.9163F, 0.0F, 1.5708F);
            cube_r27_r4.func_78784_a(10, 10).func_228303_a_(54.0F, -12.0F, 3.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r28_r5 = new ModelRenderer(this);
            cube_r28_r5.func_78793_a(-52.5391F, -21.8014F, -17.142F);
            bone4.func_78792_a(cube_r28_r5);
            setRotationAngle(cube_r28_r5, 1.5708F, 0.0F, 1.5708F);
            cube_r28_r5.func_78784_a(11, 11).func_228303_a_(54.5F, 12.0F, 0.0F, 5.0F, 16.0F, 5.0F, 0.0F, false);
            cube_r28_r5.func_78784_a(13, 13).func_228303_a_(55.5F, 28.0F, 1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
            // A 1 by 16 by 1 spike at (15,15) uses a strip 2*(1+1) = 4 wide and 1+16 = 17 tall,
            // ending at v 32. This part holds three tapered spikes, centred near x 0, 30.5 and 57.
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
            // Adds an 11-wide box at x 25 to 36 beside the 14-wide one, both under the same
            // -40-degree X turn.
            cube_r26_r3.func_78784_a(5, 5).func_228303_a_(25.0F, -8.0F, 0.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);
            cube_r26_r3.func_78784_a(3, 2).func_228303_a_(-7.0F, -9.0F, -1.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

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

            // Pivot (48, -48, 75) with a quarter turn about X and a half turn about Y. Its child
            // cube_r20_r1 adds two cubes 16 apart in y at -37.5 degrees about X.
            cube_r69 = new ModelRenderer(this);
            cube_r69.func_78793_a(40.0F, -40.1039F, 94.3427F);
            bone2.func_78792_a(cube_r69);
            setRotationAngle(cube_r69, 1.5708F, 3.1416F, 0.0F);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r69.func_78784_a(0, 0).func_228303_a_(72.0F, -7.9995F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r20_r1 = new ModelRenderer(this);
            cube_r20_r1.func_78793_a(-32.0F, 48.0F, -32.0F);
            cube_r69.func_78792_a(cube_r20_r1);
            setRotationAngle(cube_r20_r1, -0.6545F, 0.0F, 0.0F);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, 5.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r20_r1.func_78784_a(0, 0).func_228303_a_(-7.0F, -11.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot (48, -48, 91), 16 along z from cube_r69. The -1.5708 about Y swaps the roles
            // of x and z for its boxes and children.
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

            cube_r20_r2 = new ModelRenderer(this);
            cube_r20_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r70.func_78792_a(cube_r20_r2);
            setRotationAngle(cube_r20_r2, 0.0F, 0.0F, 0.4363F);
            cube_r20_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -12.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Sits 80 units along -x inside cube_r70 and turns -45 degrees about X. Its three
            // cubes are offset in y and z by (26,15), (15,26) and (-8,3).
            cube_r23_r4 = new ModelRenderer(this);
            cube_r23_r4.func_78793_a(-80.0F, 0.0F, 0.0F);
            cube_r70.func_78792_a(cube_r23_r4);
            setRotationAngle(cube_r23_r4, -0.7854F, 0.0F, 0.0F);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, 26.0F, 15.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-23.0F, 15.0F, 26.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r23_r4.func_78784_a(0, 0).func_228303_a_(-7.0F, -8.0F, 3.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Turns 45 degrees about Z; its two cubes share x and y and sit 126 units apart in z
            // (-7 and 119).
            cube_r21_r3 = new ModelRenderer(this);
            cube_r21_r3.func_78793_a(-96.0F, 64.0F, -16.0F);
            cube_r70.func_78792_a(cube_r21_r3);
            setRotationAngle(cube_r21_r3, 0.0F, 0.0F, 0.7854F);
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, 119.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r21_r3.func_78784_a(0, 0).func_228303_a_(-17.0F, -8.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // cube_r71 has no boxes; its two quarter turns set the frame for cube_r21_r4, which
            // shares its pivot and adds 45 degrees about X.
            cube_r71 = new ModelRenderer(this);
            cube_r71.func_78793_a(40.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r71);
            setRotationAngle(cube_r71, 1.5708F, -1.5708F, 0.0F);

            cube_r21_r4 = new ModelRenderer(this);
            cube_r21_r4.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r71.func_78792_a(cube_r21_r4);
            setRotationAngle(cube_r21_r4, 0.7854F, 0.0F, 0.0F);
            cube_r21_r4.func_78784_a(0, 0).func_228303_a_(-8.3F, -9.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // Pivot (32, -64, 91) with a quarter turn about X; its single cube is centred on the
            // pivot, as the -8 offset with size 16 shows.
            cube_r72 = new ModelRenderer(this);
            cube_r72.func_78793_a(24.0F, -56.1039F, 110.3427F);
            bone2.func_78792_a(cube_r72);
            setRotationAngle(cube_r72, 1.5708F, 0.0F, 0.0F);
            cube_r72.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            // bone3's large pivot is cancelled by large child offsets: bone8_r2's pivot (168, 180,
            // 14) plus (-176, -207.1039, -1.6573) gives (-8, -27.1039, 12.3427), exactly
            // bone7_r1's pivot in bone2's frame.
            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(-176.0F, -207.1039F, -1.6573F);
            // bone3 never passes through setRotationAngle, so its angles keep their default of
            // zero and its frame differs from bone2's only by this shift.
            bone2.func_78792_a(bone3);
            // In bone2's frame this box spans x -64 to -48, y 31.8961 to 47.8961 and z -9.6573 to
            // -4.6573: the same y and z as bone2's 5-deep box at x 32 to 48, 96 units away.
            bone3.func_78784_a(11, 11).func_228303_a_(112.0F, 239.0F, -8.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            bone8_r2 = new ModelRenderer(this);
            bone8_r2.func_78793_a(168.0F, 180.0F, 14.0F);
            bone3.func_78792_a(bone8_r2);
            // Same pivot and -27.5-degree angle as bone7_r1, so its cube at x -24 to -8 extends
            // bone7_r1's pair into a row of three.
            setRotationAngle(bone8_r2, -0.48F, 0.0F, 0.0F);
            bone8_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            bone7_r2 = new ModelRenderer(this);
            // Resolves to (-8, -16.1039, 7.3427), bone6_r1's pivot, at the same angle, so it adds
            // a third cube beside that pair too.
            bone7_r2.func_78793_a(168.0F, 191.0F, 9.0F);
            bone3.func_78792_a(bone7_r2);
            setRotationAngle(bone7_r2, -0.48F, 0.0F, 0.0F);
            bone7_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r73 = new ModelRenderer(this);
            // Resolves to (-24, 23.8961, -17.6573), 32 units along -x from cube_r52, with the same
            // quarter turn about Z. Several of its boxes use the same coordinates as cube_r52's
            // and so appear shifted by those 32 units.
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
            cube_r73.func_78784_a(10, 10).func_228303_a_(-24.0F, -8.0F, 2.0F, 16.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r23_r5 = new ModelRenderer(this);
            cube_r23_r5.func_78793_a(91.0F, 0.0F, 160.0F);
            // Same pivot (91, 0, 160) and angles as cube_r4_r1 under cube_r52, so this cube is
            // placed like that one, moved with its parent; only the box offset differs.
            cube_r73.func_78792_a(cube_r23_r5);
            setRotationAngle(cube_r23_r5, 0.2618F, -0.48F, 0.0F);
            cube_r23_r5.func_78784_a(0, 0).func_228303_a_(-8.887F, -7.8805F, -14.554F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r74 = new ModelRenderer(this);
            // Resolves to (-40, -56.1039, 110.3427), 64 along -x from cube_r72, with the same
            // angle and the same centred cube.
            cube_r74.func_78793_a(136.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r74);
            setRotationAngle(cube_r74, 1.5708F, 0.0F, 0.0F);
            cube_r74.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r75 = new ModelRenderer(this);
            // Resolves to (-88, 23.8961, -17.6573), 96 along -x from cube_r52, at the same angle,
            // and holds copies of cube_r52's boxes at (8,24,24) and (-8,24,8).
            cube_r75.func_78793_a(88.0F, 231.0F, -16.0F);
            bone3.func_78792_a(cube_r75);
            setRotationAngle(cube_r75, 0.0F, 0.0F, -1.5708F);
            cube_r75.func_78784_a(0, 0).func_228303_a_(8.0F, 24.0F, 24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r75.func_78784_a(0, 0).func_228303_a_(-8.0F, 24.0F, 8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r76 = new ModelRenderer(this);
            // Resolves to (-72, -40.1039, 94.3427), 128 along -x from cube_r59, with the same two
            // quarter turns; its child cube_r26_r5 adds 45 degrees about X at the shared pivot.
            cube_r76.func_78793_a(104.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r76);
            setRotationAngle(cube_r76, 1.5708F, 1.5708F, 0.0F);
            cube_r76.func_78784_a(0, 0).func_228303_a_(56.0F, -8.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r76.func_78784_a(0, 0).func_228303_a_(40.0F, -8.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r26_r5 = new ModelRenderer(this);
            cube_r26_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r76.func_78792_a(cube_r26_r5);
            setRotationAngle(cube_r26_r5, 0.7854F, 0.0F, 0.0F);
            cube_r26_r5.func_78784_a(0, 0).func_228303_a_(-7.7F, -8.0F, -20.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r77 = new ModelRenderer(this);
            // Resolves 96 along -x from cube_r59 with the same angles and repeats four of its
            // cubes at the same local coordinates.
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
            // Resolves to (-88, -40.1039, 110.3427), 128 along -x from cube_r70, with the same
            // -90-degree turn about Y; its child cube_r32_r2 copies cube_r20_r2's pivot and
            // 25-degree Z turn.
            cube_r82.func_78793_a(88.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r82);
            setRotationAngle(cube_r82, 0.0F, -1.5708F, 0.0F);
            cube_r82.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -28.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r82.func_78784_a(0, 0).func_228303_a_(-104.0F, 56.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r32_r2 = new ModelRenderer(this);
            cube_r32_r2.func_78793_a(-16.0F, 32.0F, -16.0F);
            cube_r82.func_78792_a(cube_r32_r2);
            setRotationAngle(cube_r32_r2, 0.0F, 0.0F, 0.4363F);
            cube_r32_r2.func_78784_a(0, 0).func_228303_a_(-12.0F, -10.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r83 = new ModelRenderer(this);
            // Resolves to (-104, -40.1039, 94.3427) and holds only cube_r33_r2, which uses pivot
            // (16, 16, -16) like cube_r9_r2 but turns +45 degrees about X where that part turns
            // -45.
            cube_r83.func_78793_a(72.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r83);
            setRotationAngle(cube_r83, 1.5708F, 1.5708F, 0.0F);

            cube_r33_r2 = new ModelRenderer(this);
            cube_r33_r2.func_78793_a(16.0F, 16.0F, -16.0F);
            cube_r83.func_78792_a(cube_r33_r2);
            setRotationAngle(cube_r33_r2, 0.7854F, 0.0F, 0.0F);
            cube_r33_r2.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -21.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r84 = new ModelRenderer(this);
            // Resolves 160 along -x from cube_r70 and copies two of its cubes, at (-40,24,-40) and
            // (-88,40,-40).
            cube_r84.func_78793_a(56.0F, 167.0F, 112.0F);
            bone3.func_78792_a(cube_r84);
            setRotationAngle(cube_r84, 0.0F, -1.5708F, 0.0F);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-40.0F, 24.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r84.func_78784_a(0, 0).func_228303_a_(-88.0F, 40.0F, -40.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r85 = new ModelRenderer(this);
            // Resolves 160 along -x from cube_r69 with the same angles. Its child cube_r36_r1
            // copies cube_r20_r1's pivot and -37.5-degree turn, with its cubes 2 units further
            // along -x.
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
            // Resolves 128 along -x from cube_r69 with the same angles and repeats four of its
            // cubes at the same local coordinates.
            cube_r86.func_78793_a(88.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r86);
            setRotationAngle(cube_r86, 1.5708F, 3.1416F, 0.0F);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 24.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 8.0F, -24.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 72.0F, -56.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r86.func_78784_a(0, 0).func_228303_a_(-24.0F, 88.0F, -72.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r87 = new ModelRenderer(this);
            cube_r87.func_78793_a(120.0F, 167.0F, 96.0F);
            bone3.func_78792_a(cube_r87);
            setRotationAngle(cube_r87, 1.5708F, 3.1416F, 0.0F);
            cube_r87.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r88 = new ModelRenderer(this);
            // Resolves to (-56, -40.1039, 110.3427) and copies four of cube_r70's cube positions.
            // Its child cube_r41_r1 uses cube_r23_r4's pivot but turns +45 degrees about X, with
            // its cubes at negative z where that part's are positive.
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
            // Resolves 96 along -x from cube_r71 with the same two quarter turns; its child turns
            // -45 degrees where cube_r21_r4 turns +45.
            cube_r89.func_78793_a(120.0F, 151.0F, 112.0F);
            bone3.func_78792_a(cube_r89);
            setRotationAngle(cube_r89, 1.5708F, -1.5708F, 0.0F);

            cube_r39_r1 = new ModelRenderer(this);
            cube_r39_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            cube_r89.func_78792_a(cube_r39_r1);
            setRotationAngle(cube_r39_r1, -0.7854F, 0.0F, 0.0F);
            cube_r39_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -19.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r90 = new ModelRenderer(this);
            // Resolves 64 along -x from cube_r52 with the same quarter turn about Z. Its children
            // reuse the pivots of cube_r2_r1 and cube_r3_r2 with Z angles of opposite sign.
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
            cube_r40_r1.func_78793_a(96.0F, 16.0F, 80.0F);
            cube_r90.func_78792_a(cube_r40_r1);
            // Besides -32.5 degrees about Z, this turns -0.0436 rad (2.5 degrees) about Y, so its
            // angle no longer sums with the parent's, and the result depends on the order in which
            // the turns apply.
            setRotationAngle(cube_r40_r1, 0.0F, -0.0436F, -0.5672F);
            cube_r40_r1.func_78784_a(0, 0).func_228303_a_(-13.0F, -5.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r41_r2 = new ModelRenderer(this);
            cube_r41_r2.func_78793_a(80.0F, 16.0F, 64.0F);
            cube_r90.func_78792_a(cube_r41_r2);
            setRotationAngle(cube_r41_r2, 0.0F, 0.0F, -0.7854F);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -4.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-18.0F, -55.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r41_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -20.0F, -7.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r91 = new ModelRenderer(this);
            // Resolves 64 along -x from cube_r55 with the same half turn about X. Its children
            // turn -32.5 and -60 degrees about Z, where cube_r55's turn +32.5 and +55.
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

            cube_r92 = new ModelRenderer(this);
            // Resolves 64 along -x from cube_r56 with the same half turn and the same centred
            // cube.
            cube_r92.func_78793_a(136.0F, 151.0F, 128.0F);
            bone3.func_78792_a(cube_r92);
            setRotationAngle(cube_r92, 3.1416F, 0.0F, 0.0F);
            cube_r92.func_78784_a(0, 0).func_228303_a_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r93 = new ModelRenderer(this);
            // Resolves to (-72, 7.8961, -1.6573), 64 along -x from cube_r54, with the same quarter
            // turn about X; its x offset of 40 places these boxes at bone2 x -32 to -16.
            cube_r93.func_78793_a(104.0F, 215.0F, 0.0F);
            bone3.func_78792_a(cube_r93);
            setRotationAngle(cube_r93, -1.5708F, 0.0F, 0.0F);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -136.0F, -88.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(0, 0).func_228303_a_(40.0F, -120.0F, -91.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r93.func_78784_a(11, 11).func_228303_a_(40.0F, -88.0F, -93.0F, 16.0F, 16.0F, 5.0F, 0.0F, false);

            cube_r43_r1 = new ModelRenderer(this);
            // cube_r93 and cube_r54 differ only along x, which a turn about X leaves unchanged, so
            // this child's pivot (64, 40, 0) lands on the same point as cube_r4_r4's (0, 40, 0).
            // Its Y angle is +15 degrees where that part's is -15.
            cube_r43_r1.func_78793_a(64.0F, 40.0F, 0.0F);
            cube_r93.func_78792_a(cube_r43_r1);
            setRotationAngle(cube_r43_r1, 0.3054F, 0.2618F, 0.0F);
            cube_r43_r1.func_78784_a(0, 0).func_228303_a_(-9.5176F, -78.3728F, -31.8569F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r43_r2 = new ModelRenderer(this);
            // Lands on cube_r4_r3's pivot with the same 62.5-degree X angle, so its cube at local
            // x -24 to -8 extends that part's pair (-8 to 8 and 8 to 24) into a row of three.
            cube_r43_r2.func_78793_a(64.0F, -32.0F, -64.0F);
            cube_r93.func_78792_a(cube_r43_r2);
            setRotationAngle(cube_r43_r2, 1.0908F, 0.0F, 0.0F);
            cube_r43_r2.func_78784_a(0, 0).func_228303_a_(-24.0F, -5.412F, -2.1432F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r44_r1 = new ModelRenderer(this);
            // In the same way, cube_r44_r1 matches cube_r5_r1's pivot and angle and cube_r43_r3
            // matches cube_r4_r2's, each adding a cube at local x -24 or -25 beside those parts'
            // pairs.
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
            // This pivot lands at bone2 x -72 + 32 = -40, and cube_r4_r6's at -8 + 32 = 24. Its Y
            // angle is -30 degrees where that one's is +30, so the two stacks mirror each other
            // about x = -8.
            cube_r44_r2.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r44_r2);
            setRotationAngle(cube_r44_r2, 0.0F, -0.5236F, 0.0F);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r44_r2.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -2.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r43_r4 = new ModelRenderer(this);
            cube_r43_r4.func_78793_a(32.0F, -104.0F, -80.0F);
            cube_r93.func_78792_a(cube_r43_r4);
            // Y angle -1.0908 rad, opposite in sign to cube_r5_r2's 62.5 degrees, at the pivot
            // shared with cube_r44_r2.
            setRotationAngle(cube_r43_r4, 0.0F, -1.0908F, 0.0F);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, 0.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r43_r4.func_78784_a(0, 0).func_228303_a_(-8.0F, -16.0F, -14.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        }

        /**
         * Draws the model by rendering bone2 with the caller's matrix stack, vertex buffer, light
         * and overlay. bone2 then draws its boxes and, recursively, each attached child under its
         * accumulated offset and turn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes all three angles, in radians, onto the given part, replacing any earlier values.
         * The part applies them at draw time as turns about Z, then Y, then X around its pivot, so
         * (1.5708, 1.5708, 0) is not the same as the same two quarter turns taken in the other
         * order.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        /**
         * The per-frame pose hook, called with the entity and its animation values before drawing.
         * Its body is empty, so no part's angles change after construction and every frame shows
         * the pose built above.
         */
        public void func_225597_a_(Entity p_225597_1_, float p_225597_2_, float p_225597_3_, float p_225597_4_, float p_225597_5_, float p_225597_6_) {
        }
    }
}
