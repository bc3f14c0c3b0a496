/*
 * Supplies the client-side look of AbadonAshGolemEntity. registerModels binds it to a MobRenderer
 * that uses Modelabadon_rock_golem_ash, a base texture and a GlowingLayer. The model builds its
 * parts once in the constructor, nesting cube_r1 and bone2 under rotate1 and cube_r2 under bone2.
 * func_225597_a_ swings the four legs from limbSwing and turns rotate1 by ageInTicks.
 * func_225598_a_ passes the render arguments to the seven unparented parts, and GlowingLayer calls
 * that same method again with a second texture, full light and white color.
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
import net.rensalor.ancient_realms3.entity.AbadonAshGolemEntity;

@OnlyIn(Dist.CLIENT)
public class AbadonAshGolemRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer made here gets its own model instance. The 0.2f after the model is the
			// MobRenderer shadow size, where the salamander renderer passes 0f.
			RenderingRegistry.registerEntityRenderingHandler(AbadonAshGolemEntity.entity, renderManager -> {
				return new MobRenderer(renderManager,
						new Modelabadon_rock_golem_ash(), 0.2f) {
					{
						// This initializer block runs while the anonymous renderer is constructed,
						// so this is that renderer, and the layer wraps the very renderer it is
						// added to.
						this.func_177094_a(new GlowingLayer<Entity, Modelabadon_rock_golem_ash>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/abadon_ash_rock_golem.png");
					}
				};
			});
		}
	}

	/**
	 * Keeps no state beyond the parent passed to super, and asks func_215332_c for the model to
	 * redraw on each call.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn,
				T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks,
				float ageInTicks, float netHeadYaw, float headPitch) {

			// A new ResourceLocation and render type are requested on every call. The glow texture
			// is separate from the one func_110775_a returns, so the same geometry is drawn a
			// second time over the base pass. Red, green, blue and alpha are all 1, so the
			// texture's colors pass through unchanged.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/abadon_ash_rock_golem_glow.png")));
			// full-bright light value so the glow texture ignores world lighting
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_,
					1, 1, 1, 1);
		}
	}

	public static class Modelabadon_rock_golem_ash extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer bone;
		private final ModelRenderer rotate1;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer head;

		public Modelabadon_rock_golem_ash() {
			field_78090_t = 64;
			field_78089_u = 64;

			// leg1 spans x -9 to -5 and leg2 spans 5 to 9, from y 0 to 24 (anchor 2, box from -2,
			// 24 tall). The inner leg3 and leg4 span 0.5 to 4.5 and -4.5 to -0.5, from y 8 to 24,
			// so all four feet end on the same line.
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 2.0F, 0.0F);
			addBoxHelper(leg1, 48, 36, -4.0F, -2.0F, -2.0F, 4, 24, 4, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(4.0F, 2.0F, 0.0F);
			addBoxHelper(leg2, 48, 36, 1.0F, -2.0F, -2.0F, 4, 24, 4, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(3.0F, 8.0F, 0.0F);
			addBoxHelper(leg3, 48, 36, -2.5F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-3.0F, 8.0F, 0.0F);
			addBoxHelper(leg4, 48, 36, -1.5F, 0.0F, -2.0F, 4, 16, 4, 0.0F, false);

			// bone stacks four boxes around an anchor at (1, 10, -1). func_225597_a_ never touches
			// it, so it stays fixed.
			bone = new ModelRenderer(this);
			bone.func_78793_a(1.0F, 10.0F, -1.0F);
			addBoxHelper(bone, 40, 27, -4.0F, -5.0F, -2.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 22, -6.0F, -13.0F, -4.0F, 10, 8, 10, 0.0F, false);
			addBoxHelper(bone, 30, 26, -2.5F, -16.0F, -0.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -2.0F, 0.0F, 2, 2, 2, 0.0F, false);

			// rotate1 has no box of its own. It carries both 12-unit cubes through cube_r1 and
			// bone2/cube_r2, so one angle on rotate1 turns them together.
			rotate1 = new ModelRenderer(this);
			rotate1.func_78793_a(0.0F, 22.0F, 0.0F);
			// -1.6581 is only the starting yaw: func_225597_a_ overwrites field_78796_g, the field
			// this y argument fills.
			setRotationAngle(rotate1, 0.0F, -1.6581F, 0.0F);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -10.0F, 0.0F);
			rotate1.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.6109F);
			addBoxHelper(cube_r1, 0, 40, -12.0F, -12.0F, 0.0F, 12, 12, 12, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -10.0F, 0.0F);
			rotate1.func_78792_a(bone2);
			// cube_r1 and cube_r2 get the same tilt (0.7854 is about π/4, 0.6109 about 7π/36) and
			// the same box. cube_r2 sits under bone2, which adds another π/4 yaw, so the two cubes
			// are turned 45 degrees apart.
			setRotationAngle(bone2, 0.0F, 0.7854F, 0.0F);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.7854F, 0.0F, 0.6109F);
			addBoxHelper(cube_r2, 0, 40, -12.0F, -12.0F, 0.0F, 12, 12, 12, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// Thin plates at y -42/-41 and -32/-31 cap a 9x8x9 block spanning y -40 to -32. The
			// four corner posts are 12 tall and reach -28, while the posts between corners are 8
			// tall and stop at -32.
			addBoxHelper(head, 32, 7, -4.0F, -31.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(head, 30, 0, -4.0F, -42.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(head, 24, 11, -5.0F, -32.0F, -5.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(head, 23, 0, -5.0F, -41.0F, -5.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(head, 0, 3, -4.5F, -40.0F, -4.5F, 9, 8, 9, 0.0F, false);
			addBoxHelper(head, 49, 7, -5.5F, -40.0F, -5.5F, 1, 12, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, -5.5F, -40.0F, -2.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, -5.5F, -40.0F, 1.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, 4.5F, -40.0F, 1.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, 4.5F, -40.0F, -2.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, 4.5F, -40.0F, -5.5F, 1, 12, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, 4.5F, -40.0F, 4.5F, 1, 12, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, 1.4F, -40.0F, 4.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, -2.6F, -40.0F, 4.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(head, 49, 7, -5.5F, -40.0F, 4.5F, 1, 12, 1, 0.0F, false);
		}

		/**
		 * Only parts with no parent are listed; cube_r1, bone2 and cube_r2 come through rotate1.
		 * GlowingLayer calls this same method, so any part added here also appears in the glow
		 * pass.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			leg1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			rotate1.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// leg1 and leg3 take +term times amount and leg2 and leg4 the negation. Since
			// leg1/leg2 are the outer long legs and leg3/leg4 the inner short ones, each pair
			// mixes one outer leg and one inner leg.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// rotate1's yaw is the raw ageInTicks with no scaling or wrap, so it keeps growing: 20
			// gives 20 and 40 gives 40.
			this.rotate1.field_78796_g = ageInTicks;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag persists on the renderer after the box is added. Every call in this file passes
		// false explicitly.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
