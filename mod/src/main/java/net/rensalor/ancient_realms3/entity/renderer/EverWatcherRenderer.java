/*
 * Registers a client-side renderer for the EverWatcher entity and defines its block model: a
 * stacked-slab body with nine eye groups fanned around two points in front of it. When the model
 * registry event fires, the handler pairs the entity type with a mob renderer that draws
 * Modeleverwatcher with one 64x64 texture. The model builds every part once, in its constructor.
 * On each frame the renderer first calls the animation method, which rewrites only the X rotation
 * of the nine eye groups from the walk cycle, and then the render method, which draws the ten root
 * parts and, through them, all their children.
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
import net.rensalor.ancient_realms3.entity.EverWatcherEntity;

/**
 * Marked client-only. It has no members of its own and only nests the event handler and the model
 * class.
 */
@OnlyIn(Dist.CLIENT)
public class EverWatcherRenderer {
    /**
     * Listener for the model registry event. registerModels is an instance method, so an instance
     * of this class, not the class object, has to be registered on the event bus for the
     * subscription to be found.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // EverWatcherEntity.entity is read when the event fires, so that field must already
            // hold the registered type by then. The lambda runs later, when the client hands it a
            // render manager, and builds a new renderer and model on each call. The shadow size of
            // 0f means no ground shadow is drawn.
            RenderingRegistry.registerEntityRenderingHandler(EverWatcherEntity.entity, renderManager ->
                    new MobRenderer(renderManager, new Modeleverwatcher(), 0f) {
                        // Returns the same texture for every EverWatcher, whatever its state. The
                        // namespace:path string means the PNG must sit under
                        // textures/everwatcher.png in the ancient_realms3 assets. Its size must
                        // match the 64x64 UV layout that the model sets up.
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/everwatcher.png");
                        }
                    });
        }
    }

    /**
     * Each eye group is an empty pivot whose child parts carry the boxes. Only the ten roots are
     * drawn directly, and each child inherits its root's pivot and rotation. Model units are
     * pixels, y grows downward, and y 24 is the ground line that the renderer places at the
     * entity's feet.
     */
    public static class Modeleverwatcher extends EntityModel<Entity> {
        /**
         * eye1 to eye5 share one pivot and eye6 to eye9 share another. Each group is turned about
         * Z to a different angle, so their identical arms fan out like spokes.
         */
        private final ModelRenderer eye1;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer eye2;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer eye3;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer eye4;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer eye5;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer cube_r25;
        private final ModelRenderer eye6;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer cube_r29;
        private final ModelRenderer cube_r30;
        private final ModelRenderer cube_r31;
        private final ModelRenderer eye7;
        private final ModelRenderer cube_r32;
        private final ModelRenderer cube_r33;
        private final ModelRenderer cube_r34;
        private final ModelRenderer cube_r35;
        private final ModelRenderer cube_r36;
        private final ModelRenderer cube_r37;
        private final ModelRenderer eye8;
        private final ModelRenderer cube_r38;
        private final ModelRenderer cube_r39;
        private final ModelRenderer cube_r40;
        private final ModelRenderer cube_r41;
        private final ModelRenderer cube_r42;
        private final ModelRenderer cube_r43;
        private final ModelRenderer eye9;
        private final ModelRenderer cube_r44;
        private final ModelRenderer cube_r45;
        private final ModelRenderer cube_r46;
        private final ModelRenderer cube_r47;
        private final ModelRenderer cube_r48;
        private final ModelRenderer cube_r49;
        /**
         * Body part. It holds its slabs directly rather than through child parts.
         */
        private final ModelRenderer bb_main;

        public Modeleverwatcher() {
            // Each new ModelRenderer(this) copies the model's texture size when it is created.
            // These two assignments therefore have to come before every part below; if they came
            // later, the parts would keep the model's default size and their UVs would be skewed.
            field_78090_t = 64;
            field_78089_u = 64;

            // First eye group, with pivot (-0.5, 16.5, 6.75) and no rotation. The other four
            // groups at this pivot are copies turned about Z in 45 degree steps.
            eye1 = new ModelRenderer(this);
            eye1.func_78793_a(-0.5F, 16.5F, 6.75F);


            // Five segments form a chain from the group pivot out to x near -18.6. Each segment
            // has its own pivot and yaw, and addChild makes it move with the group when the group
            // is swung.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye1.func_78792_a(cube_r1);
            // A yaw of 3.1416 (pi, 180 degrees) turns this segment around. The 3x3x3 block defined
            // at z 11 to 14 therefore ends up on the -z side of the segment's pivot.
            setRotationAngle(cube_r1, 0.0F, 3.1416F, 0.0F);
            // The texture offset is set just before each box is added. A box's UV layout takes
            // 2*(width+depth) columns and depth+height rows. For this 3x3x3 cube at u 52 that is
            // 12 columns, ending exactly at 64, so widening the cube would run it off the texture.
            cube_r1.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            // A 1x1x14 rod from z -3 to 11 that runs up to the cube. Both boxes share the 180
            // degree yaw, so they stay on one line. Its UV block is 30 by 15 pixels starting at
            // (12, 13).
            cube_r1.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            // The middle segments share texture offset (16, 15) and differ only in pivot and yaw:
            // -150, -115 and -70 degrees, then -27.5 at the root. This makes the chain bend
            // steadily from the body out to the end cube.
            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye1.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -2.618F, 0.0F);
            cube_r2.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye1.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, 0.0F, -2.0071F, 0.0F);
            // This box starts at z -2 instead of -3 like its neighbours, which shifts it one pixel
            // along its own length.
            cube_r3.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye1.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, -1.2217F, 0.0F);
            cube_r4.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            // Root segment. Its pivot is half a pixel off the group origin, and it uses a thicker
            // 2x2x6 box where the chain meets the body.
            cube_r5.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye1.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.0F, -0.48F, 0.0F);
            cube_r5.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            eye2 = new ModelRenderer(this);
            eye2.func_78793_a(-0.5F, 16.5F, 6.75F);
            // 0.7854 rad is 45 degrees. This group's child pivots sit 0.25 lower on y than the
            // other groups' (0.2 becomes -0.05, 0.0 becomes -0.25, 0.5 becomes 0.25), and it is
            // the only group with that offset.
            setRotationAngle(eye2, 0.0F, 0.0F, 0.7854F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(-18.6318F, -0.05F, -3.273F);
            eye2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, 0.0F, 3.1416F, 0.0F);
            cube_r6.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r6.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(-17.3639F, -0.15F, 2.9231F);
            eye2.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, 0.0F, -2.618F, 0.0F);
            cube_r7.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(-11.8649F, -0.25F, 7.6941F);
            eye2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.0F, -2.0071F, 0.0F);
            cube_r8.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-5.5427F, -0.25F, 7.5213F);
            eye2.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, 0.0F, -1.2217F, 0.0F);
            cube_r9.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(-0.5F, 0.25F, 0.0F);
            eye2.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.0F, -0.48F, 0.0F);
            cube_r10.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            eye3 = new ModelRenderer(this);
            eye3.func_78793_a(-0.5F, 16.5F, 6.75F);
            // 1.5708 rad is 90 degrees, so this arm stands at right angles to eye1's.
            setRotationAngle(eye3, 0.0F, 0.0F, 1.5708F);


            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 0.0F, 3.1416F, 0.0F);
            cube_r11.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r11.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.0F, -2.618F, 0.0F);
            cube_r12.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, -2.0071F, 0.0F);
            cube_r13.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye3.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, -1.2217F, 0.0F);
            cube_r14.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye3.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.0F, -0.48F, 0.0F);
            cube_r15.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            eye4 = new ModelRenderer(this);
            eye4.func_78793_a(-0.5F, 16.5F, 6.75F);
            // 2.3562 rad is 135 degrees.
            setRotationAngle(eye4, 0.0F, 0.0F, 2.3562F);


            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye4.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.0F, 3.1416F, 0.0F);
            cube_r16.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r16.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye4.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 0.0F, -2.618F, 0.0F);
            cube_r17.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye4.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 0.0F, -2.0071F, 0.0F);
            cube_r18.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye4.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 0.0F, -1.2217F, 0.0F);
            cube_r19.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye4.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 0.0F, -0.48F, 0.0F);
            cube_r20.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            eye5 = new ModelRenderer(this);
            eye5.func_78793_a(-0.5F, 16.5F, 6.75F);
            // -3.1416 rad is -180 degrees, which points this arm opposite to eye1. Together, eyes
            // 1 to 5 cover a half turn in 45 degree steps.
            setRotationAngle(eye5, 0.0F, 0.0F, -3.1416F);


            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye5.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 0.0F, 3.1416F, 0.0F);
            cube_r21.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r21.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye5.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 0.0F, -2.618F, 0.0F);
            cube_r22.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye5.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 0.0F, -2.0071F, 0.0F);
            cube_r23.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye5.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 0.0F, -1.2217F, 0.0F);
            cube_r24.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye5.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 0.0F, -0.48F, 0.0F);
            cube_r25.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            eye6 = new ModelRenderer(this);
            // The second set has its pivot 7 pixels further along z, at 13.75. Its four groups use
            // 157.5, 112.5, 67.5 and 22.5 degrees, which fall midway between the first set's
            // angles.
            eye6.func_78793_a(-0.5F, 16.5F, 13.75F);
            setRotationAngle(eye6, 0.0F, 0.0F, 2.7489F);


            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye6.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 0.0F, 3.1416F, 0.0F);
            cube_r26.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r26.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye6.func_78792_a(cube_r27);
            setRotationAngle(cube_r27, 0.0F, -2.618F, 0.0F);
            cube_r27.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            cube_r28.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye6.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 0.0F, -2.0071F, 0.0F);
            cube_r28.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye6.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 0.0F, -1.2217F, 0.0F);
            cube_r29.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r30 = new ModelRenderer(this);
            cube_r30.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye6.func_78792_a(cube_r30);
            setRotationAngle(cube_r30, 0.0F, -0.48F, 0.0F);
            cube_r30.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            // Sixth segment, present only in eyes 6 to 9. It is a 3x3x8 box that reaches from the
            // pivot about 8 pixels back toward -z, yawed -10 degrees. This brings it near the
            // first set's pivot plane at z 6.75.
            cube_r31 = new ModelRenderer(this);
            cube_r31.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye6.func_78792_a(cube_r31);
            setRotationAngle(cube_r31, 0.0F, -0.1745F, 0.0F);
            cube_r31.func_78784_a(16, 15).func_228303_a_(-3.0F, -2.0F, -8.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            eye7 = new ModelRenderer(this);
            eye7.func_78793_a(-0.5F, 16.5F, 13.75F);
            // 1.9635 rad is 112.5 degrees.
            setRotationAngle(eye7, 0.0F, 0.0F, 1.9635F);


            cube_r32 = new ModelRenderer(this);
            cube_r32.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye7.func_78792_a(cube_r32);
            setRotationAngle(cube_r32, 0.0F, 3.1416F, 0.0F);
            cube_r32.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r32.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r33 = new ModelRenderer(this);
            cube_r33.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye7.func_78792_a(cube_r33);
            setRotationAngle(cube_r33, 0.0F, -2.618F, 0.0F);
            cube_r33.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r34 = new ModelRenderer(this);
            cube_r34.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye7.func_78792_a(cube_r34);
            setRotationAngle(cube_r34, 0.0F, -2.0071F, 0.0F);
            cube_r34.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r35 = new ModelRenderer(this);
            cube_r35.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye7.func_78792_a(cube_r35);
            setRotationAngle(cube_r35, 0.0F, -1.2217F, 0.0F);
            cube_r35.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r36 = new ModelRenderer(this);
            cube_r36.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye7.func_78792_a(cube_r36);
            setRotationAngle(cube_r36, 0.0F, -0.48F, 0.0F);
            cube_r36.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            cube_r37 = new ModelRenderer(this);
            cube_r37.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye7.func_78792_a(cube_r37);
            setRotationAngle(cube_r37, 0.0F, -0.1745F, 0.0F);
            cube_r37.func_78784_a(16, 15).func_228303_a_(-3.0F, -2.0F, -8.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            eye8 = new ModelRenderer(this);
            eye8.func_78793_a(-0.5F, 16.5F, 13.75F);
            // 1.1781 rad is 67.5 degrees.
            setRotationAngle(eye8, 0.0F, 0.0F, 1.1781F);


            cube_r38 = new ModelRenderer(this);
            cube_r38.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye8.func_78792_a(cube_r38);
            setRotationAngle(cube_r38, 0.0F, 3.1416F, 0.0F);
            cube_r38.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r38.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r39 = new ModelRenderer(this);
            cube_r39.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye8.func_78792_a(cube_r39);
            setRotationAngle(cube_r39, 0.0F, -2.618F, 0.0F);
            cube_r39.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r40 = new ModelRenderer(this);
            cube_r40.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye8.func_78792_a(cube_r40);
            setRotationAngle(cube_r40, 0.0F, -2.0071F, 0.0F);
            cube_r40.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r41 = new ModelRenderer(this);
            cube_r41.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye8.func_78792_a(cube_r41);
            setRotationAngle(cube_r41, 0.0F, -1.2217F, 0.0F);
            cube_r41.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r42 = new ModelRenderer(this);
            cube_r42.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye8.func_78792_a(cube_r42);
            setRotationAngle(cube_r42, 0.0F, -0.48F, 0.0F);
            cube_r42.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            cube_r43 = new ModelRenderer(this);
            cube_r43.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye8.func_78792_a(cube_r43);
            setRotationAngle(cube_r43, 0.0F, -0.1745F, 0.0F);
            cube_r43.func_78784_a(16, 15).func_228303_a_(-3.0F, -2.0F, -8.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            eye9 = new ModelRenderer(this);
            eye9.func_78793_a(-0.5F, 16.5F, 13.75F);
            // 0.3927 rad is 22.5 degrees, the last step of the second set.
            setRotationAngle(eye9, 0.0F, 0.0F, 0.3927F);


            cube_r44 = new ModelRenderer(this);
            cube_r44.func_78793_a(-18.6318F, 0.2F, -3.273F);
            eye9.func_78792_a(cube_r44);
            setRotationAngle(cube_r44, 0.0F, 3.1416F, 0.0F);
            cube_r44.func_78784_a(52, 0).func_228303_a_(-3.0F, -1.6F, 11.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
            cube_r44.func_78784_a(12, 13).func_228303_a_(-2.0F, -0.6F, -3.0F, 1.0F, 1.0F, 14.0F, 0.0F, false);

            cube_r45 = new ModelRenderer(this);
            cube_r45.func_78793_a(-17.3639F, 0.1F, 2.9231F);
            eye9.func_78792_a(cube_r45);
            setRotationAngle(cube_r45, 0.0F, -2.618F, 0.0F);
            cube_r45.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r46 = new ModelRenderer(this);
            cube_r46.func_78793_a(-11.8649F, 0.0F, 7.6941F);
            eye9.func_78792_a(cube_r46);
            setRotationAngle(cube_r46, 0.0F, -2.0071F, 0.0F);
            cube_r46.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.4F, -2.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r47 = new ModelRenderer(this);
            cube_r47.func_78793_a(-5.5427F, 0.0F, 7.5213F);
            eye9.func_78792_a(cube_r47);
            setRotationAngle(cube_r47, 0.0F, -1.2217F, 0.0F);
            cube_r47.func_78784_a(16, 15).func_228303_a_(-2.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r48 = new ModelRenderer(this);
            cube_r48.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye9.func_78792_a(cube_r48);
            setRotationAngle(cube_r48, 0.0F, -0.48F, 0.0F);
            cube_r48.func_78784_a(16, 15).func_228303_a_(-2.0F, -1.5F, 0.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

            cube_r49 = new ModelRenderer(this);
            cube_r49.func_78793_a(-0.5F, 0.5F, 0.0F);
            eye9.func_78792_a(cube_r49);
            setRotationAngle(cube_r49, 0.0F, -0.1745F, 0.0F);
            cube_r49.func_78784_a(16, 15).func_228303_a_(-3.0F, -2.0F, -8.0F, 3.0F, 3.0F, 8.0F, 0.0F, false);

            bb_main = new ModelRenderer(this);
            // The body pivot sits on the ground line at y 24, with no rotation, and the animation
            // never touches it. Its boxes span y -14 to 0, so they fill model y 10 to 24. The eye
            // pivots at 16.5 fall inside the main block's span of 11 to 20.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            // Slabs from the bottom up: a 13x1x13 base at y -1 to 0, a 12x2x12 at -2.9 to -0.9 and
            // a 10x2x10 at -3 to -1 overlapping it, a 12x1x12 at -4 to -3, the 13x9x13 block at
            // -13 to -4, and a 12x1x12 cap at -14 to -13.
            bb_main.func_78784_a(2, 51).func_228303_a_(-6.0F, -4.0F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
            bb_main.func_78784_a(0, 38).func_228303_a_(-5.0F, -3.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
            // At offset (0, 50) this base slab needs 52 columns and 14 rows, so it ends exactly at
            // the texture's bottom edge, row 64.
            bb_main.func_78784_a(0, 50).func_228303_a_(-6.5F, -1.0F, -6.5F, 13.0F, 1.0F, 13.0F, 0.0F, false);
            bb_main.func_78784_a(0, 24).func_228303_a_(-6.0F, -2.9F, -6.0F, 12.0F, 2.0F, 12.0F, 0.0F, false);
            // The main block's z runs from -6.25 to 6.75, a quarter pixel off centre. This puts
            // its +z face in the first eye set's pivot plane at z 6.75.
            bb_main.func_78784_a(0, 14).func_228303_a_(-6.5F, -13.0F, -6.25F, 13.0F, 9.0F, 13.0F, 0.0F, false);
            // The cap reuses the 12x1x12 slab's offset (2, 51), so both show the same texels.
            bb_main.func_78784_a(2, 51).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
        }

        /**
         * Draws the ten roots in order. Each part's render applies its own pivot and rotation on
         * the matrix stack and restores the stack afterwards, so one root's transform never leaks
         * into another. Children are drawn by their parent, which is why no cube_r part appears
         * here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            eye1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye7.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye8.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            eye9.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            // The body is drawn with the pose fixed in the constructor, since nothing animates it.
            bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * In this file it is called only from the constructor. It overwrites all three rotation
         * angles of a part, in radians, rather than adding to them.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Called before render. limbSwing is the walk phase and limbSwingAmount the swing
         * amplitude in radians. Only X rotation is written, so the Z angles set in the constructor
         * survive, but any static X angle given to an eye there would be overwritten here on every
         * frame. ageInTicks and the head angles are not read, so with an amount of 0 every eye
         * rests at pitch 0.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // eyes 6-9 swing half a cycle out of phase with eyes 1-5
            this.eye9.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            // Adding pi flips the cosine. At limbSwing 0 with an amount of 0.5, cos(pi) = -1 gives
            // eyes 6 to 9 a pitch of -0.5 rad, while eyes 1 to 5 get +0.5 rad.
            this.eye8.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.eye7.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            this.eye6.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
            // One full swing takes limbSwing 2*pi / 0.6662, about 9.43. At a quarter of that,
            // about 2.36, both sets pass through pitch 0 together.
            this.eye5.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.eye4.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.eye3.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.eye2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // eye1 has no Z turn, so its swing is a plain tilt about X. The other groups swing by
            // the same angle, but about X combined with their own fixed Z turns.
            this.eye1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
