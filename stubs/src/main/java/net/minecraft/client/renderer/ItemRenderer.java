// Stand-in for the game's item renderer: draws nothing and records each item stack it is asked
// to render, with its transform.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
	/** Stand-in record of the stacks rendered, in order. */
	public final List<ItemStack> rendered = new ArrayList<>();
	public final List<ItemCameraTransforms.TransformType> transforms = new ArrayList<>();

	public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int light, int overlay,
			MatrixStack matrixStack, IRenderTypeBuffer buffer) { // renderItem
		rendered.add(stack);
		transforms.add(transform);
	}
}
