// Stand-in for the game's older model part name; the part itself is ModelRenderer (the later
// name of the same class), this adds the older constructors and box methods.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelBox;
import net.minecraft.client.renderer.model.ModelRenderer;

public class RendererModel extends ModelRenderer {
	public RendererModel(Model model) {
		super(model);
	}

	public RendererModel(Model model, int texOffX, int texOffY) {
		super(model, texOffX, texOffY);
	}

	@Override
	public RendererModel func_78784_a(int x, int y) { // setTextureOffset
		super.func_78784_a(x, y);
		return this;
	}

}
