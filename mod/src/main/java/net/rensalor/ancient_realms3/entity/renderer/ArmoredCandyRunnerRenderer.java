/*
 * Registers a client-side renderer for ArmoredCandyRunnerEntity and defines its model: a body part
 * carrying a box, an enclosing shell and eight vertical posts, plus four separate leg parts. The
 * registered factory wraps a new model and a fixed texture in a MobRenderer with shadow size 0.5.
 * Before drawing, func_225597_a_ sets each leg's angle from the walk values. func_225598_a_ then
 * draws the body and each leg separately, because none of the legs is attached to another part.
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
import net.rensalor.ancient_realms3.entity.ArmoredCandyRunnerEntity;

@OnlyIn(Dist.CLIENT)
public class ArmoredCandyRunnerRenderer {
	
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ArmoredCandyRunnerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelcandycrab22armored(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/candy_runner_armored.png");
					}
				};
			});
		}
	}
	
	public static class Modelcandycrab22armored extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
	
		public Modelcandycrab22armored() {
			// These are set before any part is built, since each ModelRenderer made from this
			// model copies the texture dimensions when it is constructed.
			field_78090_t = 64;
			field_78089_u = 64;
	
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			
			// The second box is the first grown by 0.5 on every side (9x9x17 starting half a unit
			// further out than 8x8x16), so it wraps the first box like a shell.
			addBoxHelper(body, 16, 40, -4.0F, -22.0F, -8.0F, 8, 8, 16, 0.0F, false);
			addBoxHelper(body, 12, 0, -4.5F, -22.5F, -8.5F, 9, 9, 17, 0.0F, false);
	
			// The posts run from y -31 to -6 relative to the body pivot at 24. The 3x26x3 boxes
			// below sheathe them with the same half-unit margin.
			addBoxHelper(body, 0, 0, -6.0F, -31.0F, -2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -31.0F, 2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, 4.0F, -31.0F, -2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, 4.0F, -31.0F, 2.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(body, 0, 27, 3.5F, -31.5F, 1.5F, 3, 26, 3, 0.0F, false);
			addBoxHelper(body, 0, 27, -6.5F, -31.5F, -2.5F, 3, 26, 3, 0.0F, false);
			addBoxHelper(body, 0, 27, -6.5F, -31.5F, 1.5F, 3, 26, 3, 0.0F, false);
			addBoxHelper(body, 0, 27, 3.5F, -31.5F, -2.5F, 3, 26, 3, 0.0F, false);
	
			leg1 = new ModelRenderer(this);
			// The pivot is at y 6 and the 25-tall box starts 7 above it, so the box spans -1 to 24
			// and ends at the body pivot's level.
			leg1.func_78793_a(-4.0F, 6.0F, -5.0F);
			addBoxHelper(leg1, 0, 0, -2.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg1, 0, 27, -2.5F, -7.5F, -1.5F, 3, 26, 3, 0.0F, false);
	
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 6.0F, -5.0F);
			// leg2's box sits at x 0..2 from its pivot, whereas leg1's sits at -2..0. This places
			// both on the outer side of their pivots, mirrored across the centre.
			addBoxHelper(leg2, 0, 0, 0.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg2, 0, 27, -0.5F, -7.5F, -1.5F, 3, 26, 3, 0.0F, false);
	
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 6.0F, 7.0F);
			addBoxHelper(leg3, 0, 0, 0.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg3, 0, 27, -0.5F, -7.5F, -1.5F, 3, 26, 3, 0.0F, false);
	
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 6.0F, 7.0F);
			addBoxHelper(leg4, 0, 0, -2.0F, -7.0F, -1.0F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg4, 0, 27, -2.5F, -7.5F, -1.5F, 3, 26, 3, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			// Each leg needs its own call because none was added as a child; removing a call makes
			// that leg disappear.
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Walking
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// The signs pair leg1 with leg3 and leg2 with leg4. By their pivots these are diagonal
			// corners (x -4, z -5 with 4, 7, and 4, -5 with -4, 7), so opposite corners step
			// together. At a limbSwingAmount of 0, all four angles are 0.
			leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the part after this call and carries over to later boxes added
		// through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
