/*
 * Supplies the client-side drawing of the hell wasp worker entity: a nested handler registers a
 * renderer factory, and a hand-built model defines the entity's shape. The factory pairs a
 * MobRenderer with a new model instance and one fixed texture. The model constructor builds every
 * part once, gives it a pivot and rest angles, and hangs it, directly or through other parts,
 * under fullbody, the single root. For each frame the game first calls the animation method, which
 * overwrites the head angles and one angle on each of the six leg groups. It then calls the render
 * method, which draws only the root and reaches every descendant through the tree.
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
import net.rensalor.ancient_realms3.entity.AbadonHellWaspWorkerEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonHellWaspWorkerRenderer {
    /**
     * Holds no state, so a single instance is enough once it is registered with an event bus.
     */
    public static class ModelRegisterHandler {
        /**
         * This is an instance method, so the bus invokes it only for an object of this class
         * registered as an instance; registering the class itself would pick up static handlers
         * only.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory that runs later with the render manager, so each renderer it
            // makes gets its own new model rather than one built here.
            RenderingRegistry.registerEntityRenderingHandler(AbadonHellWaspWorkerEntity.entity, renderManager -> {
                // 0.4f is the shadow radius given to MobRenderer; the anonymous subclass exists
                // only to supply the texture.
                return new MobRenderer(renderManager, new Modelhellwaspworker(), 0.4f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The same texture is returned for every entity, whatever its state; the
                        // string is namespace:path, so the file is looked up at
                        // textures/hellwasp_worker.png under the ancient_realms3 assets.
                        return new ResourceLocation("ancient_realms3:textures/hellwasp_worker.png");
                    }
                };
            });
        }
    }
    /**
     * Typed on the base Entity, so it accepts any entity; animation reads only the numeric
     * arguments, never the entity itself.
     */
    public static class Modelhellwaspworker extends EntityModel<Entity> {
        /**
         * Root of the part tree and the only part the render method draws; its pivot and pitch
         * move the whole wasp together.
         */
        private final ModelRenderer fullbody;
        /**
         * The six leg pivots and head get no rest angles in the constructor, so the animation can
         * overwrite their angles without losing a fixed pose; each leg's fixed pose lives on the
         * bone directly beneath it.
         */
        private final ModelRenderer rightLeg3;
        private final ModelRenderer bone30;
        private final ModelRenderer bone31;
        private final ModelRenderer bone32;
        private final ModelRenderer bone33;
        private final ModelRenderer bone34;
        private final ModelRenderer rightLeg2;
        private final ModelRenderer bone25;
        private final ModelRenderer bone26;
        private final ModelRenderer bone27;
        private final ModelRenderer bone28;
        private final ModelRenderer bone29;
        private final ModelRenderer rightLeg1;
        private final ModelRenderer bone24;
        private final ModelRenderer bone20;
        private final ModelRenderer bone21;
        private final ModelRenderer bone22;
        private final ModelRenderer bone23;
        private final ModelRenderer LeftLeg3;
        private final ModelRenderer bone41;
        private final ModelRenderer bone16;
        private final ModelRenderer bone17;
        private final ModelRenderer bone18;
        private final ModelRenderer bone19;
        private final ModelRenderer LeftLeg2;
        private final ModelRenderer bone39;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone14;
        private final ModelRenderer LeftLeg1;
        private final ModelRenderer bone40;
        private final ModelRenderer bone8;
        private final ModelRenderer bone7;
        private final ModelRenderer bone10;
        private final ModelRenderer bone9;
        private final ModelRenderer head;
        private final ModelRenderer bone15;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer bone35;
        private final ModelRenderer cube_r6;
        private final ModelRenderer bone36;
        private final ModelRenderer cube_r7;
        private final ModelRenderer bone37;
        private final ModelRenderer cube_r8;
        private final ModelRenderer bone38;
        private final ModelRenderer cube_r9;
        /**
         * Carries the torso cube, both wings and the segment chain under bone; nothing in this
         * class animates it.
         */
        private final ModelRenderer body;
        private final ModelRenderer cube_r10;
        private final ModelRenderer Wing1;
        private final ModelRenderer Wing2;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r11;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r12;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r13;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r14;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r15;
        private final ModelRenderer bone6;
        private final ModelRenderer cube_r16;

        /**
         * Each part is created, given a pivot relative to its parent, attached to that parent, and
         * then optionally angled and given boxes. A part that is never attached is never drawn,
         * because render starts only at fullbody.
         */
        public Modelhellwaspworker() {
            // Texture sheet size in pixels; every texture offset below, such as (21, 24), is a
            // position in this 128 by 128 space.
            field_78090_t = 128;
            field_78089_u = 128;

            fullbody = new ModelRenderer(this);
            // Model space has y growing downward, so a pivot at y = 13 sits low in the model; all
            // children are placed relative to this point.
            fullbody.func_78793_a(0.0F, 13.0F, 0.0F);
            // 0.3054 rad, about 17.5 degrees, tilts the whole tree about X; the per-frame leg and
            // head angles are applied inside this tilted frame.
            setRotationAngle(fullbody, 0.3054F, 0.0F, 0.0F);


            rightLeg3 = new ModelRenderer(this);
            // Leg pivots are offsets from fullbody's pivot; this one is 2.5 along +x, 11.05 upward
            // (negative y) and 4.1 along -z.
            rightLeg3.func_78793_a(2.5F, -11.05F, -4.1F);
            fullbody.func_78792_a(rightLeg3);


            bone30 = new ModelRenderer(this);
            bone30.func_78793_a(2.3F, 3.742F, -3.1335F);
            rightLeg3.func_78792_a(bone30);
            // The rest pose sits on bone30 rather than rightLeg3, so the swing written to
            // rightLeg3 turns the already-posed leg about its pivot; -2.4173 rad is roughly -138.5
            // degrees about Y.
            setRotationAngle(bone30, 0.6981F, -2.4173F, -0.6545F);


            bone31 = new ModelRenderer(this);
            bone31.func_78793_a(-0.2561F, -0.3318F, -2.0393F);
            bone30.func_78792_a(bone31);
            setRotationAngle(bone31, -0.1745F, 0.0F, 0.6545F);
            // Each leg has four segments using the same texture regions: (21,24) 8x2x2, (27,33)
            // 2x4x2, (39,26) 2x17x2 and (47,27) 1x12x1. The values after the offset are the box
            // corner relative to the pivot, its size, zero inflation and no mirroring.
            bone31.func_78784_a(21, 24).func_228303_a_(-7.9261F, -2.7794F, 0.3703F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone32 = new ModelRenderer(this);
            bone32.func_78793_a(0.45F, -1.183F, -1.549F);
            bone30.func_78792_a(bone32);
            setRotationAngle(bone32, -0.1745F, 0.0F, 0.6545F);
            bone32.func_78784_a(27, 33).func_228303_a_(-1.7094F, -4.8403F, -0.1482F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone33 = new ModelRenderer(this);
            bone33.func_78793_a(-14.5F, 8.1609F, -3.7627F);
            bone30.func_78792_a(bone33);
            setRotationAngle(bone33, -0.1571F, 0.0F, 0.48F);
            // The 17-tall box starts 16.9566 above its pivot, so it runs from there to about 0.04
            // below the pivot.
            bone33.func_78784_a(39, 26).func_228303_a_(0.0F, -16.9566F, -0.2462F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone34 = new ModelRenderer(this);
            bone34.func_78793_a(-17.5183F, 16.0807F, 1.9797F);
            bone30.func_78792_a(bone34);
            setRotationAngle(bone34, -0.1745F, -0.1309F, 0.1745F);
            bone34.func_78784_a(47, 27).func_228303_a_(1.2637F, -7.3089F, -7.0518F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            rightLeg2 = new ModelRenderer(this);
            rightLeg2.func_78793_a(2.25F, -9.8F, 0.5F);
            fullbody.func_78792_a(rightLeg2);


            bone25 = new ModelRenderer(this);
            bone25.func_78793_a(3.0F, 5.192F, -2.8835F);
            rightLeg2.func_78792_a(bone25);
            // Same four-segment layout as bone30, with slightly different offsets and a Y angle of
            // -3.0107 rad, about -172.5 degrees.
            setRotationAngle(bone25, 0.4363F, -3.0107F, -0.3054F);


            bone26 = new ModelRenderer(this);
            bone26.func_78793_a(-0.25F, -0.2745F, -1.9575F);
            bone25.func_78792_a(bone26);
            setRotationAngle(bone26, -0.1745F, 0.0F, 0.6807F);
            bone26.func_78784_a(21, 24).func_228303_a_(-7.9261F, -2.7794F, 0.3703F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone27 = new ModelRenderer(this);
            bone27.func_78793_a(0.45F, -1.183F, -1.549F);
            bone25.func_78792_a(bone27);
            setRotationAngle(bone27, -0.1745F, 0.0F, 0.6545F);
            bone27.func_78784_a(27, 33).func_228303_a_(-1.7094F, -4.8403F, -0.1482F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone28 = new ModelRenderer(this);
            bone28.func_78793_a(-14.5F, 8.1609F, -3.9627F);
            bone25.func_78792_a(bone28);
            setRotationAngle(bone28, -0.1745F, 0.0F, 0.48F);
            bone28.func_78784_a(39, 26).func_228303_a_(0.0F, -16.9566F, -0.2462F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone29 = new ModelRenderer(this);
            bone29.func_78793_a(-17.5F, 16.2524F, 2.025F);
            bone25.func_78792_a(bone29);
            setRotationAngle(bone29, -0.1745F, -0.1309F, 0.1745F);
            bone29.func_78784_a(47, 27).func_228303_a_(1.1842F, -7.4312F, -7.314F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            rightLeg1 = new ModelRenderer(this);
            rightLeg1.func_78793_a(2.5F, -11.5F, 2.5F);
            fullbody.func_78792_a(rightLeg1);


            bone24 = new ModelRenderer(this);
            bone24.func_78793_a(4.0F, 1.0F, 3.25F);
            rightLeg1.func_78792_a(bone24);
            // bone24 has a zero Z angle, unlike the rest bones of the other two right legs.
            setRotationAngle(bone24, 0.3491F, 2.7053F, 0.0F);


            bone20 = new ModelRenderer(this);
            bone20.func_78793_a(2.75F, 4.1675F, -1.241F);
            bone24.func_78792_a(bone20);
            setRotationAngle(bone20, -0.1745F, 0.0F, 0.5672F);
            bone20.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone21 = new ModelRenderer(this);
            bone21.func_78793_a(3.0F, 3.509F, -1.3325F);
            bone24.func_78792_a(bone21);
            setRotationAngle(bone21, -0.1745F, 0.0F, 0.6545F);
            bone21.func_78784_a(27, 33).func_228303_a_(-1.8017F, -4.1499F, -0.0264F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone22 = new ModelRenderer(this);
            bone22.func_78793_a(-10.25F, 13.8529F, -5.0462F);
            bone24.func_78792_a(bone22);
            setRotationAngle(bone22, -0.2531F, 0.0F, 0.4363F);
            bone22.func_78784_a(39, 26).func_228303_a_(-0.3411F, -17.1029F, -0.0747F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone23 = new ModelRenderer(this);
            bone23.func_78793_a(-10.2188F, 20.6892F, -5.0458F);
            bone24.func_78792_a(bone23);
            setRotationAngle(bone23, -0.0873F, 0.0F, 0.0611F);
            bone23.func_78784_a(47, 27).func_228303_a_(-0.5F, -7.0F, -0.1F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg3 = new ModelRenderer(this);
            LeftLeg3.func_78793_a(-2.5F, -11.5F, 2.5F);
            fullbody.func_78792_a(LeftLeg3);


            bone41 = new ModelRenderer(this);
            // With a zero pivot, bone41 only adds rotation at LeftLeg3's own pivot, so the rest
            // pose and the animated Z swing turn about the same centre; bone39 works the same way.
            bone41.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftLeg3.func_78792_a(bone41);
            setRotationAngle(bone41, -0.3927F, 0.6109F, -0.0436F);


            bone16 = new ModelRenderer(this);
            bone16.func_78793_a(-2.5F, 4.5F, -0.25F);
            bone41.func_78792_a(bone16);
            setRotationAngle(bone16, 0.1745F, 0.0F, 0.4363F);
            bone16.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone17 = new ModelRenderer(this);
            bone17.func_78793_a(-1.5F, 3.5F, -0.25F);
            bone41.func_78792_a(bone17);
            setRotationAngle(bone17, 0.1745F, 0.0F, 0.6545F);
            bone17.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(-16.3F, 14.534F, 2.134F);
            bone41.func_78792_a(bone18);
            setRotationAngle(bone18, 0.1745F, 0.0F, 0.4363F);
            bone18.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(-15.5F, 19.817F, 3.817F);
            bone41.func_78792_a(bone19);
            setRotationAngle(bone19, 0.1309F, 0.0F, 0.0611F);
            bone19.func_78784_a(47, 27).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg2 = new ModelRenderer(this);
            LeftLeg2.func_78793_a(-3.0F, -9.5F, -3.75F);
            fullbody.func_78792_a(LeftLeg2);


            bone39 = new ModelRenderer(this);
            bone39.func_78793_a(0.0F, 0.0F, 0.0F);
            LeftLeg2.func_78792_a(bone39);
            setRotationAngle(bone39, -0.6545F, -0.6545F, 0.5672F);


            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(-2.0F, 3.5F, -1.0F);
            bone39.func_78792_a(bone11);
            setRotationAngle(bone11, 0.1745F, 0.0F, 0.6545F);
            bone11.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(-1.0F, 2.5F, -1.0F);
            bone39.func_78792_a(bone12);
            setRotationAngle(bone12, 0.1745F, 0.0F, 0.6545F);
            bone12.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(-17.0F, 12.5F, 1.75F);
            bone39.func_78792_a(bone13);
            setRotationAngle(bone13, 0.1745F, 0.0F, 0.48F);
            bone13.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(-19.0F, 23.5F, 4.25F);
            bone39.func_78792_a(bone14);
            setRotationAngle(bone14, 0.1745F, 0.0F, 0.1309F);
            bone14.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg1 = new ModelRenderer(this);
            LeftLeg1.func_78793_a(-2.0F, -10.0F, -0.8F);
            fullbody.func_78792_a(LeftLeg1);


            bone40 = new ModelRenderer(this);
            // bone40 is offset by (-3, 5, -1.95) from its parent, so LeftLeg1's rest angles turn
            // its segments about a point away from the animated pivot.
            bone40.func_78793_a(-3.0F, 5.0F, -1.95F);
            LeftLeg1.func_78792_a(bone40);
            setRotationAngle(bone40, -0.4712F, -0.1047F, 0.3089F);


            // Segments are attached here in reverse order compared with the other legs; each child
            // is still placed only from its own pivot and angles.
            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-17.0F, 20.0F, 5.25F);
            bone40.func_78792_a(bone8);
            setRotationAngle(bone8, 0.1745F, 0.0F, 0.1309F);
            bone8.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-15.0F, 9.0F, 2.75F);
            bone40.func_78792_a(bone7);
            setRotationAngle(bone7, 0.1745F, 0.0F, 0.48F);
            bone7.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(1.0F, -1.0F, 0.0F);
            bone40.func_78792_a(bone10);
            setRotationAngle(bone10, 0.1745F, 0.0F, 0.6545F);
            bone10.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone40.func_78792_a(bone9);
            setRotationAngle(bone9, 0.1745F, 0.0F, 0.6545F);
            bone9.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -14.0F, -5.0F);
            fullbody.func_78792_a(head);


            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(5.0F, 0.0F, -8.0F);
            head.func_78792_a(bone15);
            // All visible head boxes hang from bone15, 8 along -z from the head pivot and tilted
            // -0.5236 rad (-30 degrees); the per-frame yaw and pitch on head carry this whole
            // subtree.
            setRotationAngle(bone15, -0.5236F, 0.0F, 0.0F);


            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.0F, -3.0F, -1.0F);
            bone15.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
            // Two identical 3x8x3 boxes share one texture region and sit 9 apart on X (corners at
            // -3 and -12), making a matching pair from one painted area.
            cube_r1.func_78784_a(32, 0).func_228303_a_(-3.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(32, 0).func_228303_a_(-12.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.0F, -12.0F, 1.5F);
            bone15.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
            cube_r2.func_78784_a(0, 23).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-1.5F, 2.0F, 0.75F);
            bone15.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
            cube_r3.func_78784_a(0, 18).func_228303_a_(-7.0F, -1.0F, 0.0F, 7.0F, 1.0F, 4.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-1.0F, 1.0F, 0.25F);
            bone15.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0873F, 0.0F, 0.0F);
            cube_r4.func_78784_a(34, 14).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone15.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.0873F, 0.0F, 0.0F);
            // Largest head box, 10x12x6, at texture (0,0); cube_r1 to cube_r5 share the same
            // -0.0873 rad tilt, so these boxes stay aligned with one another.
            cube_r5.func_78784_a(0, 0).func_228303_a_(-10.0F, -13.0F, 0.0F, 10.0F, 12.0F, 6.0F, 0.0F, false);

            bone35 = new ModelRenderer(this);
            bone35.func_78793_a(2.5F, 0.6944F, -1.6257F);
            bone15.func_78792_a(bone35);
            // bone35 and bone37 mirror each other's yaw (-0.6109 and +0.6109 rad), and each
            // carries a second stage (bone36, bone38) whose yaw is mirrored again, giving two
            // symmetric two-piece rods.
            setRotationAngle(bone35, -0.1745F, -0.6109F, 0.0F);


            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone35.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
            // The four rods share one 1x1x10 box definition; only their parent angles and the
            // texture offsets (22,11) or (34,1) tell them apart.
            cube_r6.func_78784_a(22, 11).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

            bone36 = new ModelRenderer(this);
            bone36.func_78793_a(-1.8996F, -0.2862F, -2.8053F);
            bone35.func_78792_a(bone36);
            setRotationAngle(bone36, 0.3491F, -0.6545F, 0.0436F);


            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone36.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.0873F, 0.0F, 0.0F);
            cube_r7.func_78784_a(34, 1).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

            bone37 = new ModelRenderer(this);
            bone37.func_78793_a(-7.3F, 0.6154F, -5.5809F);
            bone15.func_78792_a(bone37);
            setRotationAngle(bone37, -0.1745F, 0.6109F, 0.0F);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
            bone37.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.0873F, 0.0F, 0.0F);
            cube_r8.func_78784_a(22, 11).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

            bone38 = new ModelRenderer(this);
            bone38.func_78793_a(-0.6564F, -0.2387F, -6.8127F);
            bone37.func_78792_a(bone38);
            setRotationAngle(bone38, 0.3491F, 0.6545F, 0.0436F);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
            bone38.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.0873F, 0.0F, 0.0F);
            cube_r9.func_78784_a(34, 1).func_228303_a_(-3.786F, -14.184F, -7.0178F, 1.0F, 1.0F, 10.0F, 0.0F, false);

            body = new ModelRenderer(this);
            // Pivot 2 along +z from fullbody; the torso, wings and segment chain are placed from
            // here.
            body.func_78793_a(0.0F, 0.0F, 2.0F);
            fullbody.func_78792_a(body);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(4.5F, -8.0F, 0.75F);
            body.func_78792_a(cube_r10);
            // 1.2654 rad, about 72.5 degrees, tips the 9x9x9 torso cube about its pivot.
            setRotationAngle(cube_r10, 1.2654F, 0.0F, 0.0F);
            cube_r10.func_78784_a(0, 30).func_228303_a_(-9.0F, -9.0F, 0.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

            Wing1 = new ModelRenderer(this);
            // The wing pivots sit at x = +3 and -3, with boxes spanning 0..10 and -10..0 and
            // negated Y and Z angles, so Wing2 mirrors Wing1 across x = 0. They use separate
            // texture regions, (26,50) and (26,7), with the mirror flag off.
            Wing1.func_78793_a(3.0F, -18.0F, -3.0F);
            body.func_78792_a(Wing1);
            setRotationAngle(Wing1, -0.3927F, 0.2618F, 0.1745F);
            Wing1.func_78784_a(26, 50).func_228303_a_(0.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            Wing2 = new ModelRenderer(this);
            Wing2.func_78793_a(-3.0F, -18.0F, -3.0F);
            body.func_78792_a(Wing2);
            setRotationAngle(Wing2, -0.3927F, -0.2618F, -0.1745F);
            Wing2.func_78784_a(26, 7).func_228303_a_(-10.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            bone.func_78793_a(4.0F, -8.0F, 1.0F);
            body.func_78792_a(bone);
            // Start of the chain bone, bone2, bone3, bone4, bone5, bone6; each link's angle adds
            // to its parent's, so changing one link moves every box after it.
            setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);


            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 2.0F, 6.0F);
            bone.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 1.2654F, 0.0F, 0.0F);
            // Box sizes shrink along the chain, 7x9x8, 6x7x7, 5x5x6, 4x6x5 and 3x6x4, with texture
            // offsets stepping down the sheet's left edge (v = 49, 66, 81, 93, 104).
            cube_r11.func_78784_a(0, 49).func_228303_a_(-7.5F, -8.1808F, -0.5736F, 7.0F, 9.0F, 8.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 2.0F, 6.0F);
            bone.func_78792_a(bone2);
            setRotationAngle(bone2, 0.0873F, 0.0F, 0.0F);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.9599F, 0.0F, 0.0F);
            cube_r12.func_78784_a(0, 66).func_228303_a_(-7.0F, -2.0495F, 0.0896F, 6.0F, 7.0F, 7.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.2627F, -0.6756F);
            bone2.func_78792_a(bone3);
            setRotationAngle(bone3, 0.0436F, 0.0F, 0.0F);


            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.8727F, 0.0F, 0.0F);
            cube_r13.func_78784_a(0, 81).func_228303_a_(-6.5F, 4.9914F, 1.2518F, 5.0F, 5.0F, 6.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 0.0F, -1.0F);
            bone3.func_78792_a(bone4);
            // Summing the link pitches, -0.1745 + 0.0873 + 0.0436 + 0.0873 gives about 0.0437 rad
            // at bone4's frame, before the root's 0.3054.
            setRotationAngle(bone4, 0.0873F, 0.0F, 0.0F);


            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.6981F, 0.0F, 0.0F);
            cube_r14.func_78784_a(0, 93).func_228303_a_(-6.0F, 8.5536F, 3.3902F, 4.0F, 6.0F, 5.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            // bone5 and bone6 add no offset and no angle, so the later boxes are placed only by
            // large corner offsets in their cube_r parts' tilted frames, such as y 16.87 and z
            // 7.34.
            bone4.func_78792_a(bone5);


            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.4363F, 0.0F, 0.0F);
            // Both boxes share cube_r15's 0.4363 rad tilt; their different texture offsets keep
            // their painted regions apart.
            cube_r15.func_78784_a(6, 18).func_228303_a_(-5.0F, 16.8695F, 7.3427F, 2.0F, 2.0F, 3.0F, 0.0F, false);
            cube_r15.func_78784_a(0, 104).func_228303_a_(-5.5F, 11.2924F, 7.2306F, 3.0F, 6.0F, 4.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(bone6);


            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
            bone6.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.1745F, 0.0F, 0.0F);
            // The last and thinnest piece, 1x8x1, lies in cube_r16's extra 0.1745 rad tilt.
            cube_r16.func_78784_a(5, 30).func_228303_a_(-4.5F, 14.6359F, 12.5068F, 1.0F, 8.0F, 1.0F, 0.0F, false);
        }

        /**
         * Receives the walk cycle and head angles for the current frame; any angle not written
         * here keeps its constructor value.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Head angles arrive in degrees, and dividing by 180/pi turns them into radians; for
            // example, netHeadYaw 90 gives 90 / 57.2958 = 1.5708 rad.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // All six legs use the same cosine of limbSwing scaled by limbSwingAmount, so they
            // peak together and differ only in axis and sign. With limbSwing 0 and limbSwingAmount
            // 0.5, cos(0) = 1, so rightLeg3 gets +0.5 rad about X. When limbSwingAmount is 0,
            // every leg angle is 0 and only the rest pose on the child bones shows.
            this.rightLeg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // rightLeg3 and LeftLeg2 swing about X with opposite signs; the other four swing about
            // Z, where rightLeg2 and LeftLeg3 take the negative sign and rightLeg1 and LeftLeg1
            // the positive one.
            this.rightLeg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LeftLeg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.LeftLeg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.rightLeg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftLeg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Rendering the root recurses into every attached child, applying each part's pivot
            // and angles on the matrix stack, so one call draws the whole model.
            fullbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Within this class it is called only from the constructor; it sets all three angles in
         * radians and replaces any earlier values on that part.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
