// Stand-in for the game's render layer (both generations): a layer drawn over its renderer's
// model. The render hooks are no-ops each layer overrides; the older helpers bind textures and
// set the lightmap through the recording GL stand-ins.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GLX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class LayerRenderer<T extends Entity, M extends EntityModel<T>> {
	private final IEntityRenderer<T, M> entityRenderer;

	public LayerRenderer(IEntityRenderer<T, M> entityRenderer) {
		this.entityRenderer = entityRenderer;
	}

	public M func_215332_c() { // getEntityModel
		return entityRenderer.func_215332_c();
	}

	/** render (later generation). */
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch) {
	}

	/** render (older generation). */
	public void func_212842_a_(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
	}

	public boolean func_177142_b() { // shouldCombineTextures (older generation)
		return false;
	}

	public void func_215333_a(ResourceLocation texture) { // bindTexture (older generation)
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
	}

	public void func_215334_a(T entity) { // restores the entity's own lightmap (older generation)
		int light = entity.func_70070_b();
		GLX.glMultiTexCoord2f(GLX.GL_TEXTURE1, light % 65536, light / 65536);
	}
}
