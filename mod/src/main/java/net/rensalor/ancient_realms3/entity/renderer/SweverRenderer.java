/*
 * Registers a client-side renderer for SweverEntity and defines a four-legged block model with a
 * stacked body and head. The constructor builds six independent root parts, and the render method
 * draws each of them directly. Each frame, func_225597_a_ swings only the legs about x, while the
 * body and head keep their built pose. The addBoxHelper overloads add the boxes and set the mirror
 * flag.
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
import net.rensalor.ancient_realms3.entity.SweverEntity;

@OnlyIn(Dist.CLIENT)
public class SweverRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SweverEntity.entity, renderManager -> {
				// The 0.9f argument is the MobRenderer shadow radius, and a new model is built for
				// each renderer the factory creates.
				return new MobRenderer(renderManager, new Modelswever(), 0.9f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/swever.png");
					}
				};
			});
		}
	}

	public static class Modelswever extends EntityModel<Entity> {
		// fields
		private final ModelRenderer leg1;
		private final ModelRenderer leg3;
		private final ModelRenderer leg2;
		private final ModelRenderer leg4;
		private final ModelRenderer bone;
		private final ModelRenderer head;

		public Modelswever() {
			// The texture is 64 wide and 80 tall. For example, the 16x8x16 head box at (0, 56)
			// unwraps to 2*(16+16)=64 by 16+8=24, which fills exactly to the right edge and to row
			// 80.
			field_78090_t = 64;
			field_78089_u = 80;

			leg1 = new ModelRenderer(this);
			// Each leg hangs from a pivot at y 8, and its 16-tall box reaches down to y 24.
			// Rotating about this top point is what makes the legs swing like hips.
			leg1.func_78793_a(-6.0F, 8.0F, -6.0F);
			addBoxHelper(leg1, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(6.0F, 8.0F, -6.0F);
			addBoxHelper(leg3, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(6.0F, 8.0F, 6.0F);
			addBoxHelper(leg2, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-6.0F, 8.0F, 6.0F);
			addBoxHelper(leg4, 0, 28, -2.0F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			// The body and head pivot at y 24, and their boxes use negative y offsets to stack
			// upward. For example, the lower body box spans y 0 to 8 in model space, which meets
			// the tops of the legs.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -3.0F, -32.0F, -3.0F, 6, 8, 6, 0.0F, false);
			addBoxHelper(bone, 0, 0, -8.0F, -24.0F, -8.0F, 16, 8, 16, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// The two head boxes stack from -40 to -32 and from -32 to -24, directly above the
			// lower body box, which ends at -24.
			addBoxHelper(head, 0, 56, -8.0F, -40.0F, -8.0F, 16, 8, 16, 0.0F, false);
			addBoxHelper(head, 0, 32, -8.0F, -32.0F, -8.0F, 16, 8, 16, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are roots with no children, so each one must be listed here for it to
			// be drawn.
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Legs at x = -6 (leg1 and leg4) get the negative swing, and legs at x = +6 (leg2 and
			// leg3) get the positive one, so the legs on each side move together and the two sides
			// move opposite. When limbSwingAmount is 0, all four angles are 0.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}

	}

	// Helper functions
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer obj, int texOffX, int texOffY, float x, float y, float z, int width,
			int height, int depth, float delta) {
		// Reuses the part's current mirror flag, so calling this overload leaves field_78809_i
		// unchanged.
		addBoxHelper(obj, texOffX, texOffY, x, y, z, width, height, depth, delta, obj.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer obj, int texOffX, int texOffY, float x, float y, float z, int width,
			int height, int depth, float delta, boolean mirror) {
		// Setting the flag before the box is added is what makes that box use it, and the value
		// stays on the part afterward.
		obj.field_78809_i = mirror;
		obj.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
