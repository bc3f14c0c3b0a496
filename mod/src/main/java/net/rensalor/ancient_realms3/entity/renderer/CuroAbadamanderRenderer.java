/*
 * Sets up client-side rendering for the Curo abadamander. On a ModelRegistryEvent,
 * ModelRegisterHandler registers a MobRenderer factory for CuroAbadamanderEntity.entity that pairs
 * a ModelRockSalamander with one fixed texture. The model builds a head, a body, four legs and a
 * five-link tail chain in its constructor, adding every box through the static addBoxHelper, which
 * copies its mirror flag into the part before adding the box. Each frame, func_225597_a_ sets the
 * head, leg and tail angles from the entity's motion, and func_225598_a_ draws the seven top-level
 * parts with the caller's colour factors.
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
import net.rensalor.ancient_realms3.entity.CuroAbadamanderEntity;

@OnlyIn(Dist.CLIENT)
public class CuroAbadamanderRenderer {
	// Register models
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			//Define Entity model here.
			RenderingRegistry.registerEntityRenderingHandler(CuroAbadamanderEntity.entity, renderManager -> {
				// Passes 0 as the MobRenderer float argument, which differs from other renderers.
				// The factory creates a new model for each renderer it builds.
				return new MobRenderer(renderManager, new ModelRockSalamander(), 0) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/rocksalamander_curo.png");
					}
				};
			});
		}
	}
	/**
	 * Extends EntityModel without a type argument, so the entity parameter in func_225597_a_ is
	 * the raw Entity.
	 */
	public static class ModelRockSalamander extends EntityModel {
	    private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail1;
		private final ModelRenderer Tail2;
		private final ModelRenderer Tail3;
		private final ModelRenderer Tail4;
	
	    /**
	     * Every box here goes through the 10-argument addBoxHelper with mirror set to false, so
	     * each part's field_78809_i is false after construction.
	     */
	    public ModelRockSalamander() {
	        field_78090_t = 32;
	        field_78089_u = 32;
	
	        head = new ModelRenderer(this);
	        head.func_78793_a(0.0F, 21.0F, -5.0F);
	        addBoxHelper(head, 0, 0, 0.75F, -2.25F, -4.5F, 1, 1, 1, 0.0F, false);
	        addBoxHelper(head, 0, 0, -1.75F, -2.25F, -4.5F, 1, 1, 1, 0.0F, false);
	        addBoxHelper(head, 0, 0, -1.5F, -2.0F, -4.0F, 3, 2, 4, 0.0F, false);
	
	        // cube_r1 is the only part with a fixed angle, 0.2618 on x. It is a child of head, so
	        // it also follows the head's yaw and pitch each frame.
	        cube_r1 = new ModelRenderer(this);
	        cube_r1.func_78793_a(1.0F, 1.25F, -4.0F);
	        head.func_78792_a(cube_r1);
	        setRotationAngle(cube_r1, 0.2618F, 0.0F, 0.0F);
	        addBoxHelper(cube_r1, 0, 6, -2.0F, -1.0F, 0.0F, 2, 1, 4, 0.0F, false);
	
	        body = new ModelRenderer(this);
	        body.func_78793_a(0.0F, 24.0F, 0.0F);
	        addBoxHelper(body, 9, 1, -2.5F, -4.5F, -5.0F, 5, 2, 5, 0.0F, false);
	        addBoxHelper(body, 7, 8, -3.0F, -4.0F, 0.0F, 6, 2, 5, 0.0F, false);
	
	        leg1 = new ModelRenderer(this);
	        leg1.func_78793_a(-3.0F, 20.0F, -4.5F);
	        addBoxHelper(leg1, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        leg2 = new ModelRenderer(this);
	        leg2.func_78793_a(3.0F, 20.0F, -4.5F);
	        addBoxHelper(leg2, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        leg3 = new ModelRenderer(this);
	        leg3.func_78793_a(-3.5F, 20.0F, 4.5F);
	        addBoxHelper(leg3, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        leg4 = new ModelRenderer(this);
	        leg4.func_78793_a(3.5F, 20.0F, 4.5F);
	        addBoxHelper(leg4, 24, 1, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
	
	        // Tail has no boxes of its own. Tail1 to Tail4 form a chain in which each link is a
	        // child of the one before, so drawing Tail reaches all four segments.
	        Tail = new ModelRenderer(this);
	        Tail.func_78793_a(0.0F, 24.0F, 0.0F);
	
	        Tail1 = new ModelRenderer(this);
	        Tail1.func_78793_a(0.0F, -3.0F, 5.0F);
	        Tail.func_78792_a(Tail1);
	        addBoxHelper(Tail1, 14, 15, -2.5F, -1.0F, 0.0F, 5, 2, 4, 0.0F, false);
	
	        Tail2 = new ModelRenderer(this);
	        Tail2.func_78793_a(0.0F, 0.0F, 4.0F);
	        Tail1.func_78792_a(Tail2);
	        addBoxHelper(Tail2, 2, 17, -2.0F, -0.5F, 0.0F, 4, 2, 4, 0.0F, false);
	
	        Tail3 = new ModelRenderer(this);
	        Tail3.func_78793_a(0.0F, 1.5F, 4.0F);
	        Tail2.func_78792_a(Tail3);
	        addBoxHelper(Tail3, 13, 21, -1.0F, -1.5F, 0.0F, 2, 2, 5, 0.0F, false);
	
	        Tail4 = new ModelRenderer(this);
	        Tail4.func_78793_a(0.0F, 0.5F, 5.0F);
	        Tail3.func_78792_a(Tail4);
	        addBoxHelper(Tail4, 5, 23, -0.5F, -1.5F, 0.0F, 1, 2, 6, 0.0F, false);
	    }
	
	    /**
	     * Unlike many models, this one passes red, green, blue and alpha through to each part.
	     * Children such as cube_r1 and Tail1 to Tail4 are drawn through their parents.
	     */
	    @Override
	    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	        head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	        Tail.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	    }
	    
	    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
	        modelRenderer.field_78795_f = x;
	        modelRenderer.field_78796_g = y;
	        modelRenderer.field_78808_h = z;
	    }
	    
	    /**
	     * Overwrites the angles each frame. The head yaw and pitch are converted from degrees to
	     * radians, for example headPitch 30 → 30 / 57.2958 ≈ 0.524.
	     */
	    @Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// The legs with a negative x offset (leg1, leg3) get +1 and those with a positive
			// offset (leg2, leg4) get -1. This makes the two sides of the body swing opposite each
			// other, and every leg angle is 0 when limbSwingAmount is 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// All five tail parts receive the identical y angle. For example, limbSwingAmount 0.5
			// with a func_76134_b value of 1 gives -0.6 * 0.5 = -0.3 for each part. Tail4, Tail1,
			// Tail3 and Tail2 are also children in the chain.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.6F * limbSwingAmount;
			this.Tail4.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.6F * limbSwingAmount;
			this.Tail1.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.6F * limbSwingAmount;
			this.Tail3.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.6F * limbSwingAmount;
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -0.6F * limbSwingAmount;
		}
	}

	/**
	 * Convenience overload: it reads the part's current field_78809_i and passes it on unchanged,
	 * so the flag ends up the same as before.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets field_78809_i before calling func_217178_a, so the flag is already in place when the
	 * box is added. It also reorders the arguments: the position and size come first, then delta,
	 * and texU and texV go last after an empty string.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
