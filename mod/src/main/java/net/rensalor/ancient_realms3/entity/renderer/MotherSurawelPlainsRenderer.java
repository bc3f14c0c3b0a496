/*
 * Client-side rendering for MotherSurawelPlainsEntity. Once subscribed to the model registry
 * event, a nested handler binds the entity type to a mob renderer that pairs one fixed texture
 * with the hand-built quadruped model below. The model's constructor builds a tree of part
 * renderers on a 256 by 256 texture sheet: one body root and four leg roots, each leg carrying a
 * chain of angled segments. Rendering draws only the five roots, and each animation pass swings
 * only the four leg roots about their X axis. The static addBoxHelper pair adds cuboids to a part
 * and leaves the mirror flag set on that part.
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
import net.rensalor.ancient_realms3.entity.MotherSurawelPlainsEntity;

/**
 * Every member is marked client-only, so none of this may be loaded or referenced from server-side
 * code.
 */
@OnlyIn(Dist.CLIENT)
public class MotherSurawelPlainsRenderer {
   /**
    * registerModels is an instance method, so an instance of this handler, not the class, has to
    * be registered on the event bus for the event to reach it.
    */
   public static class ModelRegisterHandler {
      @SubscribeEvent
      @OnlyIn(Dist.CLIENT)
      public void registerModels(ModelRegistryEvent event) {
         // Each call of the factory builds a new renderer and a new model for the given render
         // manager; the 1.1F argument is the shadow radius.
         RenderingRegistry.registerEntityRenderingHandler(MotherSurawelPlainsEntity.entity, (renderManagerIn) -> {
            return new MobRenderer(renderManagerIn, new Modelsurawelbig3(), 1.1F) {
               // Builds a new location on each call, resolved in the ancient_realms3 namespace, so
               // the image must exist at textures/surawel_plains_big.png there.
               public ResourceLocation func_110775_a(Entity entity) {
                  return new ResourceLocation("ancient_realms3:textures/surawel_plains_big.png");
               }
            };
         });
      }
   }

   /**
    * Uses the raw EntityModel type, so the render and animation methods take a plain Entity and
    * read no entity-specific state.
    */
   public static class Modelsurawelbig3 extends EntityModel {
      /**
       * bone is the body root and bone14 to bone16 are its flat panels; each legNN is a root
       * holding legN with three chained segments, for example leg11, then leg1, bone2, bone3 and
       * bone4.
       */
      private final ModelRenderer bone;
      private final ModelRenderer bone14;
      private final ModelRenderer bone15;
      private final ModelRenderer bone16;
      private final ModelRenderer leg11;
      private final ModelRenderer leg1;
      private final ModelRenderer bone2;
      private final ModelRenderer bone3;
      private final ModelRenderer bone4;
      private final ModelRenderer leg22;
      private final ModelRenderer leg2;
      private final ModelRenderer bone5;
      private final ModelRenderer bone6;
      private final ModelRenderer bone7;
      private final ModelRenderer leg33;
      private final ModelRenderer leg3;
      private final ModelRenderer bone8;
      private final ModelRenderer bone9;
      private final ModelRenderer bone10;
      private final ModelRenderer leg44;
      private final ModelRenderer leg4;
      private final ModelRenderer bone11;
      private final ModelRenderer bone12;
      private final ModelRenderer bone13;

      public Modelsurawelbig3() {
         // All texture offsets passed below are measured against this 256 by 256 sheet, so these
         // values must match the image's size.
         this.field_78090_t = 256;
         this.field_78089_u = 256;

         this.bone = new ModelRenderer(this);
         // The main body box runs from z -23 to 23, and the two 24 by 12 by 6 boxes span z 23 to
         // 29 and -29 to -23, sitting flush against its two ends.
         this.bone.func_78793_a(0.0F, 10.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone, 0, 194, -16.0F, -52.0F, -23.0F, 32, 16, 46, 0.0F, false);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone, 196, 238, -12.0F, -50.0F, 23.0F, 24, 12, 6, 0.0F, false);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone, 196, 238, -12.0F, -50.0F, -29.0F, 24, 12, 6, 0.0F, false);

         this.bone14 = new ModelRenderer(this);
         this.bone14.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone.func_78792_a(this.bone14);
         // A width of 0 makes these flat 32 by 46 planes at x of about ±16, standing on the body's
         // top face from y -84 to -52.
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone14, 0, 18, 16.1107F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone14, 0, 18, -15.8893F, -84.0F, -22.1278F, 0, 32, 46, 0.0F, false);

         this.bone15 = new ModelRenderer(this);
         this.bone15.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone.func_78792_a(this.bone15);
         // -0.4363 rad is about -25 degrees of yaw; bone16 below uses 0.3491 rad, about 20 degrees
         // the other way, so the two inner panel pairs splay apart.
         this.setRotationAngle(this.bone15, 0.0F, -0.4363F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone15, 0, 18, 5.2814F, -84.0F, -26.7841F, 0, 32, 46, 0.0F, false);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone15, 88, 18, -4.7186F, -84.0F, -18.7841F, 0, 32, 46, 0.0F, false);

         this.bone16 = new ModelRenderer(this);
         this.bone16.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone.func_78792_a(this.bone16);
         this.setRotationAngle(this.bone16, 0.0F, 0.3491F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone16, 0, 18, -6.5897F, -84.0F, -25.8407F, 0, 32, 46, 0.0F, false);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone16, 88, 18, 6.4103F, -84.0F, -18.8407F, 0, 32, 46, 0.0F, false);

         this.leg11 = new ModelRenderer(this);
         // Leg roots hold no boxes; they exist so the animation can swing the whole leg about this
         // hip pivot without overwriting the fixed splay set on the child leg1.
         this.leg11.func_78793_a(-12.0F, -30.0F, 29.0F);

         this.leg1 = new ModelRenderer(this);
         this.leg1.func_78793_a(-1.0F, 0.0F, 1.0F);
         this.leg11.func_78792_a(this.leg1);
         // 0.7854 rad is 45 degrees on both X and Y; the four legs differ mainly in Y angle (-45,
         // 45, 135 and -135 degrees), so each one points out from its own corner.
         this.setRotationAngle(this.leg1, -0.7854F, -0.7854F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.leg1, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false);

         this.bone2 = new ModelRenderer(this);
         // This pivot and the box below are expressed in leg1's rotated frame, so each segment's
         // final placement depends on every rotation above it, and changing one angle moves every
         // segment beneath.
         this.bone2.func_78793_a(13.0F, 40.0F, -30.0F);
         this.leg1.func_78792_a(this.bone2);
         // -0.5236 rad is -30 degrees; bone3 and bone4 add -35 and -55 degrees, so the chain bends
         // by about 120 degrees in total below leg1.
         this.setRotationAngle(this.bone2, -0.5236F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone2, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false);

         this.bone3 = new ModelRenderer(this);
         this.bone3.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone2.func_78792_a(this.bone3);
         this.setRotationAngle(this.bone3, -0.6109F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone3, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false);

         this.bone4 = new ModelRenderer(this);
         this.bone4.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone3.func_78792_a(this.bone4);
         this.setRotationAngle(this.bone4, -0.9599F, 0.0F, 0.0F);
         // The 4 by 67 by 4 box is the long thin last segment of the leg, taken from v 122 of the
         // texture.
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone4, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false);

         this.leg22 = new ModelRenderer(this);
         this.leg22.func_78793_a(12.0F, -30.0F, 30.0F);

         this.leg2 = new ModelRenderer(this);
         this.leg2.func_78793_a(1.0F, 0.0F, 0.0F);
         this.leg22.func_78792_a(this.leg2);
         // Same boxes and segment chain as leg1, with the Y angle's sign flipped and the inner
         // pivot moved to x 1, z 0.
         this.setRotationAngle(this.leg2, -0.7854F, 0.7854F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.leg2, 0, 121, -3.0711F, -10.1213F, -7.3713F, 6, 14, 6, 0.0F, false);

         this.bone5 = new ModelRenderer(this);
         this.bone5.func_78793_a(13.0F, 40.0F, -30.0F);
         this.leg2.func_78792_a(this.bone5);
         this.setRotationAngle(this.bone5, -0.5236F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone5, 0, 120, -16.0811F, -68.6329F, -5.2914F, 6, 14, 6, 0.0F, false);

         this.bone6 = new ModelRenderer(this);
         this.bone6.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone5.func_78792_a(this.bone6);
         this.setRotationAngle(this.bone6, -0.6109F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone6, 0, 121, -16.1F, -67.2368F, -43.8081F, 6, 14, 6, 0.0F, false);

         this.bone7 = new ModelRenderer(this);
         this.bone7.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone6.func_78792_a(this.bone7);
         this.setRotationAngle(this.bone7, -0.9599F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone7, 0, 122, -15.0711F, -69.7156F, -80.5959F, 4, 67, 4, 0.0F, false);

         this.leg33 = new ModelRenderer(this);
         // The leg pivots at z -29 use box offsets (-3.4246 against -3.0711, and so on) that
         // differ slightly from legs 1 and 2, so edits to one leg pair are not carried over to the
         // other.
         this.leg33.func_78793_a(12.0F, -30.0F, -29.0F);

         this.leg3 = new ModelRenderer(this);
         this.leg3.func_78793_a(0.0F, 0.0F, -1.0F);
         this.leg33.func_78792_a(this.leg3);
         this.setRotationAngle(this.leg3, -0.7854F, 2.3562F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.leg3, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false);

         this.bone8 = new ModelRenderer(this);
         this.bone8.func_78793_a(13.0F, 40.0F, -30.0F);
         this.leg3.func_78792_a(this.bone8);
         this.setRotationAngle(this.bone8, -0.5236F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone8, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false);

         this.bone9 = new ModelRenderer(this);
         this.bone9.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone8.func_78792_a(this.bone9);
         this.setRotationAngle(this.bone9, -0.6109F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone9, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false);

         this.bone10 = new ModelRenderer(this);
         this.bone10.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone9.func_78792_a(this.bone10);
         this.setRotationAngle(this.bone10, -0.9599F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone10, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false);

         this.leg44 = new ModelRenderer(this);
         this.leg44.func_78793_a(-12.0F, -30.0F, -29.0F);

         this.leg4 = new ModelRenderer(this);
         // Only this inner leg pivot has a vertical offset (0.25).
         this.leg4.func_78793_a(0.0F, 0.25F, 0.0F);
         this.leg44.func_78792_a(this.leg4);
         this.setRotationAngle(this.leg4, -0.7854F, -2.3562F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.leg4, 0, 121, -3.4246F, -10.3713F, -7.1213F, 6, 14, 6, 0.0F, false);

         this.bone11 = new ModelRenderer(this);
         this.bone11.func_78793_a(13.0F, 40.0F, -30.0F);
         this.leg4.func_78792_a(this.bone11);
         this.setRotationAngle(this.bone11, -0.5236F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone11, 0, 120, -16.4346F, -68.9744F, -5.1999F, 6, 14, 6, 0.0F, false);

         this.bone12 = new ModelRenderer(this);
         this.bone12.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone11.func_78792_a(this.bone12);
         this.setRotationAngle(this.bone12, -0.6109F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone12, 0, 121, -16.4536F, -67.569F, -43.929F, 6, 14, 6, 0.0F, false);

         this.bone13 = new ModelRenderer(this);
         this.bone13.func_78793_a(0.0F, 0.0F, 0.0F);
         this.bone12.func_78792_a(this.bone13);
         this.setRotationAngle(this.bone13, -0.9599F, 0.0F, 0.0F);
         MotherSurawelPlainsRenderer.addBoxHelper(this.bone13, 0, 122, -15.4246F, -69.8071F, -80.9374F, 4, 67, 4, 0.0F, false);
      }

      @Override
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
         // Only roots are drawn here, and every child such as leg1 or bone14 is reached through
         // its parent, so a new part must be attached under one of these roots or added to this
         // list.
         this.bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         this.leg11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         this.leg22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         this.leg33.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         this.leg44.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      }

      /**
       * Writes the X, Y and Z rotations in radians. Here it is called only during construction, so
       * these values form each part's resting pose.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * Changes only the X rotation of the four leg roots and never resets it, so each call
       * recomputes the full pose from limbSwing and limbSwingAmount.
       */
      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Diagonal legs share a sign: leg11 (x -12, z 29) and leg33 (x 12, z -29) get minus the
         // cosine, while leg22 and leg44 get plus it. For example, limbSwing 0 with amount 0.5
         // gives cos 1, so leg11 and leg33 turn -0.5 rad and the other two +0.5 rad; at limbSwing
         // π the signs swap, and amount 0 leaves all four at 0.
         this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
         this.leg33.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.leg44.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
      }
   }

   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
      addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
   }

   @OnlyIn(Dist.CLIENT)
   public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
      // The flag stays set on the part afterwards, so it also governs later boxes added through
      // the shorter overload; every call in the model passes false.
      renderer.field_78809_i = mirror;
      // Adds the box under an empty name; the texture offsets go last in this call, after the size
      // and inflation arguments.
      renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
   }
}
