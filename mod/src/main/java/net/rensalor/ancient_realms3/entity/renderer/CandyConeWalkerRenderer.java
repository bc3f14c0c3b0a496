/*
 * Draws the entity type in CandyConeWalkerEntity.entity with ModelCandyWalker3, a body of two
 * boxes on four long legs, and a fixed texture. The model's constructor builds each part through
 * addBoxHelper. Its pose method swings the legs by walking speed before the render method draws
 * the body and the four legs in turn, forwarding colour and light.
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
import net.rensalor.ancient_realms3.entity.CandyConeWalkerEntity;

@OnlyIn(Dist.CLIENT)
public class CandyConeWalkerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CandyConeWalkerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelCandyWalker3(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ancient_realms3:textures/candy_walker_candy_cone.png");
						}
					});
		}
	}

	/**
	 * Keeps the renderer's current mirror flag by passing it back into the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag before adding the box and leaves it set, so later boxes added on the
	 * same renderer through the short overload inherit it; the texture numbers move to the end of
	 * the argument list and the box gets an empty name.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class ModelCandyWalker3 extends EntityModel<Entity> {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1;
		private final ModelRenderer Leg2;
		private final ModelRenderer Leg3;
		private final ModelRenderer Leg4;

		public ModelCandyWalker3() {
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(Body, 12, 39, -5.0F, -24.0F, -8.0F, 10, 9, 16, 0.0F, false);
			addBoxHelper(Body, 40, 0, -3.0F, -18.0F, -3.0F, 6, 6, 6, 0.0F, false);

			Leg1 = new ModelRenderer(this);
			Leg1.func_78793_a(-6.0F, 6.0F, 6.0F);
			// All four legs share this box shape and the same texture numbers (0,0); only their
			// pivots differ, with x and z each at plus or minus 6.
			addBoxHelper(Leg1, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg2 = new ModelRenderer(this);
			Leg2.func_78793_a(-6.0F, 6.0F, -6.0F);
			addBoxHelper(Leg2, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg3 = new ModelRenderer(this);
			Leg3.func_78793_a(6.0F, 6.0F, -6.0F);
			addBoxHelper(Leg3, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);

			Leg4 = new ModelRenderer(this);
			Leg4.func_78793_a(6.0F, 6.0F, 6.0F);
			addBoxHelper(Leg4, 0, 0, -1.0F, -10.0F, -1.0F, 2, 28, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with the caller's colour and alpha, so a tint reaches the whole
			// model.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Legs on the same z side swing together and the two sides swing opposite: Leg2 and
			// Leg3 (z -6) get the negated value, Leg1 and Leg4 (z 6) the positive one. With
			// limbSwingAmount 0, as when standing still, every angle is 0 whatever limbSwing is.
			this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.Leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
