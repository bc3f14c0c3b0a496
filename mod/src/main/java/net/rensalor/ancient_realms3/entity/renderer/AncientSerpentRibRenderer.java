/*
 * Client-side drawing for the serpent-rib entity. When the model-registry event reaches the
 * handler, it registers a renderer factory that pairs one fixed texture with a hand-built box
 * model. The model builds all of its geometry once, in its constructor: three root parts, with
 * twenty-nine child parts hung under bone3. Each draw then hands the matrix stack and buffer to
 * the roots in turn. Nothing moves at runtime, because the per-frame hook is empty and the angles
 * set during construction stay as they are.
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
import net.rensalor.ancient_realms3.entity.AncientSerpentRibEntity;

/**
 * Forge strips classes marked for Dist.CLIENT from dedicated-server builds, so no server-side code
 * may refer to these types.
 */
@OnlyIn (Dist.CLIENT)
public class AncientSerpentRibRenderer
{
    // Holds the event method that ties the entity type to its renderer factory.
    public static class ModelRegisterHandler
    {
        /**
         * This is an instance method, so Forge calls it only if an instance of
         * ModelRegisterHandler is registered on the event bus; registering the class object alone
         * would pick up static methods only.
         */
        @SubscribeEvent
        @OnlyIn (Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event)
        {
            // The registry keeps the lambda and calls it later with the render manager each time a
            // renderer is built. Each call creates a fresh ModelAbadonSerpentRibNew.
            // AncientSerpentRibEntity.entity is read when this event runs, so it must already be
            // set by then.
            RenderingRegistry.registerEntityRenderingHandler(
                AncientSerpentRibEntity.entity,
                renderManager -> new MobRenderer(renderManager, new ModelAbadonSerpentRibNew(), 0.5f)
                {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity)
                    {
                        // The entity argument is ignored, so every instance shares the same image.
                        // The string uses the namespace:path form of ResourceLocation, and a new
                        // ResourceLocation is built on each call.
                        return new ResourceLocation( "ancient_realms3:textures/giant_serpent_ribs_1.png");
                    }
                }
            );
        }
    }

    // Typed on the base Entity, so this model can be handed any entity without a cast.
    public static class ModelAbadonSerpentRibNew extends EntityModel<Entity> {
        /**
         * bone, bone2 and bone3 are the roots that func_225598_a_ draws directly.
         */
        private final ModelRenderer bone;
        private final ModelRenderer bone2;
        private final ModelRenderer bone3;
        /**
         * cube_r1 to cube_r29 are all attached to bone3, so they are drawn only through bone3's
         * render call and share its transform.
         */
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;
        private final ModelRenderer cube_r9;
        private final ModelRenderer cube_r10;
        private final ModelRenderer cube_r11;
        private final ModelRenderer cube_r12;
        private final ModelRenderer cube_r13;
        private final ModelRenderer cube_r14;
        private final ModelRenderer cube_r15;
        private final ModelRenderer cube_r16;
        private final ModelRenderer cube_r17;
        private final ModelRenderer cube_r18;
        private final ModelRenderer cube_r19;
        private final ModelRenderer cube_r20;
        private final ModelRenderer cube_r21;
        private final ModelRenderer cube_r22;
        private final ModelRenderer cube_r23;
        private final ModelRenderer cube_r24;
        private final ModelRenderer cube_r25;
        private final ModelRenderer cube_r26;
        private final ModelRenderer cube_r27;
        private final ModelRenderer cube_r28;
        private final ModelRenderer cube_r29;

        public ModelAbadonSerpentRibNew() {
            // The ModelRenderer constructor reads these two model fields, so they must hold 64 and
            // 96 before the first new ModelRenderer(this). Setting them later would leave the
            // parts built with the old values.
            field_78090_t = 64;
            field_78089_u = 96;

            // bone and bone2 receive only a three-float func_78793_a call; unlike bone3, they are
            // given no boxes and no children here.
            bone = new ModelRenderer(this);
            bone.func_78793_a(-16.0F, -16.0F, 0.0F);


            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(15.0F, -16.0F, 0.0F);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(16.0F, -17.0F, -17.0F);
            // bone3 gets the angles (0, 3.1416, 0). Since every cube_r part is attached to it with
            // func_78792_a, this single setting turns the whole assembly.
            setRotationAngle(bone3, 0.0F, 3.1416F, 0.0F);
            // These four boxes share x and z and are each 16 tall, with y at -23, -7, 9 and 25.
            // Since -23+16 is -7, -7+16 is 9 and 9+16 is 25, they stack into one unbroken column
            // from y -23 to 41.
            bone3.func_78784_a(0, 0).func_228303_a_(8.0F, 25.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone3.func_78784_a(0, 0).func_228303_a_(8.0F, 9.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone3.func_78784_a(0, 0).func_228303_a_(8.0F, -7.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
            bone3.func_78784_a(0, 0).func_228303_a_(8.0F, -23.0F, -25.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(cube_r1);
            // The call comes after func_78792_a, but the order does not matter, because
            // setRotationAngle only stores three fields that are read at render time.
            setRotationAngle(cube_r1, 1.5708F, 0.0F, -1.5708F);
            // func_78784_a returns the same renderer, so each chained box uses the two ints given
            // just before it. Every box in this model passes 0.0F and false as its last two
            // arguments.
            cube_r1.func_78784_a(10, 8).func_228303_a_(-29.0F, 6.0F, -5.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            cube_r1.func_78784_a(10, 8).func_228303_a_(-29.0F, 6.0F, -35.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
            cube_r1.func_78784_a(10, 8).func_228303_a_(-6.0F, 6.0F, -35.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            cube_r1.func_78784_a(10, 8).func_228303_a_(-6.0F, 6.0F, -5.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);
            // The nine boxes of cube_r1 sit at x near -32/-29 or -9/-6 and z near -8/-5 or
            // -38/-35. This gives four groups at the corners of a rectangle about 23 by 30 units,
            // since -6 minus -29 is 23 and -5 minus -35 is 30.
            cube_r1.func_78784_a(1, 0).func_228303_a_(-32.0F, -10.0F, -24.0F, 14.0F, 16.0F, 16.0F, 0.0F, false);
            cube_r1.func_78784_a(3, 2).func_228303_a_(-32.0F, -10.0F, -8.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r1.func_78784_a(3, 2).func_228303_a_(-32.0F, -10.0F, -38.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r1.func_78784_a(3, 2).func_228303_a_(-9.0F, -10.0F, -38.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r1.func_78784_a(6, 2).func_228303_a_(-9.0F, -10.0F, -8.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            // cube_r2 to cube_r10 share the pivot (31, 1, -15) and the z angle -1.5708. Their x
            // angle steps from -2.8798 up to -1.309 while the box cross-section grows 4, 6, 8, 10,
            // 11, 12, 13, 13, 13, with height fixed at 16. A renderer holds a single set of
            // angles, so each differently angled piece needs a part of its own.
            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, -2.8798F, 0.0F, -1.5708F);
            cube_r2.func_78784_a(16, 12).func_228303_a_(-14.0F, 15.0F, 150.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r3);
            setRotationAngle(cube_r3, -2.618F, 0.0F, -1.5708F);
            cube_r3.func_78784_a(13, 10).func_228303_a_(-15.0F, 38.0F, 141.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, -2.3998F, 0.0F, -1.5708F);
            cube_r4.func_78784_a(11, 8).func_228303_a_(-16.0F, 53.0F, 129.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, -2.1817F, 0.0F, -1.5708F);
            cube_r5.func_78784_a(7, 6).func_228303_a_(-17.0F, 65.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -2.0944F, 0.0F, -1.5708F);
            cube_r6.func_78784_a(7, 5).func_228303_a_(-17.5F, 59.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r7);
            setRotationAngle(cube_r7, -1.8326F, 0.0F, -1.5708F);
            cube_r7.func_78784_a(6, 4).func_228303_a_(-18.0F, 72.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, -1.5708F, 0.0F, -1.5708F);
            cube_r8.func_78784_a(5, 3).func_228303_a_(-18.5F, 80.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r9 = new ModelRenderer(this);
            cube_r9.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r9);
            setRotationAngle(cube_r9, -1.4399F, 0.0F, -1.5708F);
            cube_r9.func_78784_a(5, 3).func_228303_a_(-18.6F, 73.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r10 = new ModelRenderer(this);
            cube_r10.func_78793_a(31.0F, 1.0F, -15.0F);
            bone3.func_78792_a(cube_r10);
            setRotationAngle(cube_r10, -1.309F, 0.0F, -1.5708F);
            cube_r10.func_78784_a(5, 3).func_228303_a_(-18.5F, 65.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r11 = new ModelRenderer(this);
            // cube_r11 and cube_r12 use the pivot (46, 16, -17), with x angles -1.0908 and
            // -0.4363. They pair with cube_r24 and cube_r25, which use the opposite signs at (0,
            // 1, -17).
            cube_r11.func_78793_a(46.0F, 16.0F, -17.0F);
            bone3.func_78792_a(cube_r11);
            setRotationAngle(cube_r11, -1.0908F, 0.0F, -1.5708F);
            cube_r11.func_78784_a(3, 2).func_228303_a_(-4.0F, 36.0F, 21.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            // Here 36+16 is 52, so the second box starts exactly where the first ends.
            cube_r11.func_78784_a(3, 2).func_228303_a_(-4.0F, 52.0F, 21.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r12 = new ModelRenderer(this);
            cube_r12.func_78793_a(46.0F, 16.0F, -17.0F);
            bone3.func_78792_a(cube_r12);
            setRotationAngle(cube_r12, -0.4363F, 0.0F, -1.5708F);
            cube_r12.func_78784_a(1, 1).func_228303_a_(-4.5F, 19.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            cube_r12.func_78784_a(1, 1).func_228303_a_(-4.5F, 35.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r13 = new ModelRenderer(this);
            // cube_r13 and cube_r14 carry the same angles (0, 0, -1.5708) but different pivots,
            // (31, 1, -17) and (46, 16, -17), so their boxes land in different places.
            cube_r13.func_78793_a(31.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r13);
            setRotationAngle(cube_r13, 0.0F, 0.0F, -1.5708F);
            cube_r13.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

            cube_r14 = new ModelRenderer(this);
            cube_r14.func_78793_a(46.0F, 16.0F, -17.0F);
            bone3.func_78792_a(cube_r14);
            setRotationAngle(cube_r14, 0.0F, 0.0F, -1.5708F);
            cube_r14.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
            // The boxes are 15 tall and start at y -7 and 8; since -7+15 is 8, they abut.
            cube_r14.func_78784_a(0, 0).func_228303_a_(-5.0F, 8.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

            cube_r15 = new ModelRenderer(this);
            // cube_r15 to cube_r23 repeat cube_r2 to cube_r10 with the x angle negated (cube_r2
            // has -2.8798 and cube_r15 has 2.8798) and the pivot (0, 1, -17). Sizes and texture
            // pairs match part for part; for example, both cube_r2 and cube_r15 are 4×16×4 from
            // (16, 12).
            cube_r15.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r15);
            setRotationAngle(cube_r15, 2.8798F, 0.0F, -1.5708F);
            cube_r15.func_78784_a(16, 12).func_228303_a_(-14.0F, -27.0F, 149.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

            cube_r16 = new ModelRenderer(this);
            cube_r16.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r16);
            setRotationAngle(cube_r16, 2.618F, 0.0F, -1.5708F);
            cube_r16.func_78784_a(13, 10).func_228303_a_(-15.0F, -50.0F, 140.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

            cube_r17 = new ModelRenderer(this);
            cube_r17.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r17);
            setRotationAngle(cube_r17, 2.3998F, 0.0F, -1.5708F);
            cube_r17.func_78784_a(11, 8).func_228303_a_(-16.0F, -65.0F, 129.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);

            cube_r18 = new ModelRenderer(this);
            cube_r18.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r18);
            setRotationAngle(cube_r18, 2.1817F, 0.0F, -1.5708F);
            cube_r18.func_78784_a(7, 6).func_228303_a_(-17.0F, -79.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

            cube_r19 = new ModelRenderer(this);
            cube_r19.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r19);
            setRotationAngle(cube_r19, 2.0944F, 0.0F, -1.5708F);
            cube_r19.func_78784_a(7, 5).func_228303_a_(-17.5F, -74.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

            cube_r20 = new ModelRenderer(this);
            cube_r20.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r20);
            setRotationAngle(cube_r20, 1.8326F, 0.0F, -1.5708F);
            cube_r20.func_78784_a(6, 4).func_228303_a_(-18.0F, -87.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

            cube_r21 = new ModelRenderer(this);
            cube_r21.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r21);
            setRotationAngle(cube_r21, 1.5708F, 0.0F, -1.5708F);
            cube_r21.func_78784_a(5, 3).func_228303_a_(-18.5F, -95.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r22 = new ModelRenderer(this);
            cube_r22.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r22);
            setRotationAngle(cube_r22, 1.4399F, 0.0F, -1.5708F);
            cube_r22.func_78784_a(5, 3).func_228303_a_(-18.6F, -88.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r23 = new ModelRenderer(this);
            cube_r23.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r23);
            setRotationAngle(cube_r23, 1.309F, 0.0F, -1.5708F);
            cube_r23.func_78784_a(5, 3).func_228303_a_(-18.5F, -80.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

            cube_r24 = new ModelRenderer(this);
            cube_r24.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r24);
            setRotationAngle(cube_r24, 1.0908F, 0.0F, -1.5708F);
            cube_r24.func_78784_a(3, 2).func_228303_a_(-19.0F, -75.0F, 34.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            // The two boxes start at y -75 and -59; since -75+16 is -59, they form one 32-tall
            // block.
            cube_r24.func_78784_a(3, 2).func_228303_a_(-19.0F, -59.0F, 34.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r25 = new ModelRenderer(this);
            cube_r25.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r25);
            setRotationAngle(cube_r25, 0.4363F, 0.0F, -1.5708F);
            cube_r25.func_78784_a(1, 1).func_228303_a_(-19.5F, -64.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
            // The y values -64 and -48 differ by 16, the box height, so these two boxes also abut.
            cube_r25.func_78784_a(1, 1).func_228303_a_(-19.5F, -48.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

            cube_r26 = new ModelRenderer(this);
            cube_r26.func_78793_a(0.0F, 1.0F, -17.0F);
            bone3.func_78792_a(cube_r26);
            setRotationAngle(cube_r26, 0.0F, 0.0F, -1.5708F);
            // Three boxes 15 tall start at -37, -22 and -7 and join into one span from -37 to 8.
            // The four 14×16×14 boxes after them sit at x -33 or -6 and y -8 or 24.
            cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -37.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
            cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -22.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
            cube_r26.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
            cube_r26.func_78784_a(3, 2).func_228303_a_(-33.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r26.func_78784_a(3, 2).func_228303_a_(-33.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r26.func_78784_a(3, 2).func_228303_a_(-6.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
            cube_r26.func_78784_a(3, 2).func_228303_a_(-6.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

            cube_r27 = new ModelRenderer(this);
            cube_r27.func_78793_a(16.0F, 18.5F, 8.5F);
            bone3.func_78792_a(cube_r27);
            // cube_r27 and cube_r29 are the only cube_r parts with a nonzero middle angle, 0.5236
            // and -0.2618 respectively.
            setRotationAngle(cube_r27, 1.5708F, 0.5236F, -1.5708F);
            cube_r27.func_78784_a(0, 0).func_228303_a_(-8.5F, -27.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);
            cube_r27.func_78784_a(0, 0).func_228303_a_(-7.5F, -8.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);

            cube_r28 = new ModelRenderer(this);
            // cube_r28 repeats cube_r1's angles (1.5708, 0, -1.5708) but with its pivot moved to
            // (0, 0, -1).
            cube_r28.func_78793_a(0.0F, 0.0F, -1.0F);
            bone3.func_78792_a(cube_r28);
            setRotationAngle(cube_r28, 1.5708F, 0.0F, -1.5708F);
            cube_r28.func_78784_a(0, 0).func_228303_a_(-18.0F, -8.0F, -24.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

            cube_r29 = new ModelRenderer(this);
            cube_r29.func_78793_a(16.0F, 13.0F, 14.0F);
            bone3.func_78792_a(cube_r29);
            setRotationAngle(cube_r29, 1.5708F, -0.2618F, -1.5708F);
            cube_r29.func_78784_a(0, 0).func_228303_a_(-7.0F, -10.0F, -7.75F, 15.0F, 16.0F, 15.0F, 0.0F, false);
        }



        /**
         * The body is left empty, so the entity and motion values passed in are ignored, and
         * nothing here changes the angles fixed in the constructor.
         */
        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch)
        {
        }

        /**
         * Only the stack, buffer, light and overlay values are passed on to the parts, so the four
         * color arguments have no effect on this model.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                                   float red, float green, float blue, float alpha)
        {
            // The roots are drawn in the order bone, bone2, bone3, all into the same stack and
            // buffer. bone3's call also draws all twenty-nine attached cube_r parts.
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * This writes the three angle fields straight onto the given part, with no range check or
         * normalization, so values such as 3.1416 are stored exactly as passed.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
    }
}
