// Stand-in for the game's vertex sink. Nothing is drawn: model parts hand each box they would
// draw to drawBox, which a recording buffer (IRenderTypeBuffer.Impl) keeps.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
	/** Stand-in hook: one box of a model part, under the pose it would be drawn with. */
	default void drawBox(MatrixStack.Entry pose, ModelRenderer part, ModelBox box, int light, int overlay, float red,
			float green, float blue, float alpha) {
	}
}
