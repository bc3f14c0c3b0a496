// Stand-in for the game's humanoid armour layer: for each armour slot the entity wears something
// in, renders the leggings model (legs) or the armour model (other slots), posed from the walk
// and look, with a texture named after the item. Nothing is drawn; the buffer records it.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>>
		extends LayerRenderer<T, M> {
	private final A modelLeggings, modelArmor;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A modelLeggings, A modelArmor) {
		super(renderer);
		this.modelLeggings = modelLeggings;
		this.modelArmor = modelArmor;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
			float headPitch) {
		for (EquipmentSlotType slot : new EquipmentSlotType[] { EquipmentSlotType.CHEST, EquipmentSlotType.LEGS,
				EquipmentSlotType.FEET, EquipmentSlotType.HEAD }) {
			ItemStack stack = entity.func_184582_a(slot);
			if (stack.func_190926_b())
				continue;
			A model = slot == EquipmentSlotType.LEGS ? modelLeggings : modelArmor;
			model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			ResourceLocation item = stack.func_77973_b().getRegistryName();
			ResourceLocation texture = new ResourceLocation(item == null ? "minecraft" : item.func_110624_b(),
					"textures/models/armor/" + (item == null ? "none" : item.func_110623_a()) + "_layer_"
							+ (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png");
			model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.func_228640_c_(texture)), packedLight,
					OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
}
