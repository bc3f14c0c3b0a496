/*
 * Sets up client-side rendering for the crystal hunter. When ModelRegisterHandler receives a
 * ModelRegistryEvent, it registers a factory with RenderingRegistry that builds a MobRenderer
 * around a Modelcrystal_hunter and one fixed texture. That renderer also carries a GlowingLayer,
 * which draws the same model a second time from an overlay texture with a fixed light value.
 * Modelcrystal_hunter builds its part tree once, in its constructor. On each frame, func_225597_a_
 * writes the head and limb angles from the entity's motion, and func_225598_a_ then draws the six
 * top-level parts.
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
import net.rensalor.ancient_realms3.entity.CrystalHunterEntity;

@OnlyIn(Dist.CLIENT)
public class CrystalHunterRenderer {
	// Register models
	public static class ModelRegisterHandler {
		/**
		 * Runs when a ModelRegistryEvent reaches this handler, and only on the client. It
		 * registers a factory lambda rather than a renderer, so RenderingRegistry can build the
		 * renderer later with whatever renderManager it supplies.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			//Define Entity model here.
			RenderingRegistry.registerEntityRenderingHandler(CrystalHunterEntity.entity, renderManager -> {
				// Each factory call creates a new Modelcrystal_hunter, so every renderer owns its
				// own part tree. The anonymous class's instance initializer runs after the
				// MobRenderer constructor has finished, so the renderer passed to GlowingLayer is
				// already fully constructed.
				return new MobRenderer(renderManager, new Modelcrystal_hunter(), 0.5f) {
				    {
				    	// Glowing overlay layer
					    this.func_177094_a(new GlowingLayer(this));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Builds a new ResourceLocation on every call and ignores the entity
						// argument, so every crystal hunter shares the same texture.
						return new ResourceLocation("ancient_realms3:textures/crystal_hunter.png");
					}
				};
			});
		}
	}
	/**
	 * Adds a second pass over the parent renderer's model, drawn after the entity's normal pass
	 * into a separate buffer obtained from the render type buffer.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	    public GlowingLayer(IEntityRenderer<T, M> er) {
	        super(er);
	    }
	
	    @Override
	    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
	    float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
	        // Looks up a vertex buffer for the overlay texture, then redraws the parent's model
	        // into it. It passes the fixed packed light 0xf00000 instead of packedLightIn, so the
	        // overlay does not follow the light level at the entity's position. Colour and alpha
	        // are all 1.0.
	        IVertexBuilder vertexBuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/crystal_hunter_overlay.png")));
	        (this.func_215332_c()).func_225598_a_(matrixStackIn, vertexBuilder, 0xf00000, OverlayTexture.field_229196_a_, 1.00f, 1.00f, 1.00f, 1.00f);
	    }
	}
	/**
	 * Holds a tree of ModelRenderer parts. Only head, leg1, leg2, arm1, arm2 and bb_main are drawn
	 * directly; every other field is attached beneath one of them with func_78792_a.
	 */
	public static class Modelcrystal_hunter extends EntityModel<Entity> {
	    private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r2;
		private final ModelRenderer head_r3;
		private final ModelRenderer head_r4;
		private final ModelRenderer head_r5;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer arm1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r4_r1;
		private final ModelRenderer cube_r3_r1;
		private final ModelRenderer cube_r2_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bb_main;
		private final ModelRenderer bb_main_r1;
	
	    /**
	     * Each part is made the same way: create it with this model, call func_78793_a with three
	     * offsets, optionally attach it to a parent and set fixed angles, then chain
	     * func_78784_a(int, int) with func_228303_a_ once per box.
	     */
	    public Modelcrystal_hunter() {
	        field_78090_t = 64;
	        field_78089_u = 64;
	
	        head = new ModelRenderer(this);
	        head.func_78793_a(0.0F, 0.0F, 0.0F);
	        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
	        head.func_78784_a(53, 30).func_228303_a_(-1.0F, -7.8F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
	
	        // head_r1 to head_r5 are children of head and get fixed angles. Because the head
	        // angles are overwritten every frame, these children follow whatever head rotation
	        // func_225597_a_ sets.
	        head_r1 = new ModelRenderer(this);
	        head_r1.func_78793_a(-1.8118F, -4.0859F, -4.3033F);
	        head.func_78792_a(head_r1);
	        setRotationAngle(head_r1, 1.5708F, -0.0436F, 0.0F);
	        head_r1.func_78784_a(54, 27).func_228303_a_(3.0F, -5.0F, -1.0F, 2.0F, 10.0F, 1.0F, 0.0F, false);
	
	        head_r2 = new ModelRenderer(this);
	        head_r2.func_78793_a(-3.182F, -2.0719F, 1.3304F);
	        head.func_78792_a(head_r2);
	        setRotationAngle(head_r2, 0.7854F, 0.6981F, -1.2217F);
	        head_r2.func_78784_a(51, 38).func_228303_a_(0.5F, -4.0F, -0.5F, 2.0F, 8.0F, 2.0F, 0.0F, false);
	
	        head_r3 = new ModelRenderer(this);
	        head_r3.func_78793_a(4.0F, -5.8F, 0.0F);
	        head.func_78792_a(head_r3);
	        setRotationAngle(head_r3, 0.7854F, 0.2618F, 0.0F);
	        head_r3.func_78784_a(51, 38).func_228303_a_(-4.5F, -8.0F, -1.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
	
	        head_r4 = new ModelRenderer(this);
	        head_r4.func_78793_a(4.0F, -5.8F, 0.0F);
	        head.func_78792_a(head_r4);
	        setRotationAngle(head_r4, -0.829F, 0.2618F, 0.0F);
	        head_r4.func_78784_a(51, 38).func_228303_a_(-4.5F, -6.0F, -1.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
	
	        head_r5 = new ModelRenderer(this);
	        head_r5.func_78793_a(4.0F, -5.8F, 0.0F);
	        head.func_78792_a(head_r5);
	        setRotationAngle(head_r5, -0.5672F, 0.9599F, 0.0F);
	        head_r5.func_78784_a(51, 38).func_228303_a_(-3.5F, -4.0F, -2.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
	
	        // The two legs differ in box size (3x12x3 versus 4x12x4) and in the int pair passed to
	        // func_78784_a. Their only shared value is the 12.0F vertical offset.
	        leg1 = new ModelRenderer(this);
	        leg1.func_78793_a(-2.0F, 12.0F, 0.0F);
	        leg1.func_78784_a(0, 16).func_228303_a_(-1.5F, 0.0F, -1.5F, 3.0F, 12.0F, 3.0F, 0.0F, false);
	
	        leg2 = new ModelRenderer(this);
	        leg2.func_78793_a(2.0F, 12.0F, 0.0F);
	        leg2.func_78784_a(29, 30).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
	
	        // arm1 has no boxes of its own. It is the part that func_225597_a_ rotates, while its
	        // child cube_r1 keeps a fixed angle.
	        arm1 = new ModelRenderer(this);
	        arm1.func_78793_a(-4.0F, 2.0F, 0.0F);
	
	        // setRotationAngle writes -1.5708 into cube_r1's x angle, which is a quarter turn
	        // (1.5708 / 57.2958 ≈ 90). Because func_225597_a_ writes to arm1 and never to cube_r1,
	        // this fixed angle is applied on top of the swing.
	        cube_r1 = new ModelRenderer(this);
	        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
	        arm1.func_78792_a(cube_r1);
	        setRotationAngle(cube_r1, -1.5708F, 0.0F, 0.0F);
	        cube_r1.func_78784_a(48, 20).func_228303_a_(-2.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, 0.0F, false);
	        cube_r1.func_78784_a(48, 20).func_228303_a_(-1.4455F, 7.3635F, -0.3974F, 1.0F, 12.0F, 1.0F, 0.0F, false);
	
	        // cube_r4_r1, cube_r3_r1 and cube_r2_r1 hang from cube_r1, not from arm1, so they
	        // follow both the fixed quarter turn and arm1's swing.
	        cube_r4_r1 = new ModelRenderer(this);
	        cube_r4_r1.func_78793_a(-1.6258F, 5.8004F, 3.0062F);
	        cube_r1.func_78792_a(cube_r4_r1);
	        setRotationAngle(cube_r4_r1, -0.4363F, -2.3998F, -0.0873F);
	        cube_r4_r1.func_78784_a(48, 20).func_228303_a_(-3.5F, -4.0F, -0.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);
	
	        cube_r3_r1 = new ModelRenderer(this);
	        cube_r3_r1.func_78793_a(-0.1839F, 9.1907F, 0.281F);
	        cube_r1.func_78792_a(cube_r3_r1);
	        setRotationAngle(cube_r3_r1, -0.4363F, 2.3998F, -0.0873F);
	        cube_r3_r1.func_78784_a(48, 20).func_228303_a_(0.5F, -8.0F, -4.5F, 1.0F, 12.0F, 1.0F, 0.0F, false);
	
	        cube_r2_r1 = new ModelRenderer(this);
	        cube_r2_r1.func_78793_a(-1.0F, 4.0F, -1.0F);
	        cube_r1.func_78792_a(cube_r2_r1);
	        setRotationAngle(cube_r2_r1, -0.6981F, 0.5672F, 0.0F);
	        cube_r2_r1.func_78784_a(48, 20).func_228303_a_(-0.5F, -3.0F, -1.0F, 1.0F, 12.0F, 1.0F, 0.0F, false);
	
	        // arm2 follows the same layout as arm1 but with a single child, cube_r2, which holds
	        // one 4x12x4 box.
	        arm2 = new ModelRenderer(this);
	        arm2.func_78793_a(4.0F, 2.0F, 0.0F);
	
	        cube_r2 = new ModelRenderer(this);
	        cube_r2.func_78793_a(4.0F, 0.0F, 0.0F);
	        arm2.func_78792_a(cube_r2);
	        setRotationAngle(cube_r2, -1.5708F, 0.0F, 0.0F);
	        cube_r2.func_78784_a(16, 30).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
	
	        // bb_main holds two overlapping boxes, and its child bb_main_r1 holds three more at a
	        // fixed 0.7854 x angle. No animation touches them.
	        bb_main = new ModelRenderer(this);
	        bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
	        bb_main.func_78784_a(0, 48).func_228303_a_(-4.0F, -24.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
	        bb_main.func_78784_a(44, 34).func_228303_a_(-3.5F, -23.5F, -1.5F, 7.0F, 11.0F, 3.0F, 0.0F, false);
	
	        bb_main_r1 = new ModelRenderer(this);
	        bb_main_r1.func_78793_a(2.5F, -18.0F, -0.5F);
	        bb_main.func_78792_a(bb_main_r1);
	        setRotationAngle(bb_main_r1, 0.7854F, 0.0F, 0.0F);
	        bb_main_r1.func_78784_a(55, 24).func_228303_a_(-5.0F, -1.5F, -3.75F, 1.0F, 9.0F, 1.0F, 0.0F, false);
	        bb_main_r1.func_78784_a(55, 24).func_228303_a_(-5.0F, -6.5F, 2.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
	        bb_main_r1.func_78784_a(55, 24).func_228303_a_(0.0F, -3.5F, -1.0F, 1.0F, 9.0F, 1.0F, 0.0F, false);
		}
	
	    /**
	     * Draws only the six top-level parts, and the children come along through their parents.
	     * func_228308_a_ receives only the stack, buffer, light and overlay, so the red, green,
	     * blue and alpha arguments are not passed on.
	     */
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        leg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        arm1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	        bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	    }
	
	    /**
	     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h. The constructor
	     * uses it for fixed angles, and func_225597_a_ writes the same fields directly each frame.
	     */
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
		/**
		 * Runs before drawing each frame and overwrites the angles of head, leg1, leg2, arm1 and
		 * arm2. None of these five had angles set in the constructor, so nothing fixed is lost.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts degrees to radians; for example, netHeadYaw 45 gives 45 /
			// 57.2958 ≈ 0.785. Yaw goes to the y field and pitch to the x field, matching
			// setRotationAngle's order.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
	        // Both legs use the same func_76134_b term, multiplied by +1 and -1, so they always
	        // swing in opposite directions. With limbSwingAmount 0 both angles are 0.
	        this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing* 1.0F) * 1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing* 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower rate, limbSwing * 0.6662. arm1 also adds an offset of π to its
			// argument, which is the only difference between the two arm lines.
			this.arm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
