/*
 * Client-side rendering for AncientCladeEntity. It registers a MobRenderer factory with a fixed
 * texture and an overlay layer drawn at a fixed light value. The model has one central part, bone,
 * built from nine boxes that follow the head yaw and pitch. It also has three box-less parents
 * (bone5, bone7, bone6), each linked to one child holding eight 8x8x8 cubes. func_225597_a_ gives
 * all three parents the same age-based yaw, while each child keeps the fixed y angle and height it
 * received in the constructor.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.rensalor.ancient_realms3.entity.AncientCladeEntity;

@OnlyIn(Dist.CLIENT)
public class AncientCladeRenderer {

	/**
	 * registerModels is an instance method, so an instance of this class has to be registered on
	 * the event bus that posts ModelRegistryEvent.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// This factory builds a new renderer and a new model for each renderManager it
			// receives.
			RenderingRegistry.registerEntityRenderingHandler(AncientCladeEntity.entity, renderManager -> {
				MobRenderer ren = new MobRenderer(renderManager, new Modelancient_clade(), 0.6F) {
					{
						// This initializer runs during construction, so each returned renderer
						// already has its GlowingLayer.
						this.func_177094_a(new GlowingLayer(this));
					}

					// The same path is returned for every entity, and the argument is unused.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ancient_realms3:textures/ancient_clade.png");
					}
				};
				return ren;
			});
		}

	}

    // Renders the overlay texture at full brightness
    @OnlyIn(Dist.CLIENT)
    private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
        public GlowingLayer(IEntityRenderer<T, M> er) {
            super(er);
        }

        /**
         * The fixed constant 15728640 replaces packedLightIn, so the overlay ignores the light
         * value passed in. The colour factors of 1.0F leave the texture unscaled.
         */
        public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ancient_realms3:textures/ancient_clade_overlay.png")));
            this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

	public static class Modelancient_clade extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer bone5;
		private final ModelRenderer bone2;
		private final ModelRenderer bone7;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;
		private final ModelRenderer bone4;

		/**
		 * Only bone is placed directly. The rings are built as parent-child pairs, and every
		 * texture offset is read against the 128 by 128 size.
		 */
		public Modelancient_clade() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// bone pivots at y -13 and its first box spans y -18 to 13 about that pivot. Head yaw
			// and pitch therefore turn the whole mass about a point inside that box.
			bone.func_78793_a(0.0F, -13.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -12.0F, -18.0F, -20.0F, 24, 31, 40, 0.0F, false);
			addBoxHelper(bone, 0, 0, -18.0F, -6.0F, -22.0F, 15, 15, 16, 0.0F, false);
			addBoxHelper(bone, 0, 0, 2.0F, -6.0F, -22.0F, 15, 15, 16, 0.0F, false);
			addBoxHelper(bone, 0, 89, 4.0F, -14.0F, -8.0F, 16, 23, 16, 0.0F, false);
			addBoxHelper(bone, 0, 89, -20.0F, -14.0F, -8.0F, 16, 23, 16, 0.0F, false);
			addBoxHelper(bone, 0, 73, -8.0F, -22.0F, 0.0F, 16, 39, 16, 0.0F, false);
			addBoxHelper(bone, 72, 77, -8.0F, -22.0F, -16.0F, 16, 39, 12, 0.0F, false);
			addBoxHelper(bone, 64, 93, 0.0F, -8.0F, 8.0F, 16, 19, 16, 0.0F, false);
			addBoxHelper(bone, 0, 96, -16.0F, -9.0F, 8.0F, 16, 16, 16, 0.0F, false);

			bone5 = new ModelRenderer(this);
			// bone5 has no boxes of its own; it is the part func_225597_a_ animates, while bone2
			// keeps a fixed angle.
			bone5.func_78793_a(0.0F, 24.0F, 0.0F);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone2 is linked to bone5 here, and it is not listed in func_225598_a_.
			bone5.func_78792_a(bone2);
			// The child gets a fixed y angle of 0.6981, while the other rings use -0.5236 and
			// -0.2618. This keeps the three sets of cubes offset from each other even though their
			// parents share one angle.
			setRotationAngle(bone2, 0.0F, 0.6981F, 0.0F);
			// The eight cubes all span y -32 to -24 and sit between about 38 and 50 units from the
			// pivot. bone3 and bone4 repeat the same coordinates and texture offsets.
			addBoxHelper(bone2, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone2, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 24.0F, 0.0F);

			bone3 = new ModelRenderer(this);
			// bone3 sits 8 units further along -y than bone2 under an identical parent pivot.
			bone3.func_78793_a(0.0F, -8.0F, 0.0F);
			bone7.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, -0.5236F, 0.0F);
			addBoxHelper(bone3, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone3, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 24.0F, 0.0F);

			bone4 = new ModelRenderer(this);
			// bone4 at y -16 completes the 0, -8, -16 spacing of the three ring children.
			bone4.func_78793_a(0.0F, -16.0F, 0.0F);
			bone6.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(bone4, 46, 65, 34.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 95, 18, -50.0F, -32.0F, -3.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 39, 104, -39.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 44, 16, 26.0F, -32.0F, -37.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 43, 70, -6.0F, -32.0F, -49.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 42, 85, -6.0F, -32.0F, 39.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 16, 13, -38.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(bone4, 78, 91, 23.0F, -32.0F, 33.0F, 8, 8, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// bone2, bone3 and bone4 are not listed here; they are reached only through the
			// func_78792_a links made in the constructor.
			bone.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bone7.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, vertexBuilder, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The constructor uses this to give each ring child its fixed angle.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// the three rings spin continuously with the entity's age
			this.bone5.field_78796_g = ageInTicks / 20F;
			// This uses the same degree-to-radian conversion, so a headPitch of 45 gives about
			// 0.785, and bone follows it as a whole.
			this.bone.field_78796_g = netHeadYaw / 57.295776F;
			this.bone.field_78795_f = headPitch / 57.295776F;
			// bone7 and bone6 get exactly the value bone5 gets, so the rings keep their relative
			// offsets. An ageInTicks of 40 gives 2.0 for each.
			this.bone7.field_78796_g = ageInTicks / 20F;
			this.bone6.field_78796_g = ageInTicks / 20F;
		}
	}
    //utility methods
    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta) {
        // Feeds the part's current mirror field back in, which leaves the setting unchanged.
        addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
    }

    @OnlyIn(Dist.CLIENT)
    public static void addBoxHelper(ModelRenderer renderer, int texU, int texV,
                                    float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
        // The flag persists on the part and is what the nine-argument overload passes back later.
        renderer.field_78809_i = mirror;
        renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
    }
}
