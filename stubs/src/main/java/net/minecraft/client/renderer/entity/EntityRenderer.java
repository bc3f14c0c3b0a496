// Stand-in for the game's entity renderer base (both generations). Nothing is drawn. The later
// render call ends, as in the game, with the base part of rendering, which here runs the older
// generation's doRender, so one render call serves renderers of either generation.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c; // renderManager
	protected float field_76989_e; // shadowSize

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** render (later generation). */
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		func_76986_a(entity, 0, 0, 0, entityYaw, partialTicks);
	}

	/** doRender (older generation). */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	/** getEntityTexture. */
	protected abstract ResourceLocation func_110775_a(T entity);

	protected boolean func_180548_c(T entity) { // bindEntityTexture
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null)
			return false;
		func_110776_a(texture);
		return true;
	}

	public void func_110776_a(ResourceLocation texture) { // bindTexture
		field_76990_c.field_78724_e.func_110577_a(texture);
	}

	/** Stand-in accessor: the texture this renderer gives the entity. */
	public ResourceLocation textureOf(T entity) {
		return func_110775_a(entity);
	}
}
