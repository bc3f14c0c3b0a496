/*
 * Registers a client-side mob renderer for AbadonHellWaspQueenEntity.entity and defines the box
 * model it draws with one fixed texture. The model constructor builds a tree of ModelRenderer
 * parts rooted at fullbody. Each part is positioned with func_78793_a, posed with setRotationAngle
 * and hung under its parent with func_78792_a, and its boxes are added with func_78784_a followed
 * by func_228303_a_. Each frame func_225597_a_ overwrites the rotation fields of the four wings,
 * the head and the six leg roots, and func_225598_a_ then draws only fullbody, which carries every
 * other part with it through the tree. Registration happens when a ModelRegistryEvent reaches
 * registerModels.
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
import net.rensalor.ancient_realms3.entity.AbadonHellWaspQueenEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonHellWaspQueenRenderer {
    /**
     * registerModels is an instance method, not static, so the event bus only calls it if an
     * instance of ModelRegisterHandler is registered, not the class itself.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The registry calls this factory with the render manager; each call builds a fresh
            // Modelhellwaspqueen and a MobRenderer with a shadow size of 0.4F around it.
            RenderingRegistry.registerEntityRenderingHandler(AbadonHellWaspQueenEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelhellwaspqueen(), 0.4F) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/hellwasp_queen.png");
                    }
                };
            });
        }
    }

    /**
     * Typed on plain Entity, so the animation reads only the generic motion arguments and never
     * any state of the queen entity itself.
     */
    public static class Modelhellwaspqueen extends EntityModel<Entity> {
        /**
         * These fields are the nodes of the part tree. Only fullbody is drawn directly, and only
         * Wing1 to Wing4, head and the six leg roots are changed after construction.
         */
        private final ModelRenderer fullbody;
        /**
         * Each leg root (rightLeg1 to rightLeg3, LeftLeg1 to LeftLeg3) is a bare pivot with no
         * boxes of its own. The animation swings its z angle, and that carries the four segment
         * bones beneath it.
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
        private final ModelRenderer bone16;
        private final ModelRenderer bone17;
        private final ModelRenderer bone18;
        private final ModelRenderer bone19;
        private final ModelRenderer LeftLeg2;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone14;
        private final ModelRenderer LeftLeg1;
        private final ModelRenderer bone9;
        private final ModelRenderer bone10;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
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
        private final ModelRenderer body;
        private final ModelRenderer cube_r10;
        private final ModelRenderer Wing1;
        private final ModelRenderer Wing3;
        private final ModelRenderer Wing2;
        private final ModelRenderer Wing4;
        private final ModelRenderer bone;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer bone2;
        private final ModelRenderer cube_r13;
        private final ModelRenderer bone3;
        private final ModelRenderer cube_r14;
        private final ModelRenderer bone4;
        private final ModelRenderer cube_r15;
        private final ModelRenderer bone5;
        private final ModelRenderer cube_r16;

        /**
         * Builds the whole tree once per model instance. The factory above makes a new model for
         * each renderer, so the animation writes only to that renderer's own parts.
         */
        public Modelhellwaspqueen() {
            // Set before any part is created, because each new ModelRenderer(this) takes the
            // model's texture size when it is built. Every texture offset below must fit the 160
            // by 128 grid: cube_r16 at (136, 86) with a 6x4x6 box spans 2*(6+6)=24 columns and
            // ends exactly at column 160.
            field_78090_t = 160;
            field_78089_u = 128;
            fullbody = new ModelRenderer(this);
            // Root pivot with an x tilt of -0.3927. Every other part hangs below fullbody, so this
            // offset and tilt carry over to the whole model.
            fullbody.func_78793_a(0.0F, 13.0F, -7.0F);
            setRotationAngle(fullbody, -0.3927F, 0.0F, 0.0F);

            rightLeg3 = new ModelRenderer(this);
            // Attached with no rotation of its own. Its z angle stays 0 until the first animation
            // call sets it.
            rightLeg3.func_78793_a(2.5F, -11.05F, -4.1F);
            fullbody.func_78792_a(rightLeg3);

            bone30 = new ModelRenderer(this);
            bone30.func_78793_a(2.3F, 4.242F, -2.1335F);
            rightLeg3.func_78792_a(bone30);
            // A y angle of 3.0805 turns this segment group nearly a half turn, so boxes whose x
            // extents run negative end up pointing toward +x. The other two right legs use an
            // exact 3.1416 instead.
            setRotationAngle(bone30, 0.6109F, 3.0805F, 0.0F);

            bone31 = new ModelRenderer(this);
            bone31.func_78793_a(-0.2561F, -0.3318F, -2.0393F);
            bone30.func_78792_a(bone31);
            setRotationAngle(bone31, -0.1745F, 0.0F, 0.6545F);
            // The four segments of every leg reuse texture offsets (21,24), (27,33), (39,26) and
            // (47,27) with box sizes 8x2x2, 2x4x2, 2x17x2 and 1x12x1, so all six legs read the
            // same texture areas.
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
            bone25.func_78793_a(2.5F, 5.192F, 0.1165F);
            rightLeg2.func_78792_a(bone25);
            // A half turn of 3.1416 about y mirrors this leg's segments to the +x side, where the
            // right legs attach.
            setRotationAngle(bone25, 0.0F, 3.1416F, 0.0F);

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
            rightLeg1.func_78793_a(2.5F, -11.5F, 6.5F);
            fullbody.func_78792_a(rightLeg1);
            // Unlike rightLeg2 and rightLeg3, this root has its own x tilt of 0.5236, the same as
            // LeftLeg3. The animation writes only the z angle, so this tilt survives every frame.
            setRotationAngle(rightLeg1, 0.5236F, 0.0F, 0.0F);

            bone24 = new ModelRenderer(this);
            bone24.func_78793_a(2.25F, 4.192F, 0.2165F);
            rightLeg1.func_78792_a(bone24);
            setRotationAngle(bone24, 0.0F, 3.1416F, 0.0F);

            bone20 = new ModelRenderer(this);
            bone20.func_78793_a(0.0F, -0.0245F, -1.4575F);
            bone24.func_78792_a(bone20);
            setRotationAngle(bone20, -0.1745F, 0.0F, 1.1781F);
            bone20.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone21 = new ModelRenderer(this);
            bone21.func_78793_a(0.75F, -0.683F, -1.549F);
            bone24.func_78792_a(bone21);
            setRotationAngle(bone21, -0.1745F, 0.0F, 0.6545F);
            bone21.func_78784_a(27, 33).func_228303_a_(-1.8017F, -4.1499F, -0.0264F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone22 = new ModelRenderer(this);
            bone22.func_78793_a(-7.5F, 7.6609F, -3.6627F);
            bone24.func_78792_a(bone22);
            setRotationAngle(bone22, -0.1658F, 0.0F, 0.2618F);
            bone22.func_78784_a(39, 26).func_228303_a_(-0.3411F, -17.1029F, -0.0747F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone23 = new ModelRenderer(this);
            bone23.func_78793_a(-9.15F, 15.9926F, 2.475F);
            bone24.func_78792_a(bone23);
            setRotationAngle(bone23, -0.1745F, 0.0F, 0.0611F);
            bone23.func_78784_a(47, 27).func_228303_a_(1.1812F, -7.4953F, -7.2374F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg3 = new ModelRenderer(this);
            // The left leg roots sit at negative x and their segments are not turned about y. A
            // box spanning -8 to 0 in x therefore extends away from the body toward -x.
            LeftLeg3.func_78793_a(-2.5F, -11.5F, 6.5F);
            fullbody.func_78792_a(LeftLeg3);
            setRotationAngle(LeftLeg3, 0.5236F, 0.0F, 0.0F);

            bone16 = new ModelRenderer(this);
            bone16.func_78793_a(-2.5F, 4.5F, -0.25F);
            LeftLeg3.func_78792_a(bone16);
            setRotationAngle(bone16, 0.1745F, 0.0F, 1.1781F);
            bone16.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone17 = new ModelRenderer(this);
            bone17.func_78793_a(-1.5F, 3.5F, -0.25F);
            LeftLeg3.func_78792_a(bone17);
            setRotationAngle(bone17, 0.1745F, 0.0F, 0.6545F);
            bone17.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(-10.0F, 12.134F, 2.134F);
            LeftLeg3.func_78792_a(bone18);
            setRotationAngle(bone18, 0.1745F, 0.0F, 0.2618F);
            bone18.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(-11.25F, 23.817F, 3.567F);
            LeftLeg3.func_78792_a(bone19);
            setRotationAngle(bone19, 0.1745F, 0.0F, 0.0611F);
            bone19.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 1.25F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg2 = new ModelRenderer(this);
            LeftLeg2.func_78793_a(-3.0F, -9.5F, -3.75F);
            fullbody.func_78792_a(LeftLeg2);
            // This root's x tilt of -0.6545 also survives animation, because only its z angle is
            // overwritten.
            setRotationAngle(LeftLeg2, -0.6545F, 0.0F, 0.0F);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(-2.0F, 3.5F, -1.0F);
            LeftLeg2.func_78792_a(bone11);
            setRotationAngle(bone11, 0.1745F, 0.0F, 0.6545F);
            bone11.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(-1.0F, 2.5F, -1.0F);
            LeftLeg2.func_78792_a(bone12);
            setRotationAngle(bone12, 0.1745F, 0.0F, 0.6545F);
            bone12.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(-17.0F, 12.5F, 1.75F);
            LeftLeg2.func_78792_a(bone13);
            setRotationAngle(bone13, 0.1745F, 0.0F, 0.48F);
            bone13.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(-19.0F, 23.5F, 4.25F);
            LeftLeg2.func_78792_a(bone14);
            setRotationAngle(bone14, 0.1745F, 0.0F, 0.1309F);
            bone14.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            LeftLeg1 = new ModelRenderer(this);
            LeftLeg1.func_78793_a(-2.0F, -10.0F, 0.2F);
            fullbody.func_78792_a(LeftLeg1);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(-3.0F, 5.0F, 0.05F);
            LeftLeg1.func_78792_a(bone9);
            setRotationAngle(bone9, 0.1745F, 0.0F, 0.6545F);
            bone9.func_78784_a(21, 24).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 2.0F, 0.0F, false);

            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(-2.0F, 4.0F, 0.05F);
            LeftLeg1.func_78792_a(bone10);
            setRotationAngle(bone10, 0.1745F, 0.0F, 0.6545F);
            bone10.func_78784_a(27, 33).func_228303_a_(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-18.0F, 14.0F, 2.8F);
            LeftLeg1.func_78792_a(bone7);
            setRotationAngle(bone7, 0.1745F, 0.0F, 0.48F);
            bone7.func_78784_a(39, 26).func_228303_a_(0.0F, -17.0F, 0.0F, 2.0F, 17.0F, 2.0F, 0.0F, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-20.0F, 25.0F, 5.3F);
            LeftLeg1.func_78792_a(bone8);
            setRotationAngle(bone8, 0.1745F, 0.0F, 0.1309F);
            bone8.func_78784_a(47, 27).func_228303_a_(1.0F, -12.0F, 0.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // The head is an empty pivot that the animation turns. Its pivot at (0, -14, -5),
            // relative to fullbody, is the point about which every head box rotates.
            head.func_78793_a(0.0F, -14.0F, -5.0F);
            fullbody.func_78792_a(head);

            bone15 = new ModelRenderer(this);
            // bone15 holds every head box, so any turn applied to head moves all of them together.
            // Its own x tilt of 0.1745 is never changed.
            bone15.func_78793_a(5.0F, 7.0F, -3.0F);
            head.func_78792_a(bone15);
            setRotationAngle(bone15, 0.1745F, 0.0F, 0.0F);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(1.0F, -3.0F, -1.0F);
            bone15.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, -0.0873F, 0.0F, 0.0F);
            // Two boxes of the same 3x8x3 size and texture area share one node, offset to x=-3 and
            // x=-12 so they sit 9 units apart.
            cube_r1.func_78784_a(32, 0).func_228303_a_(-3.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);
            cube_r1.func_78784_a(32, 0).func_228303_a_(-12.0F, -9.0F, 0.0F, 3.0F, 8.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-1.0F, -12.0F, 1.5F);
            bone15.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
            cube_r2.func_78784_a(0, 23).func_228303_a_(-8.0F, -2.0F, 0.0F, 8.0F, 2.0F, 5.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(-6.75F, 2.4432F, 2.6761F);
            bone15.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0873F);
            // Two boxes on one node share its pivot and its -0.0873 and 0.0873 tilts. cube_r4
            // below mirrors this pair with its own texture areas and a z tilt of -0.1745.
            cube_r3.func_78784_a(34, 75).func_228303_a_(-1.75F, 0.4763F, -1.9574F, 3.0F, 1.0F, 4.0F, 0.0F, false);
            cube_r3.func_78784_a(26, 66).func_228303_a_(-2.75F, -3.4763F, -2.5426F, 4.0F, 4.0F, 5.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(-3.25F, 2.4432F, 2.6761F);
            bone15.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -0.0873F, 0.0F, -0.1745F);
            cube_r4.func_78784_a(48, 75).func_228303_a_(-1.0F, 0.4763F, -1.9574F, 3.0F, 1.0F, 4.0F, 0.0F, false);
            cube_r4.func_78784_a(44, 66).func_228303_a_(-1.0F, -3.4763F, -2.5426F, 4.0F, 4.0F, 5.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone15.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -0.0873F, 0.0F, 0.0F);
            // The largest head box, 10x12x6, sits on a node at bone15's own pivot, so only the
            // -0.0873 x tilt separates it from bone15.
            cube_r5.func_78784_a(0, 0).func_228303_a_(-10.0F, -13.0F, 0.0F, 10.0F, 12.0F, 6.0F, 0.0F, false);

            bone35 = new ModelRenderer(this);
            bone35.func_78793_a(2.5F, 0.6944F, -1.6257F);
            bone15.func_78792_a(bone35);
            // bone35 and bone37 mirror each other with y angles of -0.6109 and 0.6109. Each
            // carries one 1x1x10 box and a child, bone36 or bone38, with another such box, and the
            // children also use opposite y angles of -0.6545 and 0.6545.
            setRotationAngle(bone35, -0.1745F, -0.6109F, 0.0F);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone35.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.0873F, 0.0F, 0.0F);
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
            body.func_78793_a(0.0F, 0.0F, 2.0F);
            // body adds only a 2-unit z shift. It carries the thorax box, all four wings and the
            // abdomen chain, so moving body moves all of them.
            fullbody.func_78792_a(body);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(4.5F, -8.0F, 0.75F);
            body.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 1.2654F, 0.0F, 0.0F);
            // A 9x9x9 box tilted 1.2654 about x on a node offset to (4.5, -8, 0.75).
            cube_r10.func_78784_a(0, 30).func_228303_a_(-9.0F, -9.0F, 0.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);

            Wing1 = new ModelRenderer(this);
            Wing1.func_78793_a(3.0F, -18.0F, -3.0F);
            body.func_78792_a(Wing1);
            // The x angle of 0.3927 set here holds only until func_225597_a_ runs, because it
            // replaces the x angle of all four wings. The y and z angles set here stay.
            setRotationAngle(Wing1, 0.3927F, 0.2618F, 0.1745F);
            // Wing1 and Wing3 share texture offset (26,50) with 10x1x41 boxes starting at x=0 and
            // extending toward +x. Wing2 and Wing4 share (26,7) and start at x=-10, so the two
            // pairs spread to opposite sides.
            Wing1.func_78784_a(26, 50).func_228303_a_(0.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            Wing3 = new ModelRenderer(this);
            Wing3.func_78793_a(3.0F, -17.0F, 2.0F);
            body.func_78792_a(Wing3);
            setRotationAngle(Wing3, 0.3927F, 1.0036F, 0.1745F);
            Wing3.func_78784_a(26, 50).func_228303_a_(0.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            Wing2 = new ModelRenderer(this);
            Wing2.func_78793_a(-3.0F, -18.0F, -3.0F);
            body.func_78792_a(Wing2);
            setRotationAngle(Wing2, 0.3927F, -0.2618F, -0.1745F);
            Wing2.func_78784_a(26, 7).func_228303_a_(-10.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            Wing4 = new ModelRenderer(this);
            Wing4.func_78793_a(-3.0F, -17.0F, 2.0F);
            body.func_78792_a(Wing4);
            setRotationAngle(Wing4, 0.3927F, -0.9599F, -0.1745F);
            Wing4.func_78784_a(26, 7).func_228303_a_(-10.0F, -1.0F, 0.0F, 10.0F, 1.0F, 41.0F, 0.0F, false);

            bone = new ModelRenderer(this);
            // bone, bone2, bone3, bone4 and bone5 are nested in that order, so each pivot and
            // rotation is applied on top of all the ones above it. Changing bone's 0.1309 x tilt
            // moves cube_r11 through cube_r16 together.
            bone.func_78793_a(4.0F, -9.0F, 2.0F);
            body.func_78792_a(bone);
            setRotationAngle(bone, 0.1309F, 0.0F, 0.0F);

            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 2.0F, 6.0F);
            bone.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, 1.4835F, 0.0F, 0.0F);
            cube_r11.func_78784_a(80, 107).func_228303_a_(-10.0F, 0.8192F, -3.5736F, 12.0F, 9.0F, 12.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 2.0F, 6.0F);
            bone.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 1.2654F, 0.0F, 0.0F);
            cube_r12.func_78784_a(0, 49).func_228303_a_(-7.5F, -8.1808F, -0.5736F, 7.0F, 9.0F, 8.0F, 0.0F, false);

            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 5.0F, 15.0F);
            bone.func_78792_a(bone2);
            setRotationAngle(bone2, 0.6981F, 0.0F, 0.0F);

            cube_r13 = new ModelRenderer(this);
            cube_r13.func_78793_a(0.0F, 0.0F, 0.0F);
            bone2.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.9599F, 0.0F, 0.0F);
            cube_r13.func_78784_a(88, 0).func_228303_a_(-13.0F, -1.0495F, -3.9104F, 18.0F, 17.0F, 18.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 2.2627F, 10.3244F);
            bone2.func_78792_a(bone3);
            setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.8727F, 0.0F, 0.0F);
            cube_r14.func_78784_a(112, 53).func_228303_a_(-10.0F, 4.9914F, -3.7482F, 12.0F, 5.0F, 12.0F, 0.0F, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 1.0F, -1.0F);
            // bone4 only shifts by (0, 1, -1) and bone5 adds no offset or rotation. The rotations
            // in this part of the chain come from their children.
            bone3.func_78792_a(bone4);

            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.6981F, 0.0F, 0.0F);
            cube_r15.func_78784_a(120, 70).func_228303_a_(-9.0F, 8.5536F, 0.3902F, 10.0F, 6.0F, 10.0F, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone4.func_78792_a(bone5);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 0.0F, 0.0F);
            bone5.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 0.4363F, 0.0F, 0.0F);
            cube_r16.func_78784_a(136, 86).func_228303_a_(-7.0F, 11.7924F, 6.2306F, 6.0F, 4.0F, 6.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Draws only the root, reaching the other parts through the tree built in the
            // constructor. Red, green, blue and alpha are not passed on, so any tint or
            // transparency the caller asks for has no effect here.
            fullbody.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, replacing any
         * earlier angles rather than adding to them. func_225597_a_ writes the same fields
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Wing3 and Wing4 take the negated value of Wing1 and Wing2. With limbSwingAmount 0.5
            // and a func_76134_b result of 0.8, Wing1 and Wing2 get 0.4 and Wing3 and Wing4 get
            // -0.4.
            Wing4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Wing3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            Wing2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            Wing1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.5708. Pitch is converted the same way into the head's x angle.
            head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
            head.field_78795_f = (headPitch / (180F / (float) Math.PI));
            // rightLeg3, rightLeg1, LeftLeg3 and LeftLeg2 take the positive value, and rightLeg2
            // and LeftLeg1 take the negated one. With the numbers above, the first four get z =
            // 0.4 and the other two -0.4, while each root's constructor x tilt is left in place.
            rightLeg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            rightLeg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            LeftLeg2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            LeftLeg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            rightLeg1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            LeftLeg3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
