/*
 * Registers a client-side renderer for MaleSkeletonSerpentEntity and defines the box model it
 * draws. The model is built under four root parts: body, head, legs and legs2. When
 * ModelRegistryEvent fires, registerModels gives Forge's RenderingRegistry a factory that wraps a
 * new Modelskeleton_serpent_male in a MobRenderer with one fixed texture. The model's constructor
 * builds every part once. Each frame, func_225597_a_ overwrites rotation fields on the head, jaw
 * and twenty leg parts from the walk and look inputs, and func_225598_a_ draws the four roots.
 * Those rotation fields stay as last written until the next animation call, so the latest write is
 * what gets drawn.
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
import net.rensalor.ancient_realms3.entity.MaleSkeletonSerpentEntity;

@OnlyIn(Dist.CLIENT)
public class MaleSkeletonSerpentRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once per render manager it is given, so each call builds a fresh
            // model instance. The 0f third argument to MobRenderer is the shadow size, so no
            // shadow is drawn.
            RenderingRegistry.registerEntityRenderingHandler(MaleSkeletonSerpentEntity.entity,
                    renderManager -> new MobRenderer(renderManager, new MaleSkeletonSerpentRenderer.Modelskeleton_serpent_male(), 0f) {
                        // Returns the same texture path for every entity, whatever its state, and
                        // builds a new ResourceLocation on each call.
                        public ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("ancient_realms3:textures/skeleton_serpent_male.png");
                        }
                    });
        }
    }

    /**
     * The model's parts are all final and are fully wired in the constructor. Afterwards, only
     * their rotation fields change, through setRotationAngle and func_225597_a_.
     */
    public static class Modelskeleton_serpent_male extends EntityModel<Entity> {
        /**
         * Root part for the body. It carries three boxes directly, and cube_r1 to cube_r7 are
         * linked under it.
         */
        private final ModelRenderer body;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        /**
         * Root part that carries no boxes itself. Its only content is cube_r8 and jaw, so turning
         * head turns both.
         */
        private final ModelRenderer head;
        private final ModelRenderer cube_r8;
        private final ModelRenderer jaw;
        private final ModelRenderer cube_r9;
        /**
         * Root for the right-hand legs. Their numbers do not follow their order along the body:
         * legright10 sits at -11.5 on the third axis and legright6 at 12.5.
         */
        private final ModelRenderer legs;
        private final ModelRenderer legright1;
        private final ModelRenderer legright2;
        private final ModelRenderer legright3;
        private final ModelRenderer legright4;
        private final ModelRenderer legright5;
        private final ModelRenderer cube_r10;
        private final ModelRenderer legright10;
        private final ModelRenderer legright6;
        private final ModelRenderer cube_r11;
        private final ModelRenderer legright7;
        private final ModelRenderer legright8;
        private final ModelRenderer legright9;
        private final ModelRenderer cube_r12;
        /**
         * Root for the left-hand legs. It uses the same anchor triple as legs, and its boxes
         * mirror the right side across zero on the first axis.
         */
        private final ModelRenderer legs2;
        private final ModelRenderer legleft1;
        private final ModelRenderer legleft2;
        private final ModelRenderer legleft3;
        private final ModelRenderer legleft4;
        private final ModelRenderer legleft5;
        private final ModelRenderer cube_r13;
        private final ModelRenderer legleft6;
        private final ModelRenderer legleft7;
        private final ModelRenderer cube_r14;
        private final ModelRenderer legleft8;
        private final ModelRenderer legleft9;
        private final ModelRenderer legleft10;
        private final ModelRenderer cube_r15;

        /**
         * Every part follows the same order: create it, set its anchor triple with func_78793_a,
         * link it under its parent with func_78792_a, set a fixed tilt if it has one, then add
         * boxes. The boxes are chained through func_78784_a(u, v) and func_228303_a_.
         */
        public Modelskeleton_serpent_male() {
            // These two values are set before any part is created, so every ModelRenderer built
            // below starts after them.
            field_78090_t = 64;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            // Body, legs and legs2 all get the anchor triple (0, 24, 0), so their children's
            // triples are measured from the same point.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Reading the first three floats as a start corner and the next three as extents, this
            // box spans -0.5 to 0.5, -5.5 to -4.5 and -1 to 5.
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -5.5F, -1.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            body.func_78784_a(10, 2).func_228303_a_(-0.5F, -4.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(8, 1).func_228303_a_(-1.0F, -6.25F, -4.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // The cube_r parts exist to hold a fixed tilt for their boxes. Here 0.0873 radians is
            // about 5 degrees on the first rotation axis.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -4.0F, -11.5F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
            cube_r1.func_78784_a(8, 1).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -5.0F, 6.5F);
            body.func_78792_a(cube_r2);
            // This tilt is the negative of cube_r1's, so the two identical 2x2x3 boxes tilt in
            // opposite directions.
            setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
            cube_r2.func_78784_a(8, 1).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // This is the farthest part along the third axis, at 25.0318. Its box, with extents 1,
            // 1, 6, reaches to about 27.8 before tilt.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -1.4592F, 25.0318F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.3F, -3.2F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -1.8F, 19.9F);
            body.func_78792_a(cube_r4);
            // -0.1571 radians is about 9 degrees, cube_r5's 0.1745 is about 10 degrees, cube_r6's
            // -0.3142 about 18 degrees and cube_r7's -0.2618 about 15 degrees.
            setRotationAngle(cube_r4, -0.1571F, 0.0F, 0.0F);
            cube_r4.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -4.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(0.0F, -4.5F, -7.0F);
            body.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.1745F, 0.0F, 0.0F);
            cube_r5.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(0.0F, -4.5F, 11.0F);
            body.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.3142F, 0.0F, 0.0F);
            cube_r6.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.2F, -3.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(0.0F, -5.0F, 15.5F);
            body.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -0.2618F, 0.0F, 0.0F);
            cube_r7.func_78784_a(8, 1).func_228303_a_(-1.0F, 1.3F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            head = new ModelRenderer(this);
            // Head's anchor is set directly in the same frame as body's 24 and not linked under
            // body, so body's tilts never carry over to the head.
            head.func_78793_a(0.0F, 20.5F, -15.0F);


            cube_r8 = new ModelRenderer(this);
            // cube_r8 and jaw share this anchor triple. Only cube_r8 gets a fixed tilt (-0.2182,
            // about -12.5 degrees), which leaves jaw's first-axis rotation free for func_225597_a_
            // to overwrite each frame.
            cube_r8.func_78793_a(0.0F, -0.05F, 0.6F);
            head.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.2182F, 0.0F, 0.0F);
            cube_r8.func_78784_a(14, 2).func_228303_a_(-1.5F, -2.95F, -4.1F, 3.0F, 1.0F, 4.0F, 0.0F, false);
            cube_r8.func_78784_a(0, 9).func_228303_a_(-2.0F, -1.95F, -6.1F, 4.0F, 2.0F, 6.0F, 0.0F, false);

            jaw = new ModelRenderer(this);
            jaw.func_78793_a(0.0F, -0.05F, 0.6F);
            head.func_78792_a(jaw);
            jaw.func_78784_a(0, 17).func_228303_a_(-2.5F, -0.25F, -7.1F, 5.0F, 3.0F, 7.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(-1.0F, 1.55F, -4.6F);
            jaw.func_78792_a(cube_r9);
            // 1.5708 is pi/2, a quarter turn on the second axis. With the box's 6 and 4 extents
            // this lays it crosswise relative to jaw's own 7-long box.
            setRotationAngle(cube_r9, 0.0F, 1.5708F, 0.0F);
            cube_r9.func_78784_a(28, 1).func_228303_a_(-4.0F, -1.5F, -1.0F, 6.0F, 3.0F, 4.0F, 0.0F, false);

            // Each plain right leg gets three boxes of extents (2,1,1), (3,1,1) and (1,3,1). Its
            // anchor triple alone places it along the body, for example -4.5 on the second axis
            // and 0.5 on the third for legright1.
            legs = new ModelRenderer(this);
            legs.func_78793_a(0.0F, 24.0F, 0.0F);
            legright1 = new ModelRenderer(this);
            legright1.func_78793_a(0.0F, -4.5F, 0.5F);
            legs.func_78792_a(legright1);
            legright1.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright1.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright1.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legright2 = new ModelRenderer(this);
            legright2.func_78793_a(0.0F, -4.5F, 2.5F);
            legs.func_78792_a(legright2);
            legright2.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright2.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright2.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legright3 = new ModelRenderer(this);
            legright3.func_78793_a(0.0F, -4.5F, 4.5F);
            legs.func_78792_a(legright3);
            legright3.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright3.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright3.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legright4 = new ModelRenderer(this);
            legright4.func_78793_a(0.0F, -4.5F, 6.5F);
            legs.func_78792_a(legright4);
            legright4.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright4.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright4.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            // legright5 and legright6 carry no boxes themselves. Their boxes sit on a child tilted
            // by -0.3491 radians, about -20 degrees, and use a vertical extent of 2 instead of 3.
            // func_225597_a_ rotates legright5, not cube_r10, so the fixed tilt and the animated
            // swing are kept in separate fields.
            legright5 = new ModelRenderer(this);
            legright5.func_78793_a(0.0F, -4.2F, 9.5F);
            legs.func_78792_a(legright5);
            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 0.0F, -0.2F);
            legright5.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -0.3491F, 0.0F, 0.0F);
            cube_r10.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r10.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r10.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            // legright10 keeps plain boxes, but with the shorter extent of 2 and its lowest box
            // moved up from 3.5 to 2.5 to match.
            legright10 = new ModelRenderer(this);
            legright10.func_78793_a(0.0F, -3.2F, -11.5F);
            legs.func_78792_a(legright10);
            legright10.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright10.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright10.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            legright6 = new ModelRenderer(this);
            legright6.func_78793_a(0.0F, -3.3F, 12.5F);
            legs.func_78792_a(legright6);
            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(0.0F, 0.1F, -0.2F);
            legright6.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.3491F, 0.0F, 0.0F);
            cube_r11.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r11.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r11.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            legright7 = new ModelRenderer(this);
            legright7.func_78793_a(0.0F, -4.5F, -4.5F);
            legs.func_78792_a(legright7);
            legright7.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright7.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright7.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legright8 = new ModelRenderer(this);
            legright8.func_78793_a(0.0F, -4.5F, -2.0F);
            legs.func_78792_a(legright8);
            legright8.func_78784_a(8, 7).func_228303_a_(-3.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright8.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright8.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legright9 = new ModelRenderer(this);
            legright9.func_78793_a(0.0F, -3.9F, -8.0F);
            legs.func_78792_a(legright9);
            // cube_r12's 4.5 offset on the second axis is cancelled by box starts lowered by 4.5.
            // For example, -4.0 + 4.5 = 0.5 with extent 3 gives 0.5 to 3.5, the same span as
            // legright1's vertical box. The tilt is +0.2182, opposite in sign to the other tilted
            // legs.
            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(0.0F, 4.5F, -0.5F);
            legright9.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, 0.2182F, 0.0F, 0.0F);
            cube_r12.func_78784_a(2, 2).func_228303_a_(-4.0F, -4.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r12.func_78784_a(0, 7).func_228303_a_(-3.0F, -5.0F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r12.func_78784_a(8, 7).func_228303_a_(-3.0F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            legs2 = new ModelRenderer(this);
            legs2.func_78793_a(0.0F, 24.0F, 0.0F);
            legleft1 = new ModelRenderer(this);
            legleft1.func_78793_a(0.0F, -4.5F, 0.5F);
            legs2.func_78792_a(legleft1);
            // Mirror check against legright1: right boxes span -3 to -1, -3 to 0 and -4 to -3 on
            // the first axis, and these span 1 to 3, 0 to 3 and 3 to 4.
            legleft1.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft1.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft1.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft2 = new ModelRenderer(this);
            legleft2.func_78793_a(0.0F, -4.5F, 2.5F);
            legs2.func_78792_a(legleft2);
            legleft2.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft2.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft2.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft3 = new ModelRenderer(this);
            legleft3.func_78793_a(0.0F, -4.5F, 4.5F);
            legs2.func_78792_a(legleft3);
            legleft3.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft3.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft3.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft4 = new ModelRenderer(this);
            legleft4.func_78793_a(0.0F, -4.5F, 6.5F);
            legs2.func_78792_a(legleft4);
            legleft4.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft4.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft4.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft5 = new ModelRenderer(this);
            legleft5.func_78793_a(0.0F, -4.2F, 9.5F);
            legs2.func_78792_a(legleft5);
            cube_r13 = new ModelRenderer(this);
            // The 7.0 offset on the first axis is cancelled by the box starts. -4+7 gives 3 to 4,
            // -7+7 gives 0 to 3 and -6+7 gives 1 to 3, the same spans as legleft1's boxes.
            // cube_r14 and cube_r15 use the same offset.
            cube_r13.func_78793_a(7.0F, 0.0F, -0.2F);
            legleft5.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, -0.3491F, 0.0F, 0.0F);
            cube_r13.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(0, 7).func_228303_a_(-7.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(8, 7).func_228303_a_(-6.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            legleft6 = new ModelRenderer(this);
            // Left numbering diverges from right after 5: legleft6 sits where legright10 does, at
            // -11.5, and legleft7 to legleft10 match legright6 to legright9 by position.
            legleft6.func_78793_a(0.0F, -3.2F, -11.5F);
            legs2.func_78792_a(legleft6);
            legleft6.func_78784_a(8, 7).func_228303_a_(1.0F, 2.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft6.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft6.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            legleft7 = new ModelRenderer(this);
            legleft7.func_78793_a(0.0F, -3.3F, 12.5F);
            legs2.func_78792_a(legleft7);
            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(7.0F, 0.1F, -0.2F);
            legleft7.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, -0.3491F, 0.0F, 0.0F);
            cube_r14.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r14.func_78784_a(0, 7).func_228303_a_(-7.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r14.func_78784_a(8, 7).func_228303_a_(-6.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            legleft8 = new ModelRenderer(this);
            legleft8.func_78793_a(0.0F, -4.5F, -4.5F);
            legs2.func_78792_a(legleft8);
            legleft8.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft8.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft8.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft9 = new ModelRenderer(this);
            legleft9.func_78793_a(0.0F, -4.5F, -2.0F);
            legs2.func_78792_a(legleft9);
            legleft9.func_78784_a(8, 7).func_228303_a_(1.0F, 3.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft9.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft9.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 3.0F, 1.0F, 0.0F, false);

            legleft10 = new ModelRenderer(this);
            legleft10.func_78793_a(0.0F, -3.9F, -8.0F);
            legs2.func_78792_a(legleft10);
            cube_r15 = new ModelRenderer(this);
            cube_r15.func_78793_a(7.0F, 4.5F, -0.5F);
            legleft10.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 0.2182F, 0.0F, 0.0F);
            cube_r15.func_78784_a(2, 2).func_228303_a_(-4.0F, -4.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r15.func_78784_a(0, 7).func_228303_a_(-7.0F, -5.0F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r15.func_78784_a(8, 7).func_228303_a_(-6.0F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * Draws only the four roots, each with the same stack, buffer, light and overlay. Every
         * other part is reached through the func_78792_a links made in the constructor, so a new
         * part that is not linked under a root is never drawn.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            legs2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes the three rotation fields in order x, y, z. func_225597_a_ writes the same fields
         * directly, so any part it touches loses the value set here.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Recomputes every animated rotation from the inputs alone, with no state kept between
         * calls. Each leg's third rotation field gets func_76134_b(limbSwing) times
         * limbSwingAmount, with a sign of +1 or -1. The leading 1 and the *1 factors do not change
         * the result.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Worked example: if func_76134_b(limbSwing) returns 0.8 and limbSwingAmount is 0.5,
            // legleft1 gets 0.4 and legleft2 gets -0.4. With limbSwingAmount 0, every leg rotation
            // is 0.
            this.legleft1.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legleft2.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legleft3.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legleft4.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legright10.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            // Dividing degrees by 180/pi turns them into radians, the same unit as the fixed
            // tilts. netHeadYaw 90 gives about 1.5708 on head's second axis, and headPitch 30
            // about 0.5236 on its first.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            this.legleft10.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            // Only jaw uses a different input: limbSwing scaled by 0.6662 and shifted by pi before
            // func_76134_b. Its amplitude also scales with limbSwingAmount, so at 0 it gets no
            // rotation.
            this.jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;

            this.legright5.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legright4.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legright3.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legright2.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legright1.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;

            this.legleft5.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legleft6.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legleft7.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legleft8.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;

            // legright9 and legleft10 share a position and both get -1. legright8 and legleft9
            // also share a position and both get +1, so these position pairs swing the same way
            // while legright1 and legleft1 swing opposite ways.
            this.legright9.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;
            this.legleft9.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;

            this.legright8.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
            this.legright7.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * -1F * limbSwingAmount;

            // legright6 gets +1, the same sign as legleft7 at the same 12.5 position. Its child
            // cube_r11 keeps its fixed tilt, because only legright6's own field is written.
            this.legright6.field_78808_h = 1 * MathHelper.func_76134_b(limbSwing * 1) * 1F * limbSwingAmount;
        }

    }
}
