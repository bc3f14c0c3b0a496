/*
 * Registers a client-side renderer for the small serpent rib entity and defines the fixed model it
 * draws. When the model registry event reaches the nested handler, it binds the entity type to a
 * MobRenderer with one model instance, a 0.5 shadow size and a single texture. The model builds
 * its part tree once, in its constructor: a column of four cubes under a root turned half a turn
 * about Y, with 29 rotated child parts hung from that column. Rendering walks the two root parts,
 * and the pose hook is empty, so the shape never moves with the entity.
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
import net.rensalor.ancient_realms3.entity.AncientSerpentRibSmallEntity;

/**
 * Marked client-only, so this class and its nested types are stripped from the dedicated server
 * and must not be referenced from common code.
 */
@OnlyIn(Dist.CLIENT)
public class AncientSerpentRibSmallRenderer {
    /**
     * An instance of this handler has to be registered on an event bus for registerModels to run,
     * because the method is not static.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {


            // The lambda is a factory the rendering registry calls with the render manager; each
            // renderer it builds holds one model instance that is used for every entity of this
            // type.
            RenderingRegistry.registerEntityRenderingHandler(AncientSerpentRibSmallEntity.entity,

                    renderManager -> new MobRenderer(renderManager, new ModelAbadonSerpentSmallRibNew(), 0.5f) {

                        // The entity argument is never read, so every rib entity gets the same
                        // texture.
                        public ResourceLocation func_110775_a(Entity entity) {


                            // The part before the colon is the namespace, so this resolves to
                            // textures/giant_serpent_ribs_1.png inside the ancient_realms3 assets.
                            return new ResourceLocation("ancient_realms3:textures/giant_serpent_ribs_1.png");

                        }

                    });
        }


    }

/**
 * All geometry is created in the constructor and nothing changes it later, so any change to the
 * shape belongs there.
 */
public static class ModelAbadonSerpentSmallRibNew extends EntityModel<Entity> {
    private final ModelRenderer bone;
    /**
     * Carries the whole visible shape through its only child, bone3.
     */
    private final ModelRenderer bone2;
    /**
     * Holds the central column and is the parent of all 29 cube_r parts, so moving its pivot, or
     * bone2's rotation, moves all of them together.
     */
    private final ModelRenderer bone3;
    /**
     * cube_r1 to cube_r29 each exist to give their boxes their own pivot and rotation, and each
     * one is attached to bone3.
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

    public ModelAbadonSerpentSmallRibNew() {
        // The texture size must be set before any part is created, because each ModelRenderer
        // copies the model's texture width and height when it is constructed and uses them to map
        // its boxes' UVs.
        this.field_78090_t = 64;
        // A 16x16x16 box unwraps to 2*(16+16)=64 by 16+16=32 texels, so a width of 64 fits it
        // exactly at offset (0,0). The 14x16x16 box at u=1 ends at 1+60=61.
        this.field_78089_u = 96;

        bone = new ModelRenderer(this);
        bone.func_78793_a(-16.0F, -16.0F, 0.0F);


        bone2 = new ModelRenderer(this);
        bone2.func_78793_a(-15.0F, -16.0F, 0.0F);
        // 3.1416 radians is a half turn about Y, so the X and Z of everything under bone2 are
        // negated relative to bone2's pivot.
        setRotationAngle(bone2, 0.0F, 3.1416F, 0.0F);


        bone3 = new ModelRenderer(this);
        bone3.func_78793_a(-20.0F, 0.0F, 19.0F);
        // bone3's pivot (-20, 0, 19) is measured from bone2's pivot in bone2's rotated frame,
        // because bone3 is added as bone2's child.
        bone2.func_78792_a(bone3);


        // The four 16-unit cubes at Y 24, 8, -8 and -24 stack without gaps into one column from
        // y=-24 to y=40, which is 64 units tall.
        bone3.func_78784_a(0, 0).func_228303_a_(-3.0F, 24.0F, -27.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        bone3.func_78784_a(0, 0).func_228303_a_(-3.0F, 8.0F, -27.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        bone3.func_78784_a(0, 0).func_228303_a_(-3.0F, -8.0F, -27.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
        bone3.func_78784_a(0, 0).func_228303_a_(-3.0F, -24.0F, -27.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);

        // Each cube_r part is created, given a pivot, attached to bone3 and rotated, and only then
        // gets its box. The box coordinates are in that part's rotated frame, so editing a box
        // moves it along tilted axes, not the model's axes.
        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r1);
        // Every cube_r part turns -1.5708 (a quarter turn) about Z. Across cube_r1 to cube_r9, the
        // X angle steps from -2.8798 (about -165°) to -1.309 (-75°), while box width and depth
        // grow from 4 to 13.
        setRotationAngle(cube_r1, -2.8798F, 0.0F, -1.5708F);
        // The texture offset applies to the box added right after it, so this narrow 4x16x4 box
        // takes its UVs from (16,12).
        cube_r1.func_78784_a(16, 12).func_228303_a_(-14.0F, 15.0F, 150.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, -2.618F, 0.0F, -1.5708F);
        cube_r2.func_78784_a(13, 10).func_228303_a_(-15.0F, 38.0F, 141.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r3);
        setRotationAngle(cube_r3, -2.3998F, 0.0F, -1.5708F);
        cube_r3.func_78784_a(11, 8).func_228303_a_(-16.0F, 53.0F, 129.5F, 8.0F, 16.0F, 8.0F, 0.0F, false);

        cube_r4 = new ModelRenderer(this);
        cube_r4.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r4);
        setRotationAngle(cube_r4, -2.1817F, 0.0F, -1.5708F);
        cube_r4.func_78784_a(7, 6).func_228303_a_(-17.0F, 65.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

        cube_r5 = new ModelRenderer(this);
        cube_r5.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r5);
        setRotationAngle(cube_r5, -2.0944F, 0.0F, -1.5708F);
        cube_r5.func_78784_a(7, 5).func_228303_a_(-17.5F, 59.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

        cube_r6 = new ModelRenderer(this);
        cube_r6.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r6);
        setRotationAngle(cube_r6, -1.8326F, 0.0F, -1.5708F);
        cube_r6.func_78784_a(6, 4).func_228303_a_(-18.0F, 72.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

        cube_r7 = new ModelRenderer(this);
        cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r7);
        setRotationAngle(cube_r7, -1.5708F, 0.0F, -1.5708F);
        cube_r7.func_78784_a(5, 3).func_228303_a_(-18.5F, 80.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r8 = new ModelRenderer(this);
        cube_r8.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r8);
        setRotationAngle(cube_r8, -1.4399F, 0.0F, -1.5708F);
        cube_r8.func_78784_a(5, 3).func_228303_a_(-18.6F, 73.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r9 = new ModelRenderer(this);
        cube_r9.func_78793_a(0.0F, 0.0F, 0.0F);
        bone3.func_78792_a(cube_r9);
        setRotationAngle(cube_r9, -1.309F, 0.0F, -1.5708F);
        cube_r9.func_78784_a(5, 3).func_228303_a_(-18.5F, 65.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r10 = new ModelRenderer(this);
        // From cube_r10 onward the pivots move off bone3's origin, so these box offsets are
        // measured from (21, 15, -19) and not from (0, 0, 0).
        cube_r10.func_78793_a(21.0F, 15.0F, -19.0F);
        bone3.func_78792_a(cube_r10);
        setRotationAngle(cube_r10, -1.0908F, 0.0F, -1.5708F);
        cube_r10.func_78784_a(3, 2).func_228303_a_(-4.0F, 36.0F, 21.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

        cube_r11 = new ModelRenderer(this);
        cube_r11.func_78793_a(21.0F, 15.0F, -19.0F);
        bone3.func_78792_a(cube_r11);
        setRotationAngle(cube_r11, -0.4363F, 0.0F, -1.5708F);
        cube_r11.func_78784_a(1, 1).func_228303_a_(-4.5F, 19.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
        // The two equal boxes sit 16 apart on Y, spanning 19 to 35 and then 35 to 51, and so form
        // one 32-long piece in this part's frame.
        cube_r11.func_78784_a(1, 1).func_228303_a_(-4.5F, 35.0F, -4.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

        cube_r12 = new ModelRenderer(this);
        cube_r12.func_78793_a(20.0F, 0.0F, -19.0F);
        bone3.func_78792_a(cube_r12);
        setRotationAngle(cube_r12, 0.0F, 0.0F, -1.5708F);
        cube_r12.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

        cube_r13 = new ModelRenderer(this);
        cube_r13.func_78793_a(35.0F, 15.0F, -19.0F);
        bone3.func_78792_a(cube_r13);
        setRotationAngle(cube_r13, 0.0F, 0.0F, -1.5708F);
        cube_r13.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

        cube_r14 = new ModelRenderer(this);
        // cube_r14 to cube_r22 repeat the box sizes and texture offsets of cube_r1 to cube_r9 with
        // the X angle negated, for example -2.8798 here versus 2.8798. Their Y offsets also have
        // the opposite sign, and all are measured from pivot (8, 0, -3).
        cube_r14.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r14);
        setRotationAngle(cube_r14, 2.8798F, 0.0F, -1.5708F);
        cube_r14.func_78784_a(16, 12).func_228303_a_(-14.0F, -27.0F, 149.0F, 4.0F, 16.0F, 4.0F, 0.0F, false);

        cube_r15 = new ModelRenderer(this);
        cube_r15.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r15);
        setRotationAngle(cube_r15, 2.618F, 0.0F, -1.5708F);
        cube_r15.func_78784_a(13, 10).func_228303_a_(-15.0F, -50.0F, 140.0F, 6.0F, 16.0F, 6.0F, 0.0F, false);

        cube_r16 = new ModelRenderer(this);
        cube_r16.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r16);
        setRotationAngle(cube_r16, 2.3998F, 0.0F, -1.5708F);
        cube_r16.func_78784_a(11, 8).func_228303_a_(-16.0F, -65.0F, 129.0F, 8.0F, 16.0F, 8.0F, 0.0F, false);

        cube_r17 = new ModelRenderer(this);
        cube_r17.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r17);
        setRotationAngle(cube_r17, 2.1817F, 0.0F, -1.5708F);
        cube_r17.func_78784_a(7, 6).func_228303_a_(-17.0F, -79.0F, 115.0F, 10.0F, 16.0F, 10.0F, 0.0F, false);

        cube_r18 = new ModelRenderer(this);
        cube_r18.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r18);
        setRotationAngle(cube_r18, 2.0944F, 0.0F, -1.5708F);
        cube_r18.func_78784_a(7, 5).func_228303_a_(-17.5F, -74.0F, 109.0F, 11.0F, 16.0F, 11.0F, 0.0F, false);

        cube_r19 = new ModelRenderer(this);
        cube_r19.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r19);
        setRotationAngle(cube_r19, 1.8326F, 0.0F, -1.5708F);
        cube_r19.func_78784_a(6, 4).func_228303_a_(-18.0F, -87.0F, 90.0F, 12.0F, 16.0F, 12.0F, 0.0F, false);

        cube_r20 = new ModelRenderer(this);
        cube_r20.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r20);
        setRotationAngle(cube_r20, 1.5708F, 0.0F, -1.5708F);
        cube_r20.func_78784_a(5, 3).func_228303_a_(-18.5F, -95.0F, 68.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r21 = new ModelRenderer(this);
        cube_r21.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r21);
        setRotationAngle(cube_r21, 1.4399F, 0.0F, -1.5708F);
        cube_r21.func_78784_a(5, 3).func_228303_a_(-18.6F, -88.0F, 57.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r22 = new ModelRenderer(this);
        cube_r22.func_78793_a(8.0F, 0.0F, -3.0F);
        bone3.func_78792_a(cube_r22);
        setRotationAngle(cube_r22, 1.309F, 0.0F, -1.5708F);
        cube_r22.func_78784_a(5, 3).func_228303_a_(-18.5F, -80.0F, 47.0F, 13.0F, 16.0F, 13.0F, 0.0F, false);

        cube_r23 = new ModelRenderer(this);
        // cube_r23 and cube_r24 pair with cube_r10 and cube_r11 in the same way: the X angles are
        // negated (1.0908 against -1.0908, 0.4363 against -0.4363) and the box sizes are the same.
        cube_r23.func_78793_a(3.0F, 0.0F, -19.0F);
        bone3.func_78792_a(cube_r23);
        setRotationAngle(cube_r23, 1.0908F, 0.0F, -1.5708F);
        cube_r23.func_78784_a(3, 2).func_228303_a_(-19.0F, -59.0F, 34.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

        cube_r24 = new ModelRenderer(this);
        cube_r24.func_78793_a(3.0F, 0.0F, -19.0F);
        bone3.func_78792_a(cube_r24);
        setRotationAngle(cube_r24, 0.4363F, 0.0F, -1.5708F);
        cube_r24.func_78784_a(1, 1).func_228303_a_(-19.5F, -64.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);
        cube_r24.func_78784_a(1, 1).func_228303_a_(-19.5F, -48.0F, 2.0F, 15.0F, 16.0F, 15.0F, 0.0F, false);

        cube_r25 = new ModelRenderer(this);
        cube_r25.func_78793_a(-11.0F, 0.0F, -19.0F);
        bone3.func_78792_a(cube_r25);
        setRotationAngle(cube_r25, 0.0F, 0.0F, -1.5708F);
        // Six boxes share this part's frame: two 16x15x16 blocks that sit back to back along Y,
        // plus four 14-wide blocks at X -33 and -6 and at Y -8 and 24.
        cube_r25.func_78784_a(0, 0).func_228303_a_(-20.0F, -22.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
        cube_r25.func_78784_a(0, 0).func_228303_a_(-20.0F, -7.0F, -10.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);
        cube_r25.func_78784_a(3, 2).func_228303_a_(-33.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r25.func_78784_a(3, 2).func_228303_a_(-33.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r25.func_78784_a(3, 2).func_228303_a_(-6.0F, 24.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r25.func_78784_a(3, 2).func_228303_a_(-6.0F, -8.0F, -7.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);

        cube_r26 = new ModelRenderer(this);
        cube_r26.func_78793_a(5.0F, 17.5F, 6.5F);
        bone3.func_78792_a(cube_r26);
        // cube_r26 and cube_r28 are the only parts that also turn about Y, by 0.5236 (30°) here
        // and by -0.2618 (-15°) in cube_r28.
        setRotationAngle(cube_r26, 1.5708F, 0.5236F, -1.5708F);
        cube_r26.func_78784_a(0, 0).func_228303_a_(-8.5F, -27.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);
        cube_r26.func_78784_a(1, 1).func_228303_a_(-5.5F, -6.5F, -7.5F, 15.0F, 15.0F, 15.0F, 0.0F, false);

        cube_r27 = new ModelRenderer(this);
        cube_r27.func_78793_a(-11.0F, -1.0F, -3.0F);
        bone3.func_78792_a(cube_r27);
        setRotationAngle(cube_r27, 1.5708F, 0.0F, -1.5708F);
        cube_r27.func_78784_a(0, 0).func_228303_a_(-18.0F, -8.0F, -24.0F, 16.0F, 15.0F, 16.0F, 0.0F, false);

        cube_r28 = new ModelRenderer(this);
        cube_r28.func_78793_a(5.0F, 12.0F, 12.0F);
        bone3.func_78792_a(cube_r28);
        setRotationAngle(cube_r28, 1.5708F, -0.2618F, -1.5708F);
        cube_r28.func_78784_a(0, 0).func_228303_a_(-2.0F, -19.0F, -7.75F, 15.0F, 16.0F, 15.0F, 0.0F, false);

        cube_r29 = new ModelRenderer(this);
        cube_r29.func_78793_a(-11.0F, -1.0F, -2.0F);
        bone3.func_78792_a(cube_r29);
        setRotationAngle(cube_r29, 1.5708F, 0.0F, -1.5708F);
        // The first of these five boxes is 14x16x16 at texture offset (1,0). The other four are
        // 14x16x14, and the last one starts its UVs at (6,2).
        cube_r29.func_78784_a(1, 0).func_228303_a_(-32.0F, -10.0F, -24.0F, 14.0F, 16.0F, 16.0F, 0.0F, false);
        cube_r29.func_78784_a(3, 2).func_228303_a_(-28.0F, -10.0F, -8.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r29.func_78784_a(3, 2).func_228303_a_(-28.0F, -10.0F, -38.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r29.func_78784_a(3, 2).func_228303_a_(-12.0F, -10.0F, -35.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
        cube_r29.func_78784_a(6, 2).func_228303_a_(-12.0F, -10.0F, -12.0F, 14.0F, 16.0F, 14.0F, 0.0F, false);
    }


    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each part applies its own pivot and rotation to the matrix stack and then renders its
        // children, so bone3 and every cube_r part are drawn through bone2. The colour and alpha
        // arguments are not passed on, so the four-argument overload draws at full colour and
        // opacity.
        this.bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        this.bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Left empty, so limb swing, age and head angles change no rotation, and the pose set in the
     * constructor is the one that is always drawn.
     */
    @Override
    public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    /**
     * Writes the angles, in radians, straight into the part's X, Y and Z rotation fields. It
     * replaces any earlier values rather than adding to them.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
}
