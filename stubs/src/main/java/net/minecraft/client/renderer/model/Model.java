// Stand-in for the game's model base (both generations): keeps the texture size and every part
// built for it; drawing only records what would be drawn.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;

public abstract class Model implements Consumer<ModelRenderer> {
	public int field_78090_t = 64; // textureWidth
	public int field_78089_u = 32; // textureHeight
	/** boxList: every part made for this model, in the order it was made. */
	public final List<ModelRenderer> field_78092_r = new ArrayList<>();
	private final Function<ResourceLocation, RenderType> renderType;

	protected Model() {
		this(RenderType::func_228640_c_);
	}

	protected Model(Function<ResourceLocation, RenderType> renderType) {
		this.renderType = renderType;
	}

	public final RenderType func_228282_a_(ResourceLocation texture) { // getRenderType
		return renderType.apply(texture);
	}

	/** A part built with this model registers itself here. */
	@Override
	public void accept(ModelRenderer part) {
		field_78092_r.add(part);
	}

	/** render (later generation); abstract in the game, a no-op here for older-generation models. */
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
	}
}
