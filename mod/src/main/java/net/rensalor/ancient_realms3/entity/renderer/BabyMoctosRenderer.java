/*
 * Registers the client-side renderer for the BabyMoctos entity and defines its model. When the
 * model registry event fires, the handler binds the entity type to a mob renderer that uses the
 * model, a 0.3 shadow size and a single texture. The model's constructor builds two separate part
 * trees: eight jointed leg chains under bone52, and a stacked body under body. Before each draw,
 * the renderer passes limb swing and age to the animation method, which rewrites a few angles; the
 * render method then draws both roots, with children following their parents' transforms. The
 * static addBoxHelper methods set a part's mirror flag and then add a box to it.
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
import net.rensalor.ancient_realms3.entity.BabyMoctosEntity;

@OnlyIn(Dist.CLIENT)
public class BabyMoctosRenderer {
    /**
     * Its subscriber is an instance method, so it only runs if an instance of this class is
     * registered on the bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(value = Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory lambda is stored and run later with the render manager, and each run
            // builds a fresh model. BabyMoctosEntity.entity is read when the event fires, so it
            // must already hold the registered entity type at that point.
            RenderingRegistry.registerEntityRenderingHandler(BabyMoctosEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelMoctos_child(), 0.3f) {
                        // Gives every entity of this type the same texture, building a new
                        // ResourceLocation on each call; the namespace before the colon selects
                        // the mod's asset folder.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/moctos_child.png");
                        }
                    });
        }
    }

    /**
     * Holds the part tree built once in the constructor; the animation method later rewrites only
     * some of the angles set there.
     */
    public static class ModelMoctos_child extends EntityModel {
        /**
         * Shared root for all eight legs, so the legs and the body can be posed independently.
         */
        private final ModelRenderer bone52;
        /**
         * Each legwiggleN is the root of one leg; the animation replaces its pitch every frame.
         */
        private final ModelRenderer legwiggle1;
        /**
         * The noanim parts form the three inner segments of each leg and keep the angles set in
         * the constructor.
         */
        private final ModelRenderer noanim1;
        private final ModelRenderer noanim2;
        private final ModelRenderer noanim3;
        /**
         * The first Rotate part in each leg has its roll overwritten by the age-driven spin, and
         * the next two parts are carried along as its children.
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
         * Second root, drawn separately from bone52, so the leg animation never moves it.
         */
        private final ModelRenderer body;
        /**
         * bone2 to bone4 form a chain, so each one's tilt is added to its parent's.
         */
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;

        /**
         * Every child pivot is relative to its parent's pivot, and every box is relative to its
         * own part's pivot, so changing one offset moves that part and everything below it.
         */
        public ModelMoctos_child() {
            // The texture atlas is 256 by 256. A box's UV block is 2*(dx+dz) wide and dz+dy tall,
            // so the 2x2x22 box at (205,33) uses u 205 to 253 and v 33 to 57, which stays within
            // this size.
            field_78090_t = 256;
            field_78089_u = 256;

            bone52 = new ModelRenderer(this);
            // y 24 is the ground-level pivot commonly used by entity models, because the model's Y
            // axis grows downward.
            bone52.func_78793_a(0.0F, 24.0F, 0.0F);


            legwiggle1 = new ModelRenderer(this);
            // A zero pivot makes every leg turn about bone52's point, so yaw alone spreads the
            // legs around the centre.
            legwiggle1.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle1);
            // Yaw −0.3927 rad (−22.5°) sets this leg's direction. The −15° pitch is only a rest
            // pose, because the animation overwrites the pitch.
            setRotationAngle(legwiggle1, -0.2618F, -0.3927F, 0.0F);


            noanim1 = new ModelRenderer(this);
            // Moves the first segment about 9.8 units along −Z from the leg root, so the leg
            // starts outside the centre; the −0.1745 rad pitch is a 10° downward tilt.
            noanim1.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle1.func_78792_a(noanim1);
            setRotationAngle(noanim1, -0.1745F, 0.0F, 0.0F);
            // A 10x10x13 box extending from about z −13.13 to −0.13 around the pivot, textured
            // from (8,169).
            addBoxHelper(noanim1, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim2 = new ModelRenderer(this);
            // This pivot lies 11.57 along −Z, inside the parent box that reaches z −13.13, so the
            // joint bends within the previous segment and leaves no gap.
            noanim2.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim1.func_78792_a(noanim2);
            setRotationAngle(noanim2, -0.1745F, 0.0F, 0.0F);
            // It reuses the parent's UV origin (8,169), so both segments sample overlapping
            // texture regions.
            addBoxHelper(noanim2, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim3 = new ModelRenderer(this);
            noanim3.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim2.func_78792_a(noanim3);
            // At −0.6981 rad (−40°), this is the sharpest bend in the chain and turns the rest of
            // the leg steeply downward.
            setRotationAngle(noanim3, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim3, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate1 = new ModelRenderer(this);
            // The pivot lands near the far end of the 22-long parent box, which reaches about z
            // −22.12, so each further segment continues from the tip.
            Rotate1.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim3.func_78792_a(Rotate1);
            setRotationAngle(Rotate1, -0.1309F, 0.0F, 0.0F);
            // Segment cross-sections shrink along the leg (10, 8, 6, 4 and then 2 units), which
            // makes the leg taper toward the tip.
            addBoxHelper(Rotate1, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate2 = new ModelRenderer(this);
            Rotate2.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate1.func_78792_a(Rotate2);
            setRotationAngle(Rotate2, -0.2618F, 0.0F, 0.0F);
            // Traced UV: width 2*(2+22)=48 and height 22+2=24 from (205,33), which stays within
            // the 256 atlas.
            addBoxHelper(Rotate2, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate3 = new ModelRenderer(this);
            Rotate3.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate2.func_78792_a(Rotate3);
            setRotationAngle(Rotate3, 0.2182F, 0.0F, 0.0F);


            // Each leg after the first repeats the same segment pivots, sizes and textures. Only
            // the root angles and the last joints' angles (and, for some legs, the last pivot)
            // differ.
            legwiggle2 = new ModelRenderer(this);
            legwiggle2.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle2);
            // At −1.1781 rad (−67.5°), this leg sits 45° from leg one. The eight root yaws step by
            // about π/4, so the legs ring the body.
            setRotationAngle(legwiggle2, -0.1745F, -1.1781F, 0.0F);


            noanim4 = new ModelRenderer(this);
            noanim4.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle2.func_78792_a(noanim4);
            setRotationAngle(noanim4, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim4, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim5 = new ModelRenderer(this);
            noanim5.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim4.func_78792_a(noanim5);
            setRotationAngle(noanim5, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim5, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim6 = new ModelRenderer(this);
            noanim6.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim5.func_78792_a(noanim6);
            setRotationAngle(noanim6, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim6, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate4 = new ModelRenderer(this);
            Rotate4.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim6.func_78792_a(Rotate4);
            setRotationAngle(Rotate4, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate4, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate5 = new ModelRenderer(this);
            Rotate5.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate4.func_78792_a(Rotate5);
            // A small 2.5° yaw on this joint bends the tip sideways instead of only downward.
            setRotationAngle(Rotate5, -0.0873F, 0.0436F, 0.0F);
            addBoxHelper(Rotate5, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate6 = new ModelRenderer(this);
            Rotate6.func_78793_a(0.2881F, 0.3322F, -21.3663F);
            Rotate5.func_78792_a(Rotate6);
            setRotationAngle(Rotate6, 0.1309F, 0.0873F, 0.0F);


            legwiggle3 = new ModelRenderer(this);
            legwiggle3.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle3);
            setRotationAngle(legwiggle3, -0.2182F, -1.9635F, 0.0F);


            noanim7 = new ModelRenderer(this);
            noanim7.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle3.func_78792_a(noanim7);
            setRotationAngle(noanim7, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim7, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim8 = new ModelRenderer(this);
            noanim8.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim7.func_78792_a(noanim8);
            setRotationAngle(noanim8, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim8, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim9 = new ModelRenderer(this);
            noanim9.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim8.func_78792_a(noanim9);
            setRotationAngle(noanim9, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim9, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate7 = new ModelRenderer(this);
            Rotate7.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim9.func_78792_a(Rotate7);
            setRotationAngle(Rotate7, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate7, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate8 = new ModelRenderer(this);
            Rotate8.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate7.func_78792_a(Rotate8);
            setRotationAngle(Rotate8, -0.3927F, 0.0F, 0.0F);
            addBoxHelper(Rotate8, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate9 = new ModelRenderer(this);
            Rotate9.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate8.func_78792_a(Rotate9);
            // The last joint also rolls −10° (−0.1745 rad) here, twisting the tip about its own
            // axis.
            setRotationAngle(Rotate9, 0.2182F, 0.0F, -0.1745F);


            legwiggle4 = new ModelRenderer(this);
            legwiggle4.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle4);
            setRotationAngle(legwiggle4, -0.1745F, -2.7489F, 0.0F);


            noanim10 = new ModelRenderer(this);
            noanim10.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle4.func_78792_a(noanim10);
            setRotationAngle(noanim10, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim10, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim11 = new ModelRenderer(this);
            noanim11.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim10.func_78792_a(noanim11);
            setRotationAngle(noanim11, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim11, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim12 = new ModelRenderer(this);
            noanim12.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim11.func_78792_a(noanim12);
            setRotationAngle(noanim12, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim12, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate10 = new ModelRenderer(this);
            Rotate10.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim12.func_78792_a(Rotate10);
            setRotationAngle(Rotate10, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate10, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate11 = new ModelRenderer(this);
            Rotate11.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate10.func_78792_a(Rotate11);
            // This joint rolls −17.5° instead of pitching, so this tip curls sideways.
            setRotationAngle(Rotate11, 0.0F, 0.0F, -0.3054F);
            addBoxHelper(Rotate11, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate12 = new ModelRenderer(this);
            Rotate12.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate11.func_78792_a(Rotate12);
            setRotationAngle(Rotate12, 0.2182F, 0.0F, 0.0F);


            legwiggle5 = new ModelRenderer(this);
            legwiggle5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle5);
            // Yaw +2.7489 is the mirror of leg four's −2.7489 across the forward axis, which puts
            // the two legs on either side of the rear.
            setRotationAngle(legwiggle5, -0.1309F, 2.7489F, 0.0F);


            noanim13 = new ModelRenderer(this);
            noanim13.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle5.func_78792_a(noanim13);
            setRotationAngle(noanim13, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim13, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim14 = new ModelRenderer(this);
            noanim14.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim13.func_78792_a(noanim14);
            setRotationAngle(noanim14, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim14, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim15 = new ModelRenderer(this);
            noanim15.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim14.func_78792_a(noanim15);
            setRotationAngle(noanim15, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim15, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate13 = new ModelRenderer(this);
            Rotate13.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim15.func_78792_a(Rotate13);
            setRotationAngle(Rotate13, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate13, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate14 = new ModelRenderer(this);
            Rotate14.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate13.func_78792_a(Rotate14);
            // Yaw only (7.5°) on this joint, so the tip swings sideways while the leg stays level.
            setRotationAngle(Rotate14, 0.0F, 0.1309F, 0.0F);
            addBoxHelper(Rotate14, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate15 = new ModelRenderer(this);
            Rotate15.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate14.func_78792_a(Rotate15);
            setRotationAngle(Rotate15, 0.2182F, -0.1745F, 0.0F);


            legwiggle6 = new ModelRenderer(this);
            legwiggle6.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle6);
            setRotationAngle(legwiggle6, -0.2182F, 1.9635F, 0.0F);


            noanim16 = new ModelRenderer(this);
            noanim16.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle6.func_78792_a(noanim16);
            setRotationAngle(noanim16, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim16, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim17 = new ModelRenderer(this);
            noanim17.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim16.func_78792_a(noanim17);
            setRotationAngle(noanim17, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim17, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim18 = new ModelRenderer(this);
            noanim18.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim17.func_78792_a(noanim18);
            setRotationAngle(noanim18, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim18, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate16 = new ModelRenderer(this);
            Rotate16.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim18.func_78792_a(Rotate16);
            setRotationAngle(Rotate16, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate16, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate17 = new ModelRenderer(this);
            Rotate17.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate16.func_78792_a(Rotate17);
            setRotationAngle(Rotate17, -0.2618F, 0.0F, 0.0F);
            addBoxHelper(Rotate17, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate18 = new ModelRenderer(this);
            Rotate18.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate17.func_78792_a(Rotate18);
            setRotationAngle(Rotate18, 0.2182F, 0.0F, 0.0F);


            legwiggle7 = new ModelRenderer(this);
            legwiggle7.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle7);
            setRotationAngle(legwiggle7, -0.2182F, 1.1781F, 0.0F);


            noanim19 = new ModelRenderer(this);
            noanim19.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle7.func_78792_a(noanim19);
            setRotationAngle(noanim19, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim19, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim20 = new ModelRenderer(this);
            noanim20.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim19.func_78792_a(noanim20);
            setRotationAngle(noanim20, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim20, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim21 = new ModelRenderer(this);
            noanim21.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim20.func_78792_a(noanim21);
            setRotationAngle(noanim21, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim21, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate19 = new ModelRenderer(this);
            Rotate19.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim21.func_78792_a(Rotate19);
            setRotationAngle(Rotate19, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate19, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate20 = new ModelRenderer(this);
            Rotate20.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate19.func_78792_a(Rotate20);
            setRotationAngle(Rotate20, -0.2182F, 0.0F, 0.0F);
            addBoxHelper(Rotate20, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate21 = new ModelRenderer(this);
            Rotate21.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate20.func_78792_a(Rotate21);
            setRotationAngle(Rotate21, 0.2182F, 0.0F, 0.0F);


            legwiggle8 = new ModelRenderer(this);
            legwiggle8.func_78793_a(0.0F, 0.0F, 0.0F);
            bone52.func_78792_a(legwiggle8);
            // At 0.4363 rad (25°), this yaw differs slightly from the 22.5° steps of the other
            // legs.
            setRotationAngle(legwiggle8, -0.2182F, 0.4363F, 0.0F);


            noanim22 = new ModelRenderer(this);
            noanim22.func_78793_a(-0.4F, -2.8946F, -9.7987F);
            legwiggle8.func_78792_a(noanim22);
            setRotationAngle(noanim22, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim22, 8, 169, -4.6173F, -5.316F, -13.1318F, 10, 10, 13, 0.0F, false);

            noanim23 = new ModelRenderer(this);
            noanim23.func_78793_a(0.4223F, 0.0017F, -11.5698F);
            noanim22.func_78792_a(noanim23);
            setRotationAngle(noanim23, -0.1745F, 0.0F, 0.0F);
            addBoxHelper(noanim23, 8, 169, -4.0F, -4.0F, -14.0F, 8, 8, 14, 0.0F, false);

            noanim24 = new ModelRenderer(this);
            noanim24.func_78793_a(-0.056F, 0.8396F, -13.2444F);
            noanim23.func_78792_a(noanim24);
            setRotationAngle(noanim24, -0.6981F, 0.0F, 0.0F);
            addBoxHelper(noanim24, 0, 163, -3.0F, -2.7509F, -22.1156F, 6, 6, 22, 0.0F, false);

            Rotate22 = new ModelRenderer(this);
            Rotate22.func_78793_a(0.026F, -0.2694F, -22.1883F);
            noanim24.func_78792_a(Rotate22);
            setRotationAngle(Rotate22, -0.1309F, 0.0F, 0.0F);
            addBoxHelper(Rotate22, 164, 17, -2.0F, -2.0053F, -21.4626F, 4, 4, 22, 0.0F, false);

            Rotate23 = new ModelRenderer(this);
            Rotate23.func_78793_a(0.0819F, -0.2091F, -21.4719F);
            Rotate22.func_78792_a(Rotate23);
            setRotationAngle(Rotate23, -0.0436F, 0.0F, 0.0F);
            addBoxHelper(Rotate23, 205, 33, -1.0F, -1.0053F, -21.4626F, 2, 2, 22, 0.0F, false);

            Rotate24 = new ModelRenderer(this);
            Rotate24.func_78793_a(0.75F, 0.141F, -21.3579F);
            Rotate23.func_78792_a(Rotate24);
            // Pitch here is −15°, whereas the other last joints start at +12.5°, so this tip bends
            // the other way.
            setRotationAngle(Rotate24, -0.2618F, 0.0F, 0.0F);


            body = new ModelRenderer(this);
            // Same ground-level pivot as bone52, so the body and the legs share an origin.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Relative to the pivot, this box spans y −12 to 0, so it rests on the ground and
            // rises 12 units. The next two boxes stack above it at y −17 to −12 and −27 to −17.
            addBoxHelper(body, 0, 0, -8.0F, -12.0F, -8.0F, 16, 12, 16, 0.0F, false);
            addBoxHelper(body, 0, 28, -7.0F, -17.0F, -6.0F, 14, 5, 14, 0.0F, false);
            addBoxHelper(body, 0, 47, -7.0F, -27.0F, -4.0F, 14, 10, 14, 0.0F, false);
            // This wider 18x10x18 box spans y −11 to −1 and overlaps the base box, forming a ring
            // that sticks out one unit on each side.
            addBoxHelper(body, 0, 167, -9.0F, -11.0F, -9.0F, 18, 10, 18, 0.0F, false);

            bone2 = new ModelRenderer(this);
            // The pivot is relative to body, so it sits at y 24 − 105 = −81. The box's +68.35
            // offset brings the geometry back to about y −12.65 before the tilt, and because the
            // pivot is this far away, each small tilt moves the box along a wide arc.
            bone2.func_78793_a(7.0F, -105.0F, 4.0F);
            body.func_78792_a(bone2);
            setRotationAngle(bone2, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone2, 80, 71, -19.0F, 68.3486F, -5.9848F, 24, 10, 24, 0.0F, false);

            bone3 = new ModelRenderer(this);
            // The pivot is relative to bone2, and bone3 adds its own 5° tilt to bone2's 5°, for
            // 10° in total.
            bone3.func_78793_a(0.0F, 0.5604F, 5.0681F);
            bone2.func_78792_a(bone3);
            setRotationAngle(bone3, -0.0873F, 0.0F, 0.0F);
            addBoxHelper(bone3, 80, 105, -21.0F, 58.8682F, -7.174F, 28, 10, 28, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // bone4 tilts 10° more, so its boxes end up at 20° in total.
            bone4.func_78793_a(0.0F, 1.2179F, 10.369F);
            bone3.func_78792_a(bone4);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            // The widest box, 36x19x36. The boxes that follow shrink to 28, 22 and then 14 wide,
            // and their y offsets fall from 32.09 to 25.54, which stacks them upward into a
            // tapering dome; the 8x8x8 box sits apart from that stack.
            addBoxHelper(bone4, 80, 143, -25.0F, 41.4805F, -13.2389F, 36, 19, 36, 0.0F, false);
            addBoxHelper(bone4, 48, 71, -11.0F, 46.2447F, -16.5728F, 8, 8, 8, 0.0F, false);
            addBoxHelper(bone4, 64, 0, -21.0F, 32.0853F, -9.4186F, 28, 10, 28, 0.0F, false);
            addBoxHelper(bone4, 73, 21, -18.0F, 28.2806F, -6.1052F, 22, 5, 22, 0.0F, false);
            addBoxHelper(bone4, 94, 27, -14.0F, 25.5362F, -2.3838F, 14, 3, 14, 0.0F, false);
        }

        /**
         * Draws each of the two roots, and each root draws its children with the accumulated pose,
         * so parts reachable only from these trees are drawn. The lighting, overlay and tint
         * values pass through unchanged.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            bone52.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes all three angles in radians and replaces any earlier values. The constructor uses
         * it to set the rest pose, and the animation method later writes some of the same fields
         * directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Pitch and roll start from the constructor values but change as soon as this runs. Only
         * the legs' root pitch and the first tip joint's roll change here; every other angle keeps
         * its constructor value. Traced: ageInTicks 62.8 gives 3.14 rad, a half turn, and a full
         * turn takes about 125.7 ticks.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Constant spin of the leg tips, driven by the entity's age
            Rotate22.field_78808_h = ageInTicks / 20f;
            // Each of the eight first tip joints gets the same roll, so all tips spin in step
            // instead of in separate phases.
            Rotate19.field_78808_h = ageInTicks / 20f;
            Rotate16.field_78808_h = ageInTicks / 20f;
            Rotate4.field_78808_h = ageInTicks / 20f;
            Rotate7.field_78808_h = ageInTicks / 20f;
            Rotate10.field_78808_h = ageInTicks / 20f;
            Rotate13.field_78808_h = ageInTicks / 20f;
            // Roll is the only angle written here, so this joint's constructor pitch of −7.5° is
            // kept while it spins.
            Rotate1.field_78808_h = ageInTicks / 20f;
            //Rotate all legs
            legwiggle3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Legs one, three, five and seven get +cos and the even legs get −cos. In yaw order
            // around the body, neighbouring legs alternate between the two signs, so adjacent legs
            // swing in opposite phase.
            legwiggle4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // Traced: limbSwing 0 and amount 0.5 give cos 1, so this pitch is 0.5 rad. At
            // limbSwing π, cos is −1, so it becomes −0.5 and the even legs get +0.5. With an
            // amount of 0, every leg pitch becomes 0 and the rest tilt is gone.
            legwiggle1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legwiggle5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legwiggle6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }

    /**
     * Keeps the part's current mirror flag by passing it back unchanged.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta)
    {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    /**
     * Takes the UV origin before the geometry; the underlying call expects it last.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror)
    {
        // The flag stays set on the part after this call, so later boxes added through the
        // nine-argument overload inherit it.
        renderer.field_78809_i = mirror;
        // Box size is in whole units, while position and inflation (delta) are floats; a delta of
        // 0 adds the box at its exact size.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
