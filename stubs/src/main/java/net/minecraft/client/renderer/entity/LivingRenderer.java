// Stand-in for the game's living-entity renderer: turns to the body's yaw, poses the model from
// the entity's walk and look, renders it with the entity's texture and then every layer (later
// generation), then does the same through the older generation's calls; a model or layer
// answers the generation it overrides. Nothing is drawn: the buffer and GlStateManager record it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T>
		implements IEntityRenderer<T, M> {
	protected M field_77045_g; // entityModel
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>(); // layerRenderers

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) { // addLayer
		return field_177097_h.add(layer);
	}

	@Override
	public M func_215332_c() {
		return field_77045_g;
	}

	/**
	 * Takes the current tick's limb swing, head yaw, body yaw and pitch as they are; the game's
	 * renderer interpolates these between the previous and current tick with partialTicks, which
	 * only ageInTicks gets here.
	 */
	private float[] pose(T entity, float partialTicks) {
		float limbSwingAmount = Math.min(1.0F, entity.field_70721_aZ);
		float limbSwing = entity.field_184619_aG;
		float ageInTicks = entity.field_70173_aa + partialTicks;
		float netHeadYaw = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70761_aq);
		return new float[] { limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, entity.field_70125_A };
	}

	@Override
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
			IRenderTypeBuffer buffer, int packedLight) {
		float[] p = pose(entity, partialTicks);
		matrixStack.func_227860_a_();
		matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - entity.field_70761_aq));
		matrixStack.func_227862_a_(-1.0F, -1.0F, 1.0F);
		matrixStack.func_227861_a_(0.0D, -1.501F, 0.0D);
		field_77045_g.func_212843_a_(entity, p[0], p[1], partialTicks);
		field_77045_g.func_225597_a_(entity, p[0], p[1], p[2], p[3], p[4]);
		// The overlay is always the plain one; the game's renderer picks a red overlay while the
		// entity is hurt or dying.
		field_77045_g.func_225598_a_(matrixStack, buffer.getBuffer(field_77045_g.func_228282_a_(func_110775_a(entity))),
				packedLight, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, packedLight, entity, p[0], p[1], partialTicks, p[2], p[3], p[4]);
		matrixStack.func_227865_b_();
		super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		float[] p = pose(entity, partialTicks);
		float scale = 0.0625F;
		GlStateManager.pushMatrix();
		GlStateManager.translatef((float) x, (float) y, (float) z);
		func_180548_c(entity);
		field_77045_g.func_212844_a_(entity, p[0], p[1], p[2], p[3], p[4], scale);
		field_77045_g.func_78088_a(entity, p[0], p[1], p[2], p[3], p[4], scale);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_212842_a_(entity, p[0], p[1], partialTicks, p[2], p[3], p[4], scale);
		GlStateManager.popMatrix();
	}
}
