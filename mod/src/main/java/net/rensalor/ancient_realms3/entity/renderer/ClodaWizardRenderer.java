/*
 * Registers a client-side renderer for ClodaWizardEntity. The renderer draws a hand-built
 * multi-part model with a base texture, then draws the same model a second time through a glowing
 * overlay layer. When the model-registry event fires, the handler supplies a factory that wraps
 * Modelcloda_wizard in a MobRenderer. Each frame the animation method poses the model and the
 * render method draws it, after which GlowingLayer draws the posed model again with the overlay
 * texture. Only the six root parts are drawn directly; the other bones hang off the arms as
 * children.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.ClodaWizardEntity;

@OnlyIn(Dist.CLIENT)
public class ClodaWizardRenderer {
    /**
     * Its handler method is not static, so an instance of this class, not the class itself, has to
     * be registered on the event bus for the event to reach it.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // The lambda is a factory: it is called with the render manager, and each call returns
            // a new renderer holding its own model instance. 0.6F is the shadow radius passed to
            // MobRenderer.
            RenderingRegistry.registerEntityRenderingHandler(ClodaWizardEntity.entity, renderManager -> {
                return new MobRenderer(renderManager, new Modelcloda_wizard(), 0.6F) {
                    {
                        // This instance initializer runs in the anonymous subclass's constructor
                        // after the superclass has stored the model, so the GlowingLayer built
                        // here can reach that model through this renderer.
                        func_177094_a(new ClodaWizardRenderer.GlowingLayer<>(this));
                    }

                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // Every entity of this type gets the same texture regardless of its state;
                        // the string is namespace:path within the mod's assets.
                        return new ResourceLocation("ancient_realms3:textures/cloda-wizard.png");
                    }
                };
            });
        }
    }

    // Renders the overlay texture at full brightness on top of the model
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M>{

        /**
         * Keeps the owning renderer so the layer fetches that renderer's model at render time
         * instead of holding a copy of its own.
         */
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // The overlay texture goes through its own render type and buffer, so it is drawn as
            // an extra pass over the base model rather than being blended into the base texture.
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/cloda-wizard_overlay.png")));
            // Redraws the already posed parent model with a fixed packed-light constant in place
            // of packedLightIn and with white, fully opaque color, so the overlay's brightness
            // does not follow the light at the entity's position.
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Part tree: bone, Head and the two legs stand alone; Arm1 carries bone2, which carries bone7
     * and bone4; Arm2 carries bone3, which carries bone6 and bone5. Rotating an arm therefore
     * swings all of its descendants with it.
     */
    public static class Modelcloda_wizard extends EntityModel<Entity>  {
        private final ModelRenderer bone;
        private final ModelRenderer Arm1;
        private final ModelRenderer bone2;
        private final ModelRenderer bone7;
        private final ModelRenderer bone4;
        private final ModelRenderer Arm2;
        private final ModelRenderer bone3;
        private final ModelRenderer bone6;
        private final ModelRenderer bone5;
        private final ModelRenderer Head;
        private final ModelRenderer leg1;
        private final ModelRenderer leg2;

        public Modelcloda_wizard() {
            // The texture sheet is 64 by 64, and the texture offsets below index into it.
            field_78090_t = 64;
            field_78089_u = 64;

            bone = new ModelRenderer(this);
            bone.func_78793_a(0.0F, 24.0F, 0.0F);
            // A pivot at y 24 with a box from -24 to -12 places the torso between model y 0 and
            // 12, directly above the legs, whose pivots sit at y 12.
            bone.func_78784_a(0, 0).func_228303_a_(-3.5F, -24.0F, -1.5F, 7.0F, 12.0F, 3.0F, 0.0F, false);

            Arm1 = new ModelRenderer(this);
            Arm1.func_78793_a(-4.0F, 1.0F, 0.0F);


            bone2 = new ModelRenderer(this);
            bone2.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm1.func_78792_a(bone2);
            // 0.0873 rad is about 5 degrees about z, which tilts this bone relative to Arm1.
            setRotationAngle(bone2, 0.0F, 0.0F, 0.0873F);
            bone2.func_78784_a(24, 0).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            bone7 = new ModelRenderer(this);
            bone7.func_78793_a(5.0F, 27.0F, 0.0F);
            bone2.func_78792_a(bone7);


            bone4 = new ModelRenderer(this);
            bone4.func_78793_a(3.0F, 27.0F, 0.0F);
            bone2.func_78792_a(bone4);
            // -0.1745 rad is about -10 degrees about x. Because bone4 is a child of bone2, this
            // angle is added on top of the parent's tilt.
            setRotationAngle(bone4, -0.1745F, 0.0F, 0.0F);
            bone4.func_78784_a(24, 7).func_228303_a_(-5.01F, -23.0F, -5.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            Arm2 = new ModelRenderer(this);
            Arm2.func_78793_a(4.0F, 1.0F, 0.0F);
            // Arm2 carries two boxes of its own, a 1x26x1 shaft and a 4x4x4 block, so both follow
            // the arm swing set in the animation method.
            Arm2.func_78784_a(60, 0).func_228303_a_(0.5F, -3.0F, -8.0F, 1.0F, 26.0F, 1.0F, 0.0F, false);
            Arm2.func_78784_a(44, 0).func_228303_a_(-1.0F, -6.0F, -9.5F, 4.0F, 4.0F, 4.0F, 0.0F, false);

            bone3 = new ModelRenderer(this);
            bone3.func_78793_a(0.0F, 0.0F, 0.0F);
            Arm2.func_78792_a(bone3);
            // -1.309 rad is about -75 degrees about x, turning bone3 and its children well forward
            // of Arm2. The -0.0873 z tilt is the negative of bone2's +0.0873.
            setRotationAngle(bone3, -1.309F, 0.0F, -0.0873F);
            bone3.func_78784_a(24, 0).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            bone6 = new ModelRenderer(this);
            bone6.func_78793_a(-3.0F, 27.0F, 0.0F);
            bone3.func_78792_a(bone6);
            // 3.1416 rad turns bone6 half a turn about y.
            setRotationAngle(bone6, 0.0F, 3.1416F, 0.0F);


            bone5 = new ModelRenderer(this);
            bone5.func_78793_a(0.0F, 0.0F, 0.0F);
            bone3.func_78792_a(bone5);
            setRotationAngle(bone5, -0.1745F, 0.0F, 0.0F);
            bone5.func_78784_a(24, 7).func_228303_a_(0.01F, 3.75F, -0.25F, 2.0F, 5.0F, 2.0F, 0.0F, false);

            Head = new ModelRenderer(this);
            // The head boxes are centered on the pivot, so the yaw and pitch set in the animation
            // method turn the head in place. The 7x7x7 box spans y -8 to -1, just above the
            // torso's top at y 0.
            Head.func_78793_a(0.0F, -4.5F, 0.0F);
            Head.func_78784_a(0, 22).func_228303_a_(-2.0F, -3.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(13, 26).func_228303_a_(-3.5F, -3.5F, -3.5F, 7.0F, 7.0F, 7.0F, 0.0F, false);
            Head.func_78784_a(0, 24).func_228303_a_(-3.0F, -2.0F, -2.0F, 6.0F, 4.0F, 4.0F, 0.0F, false);
            Head.func_78784_a(12, 16).func_228303_a_(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 6.0F, 0.0F, false);

            leg1 = new ModelRenderer(this);
            // The legs mirror each other about x 0: leg1 pivots at x 1 with its box starting at
            // -0.75 (x 0.25 to 3.25), and leg2 pivots at x -1 with its box starting at -2.25 (x
            // -3.25 to -0.25).
            leg1.func_78793_a(1.0F, 12.0F, 0.0F);
            leg1.func_78784_a(32, 0).func_228303_a_(-0.75F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F, 0.0F, false);


            leg2 = new ModelRenderer(this);
            leg2.func_78793_a(-1.0F, 12.0F, 0.0F);
            leg2.func_78784_a(32, 0).func_228303_a_(-2.25F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            // Only root parts are drawn here; the child bones are drawn through their parents.
            bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        /**
         * Stores angles in radians about x, y and z. Within this class it is called only from the
         * constructor, and the animation method later overwrites the x rotation of the arms and
         * legs and the head's x and y each frame.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // rf scales both the frequency and the amplitude of the leg swing; at 1.0 a leg
            // completes one cycle per 2π of limbSwing, peaking at limbSwingAmount radians.
            float rf = 1.0f;
            this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * rf) * rf * limbSwingAmount;
            // Dividing by 180/π converts degrees to radians: a netHeadYaw of 90 gives about 1.571.
            this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
            // The negated amplitude puts leg2 in opposite phase to leg1: at limbSwing 0 and
            // limbSwingAmount 1, leg1 gets 1.0 rad and leg2 gets -1.0 rad.
            this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * rf) * -rf * limbSwingAmount;
            this.Arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding π negates the cosine, so Arm1 swings opposite Arm2: at limbSwing 0 and amount
            // 1, Arm2 is 1.0 and Arm1 is -1.0. The 0.6662 factor makes one arm cycle take about
            // 9.43 units of limbSwing, against 6.28 for the legs.
            this.Arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
        }
    }
}
