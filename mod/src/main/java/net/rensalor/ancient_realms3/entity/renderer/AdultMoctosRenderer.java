/*
 * Registers and defines the client-side look of the adult moctos entity. A registration handler
 * attaches a MobRenderer that draws one fixed 256×256 texture onto a hand-built box model. The
 * model's constructor builds a torso chain and sixteen limbs as trees of ModelRenderer parts, each
 * pivot and box given in model units relative to its parent. For each frame the renderer first
 * calls the pose method, which swings the limb roots with the walk cycle and rolls one link of
 * each chained limb with the entity's age, then calls the draw method, which renders only the root
 * parts and lets each root draw its children. Every box is created through the static addBoxHelper
 * overloads, which set the part's mirror flag before adding the box.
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
import net.rensalor.ancient_realms3.entity.AdultMoctosEntity;

/**
 * Outer holder only: it keeps no state, and its nested types and static helpers are used without
 * creating an instance of it. It is marked client-only so it is present only on the physical
 * client, where the rendering classes it refers to exist.
 */
@OnlyIn(Dist.CLIENT)
public class AdultMoctosRenderer {
    /**
     * Its handler is an instance method, so an instance of this class, not the class object, must
     * be registered on the event bus for registerModels to be called.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The entity type is read from AdultMoctosEntity.entity when this line runs, so that
            // field must already be assigned by the time this event fires. The lambda itself runs
            // later and receives the render manager.
            RenderingRegistry.registerEntityRenderingHandler(AdultMoctosEntity.entity, renderManager -> {
                // The 0.3f is the shadow radius. A new model instance is built for each renderer
                // the factory creates, so the whole part tree in the model constructor is built at
                // that moment.
                MobRenderer customRender = new MobRenderer(renderManager, new ModelMoctos_adult(), 0.3f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The namespace comes before the colon and the path inside the resource
                        // pack after it. A fresh location object is built on every call.
                        return new ResourceLocation("ancient_realms3:textures/moctos_adult.png");
                    }
                };
                return customRender;
            });
        }
    }

    /**
     * Box model with seventeen root parts: the body, eight rigid legs (leg1–leg8) and eight
     * chained legs (legwiggle1–legwiggle8). Every field is assigned once in the constructor. The
     * pose method later rewrites only rotation angles, never pivots or boxes.
     */
    public static class ModelMoctos_adult extends EntityModel {
        /**
         * Torso root, holding its own four boxes plus the chain bone2 → bone3 → bone4.
         */
        private final ModelRenderer body;
        /**
         * Each of bone2–bone4 is the child of the one before it, so their pivots and rotations
         * build on each other down the chain.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        /**
         * Rigid leg roots. Each owns six sibling bones (leg1 owns bone and bone5–bone9, leg2 owns
         * bone10–bone15, and so on), all attached directly to the root. Because of this, the whole
         * leg moves as one piece when its root rotates.
         */
        private final ModelRenderer leg1;
        private final ModelRenderer bone;
        private final ModelRenderer bone5;
        private final ModelRenderer bone6;
        private final ModelRenderer bone7;
        private final ModelRenderer bone8;
        private final ModelRenderer bone9;
        private final ModelRenderer leg2;
        private final ModelRenderer bone10;
        private final ModelRenderer bone11;
        private final ModelRenderer bone12;
        private final ModelRenderer bone13;
        private final ModelRenderer bone14;
        private final ModelRenderer bone15;
        private final ModelRenderer leg3;
        private final ModelRenderer bone16;
        private final ModelRenderer bone17;
        private final ModelRenderer bone18;
        private final ModelRenderer bone19;
        private final ModelRenderer bone20;
        private final ModelRenderer bone21;
        private final ModelRenderer leg4;
        private final ModelRenderer bone22;
        private final ModelRenderer bone23;
        private final ModelRenderer bone24;
        private final ModelRenderer bone25;
        private final ModelRenderer bone26;
        private final ModelRenderer bone27;
        private final ModelRenderer leg5;
        private final ModelRenderer bone28;
        private final ModelRenderer bone29;
        private final ModelRenderer bone30;
        private final ModelRenderer bone31;
        private final ModelRenderer bone32;
        private final ModelRenderer bone33;
        private final ModelRenderer leg6;
        private final ModelRenderer bone34;
        private final ModelRenderer bone35;
        private final ModelRenderer bone36;
        private final ModelRenderer bone37;
        private final ModelRenderer bone38;
        private final ModelRenderer bone39;
        private final ModelRenderer leg7;
        private final ModelRenderer bone40;
        private final ModelRenderer bone41;
        private final ModelRenderer bone42;
        private final ModelRenderer bone43;
        private final ModelRenderer bone44;
        private final ModelRenderer bone45;
        private final ModelRenderer leg8;
        private final ModelRenderer bone46;
        private final ModelRenderer bone47;
        private final ModelRenderer bone48;
        private final ModelRenderer bone49;
        private final ModelRenderer bone50;
        private final ModelRenderer bone51;
        /**
         * Chained leg roots. Under each one, three noanim parts and three Rotate parts form a
         * single six-link chain in which each link is the child of the one before. A rotation on
         * any link therefore carries every link after it.
         */
        private final ModelRenderer legwiggle1;
        /**
         * Chain links whose angles the pose method never changes; they keep the bends set in the
         * constructor.
         */
        private final ModelRenderer noanim1;
        private final ModelRenderer noanim2;
        private final ModelRenderer noanim3;
        /**
         * Last three links of each chained leg. The first of each three (Rotate1, Rotate4, …
         * Rotate22) gets a z-roll from the entity's age on every frame. The other two keep fixed
         * angles but are carried along by that roll.
         */
        private final ModelRenderer Rotate1;
        private final ModelRenderer Rotate2;
        private final ModelRenderer Rotate3;
        private final ModelRenderer legwiggle2;
        private final ModelRenderer noanim4;
        private final ModelRenderer noanim5;
        private final ModelRenderer noanim6;
        private final ModelRenderer Rotate4;
        private final ModelRenderer Rotate5;
        private final ModelRenderer Rotate6;
        private final ModelRenderer legwiggle3;
        private final ModelRenderer noanim7;
        private final ModelRenderer noanim8;
        private final ModelRenderer noanim9;
        private final ModelRenderer Rotate7;
        private final ModelRenderer Rotate8;
        private final ModelRenderer Rotate9;
        private final ModelRenderer legwiggle4;
        private final ModelRenderer noanim10;
        private final ModelRenderer noanim11;
        private final ModelRenderer noanim12;
        private final ModelRenderer Rotate10;
        private final ModelRenderer Rotate11;
        private final ModelRenderer Rotate12;
        private final ModelRenderer legwiggle5;
        private final ModelRenderer noanim13;
        private final ModelRenderer noanim14;
        private final ModelRenderer noanim15;
        private final ModelRenderer Rotate13;
        private final ModelRenderer Rotate14;
        private final ModelRenderer Rotate15;
        private final ModelRenderer legwiggle6;
        private final ModelRenderer noanim16;
        private final ModelRenderer noanim17;
        private final ModelRenderer noanim18;
        private final ModelRenderer Rotate16;
        private final ModelRenderer Rotate17;
        private final ModelRenderer Rotate18;
        private final ModelRenderer legwiggle7;
        private final ModelRenderer noanim19;
        private final ModelRenderer noanim20;
        private final ModelRenderer noanim21;
        private final ModelRenderer Rotate19;
        private final ModelRenderer Rotate20;
        private final ModelRenderer Rotate21;
        private final ModelRenderer legwiggle8;
        private final ModelRenderer noanim22;
        private final ModelRenderer noanim23;
        private final ModelRenderer noanim24;
        private final ModelRenderer Rotate22;
        private final ModelRenderer Rotate23;
        private final ModelRenderer Rotate24;

        /**
         * Builds the whole part tree once. Each part goes through the same steps: it is created
         * bound to this model, given a pivot in its parent's coordinates, attached to that parent,
         * given its fixed angles, and then given its boxes.
         */
        public ModelMoctos_adult() {
            // Texture width and height in pixels. These must be set before any part is created,
            // because each new part copies the texture size from the model when it is constructed.
            // Parts created earlier would keep the default size.
            field_78090_t = 256;
            field_78089_u = 256;

            body = new ModelRenderer(this);
            // The pivot (0, 24, 0) is shared by all seventeen root parts, so every root's yaw and
            // pitch turn about the same point at the model's base.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // The arguments after the part are texture x and y, the box corner relative to the
            // pivot, then width, height, depth, inflation and mirror. Example: this 16×12×16 box
            // starts at (-8, -12, -8), so it spans x -8..8 and y -12..0. Its unfolded texture uses
            // 2·(16+16)=64 by 16+12=28 pixels starting at (0, 0).
            addBoxHelper(body, 0, 0, -8.0F, -12.0F, -8.0F, 16, 12, 16, 0, false);
            addBoxHelper(body, 0, 28, -7.0F, -17.0F, -6.0F, 14, 5, 14, 0, false);
            addBoxHelper(body, 0, 47, -7.0F, -27.0F, -4.0F, 14, 10, 14, 0, false);
            // Widest torso box, 18×10×18 at texture (0, 167). Its UV area reaches row
            // 167+18+10=195, inside the 256-pixel height; a taller box here would run past the
            // image.
            addBoxHelper(body, 0, 167, -9.0F, -11.0F, -9.0F, 18, 10, 18, 0, false);

            bone2 = new ModelRenderer(this);
            // The pivot y of -105 and the box offset of +68 nearly cancel, putting the box at y
            // -37..-27 in body space before rotation. Changing one of these values without the
            // other moves the box a long way.
            bone2.func_78793_a(7.0F, -105.0F, 4.0F);
            body.func_78792_a(bone2);
            // -0.0873 rad is about -5°. bone3 adds another -0.0873 and bone4 adds -0.1745, so
            // bone4's boxes end up tilted about -0.349 rad (20°) around x relative to the body.
            setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone2, 0, 71, -15.0F, 68.0F, -2.0F, 16, 10, 16, 0, false);

            bone3 = new ModelRenderer(this);
            // The fractional offsets are measured in bone2's already rotated frame, because a
            // child's pivot is placed after its parent's transform is applied.
            bone3.func_78793_a(0.0F, 0.5604F, 5.0681F);
            bone2.func_78792_a(bone3);
            setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone3, 46, 10, -16.0F, 58.0F, -2.25F, 18, 10, 18, 0, false);

            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(0.0F, 1.2179F, 10.369F);
            bone3.func_78792_a(bone4);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            // Longest box of the chain, 43 units from local y 15 to 58. The three narrower boxes
            // below it continue toward lower y, at 5..15, 0..5 and -5..0.
            addBoxHelper(bone4, 0, 97, -17.0F, 15.0F, -3.5F, 20, 43, 20, 0, false);
            // Small 8×8×8 box offset toward negative z and partly overlapping the large box beside
            // it.
            addBoxHelper(bone4, 48, 71, -11.0F, 31.1198F, -7.1793F, 8, 8, 8, 0, false);
            addBoxHelper(bone4, 56, 43, -16.0F, 5.0F, -2.25F, 18, 10, 18, 0, false);
            addBoxHelper(bone4, 115, 37, -15.0F, 0.0F, -1.5F, 16, 5, 16, 0, false);
            addBoxHelper(bone4, 119, 38, -14.0F, -5.0F, 0.0F, 14, 5, 14, 0, false);

            leg1 = new ModelRenderer(this);
            // Rigid leg root at the shared pivot with no rest rotation. leg2–leg8 repeat exactly
            // this set of bones and differ only in the yaw given to their root.
            leg1.func_78793_a(0.0F, 24.0F, 0.0F);


            bone = new ModelRenderer(this);
            // The bones step outward along -z, with pivots at z -17, -30, -46, -67, -88 and -114.
            // Their y rises from -2 to -14.5 and then drops to -8.5, so the siblings line up into
            // one arched leg pointing toward -z.
            bone.func_78793_a(0.0F, -2.0F, -17.0F);
            leg1.func_78792_a(bone);
            setRotationAngle(bone, -0.1745F, 0.0F, 0.0F);
            // Texture (8, 169) is shared with bone5 and with the first two links of every chained
            // leg, so all those boxes sample the same pixel area.
            addBoxHelper(bone, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg1.func_78792_a(bone5);
            setRotationAngle(bone5, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone5, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg1.func_78792_a(bone6);
            setRotationAngle(bone6, -0.3054F, 0.0F, 0.0F);
            // Cross-sections shrink along the leg, from 10 and 8 to 6, 4, 2 and finally 1 unit
            // square. Meanwhile the lengths (13, 14, 22, 22, 22, 27) keep the leg reaching
            // outward.
            addBoxHelper(bone6, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg1.func_78792_a(bone7);
            setRotationAngle(bone7, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone7, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone8 = new ModelRenderer(this);
            bone8.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg1.func_78792_a(bone8);
            setRotationAngle(bone8, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone8, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone9 = new ModelRenderer(this);
            bone9.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg1.func_78792_a(bone9);
            setRotationAngle(bone9, 0.3054F, 0.0F, 0.0F);
            // Thinnest and longest bone, 1×1×27. It is tilted by +0.3054 rad, the opposite sign of
            // the angles on the first three bones.
            addBoxHelper(bone9, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(0.0F, 24.0F, 0.0F);
            // A yaw of π/4 (0.7854 rad). The eight rigid legs use yaws of 0, π/4, π/2, 3π/4, π,
            // -3π/4, -π/2 and -π/4, which spaces them 45° apart around the vertical axis through
            // the shared pivot.
            setRotationAngle(leg2, 0.0F, 0.7854F, 0.0F);


            bone10 = new ModelRenderer(this);
            bone10.func_78793_a(0.0F, -2.0F, -17.0F);
            leg2.func_78792_a(bone10);
            setRotationAngle(bone10, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone10, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg2.func_78792_a(bone11);
            setRotationAngle(bone11, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone11, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone12 = new ModelRenderer(this);
            bone12.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg2.func_78792_a(bone12);
            setRotationAngle(bone12, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone12, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg2.func_78792_a(bone13);
            setRotationAngle(bone13, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone13, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg2.func_78792_a(bone14);
            setRotationAngle(bone14, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone14, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg2.func_78792_a(bone15);
            setRotationAngle(bone15, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone15, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg3 = new ModelRenderer(this);
            leg3.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(leg3, 0.0F, 1.5708F, 0.0F);


            bone16 = new ModelRenderer(this);
            bone16.func_78793_a(0.0F, -2.0F, -17.0F);
            leg3.func_78792_a(bone16);
            setRotationAngle(bone16, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone16, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone17 = new ModelRenderer(this);
            bone17.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg3.func_78792_a(bone17);
            setRotationAngle(bone17, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone17, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg3.func_78792_a(bone18);
            setRotationAngle(bone18, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone18, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg3.func_78792_a(bone19);
            setRotationAngle(bone19, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone19, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone20 = new ModelRenderer(this);
            bone20.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg3.func_78792_a(bone20);
            setRotationAngle(bone20, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone20, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone21 = new ModelRenderer(this);
            bone21.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg3.func_78792_a(bone21);
            setRotationAngle(bone21, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone21, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg4 = new ModelRenderer(this);
            leg4.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(leg4, 0.0F, 2.3562F, 0.0F);


            bone22 = new ModelRenderer(this);
            bone22.func_78793_a(0.0F, -2.0F, -17.0F);
            leg4.func_78792_a(bone22);
            setRotationAngle(bone22, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone22, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone23 = new ModelRenderer(this);
            bone23.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg4.func_78792_a(bone23);
            setRotationAngle(bone23, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone23, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone24 = new ModelRenderer(this);
            bone24.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg4.func_78792_a(bone24);
            setRotationAngle(bone24, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone24, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone25 = new ModelRenderer(this);
            bone25.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg4.func_78792_a(bone25);
            setRotationAngle(bone25, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone25, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone26 = new ModelRenderer(this);
            bone26.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg4.func_78792_a(bone26);
            setRotationAngle(bone26, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone26, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone27 = new ModelRenderer(this);
            bone27.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg4.func_78792_a(bone27);
            setRotationAngle(bone27, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone27, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg5 = new ModelRenderer(this);
            leg5.func_78793_a(0.0F, 24.0F, 0.0F);
            // A yaw of π, so this leg points opposite to leg1.
            setRotationAngle(leg5, 0.0F, 3.1416F, 0.0F);


            bone28 = new ModelRenderer(this);
            bone28.func_78793_a(0.0F, -2.0F, -17.0F);
            leg5.func_78792_a(bone28);
            setRotationAngle(bone28, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone28, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone29 = new ModelRenderer(this);
            bone29.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg5.func_78792_a(bone29);
            setRotationAngle(bone29, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone29, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone30 = new ModelRenderer(this);
            bone30.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg5.func_78792_a(bone30);
            setRotationAngle(bone30, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone30, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone31 = new ModelRenderer(this);
            bone31.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg5.func_78792_a(bone31);
            setRotationAngle(bone31, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone31, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone32 = new ModelRenderer(this);
            bone32.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg5.func_78792_a(bone32);
            setRotationAngle(bone32, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone32, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone33 = new ModelRenderer(this);
            bone33.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg5.func_78792_a(bone33);
            setRotationAngle(bone33, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone33, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg6 = new ModelRenderer(this);
            leg6.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(leg6, 0.0F, -2.3562F, 0.0F);


            bone34 = new ModelRenderer(this);
            bone34.func_78793_a(0.0F, -2.0F, -17.0F);
            leg6.func_78792_a(bone34);
            setRotationAngle(bone34, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone34, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone35 = new ModelRenderer(this);
            bone35.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg6.func_78792_a(bone35);
            setRotationAngle(bone35, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone35, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone36 = new ModelRenderer(this);
            bone36.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg6.func_78792_a(bone36);
            setRotationAngle(bone36, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone36, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone37 = new ModelRenderer(this);
            bone37.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg6.func_78792_a(bone37);
            setRotationAngle(bone37, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone37, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone38 = new ModelRenderer(this);
            bone38.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg6.func_78792_a(bone38);
            setRotationAngle(bone38, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone38, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone39 = new ModelRenderer(this);
            bone39.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg6.func_78792_a(bone39);
            setRotationAngle(bone39, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone39, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg7 = new ModelRenderer(this);
            leg7.func_78793_a(0.0F, 24.0F, 0.0F);
            // A yaw of -π/2, so this leg points opposite to leg3's +π/2.
            setRotationAngle(leg7, 0.0F, -1.5708F, 0.0F);


            bone40 = new ModelRenderer(this);
            bone40.func_78793_a(0.0F, -2.0F, -17.0F);
            leg7.func_78792_a(bone40);
            setRotationAngle(bone40, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone40, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone41 = new ModelRenderer(this);
            bone41.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg7.func_78792_a(bone41);
            setRotationAngle(bone41, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone41, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone42 = new ModelRenderer(this);
            bone42.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg7.func_78792_a(bone42);
            setRotationAngle(bone42, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone42, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone43 = new ModelRenderer(this);
            bone43.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg7.func_78792_a(bone43);
            setRotationAngle(bone43, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone43, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone44 = new ModelRenderer(this);
            bone44.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg7.func_78792_a(bone44);
            setRotationAngle(bone44, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone44, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone45 = new ModelRenderer(this);
            bone45.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg7.func_78792_a(bone45);
            setRotationAngle(bone45, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone45, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            leg8 = new ModelRenderer(this);
            leg8.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(leg8, 0.0F, -0.7854F, 0.0F);


            bone46 = new ModelRenderer(this);
            bone46.func_78793_a(0.0F, -2.0F, -17.0F);
            leg8.func_78792_a(bone46);
            setRotationAngle(bone46, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(bone46, 8, 169, -5.0F, -10.0F, -5.0F, 10, 10, 13, 0, false);

            bone47 = new ModelRenderer(this);
            bone47.func_78793_a(-1.0F, -6.0F, -30.0F);
            leg8.func_78792_a(bone47);
            setRotationAngle(bone47, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone47, 8, 169, -3.0F, -8.0F, -5.0F, 8, 8, 14, 0, false);

            bone48 = new ModelRenderer(this);
            bone48.func_78793_a(-1.0F, -12.0F, -46.0F);
            leg8.func_78792_a(bone48);
            setRotationAngle(bone48, -0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone48, 0, 163, -2.0F, -5.7509F, -9.1156F, 6, 6, 22, 0, false);

            bone49 = new ModelRenderer(this);
            bone49.func_78793_a(-1.0F, -14.5F, -67.0F);
            leg8.func_78792_a(bone49);
            setRotationAngle(bone49, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(bone49, 164, 17, -1.0F, -5.0053F, -8.4626F, 4, 4, 22, 0, false);

            bone50 = new ModelRenderer(this);
            bone50.func_78793_a(-1.0F, -14.5F, -88.0F);
            leg8.func_78792_a(bone50);
            setRotationAngle(bone50, 0.1309F, 0.0F, 0.0F);
            addBoxHelper(bone50, 205, 33, 1.0F, -3.0053F, -8.4626F, 2, 2, 22, 0, false);

            bone51 = new ModelRenderer(this);
            bone51.func_78793_a(-1.3F, -8.5F, -114.0F);
            leg8.func_78792_a(bone51);
            setRotationAngle(bone51, 0.3054F, 0.0F, 0.0F);
            addBoxHelper(bone51, 23, 132, 1.8F, -1.855F, -7.9857F, 1, 1, 27, 0, false);

            legwiggle1 = new ModelRenderer(this);
            legwiggle1.func_78793_a(0.0F, 24.0F, 0.0F);
            // Chained roots take both a pitch and a yaw. Their yaws are -π/8, -3π/8, -5π/8, -7π/8,
            // 7π/8, 5π/8, 3π/8 and 0.4363, which places them roughly between the rigid legs. The
            // pitch set here is replaced on each posed frame by a signed
            // cos(limbSwing)·limbSwingAmount, so when standing still (amount 0) this root ends up
            // level.
            setRotationAngle(legwiggle1, -0.2618F, -0.3927F, 0.0F);
            // First link of the chain. Its box runs along -z from its pivot, and each following
            // link's pivot sits near the far end of its parent's box, which forms the joints.
            noanim1 = new ModelRenderer(this);
            noanim1.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle1.func_78792_a(noanim1);
            setRotationAngle(noanim1, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim1, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim2 = new ModelRenderer(this);
            noanim2.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim1.func_78792_a(noanim2);
            setRotationAngle(noanim2, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim2, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim3 = new ModelRenderer(this);
            noanim3.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim2.func_78792_a(noanim3);
            // Steepest fixed bend in the chain, -0.6981 rad (about -40°), added on top of the two
            // -0.1745 bends before it.
            setRotationAngle(noanim3, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim3, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate1 = new ModelRenderer(this);
            Rotate1.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim3.func_78792_a(Rotate1);
            // Rotate1's x bend stays fixed. Only its z angle, 0 here, is replaced on every frame.
            setRotationAngle(Rotate1, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate1, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate2 = new ModelRenderer(this);
            Rotate2.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate1.func_78792_a(Rotate2);
            // Rotate2 and Rotate3 are never posed. Because they bend away from Rotate1's length
            // axis, the z-roll given to Rotate1 swings them around that axis instead of just
            // spinning them in place.
            setRotationAngle(Rotate2, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(Rotate2, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate3 = new ModelRenderer(this);
            Rotate3.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate2.func_78792_a(Rotate3);
            setRotationAngle(Rotate3, 0.2182F, 0.0F, 0.0F);
            // Tip link, 1×1×27. Unlike the earlier links, its box offsets and the angles of the
            // two links before it change from one chained leg to the next, giving each leg its own
            // curl.
            addBoxHelper(Rotate3, 23, 132, -1.1533F, -0.3354F, -27.0093F, 1, 1, 27, 0, false);

            legwiggle2 = new ModelRenderer(this);
            legwiggle2.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle2, -0.1745F, -1.1781F, 0.0F);
            noanim4 = new ModelRenderer(this);
            noanim4.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle2.func_78792_a(noanim4);
            setRotationAngle(noanim4, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim4, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim5 = new ModelRenderer(this);
            noanim5.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim4.func_78792_a(noanim5);
            setRotationAngle(noanim5, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim5, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim6 = new ModelRenderer(this);
            noanim6.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim5.func_78792_a(noanim6);
            setRotationAngle(noanim6, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim6, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate4 = new ModelRenderer(this);
            Rotate4.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim6.func_78792_a(Rotate4);
            setRotationAngle(Rotate4, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate4, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate5 = new ModelRenderer(this);
            Rotate5.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate4.func_78792_a(Rotate5);
            // Here the middle link also takes a small yaw of 0.0436 and the tip a yaw of 0.0873,
            // so this leg curls sideways as well as down.
            setRotationAngle(Rotate5, -0.0873F, 0.0436F, 0.0F);
            addBoxHelper(Rotate5, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate6 = new ModelRenderer(this);
            Rotate6.func_78793_a(0.2881F, 0.3322F, -21.3663F);
            Rotate5.func_78792_a(Rotate6);
            setRotationAngle(Rotate6, 0.1309F, 0.0873F, 0.0F);
            addBoxHelper(Rotate6, 23, 132, -0.8266F, -0.7357F, -26.9507F, 1, 1, 27, 0, false);

            legwiggle3 = new ModelRenderer(this);
            legwiggle3.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle3, -0.2182F, -1.9635F, 0.0F);
            noanim7 = new ModelRenderer(this);
            noanim7.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle3.func_78792_a(noanim7);
            setRotationAngle(noanim7, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim7, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim8 = new ModelRenderer(this);
            noanim8.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim7.func_78792_a(noanim8);
            setRotationAngle(noanim8, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim8, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim9 = new ModelRenderer(this);
            noanim9.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim8.func_78792_a(noanim9);
            setRotationAngle(noanim9, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim9, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate7 = new ModelRenderer(this);
            Rotate7.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim9.func_78792_a(Rotate7);
            setRotationAngle(Rotate7, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate7, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate8 = new ModelRenderer(this);
            Rotate8.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate7.func_78792_a(Rotate8);
            setRotationAngle(Rotate8, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(Rotate8, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate9 = new ModelRenderer(this);
            Rotate9.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate8.func_78792_a(Rotate9);
            // This tip also carries a fixed z angle of -0.1745 rad, so its curl differs from the
            // tips of the other chained legs.
            setRotationAngle(Rotate9, 0.2182F, 0.0F, -0.1745F);
            addBoxHelper(Rotate9, 23, 132, -1.3843F, -0.4307F, -27.0009F, 1, 1, 27, 0, false);

            legwiggle4 = new ModelRenderer(this);
            legwiggle4.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle4, -0.1745F, -2.7489F, 0.0F);
            noanim10 = new ModelRenderer(this);
            noanim10.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle4.func_78792_a(noanim10);
            setRotationAngle(noanim10, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim10, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim11 = new ModelRenderer(this);
            noanim11.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim10.func_78792_a(noanim11);
            setRotationAngle(noanim11, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim11, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim12 = new ModelRenderer(this);
            noanim12.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim11.func_78792_a(noanim12);
            setRotationAngle(noanim12, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim12, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate10 = new ModelRenderer(this);
            Rotate10.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim12.func_78792_a(Rotate10);
            setRotationAngle(Rotate10, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate10, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate11 = new ModelRenderer(this);
            Rotate11.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate10.func_78792_a(Rotate11);
            // Middle link bent only around z (-0.3054), with no x bend, unlike most other chained
            // legs.
            setRotationAngle(Rotate11, 0.0F, 0.0F, -0.3054F);
            addBoxHelper(Rotate11, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate12 = new ModelRenderer(this);
            Rotate12.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate11.func_78792_a(Rotate12);
            setRotationAngle(Rotate12, 0.2182F, 0.0F, 0.0F);
            addBoxHelper(Rotate12, 23, 132, -1.1533F, -0.8745F, -26.9621F, 1, 1, 27, 0, false);

            legwiggle5 = new ModelRenderer(this);
            legwiggle5.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle5, -0.1309F, 2.7489F, 0.0F);
            noanim13 = new ModelRenderer(this);
            noanim13.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle5.func_78792_a(noanim13);
            setRotationAngle(noanim13, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim13, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim14 = new ModelRenderer(this);
            noanim14.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim13.func_78792_a(noanim14);
            setRotationAngle(noanim14, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim14, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim15 = new ModelRenderer(this);
            noanim15.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim14.func_78792_a(noanim15);
            setRotationAngle(noanim15, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim15, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate13 = new ModelRenderer(this);
            Rotate13.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim15.func_78792_a(Rotate13);
            setRotationAngle(Rotate13, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate13, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate14 = new ModelRenderer(this);
            Rotate14.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate13.func_78792_a(Rotate14);
            // Middle link bent only by yaw (0.1309), and the tip adds a yaw of -0.1745, turning
            // this leg's end sideways.
            setRotationAngle(Rotate14, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(Rotate14, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate15 = new ModelRenderer(this);
            Rotate15.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate14.func_78792_a(Rotate15);
            setRotationAngle(Rotate15, 0.2182F, -0.1745F, 0.0F);
            addBoxHelper(Rotate15, 23, 132, -1.0576F, -0.5655F, -26.9892F, 1, 1, 27, 0, false);

            legwiggle6 = new ModelRenderer(this);
            legwiggle6.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle6, -0.2182F, 1.9635F, 0.0F);
            noanim16 = new ModelRenderer(this);
            noanim16.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle6.func_78792_a(noanim16);
            setRotationAngle(noanim16, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim16, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim17 = new ModelRenderer(this);
            noanim17.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim16.func_78792_a(noanim17);
            setRotationAngle(noanim17, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim17, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim18 = new ModelRenderer(this);
            noanim18.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim17.func_78792_a(noanim18);
            setRotationAngle(noanim18, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim18, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate16 = new ModelRenderer(this);
            Rotate16.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim18.func_78792_a(Rotate16);
            setRotationAngle(Rotate16, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate16, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate17 = new ModelRenderer(this);
            Rotate17.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate16.func_78792_a(Rotate17);
            setRotationAngle(Rotate17, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(Rotate17, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate18 = new ModelRenderer(this);
            Rotate18.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate17.func_78792_a(Rotate18);
            setRotationAngle(Rotate18, 0.2182F, 0.0F, 0.0F);
            addBoxHelper(Rotate18, 23, 132, -1.0576F, -0.6444F, -26.9823F, 1, 1, 27, 0, false);

            legwiggle7 = new ModelRenderer(this);
            legwiggle7.func_78793_a(0.0F, 24.0F, 0.0F);
            setRotationAngle(legwiggle7, -0.2182F, 1.1781F, 0.0F);
            noanim19 = new ModelRenderer(this);
            noanim19.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle7.func_78792_a(noanim19);
            setRotationAngle(noanim19, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim19, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim20 = new ModelRenderer(this);
            noanim20.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim19.func_78792_a(noanim20);
            setRotationAngle(noanim20, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim20, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim21 = new ModelRenderer(this);
            noanim21.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim20.func_78792_a(noanim21);
            setRotationAngle(noanim21, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim21, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate19 = new ModelRenderer(this);
            Rotate19.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim21.func_78792_a(Rotate19);
            setRotationAngle(Rotate19, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate19, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate20 = new ModelRenderer(this);
            Rotate20.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate19.func_78792_a(Rotate20);
            setRotationAngle(Rotate20, -0.2182F, 0.0F, 0.0F);
            addBoxHelper(Rotate20, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate21 = new ModelRenderer(this);
            Rotate21.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate20.func_78792_a(Rotate21);
            setRotationAngle(Rotate21, 0.2182F, 0.0F, 0.0F);
            addBoxHelper(Rotate21, 23, 132, -1.2886F, -0.6608F, -26.9808F, 1, 1, 27, 0, false);

            legwiggle8 = new ModelRenderer(this);
            legwiggle8.func_78793_a(0.0F, 24.0F, 0.0F);
            // A yaw of 0.4363 rad (25°), while the other chained roots sit at odd multiples of
            // π/8.
            setRotationAngle(legwiggle8, -0.2182F, 0.4363F, 0.0F);
            noanim22 = new ModelRenderer(this);
            noanim22.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle8.func_78792_a(noanim22);
            setRotationAngle(noanim22, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim22, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0, false);

            noanim23 = new ModelRenderer(this);
            noanim23.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim22.func_78792_a(noanim23);
            setRotationAngle(noanim23, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim23, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0, false);

            noanim24 = new ModelRenderer(this);
            noanim24.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim23.func_78792_a(noanim24);
            setRotationAngle(noanim24, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim24, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0, false);

            Rotate22 = new ModelRenderer(this);
            Rotate22.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim24.func_78792_a(Rotate22);
            setRotationAngle(Rotate22, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate22, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0, false);

            Rotate23 = new ModelRenderer(this);
            Rotate23.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate22.func_78792_a(Rotate23);
            setRotationAngle(Rotate23, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(Rotate23, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0, false);

            Rotate24 = new ModelRenderer(this);
            Rotate24.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate23.func_78792_a(Rotate24);
            setRotationAngle(Rotate24, -0.2618F, 0.0F, 0.0F);
            // The only chained tip with a negative x bend (-0.2618); the other tips use +0.2182 or
            // +0.1309.
            addBoxHelper(Rotate24, 23, 132, -1.2854F, -0.5149F, -26.9936F, 1, 1, 27, 0, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            legwiggle8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Overwrites all three angles at once, so passing zero for an axis clears any earlier
         * angle on it. It is used only while building; the pose method writes the angle fields
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity,float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each chained root pitches by ±cos(limbSwing)·limbSwingAmount. Odd-numbered roots get
            // the minus sign and even-numbered roots get the plus sign, so chained legs next to
            // each other around the body swing in opposite phase. Example: limbSwing 0 and amount
            // 0.5 give cos 0 = 1, so legwiggle1 gets -0.5 rad and legwiggle2 gets +0.5 rad. The
            // 1.0F factors leave the values unchanged.
            legwiggle3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // The roll grows linearly with age at 1 rad per 20 ticks. At 20 ticks a second, a full
            // turn of 2π takes about 126 ticks, or about 6.3 seconds. All eight chained legs share
            // this one angle, so they roll together in the same direction, and the value is not
            // wrapped.
            Rotate22.field_78808_h = (ageInTicks / 20.0F);
            Rotate19.field_78808_h = (ageInTicks / 20.0F);
            Rotate16.field_78808_h = (ageInTicks / 20.0F);
            Rotate4.field_78808_h = (ageInTicks / 20.0F);
            Rotate7.field_78808_h = (ageInTicks / 20.0F);
            Rotate10.field_78808_h = (ageInTicks / 20.0F);
            Rotate13.field_78808_h = (ageInTicks / 20.0F);
            Rotate1.field_78808_h = (ageInTicks / 20.0F);
            // Rigid roots use the same cosine wave, with + for leg1, 3, 5 and 7 and - for leg2, 4,
            // 6 and 8, so neighbouring rigid legs move in opposite phase. With limbSwingAmount 0,
            // every leg root returns to pitch 0, its rest pose.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

        }

    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ, int width, int height, int depth, float expansion) {
        addBoxHelper(renderer, x, y, offsetX, offsetY, offsetZ, width, height, depth, expansion, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int x, int y, float offsetX, float offsetY, float offsetZ, int width, int height, int depth, float expansion, boolean mirror) {
        renderer.field_78809_i = mirror;
        // The texture position, which this helper takes first, is passed last to the part's box
        // method. Width, height and depth are widened to float, and the expansion value inflates
        // the box equally on every side.
        renderer.func_217178_a("", offsetX, offsetY, offsetZ, width, height, depth, expansion, x, y);
    }

}
