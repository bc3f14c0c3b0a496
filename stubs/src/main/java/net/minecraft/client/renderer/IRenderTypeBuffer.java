// Stand-in for the game's buffer source: hands out a vertex builder per render type. Impl
// draws nothing and records each box handed to it, with its render type and pose.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.client.renderer.model.ModelRenderer;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	class Impl implements IRenderTypeBuffer {
		/** One box drawn: its render type, part, box, pose (row-major 4x4), light, overlay, colour. */
		public static final class Drawn {
			public final RenderType type;
			public final ModelRenderer part;
			public final ModelBox box;
			public final float[] pose;
			public final int light, overlay;
			public final float red, green, blue, alpha;

			Drawn(RenderType type, ModelRenderer part, ModelBox box, float[] pose, int light, int overlay, float red,
					float green, float blue, float alpha) {
				this.type = type;
				this.part = part;
				this.box = box;
				this.pose = pose;
				this.light = light;
				this.overlay = overlay;
				this.red = red;
				this.green = green;
				this.blue = blue;
				this.alpha = alpha;
			}
		}

		public final List<Drawn> drawn = new ArrayList<>();
		public final List<RenderType> requested = new ArrayList<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			requested.add(type);
			return new IVertexBuilder() {
				@Override
				public void drawBox(MatrixStack.Entry pose, ModelRenderer part, ModelBox box, int light, int overlay,
						float red, float green, float blue, float alpha) {
					drawn.add(new Drawn(type, part, box, pose.pose(), light, overlay, red, green, blue, alpha));
				}
			};
		}
	}
}
