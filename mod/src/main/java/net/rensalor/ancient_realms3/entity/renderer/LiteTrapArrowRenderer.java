/*
 * Registers and draws the lite trap arrow entity on the client. When its ModelRegistryEvent fires,
 * ModelRegisterHandler ties LiteTrapArrowItem.arrow to a factory that builds one CustomRender for
 * each renderManager. Each draw of CustomRender turns the matrix stack by two angles taken from
 * the entity. It then renders a ModelAeriumArrow with the fixed litearrow texture and hands off to
 * the base renderer. The model is one root part with two children that carry the same 16x5x1 box
 * in different orientations, built through the static addBoxHelper.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.item.LiteTrapArrowItem;

@OnlyIn(value = Dist.CLIENT)
public class LiteTrapArrowRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(value = Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(LiteTrapArrowItem.arrow, renderManager -> {
				return new CustomRender(renderManager);
			});
		}

	}

	@OnlyIn(value = Dist.CLIENT)
	public static class CustomRender extends EntityRenderer<LiteTrapArrowItem.ArrowCustomEntity> {
		private static final ResourceLocation texture = new ResourceLocation("ancient_realms3:textures/litearrow.png");

		public CustomRender(EntityRendererManager renderManager) {
			super(renderManager);
		}

		@Override
		public void func_225623_a_(LiteTrapArrowItem.ArrowCustomEntity entityIn, float entityYaw,
				float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn,
				int packedLightIn) {
			// The buffer is fetched with a render type built from this renderer's own texture
			// method, so changing func_110775_a changes what the model is drawn with.
			IVertexBuilder vb = bufferIn.getBuffer(RenderType.func_228638_b_(this.func_110775_a(entityIn)));
			// Keep func_227860_a_ and func_227865_b_ paired around the two turns and the model
			// draw; the super call comes only after the second of them.
			matrixStackIn.func_227860_a_();
			// The first turn is the helper result over partialTicks, field_70126_B and
			// field_70177_z, less 90. The second adds 90 to the same helper over field_70127_C and
			// field_70125_A.
			matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(
					MathHelper.func_219799_g(partialTicks, entityIn.field_70126_B,
							entityIn.field_70177_z) - 90.0F));
			matrixStackIn.func_227863_a_(
					Vector3f.field_229183_f_.func_229187_a_(90.0F + MathHelper.func_219799_g(partialTicks,
							entityIn.field_70127_C, entityIn.field_70125_A)));
			// A new model object is built on every draw; it holds no per-entity state, since its
			// func_225597_a_ does nothing.
			EntityModel<?> model = new LiteTrapArrowRenderer.ModelAeriumArrow();

			// The last four floats fill red, green, blue and alpha in that order, and
			// ModelAeriumArrow forwards all four unchanged to its root part.
			model.func_225598_a_(matrixStackIn, vb, packedLightIn, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 0.0625f);
			matrixStackIn.func_227865_b_();
			super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
		}

		@Override
		public ResourceLocation func_110775_a(LiteTrapArrowItem.ArrowCustomEntity entity) {
			return texture;
		}

	}

	public static class ModelAeriumArrow extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;

		public ModelAeriumArrow() {
			// Both fields are set to 32 before any part is created from this model.
			this.field_78090_t = 32;
			this.field_78089_u = 32;

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 8.0F, 0.0F);
			// 3.1416 is about pi, set on the root's first angle; bone2 and bone3 are attached
			// under this root.
			setRotationAngle(bone, 3.1416F, 0.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone2);
			// -1.5708 is about -pi/2 on the third angle. bone3 adds the same value on its first
			// angle as well, so the two identical boxes at texture (6,12) lie in two different
			// planes.
			setRotationAngle(bone2, 0.0F, 0.0F, -1.5708F);
			addBoxHelper(bone2, 6, 12,0.0F, -2.5F, 0.0F, 16, 5, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(bone3);
			setRotationAngle(bone3, -1.5708F, 0.0F, -1.5708F);
			addBoxHelper(bone3, 6, 12, 0.0F, -2.5F, 0.0F, 16, 5, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only bone is drawn directly; bone2 and bone3 are reached as its children.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue,
					alpha);
		}

		/**
		 * Writes the three angle fields in x, y, z order. It is only called while building the
		 * model, so the pose never changes afterwards.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// the arrow model has no animation
		}
	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Without a mirror argument, the renderer's current field_78809_i is passed back in, which
		// leaves the flag as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(value = Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer for any later boxes on it. texU and texV come first
		// in this helper but last in the call below.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);

	}
}
