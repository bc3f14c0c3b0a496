/*
 * Registers, for CladeEntity.entity, a client-only renderer that draws a static boxy model with
 * the clade_happy.png texture. On ModelRegistryEvent, registerModels gives RenderingRegistry a
 * factory that wraps a new ModelClade in an anonymous MobRenderer. The model adds its nine boxes
 * once in its constructor through the static addBoxHelper overloads, and renders them through its
 * one bone.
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
import net.rensalor.ancient_realms3.entity.CladeEntity;

@OnlyIn(Dist.CLIENT)
public class CladeRenderer {

	
	public static class ModelRegisterHandler
	{
		
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// The factory is called with the render manager and builds a separate renderer and
			// model each time; 0.5f is the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(CladeEntity.entity, renderManager ->
			{
				return new MobRenderer(renderManager, new ModelClade(), 0.5f)
				{	
					@Override
					public ResourceLocation func_110775_a(Entity entity) 
					{
						return new ResourceLocation("ancient_realms3:textures/clade_happy.png");
					}
				};
			});
		}
	}
	
	public static class ModelClade extends EntityModel<Entity>
	{

		private final ModelRenderer bone;

		public ModelClade()
		{
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			// Boxes are placed relative to this point: the first, from y -6 to 0, therefore ends
			// at y 24.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -3.0F, -6.0F, -5.0F, 6, 6, 10, 0.0F, false);
			addBoxHelper(bone, 0, 0, -4.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, 1.0F, -4.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 16, 1.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.0F, -5.0F, -3.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -2.0F, -7.0F, -4.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -2.0F, -7.0F, 1.0F, 4, 8, 3, 0.0F, false);
			addBoxHelper(bone, 0, 16, 1.0F, -4.0F, 2.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.0F, -5.0F, 2.0F, 4, 3, 4, 0.0F, false);
		}

		/**
		 * Empty, so nothing moves with limb swing, age or head angle.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) 
		{
			// Rendering bone renders all nine boxes at once.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		/**
		 * Assigns x, y and z, in that order, to three fields of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
	
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) 
	{
		// Uses the mirror flag already stored on the renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror)
	{
		// Set before the box is added and left set afterwards, so boxes added later without a flag
		// inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
