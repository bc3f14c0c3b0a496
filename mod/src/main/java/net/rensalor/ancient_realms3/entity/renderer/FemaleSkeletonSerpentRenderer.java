/*
 * Builds, animates and registers the client-side model of a long creature: a chain of body boxes,
 * a head with a hinged jaw, and two mirrored rows of ten three-box limb groups. A Forge event
 * handler registers a renderer factory that pairs this model with one fixed texture. The model
 * constructor builds four root part trees and fixes their pivots, boxes and resting tilts. Each
 * frame the angle method overwrites the limb swing and the head and jaw angles from the walk and
 * look inputs, and the render method then draws the four roots. The angle method never touches the
 * X tilts of the cube_r children, so those keep the values set in the constructor.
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
import net.rensalor.ancient_realms3.entity.FemaleSkeletonSerpentEntity;

/**
 * Holds only the nested handler and model; the client-only marker keeps both off a dedicated
 * server, where the rendering classes they use are absent.
 */
@OnlyIn(Dist.CLIENT)
public class FemaleSkeletonSerpentRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The factory runs once per renderer the registry builds and gives each renderer its
            // own fresh model; the shadow size of 0 means the mob casts no shadow.
            RenderingRegistry.registerEntityRenderingHandler(FemaleSkeletonSerpentEntity.entity, renderManager -> new MobRenderer(renderManager, new FemaleSkeletonSerpentRenderer.Modelskeleton_serpent_female(), 0) {
                // Every entity gets the same texture whatever its state, and that image has to be
                // laid out for the 32x32 UV map the model declares.
                public ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("ancient_realms3:textures/skeleton_serpent_female.png");
                }
            });
        }
    }

    /**
     * Typed on Entity so any entity can drive it; the angle method reads only the swing and look
     * values, never the entity argument.
     */
    public static class Modelskeleton_serpent_female extends EntityModel<Entity> {
        /**
         * Root of the body tree, pivoted where the leg roots are pivoted, so body and limb
         * coordinates line up.
         */
        private final ModelRenderer body;
        /**
         * cube_r1 to cube_r7 are children of body that exist only to tilt one box about its own
         * pivot without tilting the rest of the body.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        /**
         * A separate root rather than a body child, so look yaw and pitch turn only the head and
         * jaw.
         */
        private final ModelRenderer head;
        /**
         * Child of head, so it inherits the head's yaw and pitch and adds its own X swing on top.
         */
        private final ModelRenderer jaw;
        /**
         * Root of the ten right-hand limb groups (box x from -4 to 0).
         */
        private final ModelRenderer legs;
        private final ModelRenderer legright1;
        private final ModelRenderer legright2;
        private final ModelRenderer legright3;
        private final ModelRenderer legright4;
        private final ModelRenderer legright5;
        /**
         * cube_r8, cube_r9 and cube_r10 carry the boxes of legright5, legright6 and legright9, so
         * the Z swing set on the parent and the fixed X tilt on the child combine.
         */
        private final ModelRenderer cube_r8;
        private final ModelRenderer legright10;
        private final ModelRenderer legright6;
        private final ModelRenderer cube_r9;
        private final ModelRenderer legright7;
        private final ModelRenderer legright8;
        private final ModelRenderer legright9;
        private final ModelRenderer cube_r10;
        /**
         * Root of the ten left-hand limb groups, mirrored to box x from 0 to 4.
         */
        private final ModelRenderer legs2;
        private final ModelRenderer legleft1;
        private final ModelRenderer legleft2;
        private final ModelRenderer legleft3;
        private final ModelRenderer legleft4;
        private final ModelRenderer legleft5;
        private final ModelRenderer cube_r11;
        private final ModelRenderer legleft6;
        private final ModelRenderer legleft7;
        private final ModelRenderer cube_r12;
        private final ModelRenderer legleft8;
        private final ModelRenderer legleft9;
        private final ModelRenderer legleft10;
        private final ModelRenderer cube_r13;

        /**
         * Each part is built in the same order: create it, set its pivot, attach it to a parent,
         * optionally tilt it, then add boxes. A child's pivot is relative to its parent, so moving
         * a parent moves its whole subtree.
         */
        public Modelskeleton_serpent_female() {
            // A 32x32 texture grid: every UV offset below, plus the unfolded faces of its box,
            // must fit inside it.
            field_78090_t = 32;
            field_78089_u = 32;

            body = new ModelRenderer(this);
            // Pivot (0, 24, 0); the boxes sit at negative y, so they rise above this point.
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            // Each box is an origin (x, y, z), then a size (w, h, d), no inflation and no
            // mirroring; here a 1x1x6 segment running from z -1 to 5.
            body.func_78784_a(0, 0).func_228303_a_(-0.5F, -5.5F, -1.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
            // Several boxes reuse the same UV offsets, such as (0,0) and (8,1), so they show the
            // same texture pixels.
            body.func_78784_a(10, 2).func_228303_a_(-0.5F, -4.0F, -15.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            body.func_78784_a(8, 1).func_228303_a_(-1.0F, -6.25F, -4.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // cube_r1 sits at body-relative (0, -4, -11.5), which is absolute (0, 20, -11.5). Its
            // tilt of 0.0873 rad is about 5 degrees.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, -4.0F, -11.5F);
            body.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0873F, 0.0F, 0.0F);
            cube_r1.func_78784_a(8, 1).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, -5.0F, 6.5F);
            body.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -0.0873F, 0.0F, 0.0F);
            cube_r2.func_78784_a(8, 1).func_228303_a_(-1.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, 0.0F, false);

            // The rearmost segment, pivoted 25.03 units behind the body pivot; the tilted children
            // are what let the chain sag and curve along z.
            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(0.0F, -1.4592F, 25.0318F);
            body.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -0.0873F, 0.0F, 0.0F);
            cube_r3.func_78784_a(0, 0).func_228303_a_(-0.5F, -0.3F, -3.2F, 1.0F, 1.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(0.0F, -1.8F, 19.9F);
            body.func_78792_a(cube_r4);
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

            // The pivot is at z -15, where the front body box (z -15 to -13) ends, so look
            // rotations swing the head about that joint.
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 20.5F, -15.0F);
            head.func_78784_a(0, 9).func_228303_a_(-2.0F, -2.0F, -5.5F, 4.0F, 2.0F, 6.0F, 0.0F, false);
            head.func_78784_a(14, 2).func_228303_a_(-1.5F, -3.0F, -3.5F, 3.0F, 1.0F, 4.0F, 0.0F, false);

            jaw = new ModelRenderer(this);
            // The jaw pivot sits just below and behind the head pivot, and its 5-wide box wraps
            // outside the 4-wide head box.
            jaw.func_78793_a(0.0F, -0.05F, 0.6F);
            head.func_78792_a(jaw);
            jaw.func_78784_a(0, 17).func_228303_a_(-2.5F, -0.25F, -7.1F, 5.0F, 3.0F, 7.0F, 0.0F, false);

            // Only a grouping node with no boxes; its pivot matches body so each limb pivot below
            // reads directly in body coordinates.
            legs = new ModelRenderer(this);
            legs.func_78793_a(0.0F, 24.0F, 0.0F);


            // Each plain limb group is a bracket of three boxes: a top bar (x -3 to 0), an outer
            // upright (x -4 to -3, y 0.5 to 3.5) and a foot (x -3 to -1). Its Z rotation swings
            // the whole bracket about the pivot on the centre line.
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

            // No boxes of its own: its boxes live in cube_r8, which is tilted -0.3491 rad (about
            // -20 degrees). Its swing is therefore applied around an already tilted shape.
            legright5 = new ModelRenderer(this);
            legright5.func_78793_a(0.0F, -4.2F, 9.5F);
            legs.func_78792_a(legright5);


            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(0.0F, 0.0F, -0.2F);
            legright5.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -0.3491F, 0.0F, 0.0F);
            cube_r8.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r8.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r8.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            // The front-most right group, at z -11.5; its upright and foot are one unit shorter
            // than in the middle groups.
            legright10 = new ModelRenderer(this);
            legright10.func_78793_a(0.0F, -3.2F, -11.5F);
            legs.func_78792_a(legright10);
            legright10.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legright10.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legright10.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            legright6 = new ModelRenderer(this);
            legright6.func_78793_a(0.0F, -3.3F, 12.5F);
            legs.func_78792_a(legright6);


            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(0.0F, 0.1F, -0.2F);
            legright6.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -0.3491F, 0.0F, 0.0F);
            cube_r9.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r9.func_78784_a(0, 7).func_228303_a_(-3.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r9.func_78784_a(8, 7).func_228303_a_(-3.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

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

            // cube_r10 is pivoted 4.5 units lower, and its boxes are shifted up to match: the top
            // bar at y -5 plus 4.5 gives -0.5, the same as in the plain groups.
            legright9 = new ModelRenderer(this);
            legright9.func_78793_a(0.0F, -3.9F, -8.0F);
            legs.func_78792_a(legright9);


            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(0.0F, 4.5F, -0.5F);
            legright9.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, 0.2182F, 0.0F, 0.0F);
            cube_r10.func_78784_a(2, 2).func_228303_a_(-4.0F, -4.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r10.func_78784_a(0, 7).func_228303_a_(-3.0F, -5.0F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r10.func_78784_a(8, 7).func_228303_a_(-3.0F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            // Stations pair with the right side by z rather than by number: left 5/6/7/8/9/10 sit
            // at the z of right 5/10/6/7/8/9.
            legs2 = new ModelRenderer(this);
            legs2.func_78793_a(0.0F, 24.0F, 0.0F);


            legleft1 = new ModelRenderer(this);
            legleft1.func_78793_a(0.0F, -4.5F, 0.5F);
            legs2.func_78792_a(legleft1);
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


            // The pivot is at x 7 and the boxes are shifted by -7, so the top bar spans x 0 to 3,
            // matching legleft1. A rotation about X does not depend on x, so the tilt matches
            // cube_r8's.
            cube_r11 = new ModelRenderer(this);
            cube_r11.func_78793_a(7.0F, 0.0F, -0.2F);
            legleft5.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -0.3491F, 0.0F, 0.0F);
            cube_r11.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r11.func_78784_a(0, 7).func_228303_a_(-7.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r11.func_78784_a(8, 7).func_228303_a_(-6.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

            // Left counterpart of legright10 at z -11.5, with the same shortened upright and foot.
            legleft6 = new ModelRenderer(this);
            legleft6.func_78793_a(0.0F, -3.2F, -11.5F);
            legs2.func_78792_a(legleft6);
            legleft6.func_78784_a(8, 7).func_228303_a_(1.0F, 2.5F, -0.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            legleft6.func_78784_a(0, 7).func_228303_a_(0.0F, -0.5F, -0.5F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            legleft6.func_78784_a(2, 2).func_228303_a_(3.0F, 0.5F, -0.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);

            legleft7 = new ModelRenderer(this);
            legleft7.func_78793_a(0.0F, -3.3F, 12.5F);
            legs2.func_78792_a(legleft7);


            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(7.0F, 0.1F, -0.2F);
            legleft7.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.3491F, 0.0F, 0.0F);
            cube_r12.func_78784_a(2, 2).func_228303_a_(-4.0F, 0.5F, -0.3F, 1.0F, 2.0F, 1.0F, 0.0F, false);
            cube_r12.func_78784_a(0, 7).func_228303_a_(-7.0F, -0.5F, -0.3F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r12.func_78784_a(8, 7).func_228303_a_(-6.0F, 2.5F, -0.3F, 2.0F, 1.0F, 1.0F, 0.0F, false);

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


            cube_r13 = new ModelRenderer(this);
            // Combines cube_r12's x 7 trick with cube_r10's 4.5 vertical offset, so its boxes land
            // where the plain left groups' boxes do.
            cube_r13.func_78793_a(7.0F, 4.5F, -0.5F);
            legleft10.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.2182F, 0.0F, 0.0F);
            cube_r13.func_78784_a(2, 2).func_228303_a_(-4.0F, -4.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(0, 7).func_228303_a_(-7.0F, -5.0F, 1.0F, 3.0F, 1.0F, 1.0F, 0.0F, false);
            cube_r13.func_78784_a(8, 7).func_228303_a_(-6.0F, -1.0F, 1.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
        }

        /**
         * Only the four roots are drawn; every other part is drawn through its root with the
         * root's pivot and rotation already applied.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            legs.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            legs2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Writes all three axis angles in radians, replacing any earlier values; the constructor
         * uses it to set the resting tilts.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Each limb group's Z angle is ±cos(limbSwing) × limbSwingAmount, so a standing mob
         * (amount 0) holds every limb at 0. Example: limbSwing 0 and amount 0.5 give legleft1 +0.5
         * rad and legright1 -0.5 rad; at limbSwing π both flip sign. From z 0.5 backward, the
         * signs alternate along each row and the two sides carry opposite signs at the same
         * station.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            legleft1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legleft2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legleft3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legleft4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legright10.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Keeps this child's Z angle at zero each frame; the swing for that station is set on
            // its parent legleft5.
            cube_r11.field_78808_h = 0.0F;
            // Divides by 180/π to turn degrees into radians; a yaw of 90 gives about 1.5708 rad.
            // Pitch gets the same conversion on the next line.
            head.field_78796_g = netHeadYaw / 57.29577951308232F;
            head.field_78795_f = headPitch / 57.29577951308232F;
            legleft10.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            // Adding π flips the cosine, so this equals -cos(0.6662 × limbSwing) × amount.
            // Example: limbSwing 0 and amount 0.5 give -0.5 rad. The jaw moves only while walking,
            // and more slowly than the legs.
            jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.0F * limbSwingAmount;
            legright5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legright4.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legright3.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legright2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legright1.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legleft5.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legleft6.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legleft7.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legleft8.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legright9.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legleft9.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legright8.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            legright7.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            legright6.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        }
    }
}
