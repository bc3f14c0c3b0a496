/*
 * Builds and registers the client-side look of OakEntEntity. When a ModelRegistryEvent reaches
 * registerModels, it binds OakEntEntity.entity to an anonymous MobRenderer that draws a
 * ModelLiteEnt with one fixed texture. ModelLiteEnt builds its whole shape once, in its
 * constructor, as a tree of ModelRenderer parts: six roots (two legs, body, Head, two arms), each
 * holding boxes and nested children with fixed tilts. Each frame the renderer first calls
 * func_225597_a_, which overwrites the root angles of the legs, Head and arms from the movement
 * and look inputs, and then calls func_225598_a_, which draws the six roots and, through them,
 * every attached child. Every box in the file is added through the two static addBoxHelper
 * overloads.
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
import net.rensalor.ancient_realms3.entity.OakEntEntity;

@OnlyIn(Dist.CLIENT)
public class OakEntRenderer {
    public static class ModelRegisterHandler {

        /**
         * Maps the entity type to a renderer factory. The lambda is not run here; it runs later,
         * once for each render manager passed to it, and builds a new MobRenderer and a new
         * ModelLiteEnt each time.
         */
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(final ModelRegistryEvent event) {
            // OakEntEntity.entity is read at the moment the event fires, so it must already hold
            // the registered entity type by then, because the renderer is keyed by that value.
            RenderingRegistry.registerEntityRenderingHandler(OakEntEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new ModelLiteEnt(), 0.9f) {
                        @Override
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/oak_ent.png");
                        }
                    });
        }
    }


    /**
     * One instance holds the whole part tree. Every field is final and assigned in the
     * constructor. After construction only the roots' angles change, and only in func_225597_a_.
     */
    public static class ModelLiteEnt extends EntityModel<Entity> {
        /**
         * Root part. func_225597_a_ swings it about x each frame, and toes and legdecoration are
         * carried along as its children.
         */
        private final ModelRenderer leg1;
        private final ModelRenderer toes;
        private final ModelRenderer legdecoration;
        /**
         * Second leg root, animated as the exact negative of leg1's swing.
         */
        private final ModelRenderer leg2;
        private final ModelRenderer toes2;
        private final ModelRenderer legdecoration2;
        /**
         * Torso root. bone2, bone and bone7 hang under it in a chain, so each one's boxes are
         * posed by its own tilt added to those of every part above it.
         */
        private final ModelRenderer body;
        private final ModelRenderer bone2;
        private final ModelRenderer bone;
        private final ModelRenderer bone7;
        /**
         * Root, not a child of body, so the torso's fixed tilts never reach it. func_225597_a_
         * sets its x and y angles from the look inputs.
         */
        private final ModelRenderer Head;
        /**
         * Root of the first arm. bone3 and then bone4 form the main chain, and five two-link
         * branches hang off bone4: bone10/bone14, bone9/bone15, bone5/bone13, bone6/bone12 and
         * bone8/bone11.
         */
        private final ModelRenderer Arm1;
        private final ModelRenderer bone3;
        private final ModelRenderer bone4;
        private final ModelRenderer bone10;
        private final ModelRenderer bone14;
        private final ModelRenderer bone9;
        private final ModelRenderer bone15;
        private final ModelRenderer bone5;
        private final ModelRenderer bone13;
        private final ModelRenderer bone6;
        private final ModelRenderer bone12;
        private final ModelRenderer bone8;
        private final ModelRenderer bone11;
        /**
         * Root of the second arm, built like Arm1's tree: bone16 to bone27 stand in turn for
         * bone3, bone4, bone10, bone14, bone9, bone15, bone5, bone13, bone6, bone12, bone8 and
         * bone11.
         */
        private final ModelRenderer Arm2;
        private final ModelRenderer bone16;
        private final ModelRenderer bone17;
        private final ModelRenderer bone18;
        private final ModelRenderer bone19;
        private final ModelRenderer bone20;
        private final ModelRenderer bone21;
        private final ModelRenderer bone22;
        private final ModelRenderer bone23;
        private final ModelRenderer bone24;
        private final ModelRenderer bone25;
        private final ModelRenderer bone26;
        private final ModelRenderer bone27;

        /**
         * Every part follows the same steps: create it, place its pivot with func_78793_a,
         * optionally fix its angles with setRotationAngle, attach it to a parent with
         * func_78792_a, then add its boxes. Box coordinates are relative to the part's pivot, so
         * moving a pivot moves all of that part's boxes and children with it.
         */
        public ModelLiteEnt() {
            // This must run before the first new ModelRenderer(this), because each ModelRenderer
            // copies the model's texture size when it is built. Parts created before this line
            // would map their UVs against the default size instead of 256.
            field_78090_t = 256;
            field_78089_u = 256;

            leg1 = new ModelRenderer(this);
            // The pivot sits at the top of the leg. The boxes run from y 0 down to y 48 below it
            // (segments at 0, 12, 24 and 36, then the 4-tall foot slab at 44), so the swing turns
            // the whole leg about its top.
            leg1.func_78793_a(-11.0F, -24.0F, 0.0F);
            // All five leg segments use texture offset 0,0, so they all sample the same texture
            // region.
            addBoxHelper(leg1, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -5.0F, 36.0F, -3.0F, 9, 8, 9, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -4.0F, 24.0F, -4.0F, 9, 12, 9, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -4.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false);
            addBoxHelper(leg1, 0, 0, -5.0F, 12.0F, -3.0F, 9, 12, 9, 0.0F, false);

            toes = new ModelRenderer(this);
            // The pivot (11, 48) inside leg1 cancels leg1's x of -11, so the toes' frame is
            // centred at model x 0, y 24. That is why the toe boxes use x values from -20 to -3:
            // those values land them under leg1, which spans roughly x -17 to -5.
            toes.func_78793_a(11.0F, 48.0F, 0.0F);
            // Attaching toes to leg1 makes them follow leg1's swing. Their pivot only has meaning
            // relative to leg1's.
            leg1.func_78792_a(toes);
            // Eighteen boxes share texture offset 14, 76: twelve 2x3x2 nubs with tops at y -3,
            // then six flat slabs 1 or 2 tall. Every box ends at y 0, which is the foot's bottom
            // (model y -24 + 48 = 24).
            addBoxHelper(toes, 14, 76, -9.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -13.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -18.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -18.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -19.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -18.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -10.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -6.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -6.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -6.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -5.0F, -3.0F, -4.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -14.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes, 14, 76, -15.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(toes, 14, 76, -7.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes, 14, 76, -6.0F, -1.0F, -5.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes, 14, 76, -10.0F, -2.0F, -8.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(toes, 14, 76, -19.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes, 14, 76, -20.0F, -2.0F, -1.0F, 4, 2, 4, 0.0F, false);

            legdecoration = new ModelRenderer(this);
            // Same pivot as toes, so the same shifted frame applies. Here y values climb from the
            // foot at 0 back up the leg, reaching -55.
            legdecoration.func_78793_a(11.0F, 48.0F, 0.0F);
            leg1.func_78792_a(legdecoration);
            // The boxes come in height bands that match the leg's segments: 8 tall from -12, then
            // 12 tall from -24, -36 and -48, and a 7-tall band from -55. Each box is one or two
            // units thick on at least one axis, so it lies as a strip against the leg's sides.
            addBoxHelper(legdecoration, 27, 75, -7.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -10.0F, -12.0F, -4.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -15.0F, -12.0F, -4.0F, 2, 8, 1, 0.0F, false);

            // Second band (y -24 to -12), which lines up with leg1's segment from y 12 to 24 below
            // the pivot.
            addBoxHelper(legdecoration, 27, 75, -16.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -16.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -12.0F, -24.0F, 5.0F, 4, 12, 1, 0.0F, false);

            addBoxHelper(legdecoration, 27, 75, -7.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -7.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -11.0F, -36.0F, -4.0F, 3, 12, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -14.0F, -36.0F, -4.0F, 1, 12, 1, 0.0F, false);

            addBoxHelper(legdecoration, 27, 75, -16.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -14.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -11.0F, -55.0F, -4.0F, 3, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -16.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -16.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -15.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -9.0F, -55.0F, 4.0F, 2, 7, 1, 0.0F, false);


            addBoxHelper(legdecoration, 27, 75, -16.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -14.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false);
            addBoxHelper(legdecoration, 27, 75, -10.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false);

            leg2 = new ModelRenderer(this);
            // Placed opposite leg1 at x 11 with the same y and the same five-segment stack. The
            // x/z offsets of its middle segments are not a mirror of leg1's, so the two legs are
            // not exact reflections.
            leg2.func_78793_a(11.0F, -24.0F, 0.0F);
            addBoxHelper(leg2, 0, 0, -6.0F, 44.0F, -6.0F, 12, 4, 12, 0.0F, false);
            addBoxHelper(leg2, 0, 0, -4.0F, 36.0F, -4.0F, 9, 8, 9, 0.0F, false);
            addBoxHelper(leg2, 0, 0, -5.0F, 24.0F, -3.0F, 9, 12, 9, 0.0F, false);
            addBoxHelper(leg2, 0, 0, -5.0F, 0.0F, -4.0F, 9, 12, 9, 0.0F, false);
            addBoxHelper(leg2, 0, 0, -4.0F, 12.0F, -4.0F, 9, 12, 9, 0.0F, false);

            toes2 = new ModelRenderer(this);
            // The pivot's x of -11 cancels leg2's x of 11, so toes2 also works in a frame centred
            // on model x 0, y 24. Its boxes use positive x values from 2 to 20 to sit under leg2,
            // which spans roughly x 5 to 17.
            toes2.func_78793_a(-11.0F, 48.0F, 0.0F);
            leg2.func_78792_a(toes2);
            // Same two box shapes and texture offset 14, 76 as toes, with every box again ending
            // at y 0.
            addBoxHelper(toes2, 14, 76, 12.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 8.0F, -3.0F, -8.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, -5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 3.0F, -3.0F, 1.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 4.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 13.0F, -3.0F, 6.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, 0.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 16.0F, -3.0F, -7.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 17.0F, -3.0F, -3.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 9.0F, -3.0F, 5.0F, 2, 3, 2, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 8.0F, -2.0F, 4.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 15.0F, -1.0F, 4.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 16.0F, -1.0F, -1.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 7.0F, -2.0F, -9.0F, 4, 2, 4, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 3.0F, -1.0F, -8.0F, 4, 1, 4, 0.0F, false);
            addBoxHelper(toes2, 14, 76, 2.0F, -1.0F, 0.0F, 4, 1, 4, 0.0F, false);

            legdecoration2 = new ModelRenderer(this);
            // Same frame as toes2. The boxes use the same height bands as legdecoration, placed on
            // the positive-x side.
            legdecoration2.func_78793_a(-11.0F, 48.0F, 0.0F);
            leg2.func_78792_a(legdecoration2);
            addBoxHelper(legdecoration2, 27, 75, 6.0F, -12.0F, 0.0F, 1, 8, 4, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 12.0F, -12.0F, 5.0F, 1, 8, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 7.0F, -12.0F, 5.0F, 2, 8, 1, 0.0F, false);

            addBoxHelper(legdecoration2, 27, 75, 15.0F, -24.0F, -2.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 15.0F, -24.0F, 1.0F, 1, 12, 4, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 10.0F, -24.0F, -4.0F, 4, 12, 1, 0.0F, false);

            addBoxHelper(legdecoration2, 27, 75, 6.0F, -36.0F, 3.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 6.0F, -36.0F, -2.0F, 1, 12, 4, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 11.0F, -36.0F, 5.0F, 3, 12, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 8.0F, -36.0F, 5.0F, 1, 12, 1, 0.0F, false);

            addBoxHelper(legdecoration2, 27, 75, 15.0F, -48.0F, -3.0F, 1, 12, 3, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 15.0F, -55.0F, -2.0F, 1, 7, 2, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 15.0F, -55.0F, 2.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 13.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 9.0F, -55.0F, 4.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 7.0F, -55.0F, 4.0F, 3, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 12.0F, -55.0F, -4.0F, 1, 7, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 7.0F, -55.0F, -4.0F, 2, 7, 1, 0.0F, false);

            addBoxHelper(legdecoration2, 27, 75, 15.0F, -48.0F, 2.0F, 1, 12, 2, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 8.0F, -48.0F, 5.0F, 3, 12, 1, 0.0F, false);
            addBoxHelper(legdecoration2, 27, 75, 12.0F, -48.0F, 5.0F, 2, 12, 1, 0.0F, false);

            body = new ModelRenderer(this);
            // The pivot is at y 24, level with the feet. The 30-wide bar from y -55 to -48
            // therefore sits at model y -31 to -24, resting on both leg tops at -24 and spanning x
            // -15 to 15.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            addBoxHelper(body, 0, 0, -15.0F, -55.0F, -3.0F, 30, 7, 7, 0.0F, false);
            // Three 22x7x1 plates on texture offset 82, 120. Each sits 9 higher than the last, and
            // they step 2 and then 1 further toward -z.
            addBoxHelper(body, 82, 120, -11.0F, -64.0F, -5.0F, 22, 7, 1, 0.0F, false);
            addBoxHelper(body, 82, 120, -11.0F, -73.0F, -7.0F, 22, 7, 1, 0.0F, false);
            addBoxHelper(body, 82, 120, -11.0F, -82.0F, -8.0F, 22, 7, 1, 0.0F, false);

            bone2 = new ModelRenderer(this);
            // The pivot at (0, 0, 0) makes bone2 turn about body's own pivot at the feet' height,
            // so its 0.1745 x tilt swings boxes that sit high above it noticeably forward or back.
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone2, 0.1745F, 0.0F, 0.0F);
            body.func_78792_a(bone2);
            // The two large slabs are 6 deep from z 6.5. The 1-deep strips that follow sit at z
            // 12.5 = 6.5 + 6, flat on the slabs' outer face, so changing a slab's z or depth would
            // separate those strips from it.
            addBoxHelper(bone2, 0, 0, -13.0F, -61.0F, 6.5F, 26, 8, 6, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -11.0F, -87.0F, 6.5F, 22, 26, 6, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 2.0F, -61.0F, 12.5F, 1, 8, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -6.0F, -64.0F, 12.5F, 1, 11, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 7.0F, -67.0F, 12.5F, 1, 14, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 3.0F, -67.0F, 12.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 1.0F, -70.0F, 12.5F, 1, 8, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -5.0F, -73.0F, 12.5F, 1, 8, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -7.0F, -70.0F, 12.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 6.0F, -73.0F, 12.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 8.0F, -75.0F, 12.5F, 1, 7, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -1.0F, -71.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 4.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -7.0F, -74.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -5.0F, -61.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 8.0F, -59.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -3.0F, -73.0F, 12.5F, 1, 6, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 2.0F, -77.0F, 12.5F, 1, 6, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -1.0F, -82.0F, 12.5F, 1, 11, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -7.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 4.0F, -85.0F, 12.5F, 1, 11, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 6.0F, -79.0F, 12.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -1.9F, -66.0F, 12.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -3.0F, -67.0F, 12.5F, 4, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 1.0F, -62.0F, 12.5F, 3, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -7.0F, -65.0F, 12.5F, 3, 1, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 6.0F, -68.0F, 12.5F, 3, 1, 1, 0.0F, false);
            // From here the boxes come in pairs at x -12 and x 11, each one wide, one on each side
            // just outside the 22-wide slab that spans x -11 to 11.
            addBoxHelper(bone2, 0, 0, -12.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -67.0F, 9.5F, 1, 6, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -68.0F, 8.5F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -76.0F, 7.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -72.0F, 10.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -73.0F, 10.5F, 1, 1, 2, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -80.0F, 11.5F, 1, 7, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -77.0F, 6.5F, 1, 1, 3, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -82.0F, 6.5F, 1, 5, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -85.0F, 8.5F, 1, 8, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, -12.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false);
            addBoxHelper(bone2, 0, 0, 11.0F, -72.0F, 8.5F, 1, 4, 1, 0.0F, false);

            bone = new ModelRenderer(this);
            // This pivot is also at body's origin. A box's stored coordinates are its place before
            // the chained tilts, and what is shown comes only after bone2's 0.1745 and this part's
            // 0.3491 both apply. Edit these values with the combined 0.5236 in mind.
            bone.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone, 0.3491F, 0.0F, 0.0F);
            bone2.func_78792_a(bone);
            addBoxHelper(bone, 0, 0, 6.0F, -68.0F, 37.5F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone, 0, 0, -1.0F, -72.0F, 37.5F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone, 0, 0, -6.0F, -61.0F, 34.5F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone, 0, 0, 4.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone, 0, 0, -8.0F, -77.0F, 40.5F, 2, 2, 8, 0.0F, false);

            bone7 = new ModelRenderer(this);
            // Third link of the chain. Its 0.6109 adds to the two above, giving these boxes a
            // total x tilt of 0.1745 + 0.3491 + 0.6109 = 1.1345.
            bone7.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone7, 0.6109F, 0.0F, 0.0F);
            bone.func_78792_a(bone7);
            addBoxHelper(bone7, 0, 0, 4.01F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone7, 0, 0, 3.01F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false);
            // Each 5x5x5 box on texture 160,30 fully encloses one of the 4x4x4 boxes on texture
            // 0,0. For example, this box spans x 2.51 to 7.51, y -37.25 to -32.25 and z 88.5 to
            // 93.5, which contains the previous box's x 3.01 to 7.01, y -36.75 to -32.75 and z
            // 88.75 to 92.75.
            addBoxHelper(bone7, 160, 30, 2.51F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone7, 160, 30, -2.49F, -34.75F, 83.0F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone7, 160, 30, 4.51F, -31.5F, 80.5F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone7, 160, 30, -7.49F, -27.5F, 74.5F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone7, 160, 30, -9.49F, -37.25F, 88.5F, 5, 5, 5, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -8.99F, -36.75F, 88.75F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -1.99F, -34.75F, 83.75F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone7, 0, 0, 5.01F, -31.0F, 80.75F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -7.04F, -27.0F, 74.75F, 4, 4, 4, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -7.99F, -35.75F, 82.75F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -0.99F, -33.25F, 77.5F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone7, 0, 0, 6.01F, -30.0F, 75.0F, 2, 2, 8, 0.0F, false);
            addBoxHelper(bone7, 0, 0, -5.99F, -26.0F, 68.75F, 2, 2, 8, 0.0F, false);

            Head = new ModelRenderer(this);
            // The pivot at model y -68 is the point the look rotation turns about. The boxes run
            // from y 5 just below it up to y -33.75, so the neck block hangs under the pivot and
            // the rest stacks above it.
            Head.func_78793_a(0.0F, -68.0F, 0.0F);
            addBoxHelper(Head, 0, 0, -2.0F, 0.0F, -8.0F, 4, 5, 4, 0.0F, false);
            addBoxHelper(Head, 80, 100, -4.0F, -8.0F, -10.0F, 8, 8, 8, 0.0F, false);
            addBoxHelper(Head, 0, 0, -6.0F, -14.0F, -12.0F, 12, 8, 12, 0.0F, false);
            addBoxHelper(Head, 123, 10, -9.0F, -19.5F, -15.0F, 18, 14, 18, 0.0F, false);
            addBoxHelper(Head, 109, 7, -15.0F, -20.0F, -21.75F, 32, 14, 32, 0.0F, false);
            addBoxHelper(Head, 109, 7, -7.0F, -33.75F, -13.75F, 16, 14, 16, 0.0F, false);
            // Eight one-thick panels around the crown. The first four are 12x16x1 on texture 80,64
            // and the last four are 1x16x12 on texture 81,71.
            addBoxHelper(Head, 80, 64, 4.0F, -8.75F, -18.75F, 12, 16, 1, 0.0F, false);
            addBoxHelper(Head, 80, 64, -14.0F, -5.75F, -14.75F, 12, 16, 1, 0.0F, false);
            addBoxHelper(Head, 80, 64, -11.0F, -5.75F, 0.25F, 12, 16, 1, 0.0F, false);
            addBoxHelper(Head, 80, 64, 2.0F, -9.75F, 5.25F, 12, 16, 1, 0.0F, false);
            addBoxHelper(Head, 81, 71, 9.0F, -5.75F, -7.75F, 1, 16, 12, 0.0F, false);
            addBoxHelper(Head, 81, 71, 15.0F, -10.75F, -14.75F, 1, 16, 12, 0.0F, false);
            addBoxHelper(Head, 81, 71, -9.0F, -5.75F, -13.75F, 1, 16, 12, 0.0F, false);
            addBoxHelper(Head, 81, 71, -14.0F, -11.75F, -2.75F, 1, 16, 12, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            // Arm1 has no boxes of its own. Its 0.0873 x tilt only holds until the first
            // func_225597_a_ call, which assigns field_78795_f outright.
            Arm1.func_78793_a(-11.0F, -60.0F, -6.0F);
            setRotationAngle(Arm1, 0.0873F, 0.0F, 0.0F);

            bone3 = new ModelRenderer(this);
            // The pivot (3, 84, 6) lies 84 below Arm1's, and the box starts at y -84 to cancel it.
            // The upper-arm block's top therefore begins at Arm1's height, but the 0.2618 z
            // rotation turns it about that far-off point, not about Arm1's pivot.
            bone3.func_78793_a(3.0F, 84.0F, 6.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, 0.2618F);
            Arm1.func_78792_a(bone3);
            addBoxHelper(bone3, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // The pivot moves 12 along z and 1 up from bone3's, with a further -0.1745 x tilt. Its
            // boxes continue the arm down from y -63.75, and all five branches attach here.
            bone4.func_78793_a(0.0F, -1.0F, 12.0F);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone3.func_78792_a(bone4);
            addBoxHelper(bone4, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false);
            addBoxHelper(bone4, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false);
            // The first box on texture 16,84. Every box in the branches below bone4 uses that same
            // offset.
            addBoxHelper(bone4, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false);
            addBoxHelper(bone4, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false);

            bone10 = new ModelRenderer(this);
            // bone10 then bone14 tilt -0.2618 and -0.1745, so bone14's box carries -0.4363 on top
            // of bone4's -0.1745. bone14's 1-wide box spans x -24 to -23 and is centred on
            // bone10's 2-wide box at -24.5 to -22.5; both centres are -23.5.
            bone10.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone10, -0.2618F, 0.0F, 0.0F);
            bone4.func_78792_a(bone10);
            addBoxHelper(bone10, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

            bone14 = new ModelRenderer(this);
            bone14.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone14, -0.1745F, 0.0F, 0.0F);
            bone10.func_78792_a(bone14);
            addBoxHelper(bone14, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false);

            bone9 = new ModelRenderer(this);
            // The same two tilts in reverse order. bone15's pivot x of 1 shifts its box to -26.5
            // to -25.5, centred on bone9's -27 to -25 at -26. Without that pivot shift, the rod
            // would sit half a unit off.
            bone9.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone9, -0.1745F, 0.0F, 0.0F);
            bone4.func_78792_a(bone9);
            addBoxHelper(bone9, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false);

            bone15 = new ModelRenderer(this);
            bone15.func_78793_a(1.0F, 0.0F, 0.0F);
            setRotationAngle(bone15, -0.2618F, 0.0F, 0.0F);
            bone9.func_78792_a(bone15);
            addBoxHelper(bone15, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false);

            bone5 = new ModelRenderer(this);
            // Both links tilt -0.2618, so bone13 adds -0.5236 on top of bone4. bone13's box (x -29
            // to -28) is centred on bone5's (-29.5 to -27.5) at -28.5.
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone5, -0.2618F, 0.0F, 0.0F);
            bone4.func_78792_a(bone5);
            addBoxHelper(bone5, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

            bone13 = new ModelRenderer(this);
            bone13.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone13, -0.2618F, 0.0F, 0.0F);
            bone5.func_78792_a(bone13);
            addBoxHelper(bone13, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false);

            bone6 = new ModelRenderer(this);
            // The only branch with a positive z rotation (0.4363), and bone8 uses -0.2618. Because
            // this z turn comes before the box is placed, the stored x of -45.75 belongs to that
            // turned frame and cannot be compared with the other branches' x values.
            bone6.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone6, -0.1745F, 0.0F, 0.4363F);
            bone4.func_78792_a(bone6);
            addBoxHelper(bone6, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false);

            bone12 = new ModelRenderer(this);
            // bone12's box (x -45.25 to -44.25) is centred on bone6's (-45.75 to -43.75) at
            // -44.75, the same centring every second link keeps.
            bone12.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone12, -0.2618F, 0.0F, 0.0F);
            bone6.func_78792_a(bone12);
            addBoxHelper(bone12, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false);

            bone8 = new ModelRenderer(this);
            // Turned the other way about z, so its stored x of -12 also belongs to a turned frame.
            // bone11 below is centred on it at x -11.
            bone8.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone8, -0.1745F, 0.0F, -0.2618F);
            bone4.func_78792_a(bone8);
            addBoxHelper(bone8, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false);

            bone11 = new ModelRenderer(this);
            bone11.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone11, -0.1745F, 0.0F, 0.0F);
            bone8.func_78792_a(bone11);
            addBoxHelper(bone11, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            // The pivot (15, -61, -6) is not an exact mirror of Arm1's (-11, -60, -6), and that
            // offset carries into all of Arm2's geometry.
            Arm2.func_78793_a(15.0F, -61.0F, -6.0F);
            setRotationAngle(Arm2, 0.0873F, 0.0F, 0.0F);

            bone16 = new ModelRenderer(this);
            // The box coordinates are bone3's, unchanged. The arm reaches the other side through
            // the pivot (43.5, 71, 6) and the opposite z rotation of -0.2618. Before rotation the
            // block lands at about model x 29.5 to 35.5, against Arm1's -37 to -31.
            bone16.func_78793_a(43.5F, 71.0F, 6.0F);
            setRotationAngle(bone16, 0.0F, 0.0F, -0.2618F);
            Arm2.func_78792_a(bone16);
            addBoxHelper(bone16, 0, 0, -29.0F, -84.0F, -9.0F, 6, 15, 6, 0.0F, false);

            bone17 = new ModelRenderer(this);
            // From here down, Arm2 repeats Arm1's numbers exactly. Each part has its own boxes, so
            // an edit to one arm's geometry has to be repeated on the other to keep them alike.
            bone17.func_78793_a(0.0F, -1.0F, 12.0F);
            setRotationAngle(bone17, -0.1745F, 0.0F, 0.0F);
            bone16.func_78792_a(bone17);
            addBoxHelper(bone17, 0, 0, -28.5F, -63.75F, -32.0F, 5, 15, 5, 0.0F, false);
            addBoxHelper(bone17, 0, 0, -29.5F, -48.75F, -30.25F, 7, 9, 2, 0.0F, false);
            addBoxHelper(bone17, 16, 84, -27.5F, -48.75F, -31.0F, 3, 7, 3, 0.0F, false);
            addBoxHelper(bone17, 0, 0, -28.0F, -48.75F, -31.5F, 4, 3, 4, 0.0F, false);

            bone18 = new ModelRenderer(this);
            bone18.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone18, -0.2618F, 0.0F, 0.0F);
            bone17.func_78792_a(bone18);
            addBoxHelper(bone18, 16, 84, -24.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

            bone19 = new ModelRenderer(this);
            bone19.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone19, -0.1745F, 0.0F, 0.0F);
            bone18.func_78792_a(bone19);
            addBoxHelper(bone19, 16, 84, -24.0F, -17.75F, -43.0F, 1, 12, 1, 0.0F, false);

            bone20 = new ModelRenderer(this);
            bone20.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone20, -0.1745F, 0.0F, 0.0F);
            bone17.func_78792_a(bone20);
            addBoxHelper(bone20, 16, 84, -27.0F, -34.75F, -37.0F, 2, 8, 2, 0.0F, false);

            bone21 = new ModelRenderer(this);
            bone21.func_78793_a(1.0F, 0.0F, 0.0F);
            setRotationAngle(bone21, -0.2618F, 0.0F, 0.0F);
            bone20.func_78792_a(bone21);
            addBoxHelper(bone21, 16, 84, -27.5F, -16.75F, -42.0F, 1, 12, 1, 0.0F, false);

            bone22 = new ModelRenderer(this);
            bone22.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone22, -0.2618F, 0.0F, 0.0F);
            bone17.func_78792_a(bone22);
            addBoxHelper(bone22, 16, 84, -29.5F, -31.75F, -39.75F, 2, 7, 2, 0.0F, false);

            bone23 = new ModelRenderer(this);
            bone23.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone23, -0.2618F, 0.0F, 0.0F);
            bone22.func_78792_a(bone23);
            addBoxHelper(bone23, 16, 84, -29.0F, -13.75F, -44.25F, 1, 12, 1, 0.0F, false);

            bone24 = new ModelRenderer(this);
            // Matches bone6: the same 0.4363 z turn and the same stored x of -45.75, so the same
            // turned-frame caution applies.
            bone24.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone24, -0.1745F, 0.0F, 0.4363F);
            bone17.func_78792_a(bone24);
            addBoxHelper(bone24, 16, 84, -45.75F, -24.75F, -35.0F, 2, 12, 2, 0.0F, false);

            bone25 = new ModelRenderer(this);
            bone25.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone25, -0.2618F, 0.0F, 0.0F);
            bone24.func_78792_a(bone25);
            addBoxHelper(bone25, 16, 84, -45.25F, -3.75F, -36.5F, 1, 12, 1, 0.0F, false);

            bone26 = new ModelRenderer(this);
            bone26.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone26, -0.1745F, 0.0F, -0.2618F);
            bone17.func_78792_a(bone26);
            addBoxHelper(bone26, 16, 84, -12.0F, -43.75F, -38.0F, 2, 13, 2, 0.0F, false);

            bone27 = new ModelRenderer(this);
            bone27.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone27, -0.1745F, 0.0F, 0.0F);
            bone26.func_78792_a(bone27);
            addBoxHelper(bone27, 16, 84, -11.5F, -23.75F, -42.5F, 1, 12, 1, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Assigns all three angles outright and discards earlier values. In this file it is only
         * called during construction, to set fixed poses.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            // 57.295776 is degrees per radian, so the yaw and pitch inputs are turned from degrees
            // into radians; an input of 90 becomes about 1.5708.
            this.Head.field_78796_g = netHeadYaw / 57.295776F;
            this.Head.field_78795_f = headPitch / 57.295776F;
            // The arms scale limbSwing by 0.6662 where the legs use 1.0. Arm1 adds 3.1415927 (π)
            // to Arm2's argument, offsetting the two arms' phase from each other.
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag is stored on the whole renderer and stays set after this call, not only for
        // this box.
        renderer.field_78809_i = mirror;
        // The texture offsets move from second and third place in this method's parameters to last
        // place in the func_217178_a call.
        renderer.func_217178_a("", x, y,  z, dx, dy, dz, delta, texU, texV);
    }

}
