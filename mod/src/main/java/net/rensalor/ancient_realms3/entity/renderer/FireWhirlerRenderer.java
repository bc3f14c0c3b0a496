/*
 * Draws the fire whirler entity on the client. A nested handler responds to a ModelRegistryEvent
 * by registering a renderer factory for FireWhirlerEntity.entity, which uses ModelArrowMaster and
 * one texture. The model has three separate parts, Head, body and RotationWind, all at offset (0,
 * 24, 0), and each is rendered on its own. Every frame, func_225597_a_ writes ageInTicks into the
 * same field of all three, so they spin together about one shared point.
 */
package net.rensalor.ancient_realms3.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.FireWhirlerEntity;

@OnlyIn(Dist.CLIENT)
public class FireWhirlerRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			//0.3f是模型的阴影尺寸
			RenderingRegistry.registerEntityRenderingHandler(FireWhirlerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new FireWhirlerRenderer.ModelArrowMaster(), 0.3f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/fireturret.png");
					}
				};
			});
		}
	}

	public static class ModelArrowMaster extends EntityModel<Entity> {
		private final ModelRenderer Head;
		private final ModelRenderer body;
		private final ModelRenderer RotationWind;

		public ModelArrowMaster() {
			field_78090_t = 128;
			field_78089_u = 128;

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			// Head spans y -28..-20, which is exactly the gap left between the body's two widest
			// plates.
			addBoxHelper(Head, 96, 0, -4.0F, -28.0F, -4.0F, 8, 8, 8, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -0.5F, -6.0F, -0.5F, 1, 6, 1, 0.0F, false);
			// The ten body boxes come in pairs that share a texture offset and size and sit
			// symmetrically around y -24. For example, the 1x6x1 pair spans -6..0 and -48..-42,
			// and the 9x2x9 pair spans -20..-18 and -30..-28.
			addBoxHelper(body, 0, 0, -0.5F, -48.0F, -0.5F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 7, -1.5F, -11.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(body, 0, 7, -1.5F, -42.0F, -1.5F, 3, 5, 3, 0.0F, false);
			addBoxHelper(body, 0, 16, -2.5F, -15.0F, -2.5F, 5, 4, 5, 0.0F, false);
			addBoxHelper(body, 0, 16, -2.5F, -37.0F, -2.5F, 5, 4, 5, 0.0F, false);
			addBoxHelper(body, 0, 25, -3.5F, -18.0F, -3.5F, 7, 3, 7, 0.0F, false);
			addBoxHelper(body, 0, 25, -3.5F, -33.0F, -3.5F, 7, 3, 7, 0.0F, false);
			addBoxHelper(body, 0, 35, -4.5F, -20.0F, -4.5F, 9, 2, 9, 0.0F, false);
			addBoxHelper(body, 0, 35, -4.5F, -30.0F, -4.5F, 9, 2, 9, 0.0F, false);

			RotationWind = new ModelRenderer(this);
			RotationWind.func_78793_a(0.0F, 24.0F, 0.0F);
			// This 20x48x20 box spans y -48..0, the full height of the body column, and encloses
			// it.
			addBoxHelper(RotationWind, 48, 60, -10.0F, -48.0F, -10.0F, 20, 48, 20, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// None of the parts is handed to another, so each must be rendered here; a new part
			// added to the model needs its own call here to be drawn.
			Head.func_228309_a_(matrixStack,buffer, packedLight, packedOverlay, red, green, blue, alpha);

			body.func_228309_a_(matrixStack,buffer, packedLight, packedOverlay, red, green, blue, alpha);
			RotationWind.func_228309_a_(matrixStack,buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// ageInTicks is used without scaling, and all three parts get the same value (30.0 at
			// ageInTicks 30), which keeps them aligned.
			Head.field_78796_g = ageInTicks;

			RotationWind.field_78796_g = ageInTicks;
			body.field_78796_g = ageInTicks;
		}
	}



	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag by passing it back into the full overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// Setting the flag first means it persists for any later boxes on this renderer; the
		// arguments are then reordered so the texture offsets go last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
