/*
 * Registers a client-side renderer for DeadClodaEntity that draws a ten-part model with one fixed
 * texture and animates it from walking and head-look values. The nested handler gives
 * RenderingRegistry a factory, and each renderer it builds gets its own ModelClode inside an
 * anonymous MobRenderer whose texture lookup ignores the entity. ModelClode lays out its parts
 * once in the constructor, rewrites leg, arm and head angles in func_225597_a_, and draws six root
 * parts in func_225598_a_. The arm sub-parts are reached only through Arm1 and Arm2. The two
 * static addBoxHelper overloads add boxes and share the renderer's field_78809_i mirror flag.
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
import net.rensalor.ancient_realms3.entity.DeadClodaEntity;

@OnlyIn(Dist.CLIENT)
public class DeadClodaRenderer {
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once for each renderer the registry builds, so no two renderers
            // built by it share a ModelClode.
            RenderingRegistry.registerEntityRenderingHandler(DeadClodaEntity.entity,
                renderManager -> new MobRenderer(renderManager, new ModelClode(), 0.60F) {
					// Builds a new ResourceLocation on every call with the same path, so every
					// DeadClodaEntity gets one texture whatever its state.
					public ResourceLocation func_110775_a(Entity entity) {
		              	   return new ResourceLocation("ancient_realms3:textures/cloda_dead.png");
		    		}
                }
            );
        }
    }

    public static class ModelClode extends EntityModel<Entity> {
        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone4;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public ModelClode() {
            // The 64 by 32 texture size is set before any ModelRenderer is made from this model,
            // so each part picks up this size when it is built.
            field_78090_t = 64;
            field_78089_u = 32;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // With the pivot at y 24 and a box starting 24 above it, the torso spans y 0 to 12 in
            // absolute terms and x -3.5 to 3.5.
            addBoxHelper(bone, 0, 0, -3.5F, -24.0F, -1.5F, 7, 12, 3, 0.0F, false);

            // Arm1 gets no box of its own; it is only a pivot at x -3.5, the torso's edge, that
            // groups bone2 and bone4.
            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-3.5F, 1.0F, 0.0F);


            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            // 0.0873 radians is about 5 degrees (0.0873 × 180/π ≈ 5.0). func_225597_a_ writes only
            // Arm1's x angle, so this z tilt stays as built; bone3 takes -0.0873 on the other
            // side.
            setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
            // func_225598_a_ never draws bone2 or bone4 directly, so they appear only because they
            // are attached to Arm1.
            Arm1.func_78792_a(bone2);
            addBoxHelper(bone2, 24, 0, -2.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone4 = new ModelRenderer(this);
            // bone4's pivot is 27 down and its box starts at y -23, so the offsets nearly cancel.
            // Before the 10 degree tilt, the box spans y 27 - 23 = 4 to 9, just below bone2's box
            // at y -1 to 4.
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone2.func_78792_a(bone4);
            addBoxHelper(bone4, 24, 7, -5.01F, -23.0F, -5.0F, 2, 5, 2, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(3.5F, 1.0F, 0.0F);


            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            setRotationAngle(bone3, 0.0F, 0.0F, -0.0873F);
            Arm2.func_78792_a(bone3);
            addBoxHelper(bone3, 24, 0, 0.0F, -1.0F, -1.0F, 2, 5, 2, 0.0F, false);

            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            // bone5 keeps its pivot at bone3's origin and puts the offset in the box (y 3.75), so
            // its -0.1745 radian tilt turns about Arm2's pivot, unlike bone4, which pivots 27
            // units lower.
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            addBoxHelper(bone5, 24, 7, 0.01F, 3.75F, -0.25F, 2, 5, 2, 0.0F, false);

            Head = new ModelRenderer(this);
            // Head is a root part, not a child of bone, so its pivot at y -4.5 is not shifted by
            // bone's pivot at 24.
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            // Three overlapping boxes, all centred on the Head pivot, are each 6 long on a
            // different axis (y, then x, then z) and 4 on the other two.
            addBoxHelper(Head, 0, 22, -2.0F, -3.0F, -2.0F, 4, 6, 4, 0.0F, false);
            addBoxHelper(Head, 0, 24, -3.0F, -2.0F, -2.0F, 6, 4, 4, 0.0F, false);
            addBoxHelper(Head, 12, 16, -2.0F, -2.0F, -3.0F, 4, 4, 6, 0.0F, false);

            leg1 = new ModelRenderer(this);
            // Pivots at x ±1 with box starts of -0.75 and -2.25 give mirror spans: leg1 covers x
            // 0.25 to 3.25 and leg2 -3.25 to -0.25, each 12 tall from y 12 down to 24.
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            addBoxHelper(leg1, 32, 0, -0.75F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);

            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            addBoxHelper(leg2, 32, 0, -2.25F, 0.0F, -1.5F, 3, 12, 3, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only the six root parts are drawn here; bone2 to bone5 are left out because they
            // hang under Arm1 and Arm2.
            bone.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Arm1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Arm2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            Head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            leg1.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
            leg2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
        }

        /**
         * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. func_225597_a_
         * writes those same fields directly.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // leg1 and leg2 get the same MathHelper.func_76134_b term with opposite signs, so
            // their angles are always exact negatives. With a limbSwingAmount of 0, both become 0
            // on each call.
            leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
            // Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives 90 / 57.2958
            // ≈ 1.571. Yaw goes into the y slot and pitch into the x slot.
            Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            Head.field_78795_f = headPitch / (180F / (float) Math.PI);

            leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;

            // The arms scale limbSwing by 0.6662, slower than the legs' factor of 1, and Arm2's
            // argument is shifted by π against Arm1's.
            Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
            Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                    float z, int dx, int dy, int dz, float delta) {
        // Passes the renderer's current field_78809_i back in, so a box added this way inherits
        // whatever flag the last call left.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
                                    float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag stays on the renderer after this call, and the 9-argument overload relies on
        // that.
        renderer.field_78809_i = mirror;
        // The name is always the empty string, and texU and texV come last, after the size and
        // delta arguments.
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
