/*
 * Registers a client-side mob renderer for SurawelFallenEntity.entity and defines the model it
 * draws. registerModels gives Forge's RenderingRegistry a factory that wraps a new Modelsurawel
 * and a fixed texture in a MobRenderer. The Modelsurawel constructor builds five part trees once:
 * a body root with panel children, and four separate leg roots that each carry a chain of five
 * parts. On each frame, func_225597_a_ writes a swing angle into the four leg roots, and
 * func_225598_a_ then draws the five roots, whose attached children are drawn with them. Boxes are
 * added to parts only through the static addBoxHelper pair.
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
import net.rensalor.ancient_realms3.entity.SurawelFallenEntity;

@OnlyIn(Dist.CLIENT)
public class SurawelFallenRenderer {

    /**
     * registerModels is an instance method, so an instance of this class, not the class itself,
     * must be registered on the event bus for the annotation to take effect.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda runs once per render manager, so each manager gets its own model
            // instance. The third argument is computed in double as 0.8 * 1 and then cast to 0.8F.
            RenderingRegistry.registerEntityRenderingHandler(SurawelFallenEntity.entity,
                renderManager -> new MobRenderer(renderManager, new Modelsurawel(), (float) (0.8 * 1))
                {
                    // Returns the same texture path for every entity and builds a new
                    // ResourceLocation on each call.
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("ancient_realms3:textures/surawel_fallenlands.png");
                    }
                });
        }
    }

    public static class Modelsurawel extends EntityModel {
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
      private final ModelRenderer leg3;
      private final ModelRenderer bone5;
      private final ModelRenderer bone6;
      private final ModelRenderer bone7;
      private final ModelRenderer leg33;
      private final ModelRenderer leg4;
      private final ModelRenderer bone8;
      private final ModelRenderer bone9;
      private final ModelRenderer bone10;
      private final ModelRenderer leg44;
      private final ModelRenderer leg5;
      private final ModelRenderer bone11;
      private final ModelRenderer bone12;
      private final ModelRenderer bone13;

      /**
       * A part must exist before boxes are added to it, and the two 128 values are set first so
       * that the boxes added below are laid out against that sheet size.
       */
      public Modelsurawel() {
         this.field_78090_t = 128;
         this.field_78089_u = 128;

         this.bone = new ModelRenderer(this);
         this.bone.func_78793_a(0.0F, 10.0F, 0.0F);
         // A 16 by 8 by 23 box at texture offset (0, 97) unwraps to 2*(23+16) = 78 texels wide and
         // 23+8 = 31 tall, so it ends at row 128, exactly the sheet height set above. A taller box
         // here would run off the sheet.
         addBoxHelper(bone, 0, 97, -8.0F, -19.0F, -12.0F, 16, 8, 23, 0.0F, false);
         addBoxHelper(bone, 98, 119, -6.0F, -18.0F, 11.0F, 12, 6, 3, 0.0F, false);
         addBoxHelper(bone, 98, 119, -6.0F, -18.0F, -15.0F, 12, 6, 3, 0.0F, false);

         // bone14, bone15 and bone16 share the body's pivot and are attached to it, so they move
         // with it. Each one adds panels of zero width that are 16 tall and 23 deep.
         bone14 = new ModelRenderer(this);
         bone14.func_78793_a(0.0F, 0.0F, 0.0F);
         bone.func_78792_a(bone14);
         // The two panels sit at x of about +7.86 and -7.89, just inside the body box's sides at
         // -8 and +8.
         addBoxHelper(bone14, 0, 9, 7.8607F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false);
         addBoxHelper(bone14, 0, 9, -7.8893F, -35.0F, -12.1278F, 0, 16, 23, 0.0F, false);

         bone15 = new ModelRenderer(this);
         bone15.func_78793_a(0.0F, 0.0F, 0.0F);
         bone.func_78792_a(bone15);
         // The angles are in radians. -0.4363 is about -25 degrees in the second angle, and bone16
         // below turns about +20 degrees (0.3491) the other way.
         setRotationAngle(bone15, 0.0F, -0.4363F, 0.0F);
         addBoxHelper(bone15, 0, 9, 0.4139F, -35.0F, -10.1436F, 0, 16, 23, 0.0F, false);

         bone16 = new ModelRenderer(this);
         bone16.func_78793_a(0.0F, 0.0F, 0.0F);
         bone.func_78792_a(bone16);
         setRotationAngle(bone16, 0.0F, 0.3491F, 0.0F);
         addBoxHelper(bone16, 0, 9, 0.171F, -35.0F, -10.4698F, 0, 16, 23, 0.0F, false);

         // leg11 is not attached to bone, so its point (-6, -5, 14) is in model space and it is
         // drawn as its own root. The four leg roots sit at x of ±6 and z of 14 or -15.
         leg11 = new ModelRenderer(this);
         leg11.func_78793_a(-6.0F, -5.0F, 14.0F);


         // Every leg repeats the same five-part chain with identical boxes and first angles. Only
         // the root point and this part's second angle differ: -π/4 here, π/4 on leg3, 3π/4 on
         // leg4 and -3π/4 on leg5, which points each chain toward its own corner.
         leg1 = new ModelRenderer(this);
         leg1.func_78793_a(0.0F, -1.0F, 0.0F);
         leg11.func_78792_a(leg1);
         setRotationAngle(leg1, -0.7854F, -0.7854F, 0.0F);
         addBoxHelper(leg1, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

         // Ignoring rotations, the points (-6, -5, 14), (0, -1, 0) and (6, 16, -14) add up to (0,
         // 10, 0), the body's point. The large box offsets below are measured from this point, so
         // the point and the offsets must change together.
         bone2 = new ModelRenderer(this);
         bone2.func_78793_a(6.0F, 16.0F, -14.0F);
         leg1.func_78792_a(bone2);
         setRotationAngle(bone2, -0.5236F, 0.0F, 0.0F);
         addBoxHelper(bone2, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

         bone3 = new ModelRenderer(this);
         bone3.func_78793_a(0.0F, 0.0F, 0.0F);
         bone2.func_78792_a(bone3);
         // Each child's rotation applies inside its parent's, so the first angles of -0.5236,
         // -0.6109 and -0.9599 (about -30, -35 and -55 degrees) build up on top of leg1's -0.7854.
         setRotationAngle(bone3, -0.6109F, 0.0F, 0.0F);
         addBoxHelper(bone3, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

         bone4 = new ModelRenderer(this);
         bone4.func_78793_a(0.0F, 0.0F, 0.0F);
         bone3.func_78792_a(bone4);
         setRotationAngle(bone4, -0.9599F, 0.0F, 0.0F);
         // The final segment is a 2 by 34 by 2 box, the longest extent of any box in the model.
         addBoxHelper(bone4, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

         leg22 = new ModelRenderer(this);
         leg22.func_78793_a(6.0F, -5.0F, 14.0F);


         leg3 = new ModelRenderer(this);
         leg3.func_78793_a(0.0F, -1.0F, 0.0F);
         leg22.func_78792_a(leg3);
         setRotationAngle(leg3, -0.7854F, 0.7854F, 0.0F);
         addBoxHelper(leg3, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

         bone5 = new ModelRenderer(this);
         bone5.func_78793_a(6.0F, 16.0F, -14.0F);
         leg3.func_78792_a(bone5);
         setRotationAngle(bone5, -0.5236F, 0.0F, 0.0F);
         addBoxHelper(bone5, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

         bone6 = new ModelRenderer(this);
         bone6.func_78793_a(0.0F, 0.0F, 0.0F);
         bone5.func_78792_a(bone6);
         setRotationAngle(bone6, -0.6109F, 0.0F, 0.0F);
         addBoxHelper(bone6, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

         bone7 = new ModelRenderer(this);
         bone7.func_78793_a(0.0F, 0.0F, 0.0F);
         bone6.func_78792_a(bone7);
         setRotationAngle(bone7, -0.9599F, 0.0F, 0.0F);
         addBoxHelper(bone7, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

         leg33 = new ModelRenderer(this);
         leg33.func_78793_a(6.0F, -5.0F, -15.0F);


         leg4 = new ModelRenderer(this);
         leg4.func_78793_a(0.0F, -1.0F, 0.0F);
         leg33.func_78792_a(leg4);
         setRotationAngle(leg4, -0.7854F, 2.3562F, 0.0F);
         addBoxHelper(leg4, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

         bone8 = new ModelRenderer(this);
         bone8.func_78793_a(6.0F, 16.0F, -14.0F);
         leg4.func_78792_a(bone8);
         setRotationAngle(bone8, -0.5236F, 0.0F, 0.0F);
         addBoxHelper(bone8, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

         bone9 = new ModelRenderer(this);
         bone9.func_78793_a(0.0F, 0.0F, 0.0F);
         bone8.func_78792_a(bone9);
         setRotationAngle(bone9, -0.6109F, 0.0F, 0.0F);
         addBoxHelper(bone9, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

         bone10 = new ModelRenderer(this);
         bone10.func_78793_a(0.0F, 0.0F, 0.0F);
         bone9.func_78792_a(bone10);
         setRotationAngle(bone10, -0.9599F, 0.0F, 0.0F);
         addBoxHelper(bone10, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);

         leg44 = new ModelRenderer(this);
         leg44.func_78793_a(-6.0F, -5.0F, -15.0F);


         leg5 = new ModelRenderer(this);
         leg5.func_78793_a(0.0F, -1.0F, 0.0F);
         leg44.func_78792_a(leg5);
         setRotationAngle(leg5, -0.7854F, -2.3562F, 0.0F);
         addBoxHelper(leg5, 0, 61, -1.4142F, -4.7574F, -1.0074F, 3, 7, 3, 0.0F, false);

         bone11 = new ModelRenderer(this);
         bone11.func_78793_a(6.0F, 16.0F, -14.0F);
         leg5.func_78792_a(bone11);
         setRotationAngle(bone11, -0.5236F, 0.0F, 0.0F);
         addBoxHelper(bone11, 0, 60, -7.4242F, -31.3719F, 1.0941F, 3, 7, 3, 0.0F, false);

         bone12 = new ModelRenderer(this);
         bone12.func_78793_a(0.0F, 0.0F, 0.0F);
         bone11.func_78792_a(bone12);
         setRotationAngle(bone12, -0.6109F, 0.0F, 0.0F);
         addBoxHelper(bone12, 0, 60, -7.4431F, -33.8149F, -17.1645F, 3, 7, 3, 0.0F, false);

         bone13 = new ModelRenderer(this);
         bone13.func_78793_a(0.0F, 0.0F, 0.0F);
         bone12.func_78792_a(bone13);
         setRotationAngle(bone13, -0.9599F, 0.0F, 0.0F);
         addBoxHelper(bone13, 0, 61, -6.8839F, -39.7611F, -37.87F, 2, 34, 2, 0.0F, false);
      }

      /**
       * Only the five roots are drawn here, and every other part is reached through the child
       * links set in the constructor. A part that is neither listed here nor attached to one of
       * these roots will not appear.
       */
      @Override
      public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
         bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         leg11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         leg22.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         leg33.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
         leg44.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
      }
      /**
       * Writes all three angle fields of a part directly, overwriting any earlier values. The
       * constructor uses it for fixed poses.
       */
      public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * Each frame changes only the first angle field of the four leg roots. The inner leg parts
       * keep their constructor angles and turn with their root, and the body is never animated.
       */
      @Override
      public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
         // Let w be func_76134_b(limbSwing). leg11 and leg33 get -w*limbSwingAmount, while leg22
         // and leg44 get +w*limbSwingAmount. For w = 1 and an amount of 0.5 that gives -0.5 and
         // 0.5, so the diagonal pairs swing opposite each other, and all four rest at 0 when the
         // amount is 0.
         this.leg11.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.leg22.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
         this.leg33.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.leg44.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
     }
   }

    /**
     * Passes the part's current mirror field back in, so this overload leaves that field as it is
     * and only adds the box.
     */
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height, int depth, float extraSize) {
        addBoxHelper(renderer, texOffX, texOffY, offX, offY, offZ, width, height, depth, extraSize, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height, int depth, float extraSize, boolean mirror) {
        // The mirror field stays set after the box is added, so it carries over to later boxes
        // added through the overload above.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", offX, offY, offZ, width, height, depth, extraSize, texOffX, texOffY);
    }
}
